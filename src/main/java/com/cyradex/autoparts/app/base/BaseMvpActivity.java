/*
 * Base activity for the MVP screens. It styles the status and navigation bars on creation and
 * keeps resources on a default configuration. It owns one lazily created loading dialog that is
 * shown and hidden through the BaseMvpView callbacks, and it turns request failures into toasts.
 * BaseMvpFragment forwards its dialog and failure calls here when this activity hosts it, so both
 * share the same dialog field.
 */
package com.cyradex.autoparts.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.AbstractMvpAppCompatActivity;
import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.network.NetRespCodeEnum;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.LoadingDialog;

public class BaseMvpActivity<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends AbstractMvpAppCompatActivity<V, P> {

    protected LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses can override initStatusBarColor to change the bar styling applied here.
        initStatusBarColor();
    }

    /**
     * 设置状态栏和导航栏
     */
    protected void initStatusBarColor() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public Resources getResources() {//还原字体大小 不会变大或者变小
        // Every call replaces the configuration with defaults, so fontScale stays at its default
        // and text ignores the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void hideDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // The host activity is found by unwrapping the dialog's context, and dismiss is
            // skipped when that activity is finishing or destroyed.
            Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    mLoadingDialog.dismiss();
                }
            }
            // The field is cleared even when dismiss was skipped, so the next showDialogLoading
            // builds a fresh dialog.
            mLoadingDialog = null;
        }
    }

    public void showDialogLoading(CharSequence msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this,R.style.OCNLoadingDialogTheme);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(true);
        }
        // The message is set on every call, so a reused dialog shows the latest text; show is
        // skipped while the host activity is finishing.
        Context context = ((ContextWrapper) mLoadingDialog.getContext()).getBaseContext();
        mLoadingDialog.setMessage(msg);
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            mLoadingDialog.show();
        }
    }

    public boolean onRequestFail(int resultCode, String msg) {
        // Codes are compared as strings against the not-logged-in value, and that case gets no
        // toast. Otherwise the server message is shown, or a fixed default when it is null or
        // empty. The result is always false.
        if (!String.valueOf(resultCode).equals(NetRespCodeEnum.CODE_NOT_LOGIN.getValue())) {
            String ts = "请求数据失败";
            if (!TextUtils.isEmpty(msg)) {
                ts = msg;
            }
            ToastMan.show(ts);
        }
        return false;
    }
}

/*
 * Base fragment whose loading-dialog and request-failure callbacks forward to the host activity
 * when that host is a BaseMvpActivity, so fragment and activity share one dialog and one failure
 * rule. When the host is some other activity, or getActivity returns null, the fragment uses its
 * own dialog and an identical toast rule instead.
 */
package com.cyradex.autoparts.app.base;

import android.text.TextUtils;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.app.view.AbstractFragment;
import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.network.NetRespCodeEnum;
import com.cyradex.autoparts.utils.ToastMan;
import com.cyradex.autoparts.view.LoadingDialog;

public class BaseMvpFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends AbstractFragment<V, P> {
    protected LoadingDialog mLoadingDialog;

    public void hideDialogLoading() {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).hideDialogLoading();
        } else {
            hideOwnDialogLoading();
        }
    }

    public void showDialogLoading(CharSequence msg) {
        if (getActivity() instanceof BaseMvpActivity) {
            ((BaseMvpActivity) getActivity()).showDialogLoading(msg);
        } else {
            showOwnDialogLoading(msg);
        }
    }

    private void hideOwnDialogLoading() {
        // The fragment's own dialog is dismissed without checking host state, then cleared so the
        // next show recreates it.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private void showOwnDialogLoading(CharSequence msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext(),R.style.OCNLoadingDialogTheme);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelable(true);
        }
        // An empty message leaves the previous text on a reused dialog.
        if (!TextUtils.isEmpty(msg)) {
            mLoadingDialog.setMessage(msg);
        }
        mLoadingDialog.show();
    }

    public boolean onRequestFail(int resultCode, String msg) {
        if (getActivity() instanceof BaseMvpActivity) {
            return ((BaseMvpActivity) getActivity()).onRequestFail(resultCode, msg);
        } else {
            return onOwnRequestFail(resultCode, msg);
        }
    }

    private boolean onOwnRequestFail(int resultCode, String msg){
        // This follows the same rule as BaseMvpActivity.onRequestFail: no toast for the
        // not-logged-in code, otherwise the message or a default is shown, and false is returned.
        if(!String.valueOf(resultCode).equals(NetRespCodeEnum.CODE_NOT_LOGIN.getValue())) {
            String ts = "请求数据失败";
            if(!TextUtils.isEmpty(msg)){
                ts = msg;
            }
            ToastMan.show(ts);
        }
        return false;
    }
}

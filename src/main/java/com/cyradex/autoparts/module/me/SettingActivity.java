/*
 * Builds the settings screen. It shows the app version, sends each tapped row to its screen, the
 * dialer or an agreement page, checks the server for a newer version, and logs the user out. Every
 * tap passes through onViewClicked, which drops the tap when EventSmart.click() returns false. The
 * running update check is held in mDispose, so a new check cancels the previous one and onDestroy
 * cancels any check still pending.
 */
package com.cyradex.autoparts.module.me;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.app.BaseActivityWithBack;
import com.cyradex.autoparts.app.Const;
import com.cyradex.autoparts.extensions.ViewExtensions;
import com.cyradex.autoparts.module.login.AgreementActivity;
import com.cyradex.autoparts.module.login.LoginActivity;
import com.cyradex.autoparts.module.pricacy.FeedbackActivity;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.utils.DialogPrompt;
import com.cyradex.autoparts.utils.UpdateDialogListener;
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil;
import com.cyradex.autoparts.utils.other.EventSmart;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;
import com.cyradex.autoparts.view.UpdatePopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends BaseActivityWithBack {

    @BindView(R.id.tv_version) TextView sTvVersion;

    private Disposable mDispose;
    private UpdatePopWindow updatePopWindow;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_delivery);
        ButterKnife.bind(this);
        // Lets content draw under the status bar while keeping it padded by the system windows,
        // and uses dark status bar text.
        ImmersionBar.with(this).fullScreen(true).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarDarkFont(true,
            0.2f).init();
        initView();
        // The version name gets a V prefix, so a version name of 1.2.0 shows as V1.2.0.
        sTvVersion.setText("V" + AppUtils.getAppVersionName());
        // The terms of service row is forced visible here, whatever state the layout gives it.
        ViewExtensions.setVisible(findViewById(R.id.ll_terms_of_service), true);
    }

    private void checkUpdate() {
        if (updatePopWindow == null) {
            updatePopWindow = new UpdatePopWindow(SettingActivity.this);
        }
        // The JSON body sends a fixed client id plus the installed version name, wrapped by
        // RequestBodyFactory.
        JsonObject updateCheckBody = new JsonObject();
        updateCheckBody.addProperty("clientId", "kangaroo-ins-android");
        updateCheckBody.addProperty("version", AppUtils.getAppVersionName());
        // Disposing the previous subscription means that tapping twice leaves only the newest
        // check able to show a toast or dialog.
        if (mDispose != null) {
            mDispose.dispose();
        }
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the toast and dialog can be shown; errors are only printed, so a failed check shows the
        // user nothing.
        mDispose = NetWork.getSettingApi()
            .checkUpdate(RequestBodyFactory.create(updateCheckBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(updateBeanBaseBean -> {
                // Because && binds tighter than ||, this reads: no data, or an update value other
                // than 1 and 2, or an empty URL. Any of these counts as up to date; for example,
                // update 1 with a URL shows the dialog, while update 0, or update 2 with an empty
                // URL, shows the toast.
                if (updateBeanBaseBean.getData() == null ||
                    updateBeanBaseBean.getData().getUpdate() != 1 && updateBeanBaseBean.getData().getUpdate() != 2 ||
                    !CommonUtil.isNotEmpty(updateBeanBaseBean.getData().getUrl())) {
                    Toast.makeText(SettingActivity.this, "已是最新版本!", Toast.LENGTH_SHORT).show();
                } else {
                    // The fourth argument is true only when update is 2; update 1 passes false.
                    new DialogPrompt().showUpdate(SettingActivity.this, updateBeanBaseBean.getData().getLastVersion(),
                        updateBeanBaseBean.getData().getDescription(), updateBeanBaseBean.getData().getUpdate() == 2,
                        new UpdateDialogListener() {
                            // Agreeing opens the returned URL with an ACTION_VIEW intent, so
                            // whichever app handles that URL, such as a browser, takes over.
                            @Override public void onAgree() {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                intent.setData(Uri.parse(updateBeanBaseBean.getData().getUrl()));
                                startActivity(intent);
                            }

                            @Override public void onDisAgree(Dialog alertDialog) {
                                alertDialog.dismiss();
                            }
                        });
                }
            }, Throwable::printStackTrace);
    }

    @OnClick({
        R.id.ll_common_problem, R.id.ll_contact_customer_service, R.id.ll_feedback, R.id.btn_exit, R.id
        .ll_check_update, R.id.ll_permissions_setting, R.id.ll_permissions_rule, R.id.ll_privacyagreement, R.id
        .ll_terms_of_service
    }) public void onViewClicked(View view) {
        if (!EventSmart.click()) {
            return;
        }
        Intent intent;
        Bundle bundle;
        Uri data;
        // Each case either starts another screen or acts directly; the three agreement rows differ
        // only in which Const URL they send.
        switch (view.getId()) {
            case R.id.ll_check_update://版本更新
                checkUpdate();
                break;
            case R.id.ll_permissions_setting://权限申请
                startActivity(new Intent(this, PermissionsSettingActivity.class));
                break;
            case R.id.ll_contact_customer_service://客服电话
                String phone = "400-555-0100";
                data = Uri.parse("tel:" + phone);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in; it does
                // not place the call.
                startActivity(new Intent("android.intent.action.DIAL", data));
                break;
            case R.id.ll_common_problem: // 常见问题
                CommonProblemActivity.launch(this);
                break;
            case R.id.ll_feedback: // 意见反馈
                FeedbackActivity.launch(this);
                break;
            case R.id.ll_privacyagreement://隐私协议
                // AgreementActivity gets the address nested: the URL goes into a Bundle under
                // "url", and that Bundle goes into the intent under "bundle".
                intent = new Intent(this, AgreementActivity.class);
                bundle = new Bundle();
                bundle.putString("url", Const.getPrivacyagreementUrl());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.ll_terms_of_service://服务协议
                intent = new Intent(this, AgreementActivity.class);
                bundle = new Bundle();
                bundle.putString("url", Const.getAgreementUrl());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.ll_permissions_rule://权限规则
                intent = new Intent(this, AgreementActivity.class);
                bundle = new Bundle();
                bundle.putString("url", Const.getPermissionUrl());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
            case R.id.btn_exit://退出账号
                intent = new Intent(this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh task and
                // removes every activity of the old one, so Back cannot return to the signed-in
                // screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("form", "set");
                // After login is started, the stored token and user type are overwritten with
                // empty strings rather than removed.
                startActivity(intent);
                //清除token
                SPUtils.getInstance().put("dsb_user_token", "");
                SPUtils.getInstance().put("dsb_user_type", "");
                //清除权限列表
                MenuPermissionUtil.savePermissionList();
                finish();
            default:
                break;
        }
    }

    /**
     * Disposing here stops a pending update check from calling back into a destroyed activity with
     * a toast or dialog.
     */
    @Override protected void onDestroy() {
        if (mDispose != null) {
            mDispose.dispose();
        }
        super.onDestroy();
    }

}

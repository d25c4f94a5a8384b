/*
 * Logs in with an account and password. The attached view first validates the input, then the
 * submit button is disabled and a loading dialog is shown. The account is saved to shared
 * preferences and LoginModel is called. Both the result callback and the error callback re-enable
 * the button and hide the dialog before reporting. On success the view gets the returned user
 * info. A failed response goes to onRequestFail, and a thrown error goes to loginFail.
 */
package com.cyradex.autoparts.module.login.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.login.UserInfoBean;
import com.cyradex.autoparts.model.LoginModel;
import com.cyradex.autoparts.module.login.view.LoginView;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BaseMvpPresenter<LoginView> {

    private final LoginModel mLoginModel;

    public LoginPresenter() {
        mLoginModel = new LoginModel();
    }

    public void loginAccount(String account, String pwd) {
        if (getMvpView() != null) {
            // Short-circuit: when the phone check fails, the password check is not run, and no
            // request is sent.
            if (!getMvpView().checkoutTel() || !getMvpView().checkoutPwd()) {
                return;
            }
            getMvpView().submitBtnAble(false);
            getMvpView().showDialogLoading(null);
        }
        // Saved before the request finishes, so the account is stored even when the login fails.
        SPUtils.getInstance().put("dsb_user_account", account);
        mLoginModel.login(account, pwd, new Consumer<BaseBean<UserInfoBean>>() {
            @Override
            public void accept(BaseBean<UserInfoBean> response) {
                if (getMvpView() != null) {
                    // Undoes the button and dialog changes made before the call, whatever the
                    // outcome.
                    getMvpView().submitBtnAble(true);
                    getMvpView().hideDialogLoading();
                    if (response.isSuccess()) {
                        getMvpView().loginSuccess(response.getData());
                    } else {
                        getMvpView().onRequestFail(response.getCode(), response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("Login:" + throwable.getMessage());
                if (getMvpView() != null) {
                    getMvpView().submitBtnAble(true);
                    getMvpView().hideDialogLoading();
                    getMvpView().loginFail();
                }
            }
        });

    }


    @Override
    public void onDestroyPersenter() {
        // Cancels the pending login before the base teardown.
        mLoginModel.unsubscribe();
        super.onDestroyPersenter();
    }
}

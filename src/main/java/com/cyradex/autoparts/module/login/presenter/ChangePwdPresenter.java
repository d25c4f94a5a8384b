/*
 * Drives the password-reset flow by asking ChangePwdModel to send a verification code and then to
 * change the password. Each request takes a result consumer and an error consumer. Every callback
 * checks that a view is still attached, because the response can arrive after the screen is gone.
 * A response with isSuccess false calls onRequestFail with the server's code and message, then the
 * specific failure callback. Destroying the presenter cancels both model subscriptions.
 */
package com.cyradex.autoparts.module.login.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.model.ChangePwdModel;
import com.cyradex.autoparts.module.login.view.ChangePwdView;

import io.reactivex.functions.Consumer;

public class ChangePwdPresenter extends BaseMvpPresenter<ChangePwdView> {

    private final ChangePwdModel mChangePwdModel;

    public ChangePwdPresenter() {
        mChangePwdModel = new ChangePwdModel();
    }

    public void changePwd(String phone, String code, String newPwd) {
        mChangePwdModel.changePwd(phone, code, newPwd, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean response) {
                if (getMvpView() != null) {
                    if (response.isSuccess()) {
                        getMvpView().requestChangePwdSuccess();
                    } else {
                        getMvpView().onRequestFail(response.getCode(), response.getMessage());
                        getMvpView().requestChangePwdFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A thrown error only logs and calls requestChangePwdFail, with no onRequestFail
                // message, unlike a failed response.
                Logger.e("changPwd error:" + throwable.getMessage());
                if (getMvpView() != null) {
                    getMvpView().requestChangePwdFail();
                }
            }
        });
    }

    public void requestCode(String phone) {
        mChangePwdModel.getCode(phone, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean response) {
                if (getMvpView() != null) {
                    if (response.isSuccess()) {
                        // Passes the whole response's toString form, not a single field.
                        getMvpView().requestCodeSuccess(response.toString());
                    } else {
                        getMvpView().onRequestFail(response.getCode(), response.getMessage());
                        getMvpView().requestCodeFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("get code error" + throwable.getMessage());
                if (getMvpView() != null) {
                    // A thrown error has no server code, so 0 and a fixed message are reported
                    // instead.
                    getMvpView().onRequestFail(0, "获取验证码失败！");
                    getMvpView().requestCodeFail();
                }
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        // Both calls are made because the model keeps separate subscriptions, one for each
        // request. The base teardown runs after them.
        mChangePwdModel.unsubscribe();
        mChangePwdModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}

/*
 * Login screen contract: the presenter calls the two checks to validate input, toggles the submit
 * button, and reports the login result through it.
 */
package com.cyradex.autoparts.module.login.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.login.UserInfoBean;

public interface LoginView extends BaseMvpView {

    boolean checkoutTel();

    boolean checkoutPwd();

    void submitBtnAble(boolean able);

    void forgetPwd();

    void loginSuccess(UserInfoBean userBean);

    void loginFail();

}

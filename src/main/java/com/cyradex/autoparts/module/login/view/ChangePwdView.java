/*
 * Callbacks for the reset flow: a code request's success (with the result text) or failure, and
 * the change's success or failure.
 */
package com.cyradex.autoparts.module.login.view;

import com.cyradex.autoparts.app.view.BaseMvpView;

public interface ChangePwdView extends BaseMvpView {

    void requestCodeSuccess(String result);

    void requestCodeFail();

    void requestChangePwdSuccess();

    void requestChangePwdFail();

}

/*
 * Callbacks a presenter uses to report whether a comment was posted or loaded, and to enable or
 * disable the submit button.
 */
package com.cyradex.autoparts.module.order.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.order.CommentBean;

public interface CommentView extends BaseMvpView {
    void postSuccess();
    void postFail();
    void requestSuccess(CommentBean bean);
    void requestFail();
    void changSubmitBtnStatus(boolean status);
}

/*
 * Callbacks for a message list: the loaded messages, a load failure, and turning the swipe-refresh
 * indicator on or off.
 */
package com.cyradex.autoparts.module.home.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.home.MessageBean;

import java.util.List;

public interface MessageView extends BaseMvpView{

    void requestSuccess(List<MessageBean> messageBeans);

    void requestFail();

    void changeSwipeRefresh(boolean refresh);

}

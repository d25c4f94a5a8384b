/*
 * Loads the message notification list through MessageModel and reports to MessageView. getData
 * shows the refresh spinner; the response callback hides it and passes on either the list or the
 * server's failure code and message. Callbacks touch the view only while one is attached.
 * onDestroyPersenter unsubscribes the model before the base teardown.
 */
package com.cyradex.autoparts.module.home.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.home.MessageBean;
import com.cyradex.autoparts.model.MessageModel;
import com.cyradex.autoparts.module.home.view.MessageView;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @Desc 消息通知
 */
public class MessagePresenter extends BaseMvpPresenter<MessageView> {

    private final MessageModel mMessageModel = new MessageModel();

    public void getData() {
        if(getMvpView() != null) {
            getMvpView().changeSwipeRefresh(true);
        }

        mMessageModel.request(new Consumer<BaseBean<List<MessageBean>>>() {
            @Override
            public void accept(BaseBean<List<MessageBean>> listBaseBean) {
                if(getMvpView() != null) {
                    getMvpView().changeSwipeRefresh(false);
                    if(listBaseBean.isSuccess()) {
                        // The list is passed on as received, including null or empty;
                        // MessageActivity then shows its empty layout.
                        getMvpView().requestSuccess(listBaseBean.getData());
                    } else {
                        getMvpView().onRequestFail(listBaseBean.getCode(), listBaseBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(getMvpView() != null) {
                    // On a transport error the spinner is hidden but requestFail is not called, so
                    // the screen keeps the rows it already had.
                    getMvpView().changeSwipeRefresh(false);
                }
                Logger.e("get message error: " + throwable.getMessage());
            }
        });

    }

    @Override
    public void onDestroyPersenter() {
        mMessageModel.unsubscribe();
        super.onDestroyPersenter();
    }
}

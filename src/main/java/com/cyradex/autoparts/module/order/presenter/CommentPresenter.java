/*
 * Runs the order review screen: it submits a review with its ratings and loads an existing review,
 * reporting each outcome to the attached CommentView. Both requests show a loading dialog, pass
 * the call to one CommentModel with a result consumer and an error consumer, and touch the view
 * only if it is still attached. onDestroyPersenter calls both of the model's unsubscribe methods
 * before the base teardown.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CommentBean;
import com.cyradex.autoparts.model.CommentModel;
import com.cyradex.autoparts.module.order.view.CommentView;

import io.reactivex.functions.Consumer;

public class CommentPresenter extends BaseMvpPresenter<CommentView> {

    private final CommentModel mCommentModel = new CommentModel();

    /**
     * Submits the text and three ratings for orderId. The submit button is disabled here and
     * re-enabled in both callbacks, so it stays off while the post is pending.
     */
    public void post(long orderId, String content, int score, int logistics, int service) {
        if (getMvpView() != null) {
            getMvpView().changSubmitBtnStatus(false);
            getMvpView().showDialogLoading(null);
        }
        mCommentModel.post(orderId, content, score, logistics, service, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                // The view may have been detached while the request ran, which is why every
                // callback checks getMvpView() before using it.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().changSubmitBtnStatus(true);
                    // A delivered response can still be a rejection: isSuccess() chooses between
                    // postSuccess and the pair onRequestFail plus postFail.
                    if (baseBean.isSuccess()) {
                        getMvpView().postSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().postFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On a thrown error only the dialog and button are restored, and no failure
                // callback reaches the view.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    getMvpView().changSubmitBtnStatus(true);
                }
                Logger.e("request order list error:" + throwable.getMessage());
            }
        });
    }

    public void request(long orderId) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mCommentModel.request(orderId, new Consumer<BaseBean<CommentBean>>() {
            @Override
            public void accept(BaseBean<CommentBean> baseBean) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().requestSuccess(baseBean.getData());
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    // Unlike post, a thrown error here goes down the same failure path as a
                    // rejected response, with code 0 and a null message.
                    getMvpView().onRequestFail(0, null);
                    getMvpView().requestFail();
                }
                Logger.e("request comment error:" + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mCommentModel.unsubscribe();
        mCommentModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}

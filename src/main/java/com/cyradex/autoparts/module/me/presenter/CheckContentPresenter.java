/*
 * Drives the detection-report screen: each public method asks CheckContentModel for data, passes
 * two RxJava Consumers (one for a server reply, one for a thrown error) and forwards the outcome
 * to the attached CheckContentView. Replies are split on BaseBean.isSuccess(): success passes the
 * payload on, while failure reports code and message through onRequestFail and then calls a
 * screen-specific fail hook. Every callback re-checks getMvpView() because the view may have
 * detached while the request was in flight. Three request kinds are handled, loading the report,
 * saving it and fetching an upload token, and onDestroyPersenter ends the model's subscriptions.
 */
package com.cyradex.autoparts.module.me.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.model.CheckContentModel;
import com.cyradex.autoparts.module.me.view.CheckContentView;
import com.cyradex.autoparts.requestbean.CheckContentRequestBean;

import io.reactivex.functions.Consumer;

/**
 * 检测报告 Presenter
 */
public class CheckContentPresenter extends BaseMvpPresenter<CheckContentView> {

    /**
     * One model per presenter, created with it; its subscriptions are released only in
     * onDestroyPersenter.
     */
    private final CheckContentModel mCheckContentModel = new CheckContentModel();

    /**
     * 请求检测报告
     */
    public void request() {
        mCheckContentModel.request(new Consumer<BaseBean<CheckContentRequestBean>>() {
            @Override
            public void accept(BaseBean<CheckContentRequestBean> model) {
                // A null view means the screen was torn down before the reply came back, so the
                // result is dropped.
                if (getMvpView() != null) {

                    if (model.isSuccess()) {
                        getMvpView().requestSuccess(model.getData());
                    } else {
                        // onRequestFail gets the server's code and message first, then requestFail
                        // lets the screen update its own state.
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A thrown error here is only logged; the view gets neither onRequestFail nor
                // requestFail.
                Logger.e("request checkContent error:" + throwable.getMessage());
            }
        });
    }

    /**
     * 保存
     */
    public void postCheckContent(String businessLicense) {
        // The loading dialog opened here is hidden in both callbacks, so while a view is attached
        // every path that opens it also closes it.
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        this.mCheckContentModel.postContent(businessLicense, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean model) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (model.isSuccess()) {
                        getMvpView().postCheckContentSuccess();
                    } else {
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().postCheckContentFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Closes the dialog opened at the start but sends no fail callback to the view.
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("post check content error:" + throwable.getMessage());
            }
        });
    }

    /**
     * 获取七牛上传token
     */
    public void  getQiniuToken(){
        mCheckContentModel.getQiniuToken(new Consumer<BaseBean<QiniuTokenBean>>() {
            @Override
            public void accept(BaseBean<QiniuTokenBean> model) {
                if (getMvpView() != null) {
                    if (model.isSuccess()) {
                        // Token and domain reach the view together; the token comes through a
                        // getter while domain is read as a field.
                        getMvpView().requestQiniuSuccess(model.getData().getToken(), model.getData().domain);
                    } else {
                        getMvpView().onRequestFail(model.getCode(),model.getMessage());
                        getMvpView().requestQiniuFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (getMvpView() != null) {
                    // Unlike a server-side failure, a thrown error reports code 0 and a null
                    // message, so onRequestFail must accept a null message.
                    getMvpView().onRequestFail(0, null);
                    getMvpView().requestQiniuFail();
                }
                Logger.e("get QiNiu token error:" + throwable.getMessage());
            }
        });
    }


    @Override
    public void onDestroyPersenter() {
        // The model exposes three separate unsubscribe methods and all of them are called before
        // the base class cleanup.
        mCheckContentModel.unsubscribe();
        mCheckContentModel.unsubscribe2();
        mCheckContentModel.unsubscribe3();
        super.onDestroyPersenter();
    }
}

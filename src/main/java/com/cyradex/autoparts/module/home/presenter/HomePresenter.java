/*
 * Loads the home page's newest enquiry bills and checks the message count, reporting both to
 * HomeView. Each request goes through HomeModel with one consumer for a response and one for an
 * error. Every callback that touches the view first checks that a view is still attached, since
 * the reply can arrive after it has gone. onDestroyPersenter calls both of the model's unsubscribe
 * methods before the base teardown.
 */
package com.cyradex.autoparts.module.home.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean;
import com.cyradex.autoparts.beans.home.CheckoutMessageBean;
import com.cyradex.autoparts.model.HomeModel;
import com.cyradex.autoparts.module.home.view.HomeView;

import io.reactivex.functions.Consumer;

/**
 * @Desc 首页
 */
public class HomePresenter extends BaseMvpPresenter<HomeView> {

    private final HomeModel mHomeModel = new HomeModel();

    /**
     * 获取首页最新询价单列表
     */
    public void requestList() {
        if(getMvpView() != null) {
            // The spinner is shown before the request; the response callback and the error
            // callback both hide it again.
            getMvpView().setSwipeRefresh(true);
        }
        mHomeModel.getHomeNewEnquiry(new Consumer<BaseBean<BasePageBean<EnquiryBillBean>>>() {
            @Override
            public void accept(BaseBean<BasePageBean<EnquiryBillBean>> pageBeanBaseBean) {
               if(getMvpView() != null) {
                   getMvpView().setSwipeRefresh(false);
                   if (pageBeanBaseBean.isSuccess()) {
                       // Only the page's records go to the view; any other page fields in the
                       // response are not passed on.
                       getMvpView().requestSuccess(pageBeanBaseBean.getData().getRecords());
                   } else {
                       // When the server reports a failure, its code and message go through the
                       // shared onRequestFail first, and then the screen's own requestFail runs.
                       getMvpView().onRequestFail(pageBeanBaseBean.getCode(), pageBeanBaseBean.getMessage());
                       getMvpView().requestFail();
                   }
               }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if(getMvpView() != null) {
                    getMvpView().setSwipeRefresh(false);
                    getMvpView().requestFail();
                }
                // The error is logged even when no view is attached.
                Logger.e("request home enquiry error:" + throwable.getMessage());
            }
        });

    }

    public void checkoutMessage() {
        mHomeModel.checkoutMessage(new Consumer<BaseBean<CheckoutMessageBean>>() {
            @Override
            public void accept(BaseBean<CheckoutMessageBean> checkoutMessageBeanBaseBean) {
                if(getMvpView() != null) {
                    if(checkoutMessageBeanBaseBean.isSuccess()) {
                        // A count of zero triggers no callback, so the view keeps its current
                        // state. Any non-zero count, for example 3, leads to
                        // checkoutMessageSuccess(true).
                        if(checkoutMessageBeanBaseBean.getData().getNum() != 0) {
                            getMvpView().checkoutMessageSuccess(true);
                        }
                    } else {
                        getMvpView().onRequestFail(checkoutMessageBeanBaseBean.getCode(), checkoutMessageBeanBaseBean.getMessage());
                        getMvpView().checkoutMessageFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A transport error here is only logged: the view is not told, unlike when the
                // server returns a failed response.
                Logger.e("checkout Message error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mHomeModel.unsubscribe();
        mHomeModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}

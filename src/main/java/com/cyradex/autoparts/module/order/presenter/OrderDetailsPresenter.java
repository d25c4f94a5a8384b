/*
 * Loads one order's details and cancels the order with a reason, reporting to the attached
 * OrderDetailsView. Both calls go through one OrderDetailsModel with a result consumer and an
 * error consumer, and each consumer checks that the view is still attached. A delivered response
 * is split by isSuccess(), and a rejection calls onRequestFail before the matching fail callback.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.model.OrderDetailsModel;
import com.cyradex.autoparts.module.order.view.OrderDetailsView;

import io.reactivex.functions.Consumer;

public class OrderDetailsPresenter extends BaseMvpPresenter<OrderDetailsView> {

    private final OrderDetailsModel mOrderDetailsModel = new OrderDetailsModel();

    /**
     * Fetches the details of orderId without a loading dialog. A thrown error is only logged, so
     * the view gets neither a detail result nor getOrderDetailFail.
     */
    public void request(String orderId) {
        mOrderDetailsModel.getOrderInfo(orderId, new Consumer<BaseBean<OrderDetailsBean>>() {
            @Override
            public void accept(BaseBean<OrderDetailsBean> orderDetailsBeanBaseBean) {
                if (getMvpView() != null) {
                    if (orderDetailsBeanBaseBean.isSuccess()) {
                        getMvpView().getOrderDetailSucess(orderDetailsBeanBaseBean.getData());
                    } else {
                        getMvpView().onRequestFail(orderDetailsBeanBaseBean.getCode(), orderDetailsBeanBaseBean.getMessage());
                        getMvpView().getOrderDetailFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("get order details error: " + throwable.getMessage());
            }
        });
    }

    /**
     * Cancels orderId with the given reason behind a loading dialog. The dialog is hidden on both
     * paths, but only a delivered rejection reaches cancleFail.
     */
    public void cancleOrder(String orderId, String reason) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mOrderDetailsModel.cancleOrder(orderId, reason, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().cancleSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().cancleFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("close order error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mOrderDetailsModel.unsubscribe1();
        mOrderDetailsModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}

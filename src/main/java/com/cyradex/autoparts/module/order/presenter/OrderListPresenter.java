/*
 * Loads a page of orders and cancels a single order from the list, reporting to the attached
 * OrderListView. Both calls go through one OrderListModel, and each callback checks that the view
 * is still attached. Rejections go through onRequestFail and then the matching fail method, while
 * thrown errors are only logged.
 */
package com.cyradex.autoparts.module.order.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.model.OrderListModel;
import com.cyradex.autoparts.module.order.view.OrderListView;

import io.reactivex.functions.Consumer;

public class OrderListPresenter extends BaseMvpPresenter<OrderListView> {

    private final OrderListModel mOrderListModel = new OrderListModel();

    /**
     * Passes status, pageNo and pageSize to the model unchanged; the OrderListBean payload goes to
     * requestSuccess. A thrown error is only logged, so the view's requestFail is not called on
     * that path.
     */
    public void request(String status, int pageNo, int pageSize) {
        mOrderListModel.requestOrderList(status, pageNo, pageSize, new Consumer<BaseBean<OrderListBean>>() {
            @Override
            public void accept(BaseBean<OrderListBean> orderListBeanBaseBean) {
                if (getMvpView() != null) {
                    if (orderListBeanBaseBean.isSuccess()) {
                        getMvpView().requestSuccess(orderListBeanBaseBean.getData());
                    } else {
                        getMvpView().onRequestFail(orderListBeanBaseBean.getCode(), orderListBeanBaseBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e("request order list error:" + throwable.getMessage());
            }
        });
    }

    /**
     * Cancels orderId from the list behind a loading dialog, passing null as the reason, which
     * OrderDetailsPresenter supplies instead. On a thrown error only the dialog is hidden.
     */
    public void requestCancelOrder(String orderId) {
        if (getMvpView() != null) {
            getMvpView().showDialogLoading(null);
        }
        mOrderListModel.cancleOrder(orderId, null, new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                    if (baseBean.isSuccess()) {
                        getMvpView().requetCancelOrderSuccess();
                    } else {
                        getMvpView().onRequestFail(baseBean.getCode(), baseBean.getMessage());
                        getMvpView().requestCancelOrderFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (getMvpView() != null) {
                    getMvpView().hideDialogLoading();
                }
                Logger.e("sure reveiving error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mOrderListModel.unsubscribe();
        super.onDestroyPersenter();
    }
}

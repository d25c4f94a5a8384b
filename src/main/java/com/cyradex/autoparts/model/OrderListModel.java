/*
 * Adds a paged order-list request to the inherited order-detail and cancel calls, using the same
 * pattern: dispose the pending list subscription, send on io, deliver on the main thread.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.OrderListBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.requestbean.OrderListRequestBean;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderListModel extends OrderDetailsModel {

    private Disposable mDisposable;

    /**
     * The order status is wrapped into a request body, while currentStatus and pageSize are passed
     * as separate arguments beside it. A new request cancels a list still loading.
     */
    public void requestOrderList(String orderStatus, int currentStatus, int pageSize, Consumer<BaseBean<OrderListBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        mDisposable = NetWork.getOrderDetailsApi().getData(RequestBodyFactory.create(new OrderListRequestBean(orderStatus)), currentStatus, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Disposes only this class's list slot; the inherited slots still need unsubscribe1 and
     * unsubscribe2.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}

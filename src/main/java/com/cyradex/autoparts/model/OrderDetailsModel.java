/*
 * Wraps two order-detail calls, one that fetches an order and one that cancels it. Each runs as an
 * RxJava subscription: the request executes on the io scheduler, and the result or error reaches
 * the caller's consumers on the Android main thread. Each call has its own Disposable slot.
 * Starting a call first disposes whatever is still pending in that slot, so only the newest
 * response of each kind reaches its callbacks.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailsModel {

    private Disposable mDisposable1;
    private Disposable mDisposable2;

    public void getOrderInfo(String id, Consumer<BaseBean<OrderDetailsBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe1();
        mDisposable1 = NetWork.getOrderDetailsApi().getOrderInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void cancleOrder(String id, String cancleReason, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        mDisposable2 = NetWork.getOrderDetailsApi().cancleOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * The null check covers the state before the first call, and disposal is skipped once the
     * subscription has already ended or been cancelled.
     */
    public void unsubscribe1() {
        if (mDisposable1 != null && !mDisposable1.isDisposed()) {
            mDisposable1.dispose();
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}

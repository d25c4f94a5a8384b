/*
 * Drives order creation and follow-up: creating an order from enquiry data, triggering the GzPay
 * call, loading order details, and querying settlement. These calls use three APIs: the
 * create-order API, the pay API, and the order-details API. Each method disposes only its own slot
 * before it subscribes, so for example getOrderInfo and getSettlement can be in flight at the same
 * time. The network work runs on the IO scheduler, and results arrive on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.BooleanBean;
import com.cyradex.autoparts.beans.order.InquireSettlementBean;
import com.cyradex.autoparts.beans.order.OrderCreatResponseBean;
import com.cyradex.autoparts.beans.order.OrderDetailsBean;
import com.cyradex.autoparts.beans.order.OrderPostBean;
import com.cyradex.autoparts.beans.order.OrderPostBeanWithId;
import com.cyradex.autoparts.beans.order.RequestBean.GetOrderIdBean;
import com.cyradex.autoparts.beans.order.RequestBean.GetOrderSettlementBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CreateOrderModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;
    private Disposable mDisposable6;

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }
    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }
    public void unsubscribe6() {
        if (mDisposable6 != null && !mDisposable6.isDisposed()) {
            mDisposable6.dispose();
        }
    }


    /**
     * Wraps the order lines, address, and mutualLeave text in one OrderPostBeanWithId, serializes
     * it with a fresh Gson instance, logs the exact JSON, and sends that string as the body.
     */
    public void creatOrderId(ArrayList<OrderPostBean> mData, String address, String mutualLeave, Consumer<BaseBean<OrderCreatResponseBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        Gson gson = new Gson();
        OrderPostBeanWithId orderPostBeanWithId = new OrderPostBeanWithId(mData, address, mutualLeave);
        String json = gson.toJson(orderPostBeanWithId);
        Logger.e("最终：" + json);
        mDisposable2 = NetWork.getCreatOrderApi().creatOrderFromEnquiry(RequestBodyFactory.create(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Disposes only the previous pay call, so it does not affect a pending order creation or
     * detail load.
     */
    public void getGzPay(GetOrderIdBean getOrderIdBean,Consumer<BaseBean<BooleanBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe5();
        mDisposable5 = NetWork.getPayApi().getGzPay(RequestBodyFactory.create(getOrderIdBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess,onError);
    }

    public void getOrderInfo(String orderId, Consumer<BaseBean<OrderDetailsBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe4();
        // The orderId string is passed straight to the API with no body building or checks.
        mDisposable4 = NetWork.getOrderDetailsApi().getOrderInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void getSettlement(GetOrderSettlementBean orderId, Consumer<BaseBean<InquireSettlementBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe6();
        // The GetOrderSettlementBean is handed to RequestBodyFactory as it is; despite the
        // parameter name, it is a bean and not a plain id.
        mDisposable6 = NetWork.getOrderDetailsApi().getSettlement(RequestBodyFactory.create(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

}

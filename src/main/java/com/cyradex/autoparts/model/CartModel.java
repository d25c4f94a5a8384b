/*
 * Wraps four cart requests: load the cart, change an item's count, delete items by id, and clear
 * timed-out goods. Each request runs on the RxJava IO scheduler and delivers to the caller's
 * consumers on the Android main thread. Each kind of request has its own Disposable slot and its
 * own unsubscribe method. A repeated call of one kind cancels only its own earlier call, so for
 * example a delete does not cancel a cart load that is still running.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.cart.CartTreeBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;

    /**
     * Loads the whole cart as a CartTreeBean with no request body.
     */
    public void request(Consumer<BaseBean<CartTreeBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        mDisposable = NetWork.getCartApi().getCartData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Cancels only the cart-load subscription; the other three slots each need their own
     * unsubscribeN call.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    /**
     * Sends {"cartId":..,"count":..}, e.g. cartId 12 and newCount 3 give {"cartId":12,"count":3}.
     * Calling again quickly disposes the earlier count change, so only the latest one reports
     * back.
     */
    public void changeCount(int cartId, int newCount, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cartId", cartId);
        jsonObject.addProperty("count", newCount);
        mDisposable2 = NetWork.getCartApi().changeNumber(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }


    public void delete(List<Long> ids, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe3();
        JsonArray jsonArray = new JsonArray();

        // Each boxed id is unboxed in list order, so a null element throws NullPointerException.
        // An empty list still sends {"cartIdList":[]}; e.g. ids [3,7] give {"cartIdList":[3,7]}.
        for (int i = 0; i < ids.size(); i++) {
            jsonArray.add(ids.get(i).longValue());
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("cartIdList", jsonArray);
        Logger.e("delete:   " + jsonObject.toString());

        mDisposable3 = NetWork.getCartApi().delete(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }


    /**
     * Takes no arguments or body; it uses its own slot, so it never cancels a pending delete or
     * count change.
     */
    public void clearOutTimeGoods(Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe4();
        mDisposable4 = NetWork.getCartApi().clearOuttimes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }
}

/*
 * Loads quotes for a brand and VIN, and adds a quoted part to the cart. The two calls use separate
 * Disposable slots, so a pending quote load and a pending cart add never cancel each other, while
 * a second call of the same kind disposes the first. Requests run on io, and results come back on
 * the main thread.
 */
package com.cyradex.autoparts.model;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QuoteDetailsModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    public void request(String brandName, String vinCode, Consumer<BaseBean<List<QuoteDetailsBean>>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        mDisposable = NetWork.getQuoteDetailsApi().request(brandName, vinCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * outerId is sent as accessoriesId and count as accessoriesCount. The body is a Gson
     * JsonObject handed to RequestBodyFactory.
     */
    public void addToCart(String outerId, int count, String vinCode, String standardName, String enquiryFilesJson, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accessoriesId", outerId);
        jsonObject.addProperty("accessoriesCount", count);
        jsonObject.addProperty("vinCode", vinCode);
        jsonObject.addProperty("standardName", standardName);
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the
        // partImg key is left out of the body instead of being sent empty.
        if (!TextUtils.isEmpty(enquiryFilesJson)) {
            jsonObject.addProperty("partImg", enquiryFilesJson);
        }
        mDisposable2 = NetWork.getQuoteDetailsApi().addCart(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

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
}

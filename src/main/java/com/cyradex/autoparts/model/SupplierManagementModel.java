/*
 * Manages suppliers: listing them, deleting one, loading brand options and fetching a paged
 * supplier list. Four Disposable fields back the four calls. Each call passes its field to
 * unsubscribe before storing the new subscription, and unsubscribeAll disposes all four for
 * teardown. Requests run on io, and callbacks run on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.OrgaBrandBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.beans.me.SupplierPageBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SupplierManagementModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;

    public void request(Consumer<BaseBean<ArrayList<SupplierBean>>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe(mDisposable);
        // Calls the same supplier search that SelectQnquiryFilterModel.request uses, with empty
        // strings in place of brand name and search key.
        mDisposable = NetWork.getSupplierManaementApi().request("","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void deleteItem(String id, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe(mDisposable2);
        mDisposable2 = NetWork.getSupplierManaementApi().delete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Public so callers can dispose a single subscription. It only disposes: the field keeps its
     * old reference until the next call replaces it. Null and already-disposed values are ignored.
     */
    public void unsubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void unsubscribeAll() {
        unsubscribe(mDisposable);
        unsubscribe(mDisposable2);
        unsubscribe(mDisposable3);
        unsubscribe(mDisposable4);
    }

    public void getOrgaBramds(Consumer<BaseBean<List<OrgaBrandBean>>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe(mDisposable3);
        mDisposable3 = NetWork.getSupplierManaementApi().getOrgaBrands("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void getSupplierList(int current, int size, String brandName, Consumer<BaseBean<SupplierPageBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe(mDisposable4);
        JsonObject o=new JsonObject();
        o.addProperty("current",current);
        o.addProperty("size",size);
        o.addProperty("brandName",brandName);
        // current, size and brandName go to the API as separate arguments, and each new page
        // request cancels the one still loading.
        mDisposable4 = NetWork.getSupplierManaementApi().getSupplierList(current, size, brandName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}

/*
 * Turns a brand and a list of OEM codes into a JSON body and posts it with
 * NetWork.getAddEnquiryApi(). The work runs on the RxJava IO scheduler, and the caller's consumers
 * get the result on the Android main thread. A new call disposes the previous one first.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddEnquiryModel {
    private Disposable mDisposable;


    public void request(List<String> oemCodeList, String brand, Consumer<BaseBean<JsonObject>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("brand", brand);
        JsonArray jsonArray = new JsonArray();

        // Codes are added in list order, and an empty list still sends an empty array; e.g. brand
        // "B" with ["A1","A2"] gives {"brand":"B","oemCodeList":["A1","A2"]}. A null list throws
        // before any request is made.
        for (String str : oemCodeList) {
            jsonArray.add(str);
        }
        jsonObject.add("oemCodeList", jsonArray);
        Logger.e("格式： " + jsonObject.toString());

        mDisposable = NetWork.getAddEnquiryApi().getEnquirys(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}

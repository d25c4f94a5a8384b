/*
 * Serves the car selection steps: listing earlier VIN match records, looking up a car model from a
 * VIN in two response shapes, and saving a VIN with its car info. Each request runs on the io
 * scheduler with callbacks on the Android main thread. subscribeOn affects the source wherever it
 * sits in the chain, so placing it after observeOn still gives the same threading. The slots are
 * named fields disposed through one private helper, and unSubscribeAll clears all three.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectCarModel {

    private Disposable mDisposableGetVinMatchRecords;
    /**
     * Shared by getCarModelByVin and getCarModelByVin2, so starting either lookup disposes a
     * pending lookup of the other kind.
     */
    private Disposable mDisposableGetCarModelByVin;
    private Disposable mDisposableAddCarModel;

    public void getVinMatchRecords(Consumer<BaseBean<List<VinMatchRecordsBean>>> onSuccess, Consumer<Throwable> onError) {
        unSubscriber(mDisposableGetVinMatchRecords);
        mDisposableGetVinMatchRecords = NetWork.getSelectCarModelApi().getVinMatchRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }

    public void getCarModelByVin(String vinCode, Consumer<BaseBean<CarModelInfo>> onSuccess, Consumer<Throwable> onError) {
        unSubscriber(mDisposableGetCarModelByVin);
        // The VIN is upper-cased before sending, so "abc1" goes out as "ABC1". A null vinCode
        // throws NullPointerException here, before any request starts.
        mDisposableGetCarModelByVin = NetWork.getSelectCarModelApi().getCarModelByVin(vinCode.toUpperCase())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }

    public void getCarModelByVin2(String vinCode, Consumer<BaseBean<CarModeInfoAndSalesList>> onSuccess, Consumer<Throwable> onError) {
        unSubscriber(mDisposableGetCarModelByVin);
        mDisposableGetCarModelByVin = NetWork.getSelectCarModelApi().getCarModelByVin2(vinCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }

    public void addCarModel(String vinCode, String carModelInfo, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unSubscriber(mDisposableAddCarModel);
        JsonObject jsonObject = new JsonObject();
        // The VIN and car info go out as the vin and carInfo fields. carModelInfo is stored as one
        // string value, not as a nested object.
        jsonObject.addProperty("vin", vinCode);
        jsonObject.addProperty("carInfo", carModelInfo);
        mDisposableAddCarModel = NetWork.getSelectCarModelApi().addCarModel(RequestBodyFactory.create(jsonObject))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onSuccess, onError);
    }

    public void unSubscribeAll() {
        unSubscriber(mDisposableAddCarModel);
        unSubscriber(mDisposableGetCarModelByVin);
        unSubscriber(mDisposableGetVinMatchRecords);
    }

    private void unSubscriber(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

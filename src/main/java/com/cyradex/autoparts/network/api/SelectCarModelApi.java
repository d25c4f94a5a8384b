/*
 * Declares Retrofit calls for vehicle models: a POST that saves a caller-built body, three GETs
 * that each resolve a VIN into a different result type, a GET that lists records and takes no
 * parameters, and a GET of brand lists filtered by name. The VIN lookups differ in query key.
 * getCarModelByVin sends vin, while getCarModelByVin2 and getCarModelByVin_LY send the same Java
 * argument as vinCode.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.car.CarModeInfoAndSalesList;
import com.cyradex.autoparts.beans.car.CarModeLYBean;
import com.cyradex.autoparts.beans.car.CarModelInfo;
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean;
import com.cyradex.autoparts.beans.me.BrandBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SelectCarModelApi {
    //保存车型
    @POST("api/CarInfoTemp/insert")
    Observable<BaseBean> addCarModel(@Body RequestBody requestBody);

    //根据车架号查询所有车型
    @GET("api/auto/app/standardData/getVinInfo")
    Observable<BaseBean<CarModelInfo>> getCarModelByVin(@Query("vin") String vin);

    /**
     * Takes no arguments, so the request carries no filter of its own.
     */
    @GET("api/auto/app/carInfoTemp/list")
    Observable<BaseBean<List<VinMatchRecordsBean>>> getVinMatchRecords();


    /**
     * The Java parameter is named vin but is sent as vinCode, and the path sits under web rather
     * than app.
     */
    @GET("api/auto/web/standardData/getVinInfoAndSalesVinInfo")
    Observable<BaseBean<CarModeInfoAndSalesList>> getCarModelByVin2(@Query("vinCode") String vin);

    //车型查询（绿云）
    @GET("api/auto/web/standardData/getLyVinInfoAndSalesVinInfo")
    Observable<BaseBean<CarModeLYBean>> getCarModelByVin_LY(@Query("vinCode") String vin);

    //商用车品牌
    @GET("api/ins/app/cinquiry/getTwoTierBrandList")
    Observable<BaseBean<List<BrandBean>>> getCommericalCarBrandList(@Query("carBrandName") String carBrandName);
}

/*
 * Counting and record endpoints. They add an entry for a real type, update temporary car info for
 * a VIN, and add an API count record.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 统计记录相关的请求
 */
public interface MJRecordCountApi {

    @GET("api/auto/app/orgReal/addOrgReal")
    Observable<BaseBean<Boolean>> realAdd(@Query("type") String realType);


    /**
     * Both values go in the query. carInfo is a plain String, so any structured data must be
     * serialised by the caller first.
     */
    @GET("api/auto/app/carInfoTemp/update/carInfo")
    Observable<BaseBean<Boolean>> carInfoTemp(@Query("vin") String vin, @Query("carInfo") String carInfo);


    /**
     * Takes a Gson JsonObject rather than a RequestBody, so Retrofit's configured converter
     * serialises the body.
     */
    @POST("api/ins/app/apiCount/add")
    Observable<BaseBean<Boolean>> mjRecordAdd(@Body JsonObject body);

}

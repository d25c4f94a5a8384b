/*
 * Retrofit endpoints used when adding parts to an enquiry. One call looks up brand prices by maker
 * and OEM code. Two calls post to the same price endpoint and differ only in how the data in the
 * response is parsed.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquirybill.BrandPartPriceBean;
import com.cyradex.autoparts.beans.enquirybill.PartPriceListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 加配网络请求API
 */
public interface AddEnquiryApi {


    /**
     * Both values go in the query string. Retrofit leaves out a null maker or oem.
     */
    @GET("api/ins/app/partInfo/getBrandPriceList")
    Observable<BaseBean<List<BrandPartPriceBean>>> getBrandPartPriceList(@Query("maker") String maker, @Query("oem") String oem);

    /**
     * Returns the data as an untyped Gson tree. getLocalPrice posts to the same path but maps the
     * data to PartPriceListBean.
     */
    @POST("api/ins/app/vehicle/getPriceByVinOemAndPartPriceList")
    Observable<BaseBean<JsonObject>> getEnquirys(@Body RequestBody json);

    @POST("api/ins/app/vehicle/getPriceByVinOemAndPartPriceList")
    Observable<BaseBean<PartPriceListBean>> getLocalPrice(@Body RequestBody json);

}

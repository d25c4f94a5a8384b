/*
 * Reads the fixed quote with remarks for an inquiry id, and saves an edited quote by posting a
 * caller-built JSON body.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePriceWithRemark;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 改单
 */
public interface ChangeFeePriceApi {

    @GET("api/ins/app/inquiry/getFixedQuoteInfoWithRemark")
    Observable<BaseBean<ChangeFeePriceWithRemark>> getChangeFeePriceInfo(@Query("inquiryId") String inquiryId);

    /**
     * The response has no type argument, so only the envelope is typed.
     */
    @POST("api/ins/app/inquiry/saveFixedQuote")
    Observable<BaseBean> saveChangeFeePrice(@Body RequestBody json);
}

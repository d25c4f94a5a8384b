/*
 * Pages through inquiries and can invalidate one by id. Paging values go in the query and the
 * filters in the body. For example, getEnquiryList(1, 20, body) posts to
 * api/ins/app/inquiry/getInquiryPage?current=1&size=20.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnquiryListApi {

    /**
     * 询问 获得询价单列表
     *
     * @param body
     * @param index
     * @param page_size
     */
    @POST("api/ins/app/inquiry/getInquiryPage")
    Observable<BaseBean<BasePageBean<EnquiryBillBean>>> getEnquiryList(@Query("current") int index, @Query("size") int page_size, @Body RequestBody body);

    /**
     * A GET keyed by inquiryId that returns a Boolean. A null id is left out of the query.
     */
    @GET("api/ins/app/inquiry/invalidInquiry")
    Observable<BaseBean<Boolean>> getInvalidInquiry(@Query("inquiryId") String id);

}

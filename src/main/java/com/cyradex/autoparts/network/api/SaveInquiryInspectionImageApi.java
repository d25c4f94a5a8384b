/*
 * Declares a pair of Retrofit calls over images tied to an inquiry. A GET returns an ImageBean
 * list for one inquiryId query value, and a POST sends a caller-built body and answers with a
 * Boolean.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.ImageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SaveInquiryInspectionImageApi {
    //根据询价单id获取事故车详情
    @GET("api/ins/app/inquiryImage/getInspectionImageByInquiryId")
    Observable<BaseBean<List<ImageBean>>> get(@Query("inquiryId") String inquiryId);

    // 初次保存
    @POST("api/ins/app/inquiryImage/saveInquiryInspectionImage")
    Observable<BaseBean<Boolean>> save(@Body RequestBody requestBody);
}

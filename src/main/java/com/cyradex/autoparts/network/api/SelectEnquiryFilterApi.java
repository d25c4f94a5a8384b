/*
 * Declares Retrofit calls that load inquiry settings, check, save, submit and publish inquiries,
 * and validate invoice data. Passenger and commercial variants mirror each other, and the
 * commercial paths use cinquiry instead of inquiry. The save calls and the image submit answer
 * with a Boolean, while the publish and check calls return an untyped BaseBean.
 */
package com.cyradex.autoparts.network.api;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;
import com.cyradex.autoparts.beans.enquiry.IsShowUsuallySupplier;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SelectEnquiryFilterApi {

    //获取询价的筛选项
    @GET("api/user/web/orgExt/getInsConfigInfo")
    Observable<BaseBean<InsOrgConfig>> getConfig();

    // 图片询价是否显示常用供应商-询价信息
    @GET("api/ins/app/inquiry/canSeeSuppliers")
    Observable<BaseBean<IsShowUsuallySupplier>> isShowUsuallySupplier();

    //询价保存
    @POST("api/ins/app/inquiry/saveInquiry")
    Observable<BaseBean<Boolean>> saveEnquiry(@Body RequestBody requestBody);

    //商用车询价保存
    @POST("api/ins/app/cinquiry/saveInquiry")
    Observable<BaseBean<Boolean>> saveEnquiryCommercial(@Body RequestBody body);

    /**
     * Returns a raw BaseBean, so any data payload is left untyped for the caller to read.
     */
    @POST("api/ins/app/inquiry/publishInquiry")
    Observable<BaseBean> startEnquiry(@Body RequestBody requestBody);

    /**
     * Commercial counterpart of startEnquiry; it differs only in the cinquiry path segment.
     */
    @POST("api/ins/app/cinquiry/publishInquiry")
    Observable<BaseBean> startEnquiryCommercial(@Body RequestBody requestBody);

    //校验保险公司限价征值信息(商用车)
    @POST("api/ins/app/inquiry/checkInquiry")
    Observable<BaseBean> checkUpEnquiry(@Body RequestBody requestBody);

    //图片询价提交
    @POST("api/ins/app/inquiry/submitImageInquiry")
    Observable<BaseBean<Boolean>> postImgEnquiry(@Body RequestBody requestBody);

    /**
     * Its path sits directly under api instead of api/ins/app, unlike the inquiry calls above it.
     */
    @POST("api/inquiry/publishImageInquirySheet")
    Observable<BaseBean> startPicEnquiry(@Body RequestBody requestBody);

    //判断当前用户是否填写完整的发票信息
    @POST("api/receipt/validateReceiptInfo")
    Observable<BaseBean<JsonObject>> checkoutInvoice();
}

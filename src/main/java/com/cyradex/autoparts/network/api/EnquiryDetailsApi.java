/*
 * Endpoints for a single inquiry. They load its sheet, details and remarks, read management fees
 * and control settings, and post actions such as re-checks, supplier returns, claim verification,
 * fixed-loss inquiry and temporary saves. Most calls are keyed by an inquiryId query parameter,
 * and the rest post a caller-built RequestBody. Query values that are null are left out of the URL
 * by Retrofit, so the server then receives no inquiryId at all.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.EnquiryJumpBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsEmptyBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailRSBean;
import com.cyradex.autoparts.beans.enquirybill.ManagerPriceBean;
import com.cyradex.autoparts.beans.enquirybill.OrgIdBean;
import com.cyradex.autoparts.beans.enquirybill.RemarkBean;
import com.cyradex.autoparts.beans.enquirybill.RemarkBeanRS;
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 询价详情请求API
 */
public interface EnquiryDetailsApi {

    /**
     * Returns the sheet as a list of EnquiryBillDetailsBean, and the selection criteria travel
     * only in the body.
     */
    @POST("api/inquiry/getInquirySheetInfo")
    Observable<BaseBean<List<EnquiryBillDetailsBean>>> getEnquirys(@Body RequestBody json);

    /**
     * Returns a single EnquiryBillDetailsEmptyBean rather than a list, unlike getEnquirys.
     */
    @POST("api/inquiry/getNotQuotedInquirySheetInfo")
    Observable<BaseBean<EnquiryBillDetailsEmptyBean>> getEnquirysEmpty(@Body RequestBody json);

    /**
     * The images travel in the caller's body. The Boolean in the envelope is the only data
     * returned.
     */
    @POST("api/ins/web/inquiry/saveBatchImg")
    Observable<BaseBean<Boolean>> saveBatchImage(@Body RequestBody json);


    /**
     * 获得询价单一些控制信息
     */
    @GET("api/ins/web/org/ratio/findByOrgId")
    Observable<BaseBean<OrgIdBean>> getOrgId(@Query("orgId") String orgId, @Query("brand") String brand);


    /**
     * 询问 获得询价单详情
     *
     * @param id
     */
    @POST("api/ins/app/inquiry/getInquiryInfo")
    Observable<BaseBean<EnquiryDetailBean>> getEnquiryDetailById(@Query("inquiryId") String id);

    /**
     * A GET keyed by inquiryId that maps the data to EnquiryDetailRSBean. getEnquiryDetailById,
     * above, is a POST to a different path that returns EnquiryDetailBean.
     */
    @GET("api/ins/app/inquiry/getNewAllInquiryInfo")
    Observable<BaseBean<EnquiryDetailRSBean>> getEnquiryDetailRSById(@Query("inquiryId") String id);

    /**
     * This is an overload. A call with one String binds here and posts to checkInqUserAuths, while
     * a call with two Strings picks afreshCheckInsInquiry.
     */
    @POST("api/ins/app/inquiry/checkInqUserAuths")
    Observable<BaseBean<Boolean>> postAfreshCheckInsInquiry(@Query("inquiryId") String id);

    /**
     * The reason comes first and the id second. For example, ("R", "12") yields
     * ?afreshReason=R&inquiryId=12. Swapping the arguments would put the id into afreshReason.
     */
    @POST("api/ins/app/inquiry/afreshCheckInsInquiry")
    Observable<BaseBean<Boolean>> postAfreshCheckInsInquiry(@Query("afreshReason") String afreshReason, @Query("inquiryId") String id);

    /**
     * 供应商退回清单
     */
    @POST("api/ins/app/inquiry/returnSupplierQuote")
    Observable<BaseBean<Boolean>> postReturnQuoteInfo(@Body RequestBody jsonString);

    /**
     * 获得询价单的管理费
     *
     * @param id
     */
    @GET("api/ins/app/management/getByInquiryId")
    Observable<BaseBean<ManagementFee>> getManageFee(@Query("inquiryId") String id);

    /**
     * Returns a list of management-expense entries. getManageFee, above, returns a single
     * ManagementFee.
     */
    @GET("api/ins/app/inquiry/getQuoteManagementExpenseList")
    Observable<BaseBean<List<ManagerPriceBean>>> getManagerPriceList(@Query("inquiryId") String id);

    /**
     * Remark list mapped to RemarkBean. getRemarkBeanRSList reads a supplier path and maps it to
     * RemarkBeanRS.
     */
    @GET("api/ins/app/inquiry/getRemarkList")
    Observable<BaseBean<List<RemarkBean>>> getRemarkBeanList(@Query("inquiryId") String inquiryId);

    /**
     * Same inquiryId key as getRemarkBeanList, but a separate path and element type.
     */
    @GET("api/ins/app/inquiry/getSupplierRemarkList")
    Observable<BaseBean<List<RemarkBeanRS>>> getRemarkBeanRSList(@Query("inquiryId") String inquiryId);

    /**
     * 返回报价
     */
    @POST("api/ins/app/inquiry/checkInsInquiry")
    Observable<BaseBean<Boolean>> requestClaimVerify(@Body RequestBody json);

    /**
     * 定损询价
     *
     * @param json
     */
    @POST("api/ins/app/inquiry/fixedLossInquiry")
    Observable<BaseBean<Boolean>> requestFixedLossInquiry(@Body RequestBody json);

    /**
     * 人寿返回报价
     */
    @POST("api/aggregation/quote/renShouReturnQuote")
    Observable<BaseBean<Boolean>> requestRenShouClaimVerify(@Body RequestBody json);


    /**
     * Like requestRenShouClaimVerify, this posts the caller's body to an aggregation path rather
     * than an ins/app one.
     */
    @POST("api/aggregation/quote/dongSReturnQuote")
    Observable<BaseBean<Boolean>> requestDongShengClaimVerify(@Body RequestBody json);

    /**
     * A POST without a body: Retrofit sends it empty and the id is carried in the query.
     */
    @POST("api/ins/app/inquiry/getAppInquiryJump")
    Observable<BaseBean<EnquiryJumpBean>> pushInquiryJump(@Query("inquiryId") String inquiryId);

    /**
     * Posts the caller's body and returns only a Boolean flag.
     */
    @POST("api/ins/app/inquiry/temporaryInquiry")
    Observable<BaseBean<Boolean>> temporaryInquiry(@Body RequestBody body);
}

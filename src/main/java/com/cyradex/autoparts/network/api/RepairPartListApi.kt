/*
 * Declares the Retrofit endpoints for listing, inspecting and acting on repair inquiries (bills)
 * and their parts. Each method returns an RxJava Observable that sends its HTTP request only when
 * subscribed, and every response is wrapped in BaseBean. Most state changes take a partId or
 * inquiryId query value, or a RequestBody built by the caller whose JSON shape is not fixed here.
 * Paths that begin with a slash resolve from the host root, while the rest are appended to the
 * base URL's path.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.lc_repair.City
import com.cyradex.autoparts.beans.lc_repair.RepairBillDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairBillListBean
import com.cyradex.autoparts.beans.lc_repair.RepairMatchSupplierItem
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartListBean
import com.cyradex.autoparts.dictionary.DictionaryBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepairPartListApi {

    /**
     * Paged list: the filter goes in the body, current and size go in the query string, and the
     * nullable type argument lets the payload arrive as null.
     */
    @POST("api/recycle/app/inquiry/getInquiryExternalPage")
    fun getBillList(@Body requestBody: RequestBody,
                    @Query("current") current: Int,
                    @Query("size") size: Int): Observable<BaseBean<RepairBillListBean?>>

    @POST("api/recycle/app/inquiry/getInquiryPartPage")
    fun getPartList(@Body requestBody: RequestBody,
                    @Query("current") current: Int,
                    @Query("size") size: Int
    ): Observable<BaseBean<RepairPartListBean?>>

    @GET("api/recycle/app/inquiry/getAppPartInfoVo")
    fun requestPartDetail(@Query("partId") partId: String,
                          @Query("inquiryId") inquiryId: String): Observable<BaseBean<RepairPartDetailBean>>

    @GET("api/recycle/app/inquiry/getInquiryInfo")
    fun requestBillDetail(@Query("id") inquiryId: String): Observable<BaseBean<RepairBillDetailBean>>

    @GET("api/recycle/app/inquiry/deleteInquiry")
    fun deleteInquiry(@Query("id") id: String): Observable<BaseBean<Boolean>>

    /**
     * Returns the reason strings offered for closing; the two calls that follow fetch send-back
     * and bid-error reasons the same way.
     */
    @GET("api/recycle/app/reason/getCloseReason")
    fun getCloseSeason(): Observable<BaseBean<MutableList<String>>>

    @GET("api/recycle/app/reason/getInsSendBackReason")
    fun getBackSeason(): Observable<BaseBean<MutableList<String>>>

    @GET("api/recycle/app/reason/getBidErrReason")
    fun getBidErrorBackSeason(): Observable<BaseBean<MutableList<String>>>

    @POST("api/recycle/app/inquiry/sendBackForFix")
    fun requestBack(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @GET("api/recycle/app/inquiry/bidConfirm")
    fun openBidConfirm(@Query("partId") partId: String): Observable<BaseBean<Boolean>>

    /**
     * The leading slash resolves this path against the host root, unlike the unslashed paths
     * around it, so a base URL with its own path segment gives a different URL here.
     */
    @POST("/api/recycle/app/inquiry/close")
    fun closeConfirm(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * Sends partId to this path; RepairPublishApi.requestAfreshInquiry calls the same path with
     * inquiryId and parses a different result type.
     */
    @GET("api/recycle/app/inquiry/afreshInquiry")
    fun requestAfreshInquiry(@Query("partId") partId: String): Observable<BaseBean<Boolean>>

    @GET("api/recycle/app/inquiry/returnPartConfirm")
    fun returningConfirm(@Query("partId") partId: String): Observable<BaseBean<Boolean>>

    @POST("/api/recycle/app/inquiry/return")
    fun returnInquiry(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @GET("api/recycle/app/inquiry/againRepair")
    fun requestRepairAgain(@Query("partId") partId: String): Observable<BaseBean<Boolean>>

    @POST("/api/recycle/app/inquiry/closeAll")
    fun closeOrder(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * Called with no argument, the request carries code=garage_org_type.
     */
    @GET("api/user/dictionary/getConfigMap")
    fun findPage(@Query("code") garageOrgType: String = "garage_org_type"): Observable<BaseBean<DictionaryBean>>

    /**
     * Sends a query parameter and a JSON body together in one request.
     */
    @POST("/api/recycle/app/inquiry/assign")
    fun assignSupplier(@Query("inquiryId") inquiryId: String, @Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/recycle/app/inquiry/batchMatchRepair")
    fun matchSupplier(@Body requestBody: RequestBody): Observable<BaseBean<MutableList<RepairMatchSupplierItem>>>

    /**
     * This call and checkRefuseConfirm post to the same endpoint, so only the body tells the
     * server which outcome is meant.
     */
    @POST("api/recycle/app/inquiry/auditPartExcept")
    fun checkConfirm(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("api/recycle/app/inquiry/auditPartExcept")
    fun checkRefuseConfirm(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @GET("api/recycle/app/inquiry/settleConfirmForFix")
    fun settleConfirm(@Query("partId") partId: String): Observable<BaseBean<Boolean>>

    @GET("api/recycle/app/inquiry/allSettleConfirmForFix")
    fun billSettle(@Query("inquiryId") inquiryId: String): Observable<BaseBean<Boolean>>

    @POST("api/recycle/app/inquiry/rePickUp")
    fun rePickup(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("api/recycle/app/inquiry/closePartForFix")
    fun partClose(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/recycle/app/inquiry/getCityList")
    fun getCityList(): Observable<BaseBean<MutableList<City>>>

    @POST("/api/recycle/app/inquiry/revisePrice")
    fun revisePrice(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>
}

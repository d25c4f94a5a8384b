/*
 * Declares the repair and recycling quote endpoints as a Retrofit service, each returning an
 * RxJava Observable of a BaseBean. The calls cover the paged part list and quote detail, staff
 * lists and dispatch, pricing, pickup, returns, reopening, address feedback and settlement. Each
 * call is keyed by a quoteId query parameter or sent as a RequestBody that the caller builds, so
 * the field layout of those bodies is set at the call site. The calls named for actions return
 * BaseBean<Boolean>, while the list and detail calls return the repair beans.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.lc_repair.LCRepairPickupPeopleBean
import com.cyradex.autoparts.beans.lc_repair.LCRepairQuotePeopleBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartListBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Three action calls, submitDisPeople, submitPickupPeople and confirmSettle, use GET with query
 * parameters, so their ids travel in the URL. The remaining actions POST an opaque RequestBody.
 * getPickupEmpPeople and getPickupJobPeople both return LCRepairQuotePeopleBean lists for a
 * quoteId. getPickupPeople is instead queried by districtId under the user service path and
 * returns LCRepairPickupPeopleBean. submitDisPeople sends disPatchType together with quoteId and
 * pickUpId. getPartList pages with the integers current and size and filters by a quoteStatus
 * string. As in the other services, the relative paths resolve against the base URL's path.
 */
interface LCAppRepairApi {

    /**
     * 零件确定
     */
    @GET("api/recycle/app/quote/getAppPartThumbnailVO")
    fun getPartList(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("quoteStatus") quoteStatus: String
    ): Observable<BaseBean<RepairPartListBean>>


    /**
     * 零件确定-确认定价
     */
    @GET("api/recycle/app/quote/getAppQuoteInfoVO")
    fun getPartDetails(
        @Query("quoteId") quoteId: String
    ): Observable<BaseBean<RepairPartDetailBean>>

    /**
     * 列表-指派人员  get
     */
    @GET("api/recycle/app/quote/getQuoteJobEmpLists")
    fun getPickupEmpPeople(
        @Query("quoteId") quoteId: String
    ): Observable<BaseBean<List<LCRepairQuotePeopleBean>>>

    /**
     * 列表-指派人员  获取
     */
    @GET("api/recycle/app/quote/getPickUpJobEmpLists")
    fun getPickupJobPeople(
        @Query("quoteId") quoteId: String
    ): Observable<BaseBean<List<LCRepairQuotePeopleBean>>>
    /**
     * 列表-指派人员
     */
    @GET("api/recycle/app/quote/disPatchQuoteEmpOrPickUp")
    fun submitDisPeople(
        @Query("disPatchType") disPatchType: String,
        @Query("quoteId") quoteId: String,
        @Query("pickUpId") pickupID: String
    ): Observable<BaseBean<Boolean>>

    /**
     * 定价-确定定价
     */
    @POST("api/recycle/app/quote/submitQuote")
    fun submitQuote(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 获取可提货人员
     */
    @GET("api/user/app/orgUser/getPickUpJobEmpLists")
    fun getPickupPeople(
        @Query("districtId") districtId: String
    ): Observable<BaseBean<List<LCRepairPickupPeopleBean>>>

    /**
     * 提货-确定提货
     */
    @POST("api/recycle/app/quote/pickUp")
    fun submitPickUp(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 提货-提交提货人员
     */
    @GET("api/recycle/app/quote/signingPickUp")
    fun submitPickupPeople(
        @Query("quoteId") quoteId: String,
        @Query("pickUpId") pickupID: String
    ): Observable<BaseBean<Boolean>>

    /**
     * 退回申请
     */
    @POST("api/recycle/app/quote/returnPartForQuote")
    fun submitReturn(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 零件确定-不可维修
     */
    @POST("api/recycle/app/quote/irreparable")
    fun canNotRepair(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 零件确定-无货不可提货
     */
    @POST("api/recycle/app/quote/unablePickUp")
    fun canNotPickup(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 零件确定-重新打开
     */
    @POST("api/recycle/app/quote/sendBackForQuote")
    fun requestBack(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 零件确定-地址错误
     */
    @POST("api/recycle/app/address/saveFeedbackAddr")
    fun addressError(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    /**
     * 确认结算
     */
    @GET("api/recycle/app/quote/settleConfirmForQuote")
    fun confirmSettle(
        @Query("quoteId") quoteId : String
    ): Observable<BaseBean<Boolean>>

    /**
     * 不结算
     */
    @POST("api/recycle/app/quote/notSettle")
    fun submitNotSettle(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>
    
}

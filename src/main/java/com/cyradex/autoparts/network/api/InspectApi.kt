/*
 * Declares the inspection endpoints as a Retrofit service: each method maps to one HTTP call, and
 * its response arrives wrapped in BaseBean through an RxJava Observable. GET calls pass ids and
 * paging values as query parameters. Most POST calls take a RequestBody the caller has already
 * built, while replyInspectError and appealInspect take request beans that the converter
 * configured on the Retrofit instance serializes. The plain detail, scan detail and re-inspect
 * calls all return InspectionNoteDetailBean, so one model serves all three, while the history
 * calls use their own beans.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.module.inspectionnote.HistoryInsListBean
import com.cyradex.autoparts.module.inspectionnote.HistoryNoteDetailBean
import com.cyradex.autoparts.module.inspectionnote.InspectConfig
import com.cyradex.autoparts.module.inspectionnote.InspectionNoteBean
import com.cyradex.autoparts.module.inspectionnote.InspectionNoteDetailBean
import com.cyradex.autoparts.module.inspectionnote.InspectionReplyErrorBean
import com.cyradex.autoparts.module.inspectionnote.OutInspectAppealRequestBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit resolves them against the path of the base URL
 * rather than the host root. requestInspectReInspect is a POST but sends its id only as a query
 * parameter, with no body. getInspectConfig lives under the user organization path, not the ins
 * path, and names its query parameter insOrgId. requestInspectHistoryPage pages with the integers
 * current and size and filters by orderId.
 */
interface InspectApi {
    /**
     * 需检测订单状态 requestInspectPage
     */
    @POST("api/ins/app/inspectGoods/inspectPage")
    fun requestInspectPage(@Body bodyParams: RequestBody): Observable<BaseBean<BasePageBean<InspectionNoteBean>>>

    /**
     * 根据检测单id获取检测详情 requestInspectDetail
     */
    @GET("api/ins/app/inspectGoods/detail")
    fun requestInspectDetail(@Query("id") id: String): Observable<BaseBean<InspectionNoteDetailBean>>

    /**
     * 根据检测单id获取检测详情-扫码 requestDetailScan
     */
    @GET("api/ins/app/inspectGoods/detail4Scan")
    fun requestDetailScan(@Query("id") id: String,@Query("type") type: String ): Observable<BaseBean<InspectionNoteDetailBean>>

    /**
     * 提交检测信息 commitInspect
     */
    @POST("api/ins/app/inspectGoods/submit")
    fun commitInspect(@Body bodyParams: RequestBody): Observable<BaseBean<Boolean>>


    /**
     * 拒绝收货 requestInspectReject
     */
    @POST("api/ins/app/inspectGoods/reject")
    fun requestInspectReject(@Body bodyParams: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * 检测历史列表 requestInspectHistoryPage
     */
    @GET("api/ins/app/inspectGoods/historyPage")
    fun requestInspectHistoryPage(
        @Query("current") current: Int,
        @Query("orderId") orderId: String,
        @Query("size") size: Int,
    ): Observable<BaseBean<BasePageBean<HistoryInsListBean>>>

    /**
     * 检测历史详情 requestInspectHistoryDetail
     */
    @GET("api/ins/app/inspectGoods/detailHistory")
    fun requestInspectHistoryDetail(@Query("id") id: String): Observable<BaseBean<HistoryNoteDetailBean>>

    /**
     * 重新检测 requestInspectReInspect
     */
    @POST("api/ins/app/inspectGoods/reInspect")
    fun requestInspectReInspect(@Query("id") id: String): Observable<BaseBean<InspectionNoteDetailBean>>

    /**
     * 回复验货异常（申诉） replyInspectError
     */
    @POST("api/ins/app/inspectGoods/replyError")
    fun replyInspectError(@Body request: InspectionReplyErrorBean): Observable<BaseBean<Boolean>>

    /**
     * 验货单申诉/撤销 appealInspect
     */
    @POST("api/ins/app/inspectGoods/appeal")
    fun appealInspect(@Body request: OutInspectAppealRequestBean): Observable<BaseBean<Boolean>>

    /**
     * 获取检测单配置getInspectConfig
     */
    @GET("api/user/web/organization/getInspectConfig")
    fun getInspectConfig(@Query("insOrgId") id: String): Observable<BaseBean<InspectConfig>>
}

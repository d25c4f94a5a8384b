package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingDetailBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingPageBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingRequestBean
import com.cyradex.autoparts.beans.smallresidual.SmallOrgInfoResponse
import com.cyradex.autoparts.beans.smallresidual.SmallResidualDetailBean
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryPageBean
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryRequestBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 小额残值询价相关 API 接口
 */
interface SmallResidualApi {

    /**
     * 分页查询小额残值询价列表
     * POST api/ins/app/smallResidualInquiry/page
     */
    @POST("api/ins/app/smallResidualInquiry/page")
    fun getSmallResidualInquiryPage(
        @Body request: SmallResidualInquiryRequestBean
    ): Observable<BaseBean<SmallResidualInquiryPageBean>>

    /**
     * 分页查询小额残值跟踪列表
     * POST api/ins/app/smallAuctionTracking/page
     */
    @POST("api/ins/app/smallAuctionTracking/page")
    fun getSmallAuctionTrackingPage(
        @Body request: SmallAuctionTrackingRequestBean
    ): Observable<BaseBean<SmallAuctionTrackingPageBean>>

    /**
     * 查询小额残值跟踪详情
     * GET api/ins/app/smallAuctionTracking/detail
     */
    @GET("api/ins/app/smallAuctionTracking/detail")
    fun getSmallAuctionTrackingDetail(
        @Query("id") id: Long
    ): Observable<BaseBean<SmallAuctionTrackingDetailBean>>

    /**
     * 查询小额残值询价详情
     * GET api/ins/app/smallResidualInquiry/detail
     */
    @GET("api/ins/app/smallResidualInquiry/detail")
    fun getSmallResidualInquiryDetail(
        @Query("id") id: Long
    ): Observable<BaseBean<SmallResidualDetailBean>>

    /**
     * 生成回收订单
     * POST api/ins/app/smallResidualInquiry/generateRecycleOrder
     */
    @POST("api/ins/app/smallResidualInquiry/generateRecycleOrder")
    fun generateRecycleOrder(
        @Query("id") id: Long
    ): Observable<BaseBean<Long>>

    /**
     * 审核小额残值询价信息
     * POST /api/ins/web/smallResidualInquiry/auditInfo
     */
    @POST("/api/ins/web/smallResidualInquiry/auditInfo")
    fun auditInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<Boolean>>

    /**
     * 审核小额拍卖跟踪信息
     * POST /api/ins/web/smallAuctionTracking/auditInfo
     */
    @POST("/api/ins/web/smallAuctionTracking/auditInfo")
    fun auditTracking(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<Boolean>>

    /**
     * 关闭小额拍卖跟踪信息
     */
    @POST("api/ins/web/smallAuctionTracking/closeInfo")
    fun closeInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<Boolean>>

    /**
     * 发起跟踪
     */
    @POST("/api/ins/plat/smallResidualInquiry/launchTracking")
    fun launchTracking(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<Boolean>>

    /**
     * 发起回收
     */
    @POST("/api/ins/plat/smallResidualInquiry/launchRecycle")
    fun launchRecycle(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<Boolean>>

    /**
     * 获取当前机构信息
     *
     * GET /api/ins/web/smallResidualInquiry/getSmallOrgInfo
     */
    @GET("/api/ins/web/smallResidualInquiry/getSmallOrgInfo")
    fun getSmallOrgInfo(
        @Query("id") id: String
    ): Observable<BaseBean<SmallOrgInfoResponse>>
}

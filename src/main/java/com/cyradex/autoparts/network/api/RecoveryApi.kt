/*
 * Order endpoints from two path families: recycleOrder under api/recycle and smallResidualInquiry
 * under api/ins. Both families' saveDraft and publish emit SaveDraftSuccessBeanR, so one result
 * handler can serve either.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.recovery.CaoGaoOrderDetailBean
import com.cyradex.autoparts.beans.recovery.GetRecycleInfoBean
import com.cyradex.autoparts.beans.recovery.SaveDraftSuccessBeanR
import com.cyradex.autoparts.beans.smallresidual.SmallResidualGarageTypeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecoveryApi {
    @POST("api/recycle/app/ins/recycleOrder/publish")
    fun publish(@Body requestBody: RequestBody): Observable<BaseBean<SaveDraftSuccessBeanR>>

    @POST("api/recycle/app/ins/recycleOrder/saveDraft")
    fun saveDraft(@Body requestBody: RequestBody): Observable<BaseBean<SaveDraftSuccessBeanR>>

    @GET("api/recycle/app/cooperation/getRecycleInfo")
    fun getRecycleList(@Query("orgId") id:String,@Query("code") code:String): Observable<BaseBean<List<GetRecycleInfoBean>>>

    @GET("api/recycle/app/ins/recycleOrder/getRecycleOrderInfo")
    fun getRecycleDetail(@Query("id") id:String): Observable<BaseBean<CaoGaoOrderDetailBean>>

    /**
     * Takes no parameters and emits a list of SmallResidualGarageTypeBean.
     */
    @GET("api/ins/app/smallResidualInquiry/getPriceRateAndGarageType")
    fun getPriceRateAndGarageType(): Observable<BaseBean<List<SmallResidualGarageTypeBean>>>

    /**
     * The SmallAmount methods map to the smallResidualInquiry paths, not the recycleOrder ones.
     */
    @POST("api/ins/app/smallResidualInquiry/saveDraft")
    fun saveSmallAmountDraft(@Body requestBody: RequestBody): Observable<BaseBean<SaveDraftSuccessBeanR>>

    @POST("api/ins/app/smallResidualInquiry/publish")
    fun publishSmallAmount(@Body requestBody: RequestBody): Observable<BaseBean<SaveDraftSuccessBeanR>>
}

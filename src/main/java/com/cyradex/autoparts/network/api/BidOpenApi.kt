/*
 * Retrofit calls that fetch BidInfo for opening a bid and post manual bids, each with a
 * change-supplier variant, with results wrapped in BaseBean and delivered as RxJava Observables.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.repair.data.BidInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BidOpenApi {
    @GET("api/recycle/app/inquiry/getOpenBidInfo")
    fun getBidOpenInfo(@Query("id") id: String): Observable<BaseBean<BidInfo>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/api/recycle/app/inquiry/getInquiryInfoForChangeSupplier")
    fun getBidOpenInfoForChangeSupplier(@Query("inquiryId") inquiryId: String, @Query("partId") partId: String): Observable<BaseBean<BidInfo>>

    @POST("api/recycle/app/inquiry/manualBid")
    fun manualBid(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/recycle/web/inquiry/manualBidForChangeSupplier")
    fun manualBidForSupplier(@Body body: RequestBody): Observable<BaseBean<Boolean>>
}

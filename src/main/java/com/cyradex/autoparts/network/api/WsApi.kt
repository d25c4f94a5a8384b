/*
 * Declares Retrofit POST endpoints under the damageQuote and repairOrder paths, plus an
 * unread-message count. Most of them take a RequestBody from the caller and are typed to reply
 * with BaseBean<Boolean>.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.repair.ui.ws.bean.OrderTabNum
import com.cyradex.repair.ui.ws.bean.UnreadMsg

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface WsApi {

    /**
     * The leading slash makes Retrofit resolve each path from the host root, so any path part of
     * the base URL is dropped.
     */
    @POST("/api/ins/app/repairOrder/getDamagePage")
    fun getDamagePage(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/ins/app/repairOrder/getDetailDamage")
    fun getDetailDamage(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/ins/app/damageQuote/getDamageDetail")
    fun getDamageDetail(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/ins/app/damageQuote/getPage")
    fun getPage(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/ins/app/damageQuote/DamageSubmitQuote ")
    fun DamageSubmitQuote(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>


    @POST("/api/ins/app/repairOrder/closeCase")
    fun closeCase(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * Sends no body, and its reply is parsed straight into a list with no BaseBean wrapper.
     */
    @POST("/api/ins/app/damageQuote/getQuoteRepairOrderQuantity")
    fun getQuoteRepairOrderQuantity(): Observable<List<OrderTabNum>>

    @POST("/api/user/app/org/message/getUnreadMessageCount")
    fun getUnreadMessageCount(): Observable<BaseBean<UnreadMsg>>
}

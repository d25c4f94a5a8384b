/*
 * Retrofit calls for the material damage flow: publish or temporarily store a report, list damage
 * types, and publish a repair order. Every call except the type list posts a RequestBody the
 * caller builds, and results arrive in BaseBean through Observables.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.materialdamage.data.DamageTye
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 物损API
 *
 */
interface DamageApi {

// 上报物损
    @POST("api/ins/app/materialDamage/publish")
    fun publishDamage(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>
// 暂存上报物损
    @POST("api/ins/app/materialDamage/tempPublish")
    fun publishTempDamage(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    //查询物损类型列表
    @GET("api/ins/app/damageType/damageTypeList")
    fun listDamageType(
    ): Observable<BaseBean<List<DamageTye>>>

    /**
     * Unlike the other paths here, this one starts with a slash, so Retrofit resolves it from the
     * host root.
     */
    @POST("/api/ins/app/repairOrder/publish")
    fun publishDamageRepair(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>
}

/*
 * Declares Retrofit suspend GET calls, to be called from a coroutine, that each send an OE number
 * as the oem query and return maker lists wrapped in BaseBean: SuitMakerBean entries for the first
 * call and SuitMakerGroupBean entries for the other two.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean

import retrofit2.http.GET
import retrofit2.http.Query

interface SuitMakerApi {

    /**
     * 获取适配主机厂列表
     */
    @GET("api/auto/app/standardData/findSuitMakerListByOe")
    suspend fun findSuitMakerListByOe(@Query("oem") oem: String): BaseBean<List<SuitMakerBean>>

    /**
     * 获取适配主机厂列表v2
     */
    @GET("api/auto/app/standardData/findSuitMakerByOe")
    suspend fun findSuitMakerListByOe2(@Query("oem") oem: String): BaseBean<List<SuitMakerGroupBean>>

    /**
     * 获取适配主机厂列表v3
     */
    @GET("api/auto/app/jingshi/querySuitMakerByOe")
    suspend fun findSuitMakerListByOe3(@Query("oem") oem: String): BaseBean<List<SuitMakerGroupBean>>
}

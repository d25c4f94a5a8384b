/*
 * Coroutine-based Retrofit calls for a VIN that look up vehicle info and fetch category data by
 * level, each returning the BaseBean body directly.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A null cataCode or prefix makes Retrofit leave that query parameter out, and a non-2xx response
 * throws instead of returning.
 */
interface FactoryEPCApi {

    /**
     * 根据[vin]码查询车辆信息
     */
    @GET("api/auto/app/jingshi/vinInfo")
    suspend fun queryVinInfo(
        @Query("vinCode")
        vin: String
    ): BaseBean<List<FactoryEpcVinInfoBean>>

    /**
     * 根据vin码[vin], 分类码[cataCode]查询分类数据
     * @param vin vin码
     * @param cataCode 分类码
     * @param cataLevel 分类等级
     * @param prefix 分类码前缀
     */
    @GET("api/auto/app/jingshi/cata")
    suspend fun getLevelData(
        @Query("vinCode")
        vin: String,
        @Query("cataCode")
        cataCode: String?,
        @Query("cataLevel")
        cataLevel: Int,
        @Query("prefix")
        prefix: String?,
    ): BaseBean<List<LevelDataBean>>

}

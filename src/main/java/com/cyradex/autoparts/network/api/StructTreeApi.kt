package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.ming.tree.PartTreeBean
import com.cyradex.autoparts.module.ming.tree.StructTreeBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 零件分类数据
 */
interface StructTreeApi {

    /**
     * 零件树列表
     */
    @POST("api/auto/app/standardData/partTree")
    fun getBigPartPicList(@Body body: RequestBody): Observable<BaseBean<List<PartTreeBean>>>

    /**
     * 零件分类列表
     */
    @GET("api/auto/app/groupCode/getGroupCode")
    fun getStructTreeList(): Observable<BaseBean<List<StructTreeBean>>>
}

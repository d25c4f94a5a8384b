/*
 * OutInspect endpoints under api/recycle/app: a part and category lookup, publish or save of a
 * record, republish by id, paged listing, and detail by id.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.outinspect.OutInspectDetailBean
import com.cyradex.autoparts.beans.outinspect.OutInspectPageBean
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OutInspectApi {
    @GET("api/recycle/app/ins/inspectParts/getAllPartAndCategory")
    fun getAllPartAndCategory(): Observable<BaseBean<List<AllPartAndCategoryBean>>>

    /**
     * publish and save both take a caller-built body and emit a Long, so callers handle both
     * responses the same way.
     */
    @POST("api/recycle/app/outInspect/publish")
    fun publishOutInspect(@Body requestBody: RequestBody): Observable<BaseBean<Long>>

    @POST("api/recycle/app/outInspect/save")
    fun saveOutInspect(@Body requestBody: RequestBody): Observable<BaseBean<Long>>

    /**
     * Republishing is a GET with the id as a query parameter, and it emits only a Boolean.
     */
    @GET("api/recycle/app/outInspect/rePublish")
    fun rePublishOutInspect(@Query("id")id:String): Observable<BaseBean<Boolean>>

    /**
     * Unlike getMemberList, this endpoint takes no paging query parameters, so any page or size
     * must be carried inside requestBody.
     */
    @POST("api/recycle/app/outInspect/page")
    fun getOutInspectPage(@Body requestBody:RequestBody):Observable<BaseBean<BasePageBean<OutInspectPageBean>>>

    @GET("api/recycle/app/outInspect/detail")
    fun getOutInspectDetail(@Query("id")id:String):Observable<BaseBean<OutInspectDetailBean>>
}

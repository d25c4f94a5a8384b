/*
 * Declares the Retrofit endpoints for remanufacture re-inquiries: a paged list, one record's
 * detail, invalidation, publishing and the factory-type options. Each returns a lazily executed
 * Observable wrapped in BaseBean, and all five paths resolve from the host root.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.reproduce.FatoryType
import com.cyradex.autoparts.beans.reproduce.ReproduceDetail
import com.cyradex.autoparts.beans.reproduce.ReproduceList
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReproduceApi {

    /**
     * Paging values go in the query string and filters in the body; the payload type is nullable,
     * so a page may come back as null.
     */
    @POST("/api/ins/app/remanufacture/page")
    fun getReproduceList(@Query("current") current: Int,
                         @Query("size") size: Int,
                         @Body requestBody: RequestBody): Observable<BaseBean<ReproduceList?>>

    @POST("/api/ins/app/remanufacture/getAppReInquiryInfo")
    fun getReproduceInfo(@Query("id") id: String): Observable<BaseBean<ReproduceDetail>>

    @GET("/api/ins/app/remanufacture/invalidAppReInquiry")
    fun invalidReproduce(@Query("reInquiryId") reInquiryId: String): Observable<BaseBean<Boolean>>

    @POST("/api/ins/app/remanufacture/appStartReInquiry")
    fun publish(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>

    @POST("/api/ins/app/remanufacture/getFactoryType")
    fun getFatoryType(): Observable<BaseBean<MutableList<FatoryType>>>

}

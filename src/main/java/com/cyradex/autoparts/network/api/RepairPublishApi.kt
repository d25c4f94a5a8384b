/*
 * Declares the Retrofit endpoints used while publishing a repair inquiry. They cover part
 * catalogue and label lookups, plate recognition from an image URL, keyword price queries,
 * text-based auto-matching, repairer matching, and the final publish and image-update posts. Each
 * returns a lazily executed Observable of a BaseBean, and the methods that take a body expect a
 * RequestBody built by the caller.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.lc_repair.part.RepairPartTypeBean
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.lc_repair.publish.BaseValueData
import com.cyradex.autoparts.lc_repair.publish.MatchRepairBean
import com.cyradex.autoparts.lc_repair.publish.PublishAutoMatchBean
import com.cyradex.autoparts.lc_repair.publish.PublishInquiryRequestBean
import com.cyradex.autoparts.lc_repair.publish.QueryPartPriceBean
import com.cyradex.autoparts.requestbean.InquiryModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepairPublishApi {

    @GET("api/recycle/app/ins/parts/getAllPartAndCategory")
    fun getAllPartAndCategory(): Observable<BaseBean<MutableList<AllPartAndCategoryBean>>>

    @GET("api/recycle/app/quote/getRecycleIndexLabel")
    fun getPartLabelMain(): Observable<BaseBean<RepairPartTypeBean>>

    /**
     * With the default, the request still carries self=false, because Retrofit sends a Boolean
     * query as its toString text; getAuditPartLabel behaves the same way.
     */
    @GET("api/recycle/app/inquiry/getFixRepairPartLabel")
    fun getPartLabel(@Query("self") self: Boolean = false): Observable<BaseBean<RepairPartTypeBean>>

    @GET("api/recycle/app/inquiry/getRepairAuditPartLabel")
    fun getAuditPartLabel(@Query("self") self: Boolean = false): Observable<BaseBean<RepairPartTypeBean>>

    /**
     * The image is passed by its URL in the query string rather than uploaded as a file.
     */
    @GET("api/auto/baidu/ocr/plateLicense")
    fun getPlateNumByPic(@Query("imageUrl") picFullPath: String): Observable<BaseBean<BaseValueData>>

    /**
     * Same path as RepairPartListApi.requestAfreshInquiry, but keyed by inquiryId and parsed as a
     * PublishInquiryRequestBean.
     */
    @GET("api/recycle/app/inquiry/afreshInquiry")
    fun requestAfreshInquiry(@Query("inquiryId") inquiryId: String): Observable<BaseBean<PublishInquiryRequestBean>>

    @GET("/api/recycle/app/config/getReInquiryModel")
    fun queryInquiryModel(): Observable<BaseBean<InquiryModel>>

    @POST("api/auto/web/standardData/queryPartByKeyList")
    fun queryPartByKey(@Body body: RequestBody): Observable<BaseBean<MutableList<QueryPartPriceBean>>>

    @POST("api/recycle/app/inquiry/publishInquiry")
    fun publishRepair(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * Free text goes in the msg query; Retrofit percent-encodes it, so spaces and non-ASCII text
     * need no escaping by the caller.
     */
    @GET("api/recycle/app/inquiry/getSmAIResult")
    fun requestPublishAutoMatch(@Query("msg") queryText: String): Observable<BaseBean<PublishAutoMatchBean>>

    @POST("api/recycle/app/inquiry/matchExternalRepairerList")
    fun matchRepairList(@Body body: RequestBody): Observable<BaseBean<MutableList<MatchRepairBean>>>

    @POST("/api/recycle/app/inquiry/partUpdateImage")
    fun updateRepairImage(@Body body: RequestBody): Observable<BaseBean<Boolean>>

}

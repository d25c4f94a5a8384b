/*
 * Retrofit calls behind the exception and material damage screens: counts and flags, paged lists
 * of recycle orders and exceptions, detail and log lookups, and actions such as transferring,
 * cancelling, closing, returning and dispatching. Most responses come wrapped in BaseBean and are
 * delivered as RxJava Observables, but getCheckEmpEmpLists and getSeriesByBrandCode parse straight
 * into their own response types. Every GET passes its inputs as query strings, while most POSTs
 * send a RequestBody the caller builds, so the caller sets the JSON shape. Paged list calls take
 * current and size and return BasePageBean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.exception.CheckEmpEmpBean
import com.cyradex.autoparts.beans.exception.DamageRepair
import com.cyradex.autoparts.beans.exception.DemageRepairDetailBean
import com.cyradex.autoparts.beans.exception.ExceptionCountBean
import com.cyradex.autoparts.beans.exception.ExceptionLogBean
import com.cyradex.autoparts.beans.exception.MaterialDamageBean
import com.cyradex.autoparts.beans.exception.MaterialDamageDetailBean
import com.cyradex.autoparts.beans.exception.RecycleOrderBean
import com.cyradex.autoparts.beans.exception.RecycleOrderDetailBean
import com.cyradex.autoparts.beans.exception.SingleExceptionBean
import com.cyradex.autoparts.beans.exception.TransferUserBean
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier
import com.cyradex.autoparts.module.materialdamage.data.OperateLog
import com.cyradex.autoparts.module.materialdamage.data.SelectSupplierBean
import com.cyradex.autoparts.module.materialdamage.data.VehicleBrand
import com.cyradex.autoparts.module.materialdamage.data.VehicleModel
import com.cyradex.autoparts.module.materialdamage.data.VehicleSeriesResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root and drop any path in the base URL, while
 * the rest are appended to that base path. If the base URL has a path, the two groups reach
 * different addresses.
 */
interface ExceptionApi {

    /**
     * Takes no parameters, and the counts come back as a single ExceptionCountBean.
     */
    @GET("api/recycle/app/ins/recycleOrder/orderAndPartExceptCount")
    fun requestExceptionCount(): Observable<BaseBean<ExceptionCountBean>>

    //退件重新定损
    @POST("/api/ins/app/repairOrder/auditReturn")
    fun backAudit(
        @Body body: RequestBody,
    ): Observable<BaseBean<Boolean>>

    //变更维修类型审核
    @POST("/api/ins/app/repairOrder/audit")
    fun repairChangeAudit(
        @Body body: RequestBody,
    ): Observable<BaseBean<Boolean>>


    //物损-查询损失明细列表
    @POST("api/ins/app/materialDamage/page")
    fun requestMaterialDamage(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<BasePageBean<MaterialDamageBean>>>

    /**
     * Looks up one material damage record by its damageId, and requestMaterialDamageLog below
     * takes the same id for that record's operation log.
     */
    @GET("api/ins/app/materialDamage/getDetail")
    fun requestMaterialDamageDetail(
        @Query("damageId") id: String
    ): Observable<BaseBean<MaterialDamageDetailBean>>

    /**
     * Returns the whole log as a list, not paged.
     */
    @GET("api/ins/app/operateLog/getLog")
    fun requestMaterialDamageLog(
        @Query("damageId") id: String
    ): Observable<BaseBean<List<OperateLog>>>


    /**
     * Repair order detail keyed by id, the counterpart of the paged requestDamageRepair list.
     */
    @GET("api/ins/app/repairOrder/detail")
    fun requestDamageRepairDetail(
        @Query("id") id: String
    ): Observable<BaseBean<DemageRepairDetailBean>>

    /**
     * Filters travel in the JSON body, and the result is paged in BasePageBean, like
     * requestMaterialDamage.
     */
    @POST("/api/ins/app/repairOrder/page")
    fun requestDamageRepair(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<BasePageBean<DamageRepair>>>

    /**
     * Abnormal log for a whole recycle order, keyed by ramId. requestPartLog returns the same
     * ExceptionLogBean type for a single part.
     */
    @GET("api/recycle/app/abnormalFeedback/getAbnormalLog")
    fun requestSingleLog(
        @Query("ramId") ramId: String
    ): Observable<BaseBean<List<ExceptionLogBean>>>

    /**
     * The two paged exception queries that follow share the current, queryType and size query
     * parameters and both return SingleExceptionBean pages. The order query is a GET, and the part
     * query is a POST that carries its paging only in the query string.
     */
    @GET("api/recycle/app/abnormalFeedback/getAbnormalPartLog")
    fun requestPartLog(
        @Query("partId") partId: String
    ): Observable<BaseBean<List<ExceptionLogBean>>>

    //回收单异常
    @GET("api/recycle/app/ins/recycleOrder/queryExceptionOrderPage4Ins")
    fun requestSingleException(
        @Query("current") current: Int,
        @Query("queryType") queryType: Int,
        @Query("size") size: Int,
    ): Observable<BaseBean<BasePageBean<SingleExceptionBean>>>

    //零件异常
    @POST("api/recycle/app/ins/recyclePart/queryPickExceptionPage4Ins")
    fun requestPartException(
        @Query("current") current: Int,
        @Query("queryType") queryType: Int,
        @Query("size") size: Int,
    ): Observable<BaseBean<BasePageBean<SingleExceptionBean>>>


    //查询 单信息
    @POST("api/recycle/app/ins/recycleOrder/queryRecycleOrderPage4Ins")
    fun requestRecycleOrder(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<BasePageBean<RecycleOrderBean>>>

    /**
     * requestRecycleOrder above mixes two sources, with paging in the query string and filters in
     * the JSON body. This detail call takes only an id and returns RecycleOrderDetailBean.
     */
    @GET("api/recycle/app/ins/recycleOrder/getRecycleOrderInfo")
    fun requestRecycleOrderInfo(
        @Query("id") id: String
    ): Observable<BaseBean<RecycleOrderDetailBean>>


    //转单
    @POST("api/recycle/app/ins/recycleOrder/transferOrder")
    fun requestTransferOrder(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<Boolean>>

    //针对 零件 异常的处理
    @POST("api/recycle/app/abnormalFeedback/partDisposeAbnormalPart")
    fun requestPartDisposeAbnormal(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<Boolean>>

    //针对 回收单 异常的处理
    @POST("api/recycle/app/abnormalFeedback/rmaDisposeAbnormal")
    fun requestDisposeAbnormal(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<Boolean>>

    /**
     * Returns only a Boolean flag and sends no parameters.
     */
    @GET("api/recycle/app/ins/recycleOrder/recycleButtonShowRed")
    fun requestShowRed(
    ): Observable<BaseBean<Boolean>>

    /**
     * Lists users as TransferUserBean entries and sends no parameters.
     */
    @GET("api/user/app/recycle/getUser")
    fun requestGetUser(
    ): Observable<BaseBean<List<TransferUserBean>>>

    /**
     * Cancelling is a GET with the order id in the query string, and the result is only a Boolean
     * inside BaseBean. The damage and repair actions further down follow the same pattern of an id
     * or RequestBody in and a Boolean out. The exceptions are getCheckEmpEmpLists and
     * getSeriesByBrandCode, which skip the BaseBean wrapper, and the lookups for brands, models,
     * suppliers and images.
     */
    @GET("api/recycle/app/ins/recycleOrder/cancelOrder")
    fun requestcancelOrder(
        @Query("id") id: String
    ): Observable<BaseBean<Boolean>>

    //保险直接关闭维修单
    @GET("/api/ins/app/repairOrder/close")
    fun repairClose(
        @Query("id") id: String
    ): Observable<BaseBean<Boolean>>

    //物损退件
    @POST("/api/ins/app/materialDamage/back")
    fun damageBack(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<Boolean>>

    //切换物损业务
    @POST("/api/ins/app/repairOrder/switchDamageBusi")
    fun changeBusi(
        @Body bodyParams: RequestBody,
    ): Observable<BaseBean<Boolean>>

    //获取物损详情的查勘定损单
    @GET("api/ins/app/materialDamage/getCheckEmpEmpLists")
    fun getCheckEmpEmpLists(
        @Query("materialDamageId") materialDamageId: String
    ): Observable<CheckEmpEmpBean>

    //指派查勘员定损员
    @POST("/api/ins/app/materialDamage/dispatchCheckEmp")
    fun dispatchCheckEmp(
        @Body bodyParams: RequestBody
    ): Observable<BaseBean<Boolean>>

    //根据品牌查询车系
    @GET("/api/ins/app/materialDamage/getSeriesByBrandCode")
    fun getSeriesByBrandCode(
        @Query("brandCode") brandCode: String
    ): Observable<VehicleSeriesResponse>

    //分页查询供应商
    @POST("api/ins/app/materialDamage/pageCollectionDamageSupplier")
    fun selectSupplierMatch(
        @Body body: RequestBody
    ): Observable<BaseBean<SelectSupplierBean>>

    //获得车型
    @GET("/api/ins/app/materialDamage/getModelBySeriesCode")
    fun getModelBySeriesCode(
        @Query("seriesCode") seriesCode: String
    ): Observable<BaseBean<List<VehicleModel>>>

    //物损上报询价
    @POST("/api/ins/app/materialDamage/checkPublish")
    fun publishDamageToInquiry(
        @Body bodyParams: RequestBody
    ): Observable<BaseBean<Boolean>>

    //根据维修类型匹配供应商
    @GET("api/ins/app/materialDamage/match")
    fun damageSupplierMatch(
        @Query("districtId") districtId: String,
        @Query("insId") insId: String,
        @Query("typeId") typeId: String
    ): Observable<BaseBean<List<DamageSupplier>>>

    //选中供应商竞价
    @POST("/api/ins/app/materialDamage/winBid")
    fun damageWinBid(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    //直接中标
    @POST("/api/ins/app/materialDamage/directlyWinBid")
    fun innerWinBid(
        @Body bodyParams: RequestBody
    ): Observable<BaseBean<Boolean>>

    //根据首字母查询品牌
    @GET("/api/ins/app/materialDamage/getBrandByNameInitial")
    fun getBrandByNameInitial(
        @Query("nameInitial") nameInitial: String
    ): Observable<BaseBean<List<VehicleBrand>>>

    //定损单无效
    @GET("/api/ins/app/materialDamage/doInvaild")
    fun doInvaild(
        @Query("damageId") damageId: String
    ): Observable<BaseBean<Boolean>>

    //定损单修改图片
    @POST("/api/ins/app/materialDamage/editDamagePic")
    fun editMaterialDamageImage(
        @Body body: RequestBody
    ): Observable<BaseBean<Boolean>>

    //获取定损单图片
    @GET("/api/ins/app/operateLog/getImgList")
    fun getMaterialDamageImage(
        @Query("logId") id: String
    ): Observable<BaseBean<List<String>>>


}

/*
 * Declares Retrofit endpoints that move orders, enquiry bills and slips to another organization,
 * and that list or add the garages they can go to. Each POST takes a RequestBody that the caller
 * builds, and every reply comes wrapped in BaseBean. Only the order transfer returns a Single,
 * which gives one result or an error; the others return Observable.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean
import com.cyradex.autoparts.beans.recovery.OrgAddressBean

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin callers of getEnquiryOrgList may leave out current, name and size, which then send 1,
 * empty and 10. getLastRecycleGarageInfo sends garageId as a query next to its body, and
 * transferOrder leaves its payload type open.
 */
interface TransferOrderApi {

	/**
	 * 转移订单
	 */
	@POST("api/ins/app/order/turnOrderToGarage")
	fun orderTransferOrder(
		@Body param: RequestBody
	): Single<BaseBean<Boolean>>

	/**
	 * 转移询价单
	 */
	@POST("api/ins/app/inquiry/changeOrder")
	fun enquiryTransferOrder(
		@Body param: RequestBody
	): Observable<BaseBean<Boolean>>

	/**
	 * 询价单二级列表
	 */
	@GET("api/ins/app/delivery/getGarageAndDefault")
	fun getEnquiryOrgList(
		@Query("current") current: Int = 1,
		@Query("source") source: String,
		@Query("name") name: String = "",
		@Query("size") size: Int = 10
	): Observable<BaseBean<BasePageBean<TransferEnquiryOrgBean>>>

	/**
	 *  获取上次回收的修理厂信息
	 */
	@POST("api/recycle/app/ins/recycleOrder/getLastRecycleGarageInfo")
	fun getLastRecycleGarageInfo(
		@Body requestBody: RequestBody,
		@Query("garageId") id:String
	): Observable<BaseBean<OrgAddressBean>>



	/**
	 * 添加询价单详情地址
	 */
	@POST("api/user/app/organization/addGarageByInsurance")
	fun addEnquiryAddress(
		@Body requestBody: RequestBody
	): Observable<BaseBean<TransferEnquiryOrgBean>>

	/**
	 * 转移单据
	 */
	@POST("api/slip/slip")
	fun transferOrder(
		@Body requestBody: RequestBody
	): Observable<BaseBean<*>>
}

/*
 * Retrofit endpoints for org users and their roles, each declared as an RxJava Observable of a
 * BaseBean envelope. Write calls take a raw RequestBody, so the caller must serialize the payload
 * and choose its media type.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.repair.bean.MemberJiaoBean
import com.cyradex.repair.bean.MemberRoleAndDataBean
import com.cyradex.repair.bean.MemberRoleBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberManagementApi {
    @GET("api/user/app/orgUser/getUserTypeList")
    fun getRole(): Observable<BaseBean<List<MemberRoleBean>>>

    @GET("api/user/app/orgUser/getRoleAndDataScopeByUserType")
    fun getRoleAndData(@Query("userType") userType: Int): Observable<BaseBean<MemberRoleAndDataBean>>

    @POST("api/user/app/orgUser/saveOrgUser")
    fun modifyMember(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    @POST("api/user/app/orgUser/opOrgUserStatus")
    fun changeMemberStatus(@Body body: RequestBody): Observable<BaseBean<Boolean>>

    /**
     * Paged list: current and size go in the query, while the filter travels as the body. A Kotlin
     * caller that omits size gets 10.
     */
    @POST("api/user/app/orgUser/getOrgUserList")
    fun getMemberList(
        @Query("current") pages:Int,
        @Query("size") size:Int = 10,
        @Body body: RequestBody
    ): Observable<BaseBean<BasePageBean<MemberManagementBean>>>


    @GET("api/user/app/userRole/getRepairRole")
    fun getJiao(): Observable<BaseBean<List<MemberJiaoBean>>>
}

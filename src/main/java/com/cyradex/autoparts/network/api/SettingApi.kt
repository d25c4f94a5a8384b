package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.Notification
import com.cyradex.autoparts.beans.UpdateBean
import com.cyradex.autoparts.module.me.data.CommonProblem

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 设置API接口
 */
interface SettingApi {

    /**
     * 常见问题列表
     */
    @GET("api/user/feedback/CommonQuestionDTO")
    fun commonProblem(): Observable<BaseBean<List<CommonProblem>>>

    /**
     * 检查APP更新
     */
    @POST("api/user/checkAppUpdate")
    fun checkUpdate(@Body body: RequestBody): Observable<BaseBean<UpdateBean>>

    /**
     * 用户明示提交数据
     */
    @GET("api/user/sysConfig/updateNotificationPanel")
    fun updateNotificationPanel(): Observable<BaseBean<Boolean>>

    /**
     * 获取用户明示内容
     */
    @GET("api/user/sysConfig/getNotificationPanel")
    fun getNotificationPanel(): Observable<BaseBean<Notification>>

    /**
     * 意见反馈
     */
    @POST("api/user/feedback/add/feedback")
    fun addFeedback(@Body body: RequestBody): Observable<BaseBean<Boolean>>
}

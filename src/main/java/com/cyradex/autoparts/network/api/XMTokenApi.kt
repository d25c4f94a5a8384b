/*
 * Declares one GET with no parameters, whose BaseBean reply carries an XMTokenBean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean

import io.reactivex.Observable

import retrofit2.http.GET

interface XMTokenApi {
    /**
     * 获取新迈token
     */
    @GET("api/auto/app/standardData/getMjToken")
    fun getToken(
    ): Observable<BaseBean<XMTokenBean>>
}

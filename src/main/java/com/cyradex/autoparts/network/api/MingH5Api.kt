/*
 * Part lookup endpoints, all POSTs whose body the caller builds. Two return BaseBean-wrapped
 * lists, and findPartByRecommend returns a single FindPartBean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.ming.PartBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface MingH5Api {
    @POST("api/auto/app/standardData/queryPartByKey")
    fun queryPartByKey(@Body requestBody: RequestBody): Observable<BaseBean<List<PartBean>>>

    @POST("api/auto/app/standardData/part/findPartByRecommend")
    fun findPartByRecommend(@Body requestBody: RequestBody): Observable<BaseBean<FindPartBean>>

    /**
     * Selected and FindPartBean resolve from this package, so they need no import.
     */
    @POST("api/auto/app/standardData/searchByKeyword")
    fun searchByKeyword(@Body requestBody: RequestBody): Observable<BaseBean<List<Selected>>>
}

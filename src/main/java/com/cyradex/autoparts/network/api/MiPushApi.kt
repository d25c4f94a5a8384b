/*
 * Posts a caller-built request body to add a user device. The emitted BaseBean carries a Boolean.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface MiPushApi {
    @POST("api/user/app/user/addUserDevice")
    fun commit(@Body requestBody: RequestBody): Observable<BaseBean<Boolean>>
}

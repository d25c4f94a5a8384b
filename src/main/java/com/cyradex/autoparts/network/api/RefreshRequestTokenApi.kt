/*
 * Unlike the other APIs, this returns a Retrofit Call, which can be run synchronously with
 * execute() to refresh the token.
 */
package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.RefreshTokenBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshRequestTokenApi {
    @POST("api/auth/oauth/token")
    fun refreshToken(@Body body: RequestBody): Call<BaseBean<RefreshTokenBean>>
}

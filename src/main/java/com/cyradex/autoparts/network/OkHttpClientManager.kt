/*
 * Builds a new OkHttpClient on every call, with 60-second read and connect timeouts, retry on
 * connection failure and a CookieStore cookie jar tied to the application instance. When logging
 * is enabled, LoggingInterceptor is added before the caller's interceptors, which follow in the
 * order given.
 */
package com.cyradex.autoparts.network

import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.network.cookie.CookieStore
import com.cyradex.autoparts.network.interceptor.LoggingInterceptor
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object OkHttpClientManager {
    @JvmStatic
    fun getInstance(vararg interceptors: Interceptor): OkHttpClient {
        // Forwards the vararg as an array, so openLogger keeps its default of true.
        return getInstance(interceptors)
    }

    @JvmStatic
    fun getInstance(interceptors: Array<out Interceptor>, openLogger: Boolean = true): OkHttpClient {
        val builder = OkHttpClient()
            .newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cookieJar(CookieStore.getInstance(BaseApplication.getInstance()))
        if (openLogger) {
            builder.addInterceptor(LoggingInterceptor())
        }
        if (interceptors.isNotEmpty()) {
            interceptors.forEach { builder.addInterceptor(it) }
        }

        return builder.build()
    }
}

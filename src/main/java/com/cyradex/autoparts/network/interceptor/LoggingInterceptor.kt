/*
 * Each call is logged twice under the tag OkHttp. The first entry is written before the call is
 * sent and holds the whole request body read as UTF-8, or nothing for a request without a body
 * such as GET. The second is written after the response arrives.
 */
package com.cyradex.autoparts.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs every request (method, URL, body) and its response (code, time taken, body).
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        Log.d(TAG, "--> ${request.method} ${request.url}\n$requestBody")
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        // The time covers the rest of the chain, network included.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        // peekBody leaves the body unread for the caller.
        val responseBody = response.peekBody(MAX_LOGGED_BODY).string()
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)\n$responseBody")
        return response
    }

    companion object {
        private const val TAG = "OkHttp"
        /**
         * This is 1 MiB; a longer response body is logged only up to this many bytes.
         */
        private const val MAX_LOGGED_BODY = 1024L * 1024L
    }
}

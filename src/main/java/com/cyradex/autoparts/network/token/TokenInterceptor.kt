/*
 * Attaches auth headers to each request and recovers once from an expired session. URLs containing
 * the OAuth login or token paths get Basic auth from JNI.getLoginAuthToken(). All others get the
 * stored token type and access token, which RefreshTokenRequest keeps current. Expiry is detected
 * from an HTTP 401 or from a 200 body whose errCode equals CODE_NOT_LOGIN. Either way the refresh
 * runs under the shared lock, the first response is closed and the request is sent again with the
 * new token. VIN_LIMIT and OE_LIMIT codes instead post a VipEvent.
 */
package com.cyradex.autoparts.network.token

import android.webkit.WebSettings

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.utils.other.JNI

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.ReentrantLock

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus

/**
 * Adds the authorization headers and refreshes the token when the server reports it expired.
 * Login and token endpoints use Basic authentication, all others the stored access token.
 */
class TokenInterceptor : Interceptor {

    /**
     * The lock is created lazily and held in the companion, so every instance shares one lock.
     */
    companion object {
        private const val RESPONSE_PARAM_ERROR_CODE = "errCode"
        val reentrantLock by lazy {
            ReentrantLock()
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(
            if (request.url.toString().contains("api/auth/oauth/login") ||
                request.url.toString().contains("api/auth/oauth/token")
            ) {
                createNewRequest(request, true)
            } else {
                createNewRequest(request, false)
            }
        )
        // The retry goes through proceed only once; if it also fails, that response goes to the
        // caller as is.
        if (response.code == 401) {
            reentrantLock.lock()
            try {
                RefreshTokenRequest.refreshToken()
            } finally {
                reentrantLock.unlock()
            }
            // Closing releases the first response's body and connection before the second proceed.
            response.close()
            // The retry always uses the stored access token, read after the refresh has written
            // it.
            return chain.proceed(createNewRequest(response.request, false))
        } else if (response.code == 200) {
            val responseBody = response.body
            val source = responseBody?.source()
            // Requesting Long.MAX_VALUE loads the whole body into the source's buffer without
            // consuming it.
            source?.request(java.lang.Long.MAX_VALUE)
            val buffer = source?.buffer
            // For example, "text/plain; charset=ISO-8859-1" decodes as ISO-8859-1, while
            // "application/json" or a missing Content-Type falls back to UTF-8.
            val charset = if (responseBody?.contentType() != null) {
                responseBody.contentType()!!.charset() ?: StandardCharsets.UTF_8
            } else {
                StandardCharsets.UTF_8
            }
            // Read a copy so the body stays available to the caller
            val bodyString = buffer?.clone()?.readString(charset)
            val result = bodyString?.let {
                // A plain substring test comes first, so JSON is parsed only when the text errCode
                // appears.
                if (it.contains(RESPONSE_PARAM_ERROR_CODE)) {
                    val errorCode = JsonParser().parse(bodyString).asJsonObject.get(RESPONSE_PARAM_ERROR_CODE).asString
                    if (errorCode == NetRespCodeEnum.CODE_NOT_LOGIN.value) {
                        reentrantLock.lock()
                        try {
                            RefreshTokenRequest.refreshToken()
                        } finally {
                            reentrantLock.unlock()
                        }
                        response.close()
                        return chain.proceed(createNewRequest(response.request, false))
                    } else if (errorCode == NetRespCodeEnum.VIN_LIMIT.value ||
                        errorCode == NetRespCodeEnum.OE_LIMIT.value
                    ) {
                        // The VipEvent carries the errCode string, and the response itself passes
                        // through unchanged.
                        EventBus.getDefault().post(VipEvent(JsonParser().parse(bodyString).asJsonObject.get(RESPONSE_PARAM_ERROR_CODE).asString))
                    }
                    TransferData(null)
                } else Otherwise
            }
        }
        // Other statuses, and 200 bodies without a matching errCode, return untouched and still
        // readable, because only a clone of the buffer was read.
        return response
    }

    private fun createNewRequest(
        request: Request,
        isLoginRequest: Boolean
    ): Request {
        // The Basic branch encodes with Kotlin's default UTF-8, matching RefreshTokenInterceptor.
        val authString = if (isLoginRequest) {
            "Basic " + EncodeUtils.base64Encode2String(JNI.getLoginAuthToken().toByteArray())
        } else {
            SPUtils.getInstance().getString("dsb_user_token_type") + " " + SPUtils.getInstance().getString("dsb_user_token")
        }
        // Removing before adding guarantees a single User-Agent and Authorization header.
        return request
            .newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", WebSettings.getDefaultUserAgent(BaseApplication.getInstance()))
            .removeHeader("Authorization")
            .addHeader("Authorization", authString)
            .removeHeader("Accept-Encoding")
            .build()
    }

}

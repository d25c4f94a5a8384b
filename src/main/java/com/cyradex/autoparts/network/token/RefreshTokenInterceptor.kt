/*
 * Rewrites every request before passing it on: User-Agent becomes the platform's default WebView
 * agent, Authorization becomes Basic with the Base64 of the UTF-8 bytes from
 * JNI.getLoginAuthToken(), and Accept-Encoding is removed.
 */
package com.cyradex.autoparts.network.token

import android.webkit.WebSettings

import com.blankj.utilcode.util.EncodeUtils
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.utils.other.JNI

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Replaces the User-Agent and sends the Basic login credentials as Authorization.
 */
class RefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Removing each header before adding it leaves exactly one value, replacing whatever the
        // caller set.
        val request = chain
            .request()
            .newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", WebSettings.getDefaultUserAgent(BaseApplication.getInstance()))
            .removeHeader("Authorization")
            .addHeader("Authorization", "Basic " + EncodeUtils.base64Encode2String(JNI.getLoginAuthToken().toByteArray(charset("UTF-8"))))
            .removeHeader("Accept-Encoding")
            .build()
        return chain.proceed(request)
    }

}

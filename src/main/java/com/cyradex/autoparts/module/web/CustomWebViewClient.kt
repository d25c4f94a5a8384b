/*
 * Keeps every link the page follows inside the same WebView and reduces load failures to a single
 * error() call on the listener passed in. Network and SSL failures always report. HTTP error
 * responses report only for the main frame. The legacy error overload reports only below Android
 * M, so one failure is not reported by both overloads. Each callback logs before calling its
 * superclass.
 */
package com.cyradex.autoparts.module.web

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.orhanobut.logger.Logger

class CustomWebViewClient(var jsErrorListener: JsErrorListener) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing it to another app.
        request?.url?.let { view!!.loadUrl(it.toString()) }
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Logger.e(error.toString())
        jsErrorListener.error()
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        Logger.e(error.toString())
        jsErrorListener.error()
        // The default WebViewClient handling cancels the load, so the insecure page is never
        // shown.
        super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        Logger.e(errorResponse.toString())
        // A failed image or script must not replace a page that otherwise loaded.
        if (request?.isForMainFrame == true) {
            jsErrorListener.error()
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.e(description.toString())
            jsErrorListener.error()
        }
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    interface JsErrorListener{
        fun error()
    }
}

/*
 * Web client for the share page that keeps every link in the same web view and shows the loading
 * indicator when a page starts. When a page finishes, it requests file permission and passes the
 * outcome to ShareFileListener.
 */
package com.cyradex.autoparts.module.enquiry

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.cyradex.autoparts.utils.PermissionGet
import kotlin.jvm.internal.Ref

internal class ShareWebViewClientRS(
    private val activity: ParityDetailRSActivity,
    private val llSave: Ref.ObjectRef<LinearLayout>
) :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.e("UrlLoading", url)
        // Loading the URL here and returning true keeps navigation inside this web view instead of
        // handing it elsewhere.
        view.loadUrl(url)
        return true
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        activity.showDialogLoading("")
        Log.e("onPageStarted", "开始加载")
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e("onPageFinished", "加载完成")
        PermissionGet.file(
            activity,
            "保存图片",
            ShareFileListener(llSave, view, activity)
        )
        super.onPageFinished(view, url)
    }
}

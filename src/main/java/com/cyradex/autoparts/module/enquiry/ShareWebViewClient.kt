/*
 * Web view client for the share page. It keeps every link inside the same web view and shows the
 * activity's loading dialog when a page starts. When the page finishes, it asks for file
 * permission, then screenshots the page and saves it through SaveBitMap under the activity's time
 * name. Both permission outcomes re-enable the save row, hide the loading dialog and dismiss the
 * share dialog.
 */
package com.cyradex.autoparts.module.enquiry

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.WebViewScreenShotUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShareWebViewClient(private val activity: ParityDetailActivity, private val llSave: LinearLayout
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        //自己通过调用链接打开
        view.loadUrl(url)
        // Returning true after loadUrl tells the web view that the app has handled the URL itself.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        activity.showDialogLoading("")
        Log.e("onPageStarted", "开始加载")
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e("onPageFinished", "加载完成")
        PermissionGet.file(activity, "保存图片", object : PermissionGet.OnFileListener {
            override fun onFileOn() {
                llSave.isEnabled = true
                CoroutineScope(Dispatchers.Main).launch {
                    // Waits one second on the main thread before the page is captured.
                    delay(1000)
                    val shot = view?.let { WebViewScreenShotUtils.shotWebView(it) }
                    activity.hideDialogLoading()
                    activity.mShareDialog.dismiss()
                    // The toast reports success or failure from SaveBitMap's boolean result.
                    if (WebViewScreenShotUtils.SaveBitMap(activity, activity.timeName, shot)) {
                        Toast.makeText(activity, "图片保存成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "图片保存异常,请联系客服处理", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun onFileDisable() {
                llSave.isEnabled = true
                activity.hideDialogLoading()
                activity.mShareDialog.dismiss()
                Toast.makeText(activity, "图片保存异常,请联系客服处理", Toast.LENGTH_SHORT).show()
            }

        })
        super.onPageFinished(view, url)
    }
}

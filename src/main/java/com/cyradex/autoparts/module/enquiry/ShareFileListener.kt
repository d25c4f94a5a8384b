/*
 * Handles the result of the file-permission request made after the share page finishes loading.
 * When permission is granted, it waits one second on the main thread and screenshots the web view.
 * It then closes the loading indicator and the share dialog, saves the bitmap under the activity's
 * timeName, and toasts success or failure. When permission is denied, it does the same cleanup and
 * toasts failure.
 */
package com.cyradex.autoparts.module.enquiry

import android.widget.LinearLayout
import android.widget.Toast
import android.webkit.WebView
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.WebViewScreenShotUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShareFileListener(
    private val llSave: Ref.ObjectRef<LinearLayout>,
    private val webView: WebView?,
    private val activity: ParityDetailRSActivity
) : PermissionGet.OnFileListener {
    override fun onFileOn() {
        // Re-enables the save row that ShareLoadUrlAction disabled while the page loaded.
        llSave.element.isEnabled = true
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            val webBitmap = webView?.let {
                WebViewScreenShotUtils.shotWebView(it)
            }
            activity.hideDialogLoading()
            activity.mShareDialog.dismiss()
            if (WebViewScreenShotUtils.SaveBitMap(activity, activity.timeName, webBitmap)) {
                Toast.makeText(activity, "图片保存成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, "图片保存异常,请联系客服处理", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFileDisable() {
        llSave.element.isEnabled = true
        activity.hideDialogLoading()
        activity.mShareDialog.dismiss()
        Toast.makeText(activity, "图片保存异常,请联系客服处理", Toast.LENGTH_SHORT).show()
    }
}

/*
 * Starts loading the share page. It stamps timeName with the current milliseconds, loads the share
 * URL with the inquiry id appended as a query, and disables the save row until loading ends.
 */
package com.cyradex.autoparts.module.enquiry

import android.widget.LinearLayout
import com.cyradex.autoparts.utils.RealHeightWebView
import kotlin.jvm.internal.Ref

internal class ShareLoadUrlAction(
    private val activity: ParityDetailRSActivity,
    private val llSave: Ref.ObjectRef<LinearLayout>,
    private val webView: Ref.ObjectRef<RealHeightWebView>
) : () -> Unit {
    override fun invoke() {
        activity.timeName = System.currentTimeMillis().toString()
        webView.element.loadUrl((activity.mShareInfoBean.url ?: "") + "?inquiryId=" + activity.getInquiryId())
        llSave.element.isEnabled = false
    }
}

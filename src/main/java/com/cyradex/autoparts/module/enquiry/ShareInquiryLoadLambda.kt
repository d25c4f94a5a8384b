/*
 * Loads the share page for the inquiry into the web view. It stamps the activity's time name with
 * the current milliseconds and disables the save row while the page loads.
 */
package com.cyradex.autoparts.module.enquiry

import android.widget.LinearLayout
import com.cyradex.autoparts.utils.RealHeightWebView

class ShareInquiryLoadLambda(
    private val activity: ParityDetailActivity,
    private val llSave: LinearLayout,
    private val webView: RealHeightWebView
) : () -> Unit {
    override fun invoke() {
        activity.timeName = System.currentTimeMillis().toString()
        webView.loadUrl((activity.mShareInfoBean.url ?: "") + "?inquiryId=" + activity.inquiryId)
        llSave.isEnabled = false
    }
}

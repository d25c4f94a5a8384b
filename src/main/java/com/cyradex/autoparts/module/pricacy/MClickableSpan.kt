package com.cyradex.autoparts.module.pricacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.module.login.AgreementActivity

/**
 * Clickable policy text of the privacy screens: a tap opens the privacy agreement page.
 */
class MClickableSpan(private val text: String, private val activity: Activity) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Same extras as the other agreement links: the page URL under "url" in the "bundle" extra.
        val intent = Intent(activity, AgreementActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", Const.getPrivacyagreementUrl())
        intent.putExtra("bundle", bundle)
        activity.startActivity(intent)
    }
}

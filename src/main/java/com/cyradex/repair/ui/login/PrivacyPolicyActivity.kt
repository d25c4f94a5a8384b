/*
 * Shows a privacy-policy screen where one string resource is followed by a tappable link built
 * from a second resource. Users must accept before they can go on to LoginActivity. onCreate sets
 * the layout and status bar, builds the text in showSpannableStr, then wires the two buttons in
 * initView. Declining only opens a dismissible dialog and keeps the user here. Accepting writes a
 * true flag to SPUtils, opens login and finishes this screen.
 */
package com.cyradex.repair.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.module.pricacy.MClickableSpan
import com.cyradex.autoparts.utils.ToolBarUtil
import com.cyradex.cloud.R
import kotlinx.android.synthetic.main.activity_repair_privacy_policy.*

class PrivacyPolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_privacy_policy)
        ToolBarUtil.transparencyBar(this)
        ToolBarUtil.StatusBarLightMode(this)

        var plainText = this.resources.getString(R.string.privacy_policy1);
        var linkText = this.resources.getString(R.string.privacy_policy2);


        showSpannableStr(plainText, linkText)

        initView()
    }


    fun initView() {
        btnNot.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.policy_tips_title)
                .setMessage(R.string.policy_tips_msg)
                .setPositiveButton(R.string.policy_tips_btnOk
                ) { dialog, which -> dialog.dismiss()
                }
                .show()
        }

        btnOk.setOnClickListener {
            // The flag is put before LoginActivity starts, and finish() then removes this screen
            // so pressing back from login does not return to it.
            SPUtils.getInstance().put("dsb_user_policy7.39.0", true)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }


    private fun showSpannableStr(plainText: String, linkText: String){
        val spanableInfo = SpannableString(linkText);
        val span = MClickableSpan(linkText, this);
        // The span covers the whole link text, from 0 to its length. The plain text is set first
        // and the link appended, so only the appended part reacts to taps.
        spanableInfo.setSpan(span, 0, linkText!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text2.setText(plainText);
        text2.append(spanableInfo);
        text2.setMovementMethod(LinkMovementMethod.getInstance());    //设置了这句话，才有效果
    }
}

/*
 * Shows the privacy policy screen and only lets the user move on to login after they consent.
 * onCreate loads the layout, styles the status bar, builds the agreement text through
 * showSpannableStr and then wires the two buttons in initView. Declining only pops an explanatory
 * dialog. Accepting records consent in shared preferences and opens LoginActivity.
 */
package com.cyradex.autoparts.module.pricacy

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.utils.ToolBarUtil

class PrivacyPolicyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_policy)
        ToolBarUtil.transparencyBar(this)
        ToolBarUtil.StatusBarLightMode(this)
        val ShowText1 = resources.getString(R.string.privacy_policy1)
        val ShowText2 = resources.getString(R.string.privacy_policy2)
        showSpannableStr(ShowText1, ShowText2)
        initView()
    }

    fun initView() {
        // The dialog's only button just dismisses it, so declining leaves the user on this screen.
        findViewById<TextView>(R.id.btnNot).setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.policy_tips_title)
                .setMessage(R.string.policy_tips_msg)
                .setPositiveButton(R.string.policy_tips_btnOk) { dialog, id ->
                    dialog.dismiss()
                }.show()
        }

        findViewById<TextView>(R.id.btnOk).setOnClickListener {
            SPUtils.getInstance().put("dsb_user_policy7.39.0", true)
            startActivity(Intent(this, LoginActivity::class.java))
            // finish removes this screen from the back stack, so pressing Back from login does not
            // return here.
            finish()

        }
    }

    private fun showSpannableStr(
        Authorized: String,
        PrivacyPolicy: String
    ) {
        val msp = SpannableString(PrivacyPolicy)
        // The span runs from 0 to the policy string's length, so every character of the appended
        // policy text is clickable.
        msp.setSpan(
            MClickableSpan(PrivacyPolicy, this),
            0,
            PrivacyPolicy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.text2).setText(Authorized)
        findViewById<TextView>(R.id.text2).append(msp)
        // LinkMovementMethod is what lets the TextView pass taps on to the clickable span; without
        // it the appended text would not respond.
        findViewById<TextView>(R.id.text2).setMovementMethod(LinkMovementMethod.getInstance())

    }


}

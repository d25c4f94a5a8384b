/*
 * Screen for resetting a password with a phone number, a verification code and a new password
 * typed twice. Each click first passes EventSmart.click(), then the input checks, and then goes to
 * ChangePwdPresenter. The presenter's results come back through the ChangePwdView callbacks. One
 * 60-second countdown is shared by the click handler and the callbacks, and it keeps the code link
 * disabled while it runs.
 */
package com.cyradex.autoparts.module.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.extensions.is11PhoneNum
import com.cyradex.autoparts.module.login.presenter.ChangePwdPresenter
import com.cyradex.autoparts.module.login.view.ChangePwdView
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart

@CreatePresenter(ChangePwdPresenter::class)
class ChangePasswordActivity : BaseMvpActivityWithEditTextWithBack<ChangePwdView, ChangePwdPresenter>(), ChangePwdView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password_delivery)
        ButterKnife.bind(this)
        initView()
    }

    override fun onDestroy() {
        // Cancelled before super so that no later tick or finish writes into the views of a
        // destroyed screen.
        countDownTimer.cancel()
        super.onDestroy()
    }

    @JvmField
    @BindView(com.cyradex.cloud.R.id.et_phone)
    internal var sEtPhone: EditText? = null
    @JvmField
    @BindView(com.cyradex.cloud.R.id.et_code)
    internal var sEtCode: EditText? = null
    @JvmField
    @BindView(com.cyradex.cloud.R.id.et_new_pwd)
    internal var sEtNewPwd: EditText? = null
    @JvmField
    @BindView(com.cyradex.cloud.R.id.et_new_pwd2)
    internal var sEtNewPwd2: EditText? = null
    @JvmField
    @BindView(com.cyradex.cloud.R.id.btn_submit)
    internal var sBtnSubmit: Button? = null
    @JvmField
    @BindView(com.cyradex.cloud.R.id.tv_get_code)
    internal var sTvGetCode: TextView? = null

    @OnClick(com.cyradex.cloud.R.id.tv_get_code, com.cyradex.cloud.R.id.btn_submit)
    fun onViewClicked(view: View) {
        // When EventSmart.click() reports false, the click is dropped entirely.
        if (!EventSmart.click()) {
            return
        }

        when (view.id) {
            com.cyradex.cloud.R.id.tv_get_code -> if (checkoutPhone()) {
                // The code link is disabled before the request is sent. onFinish re-enables it,
                // also at once after a failed request (requestCodeFail).
                countDownTimer.start()
                sTvGetCode!!.isFocusable = false
                sTvGetCode!!.isClickable = false
                mvpPresenter!!.requestCode(sEtPhone!!.text.toString())
            }
            // Submit checks the phone again because it may have been edited after the code was
            // sent. Because && short-circuits, only the first failing field shows an error.
            com.cyradex.cloud.R.id.btn_submit -> if (checkoutPhone() && checkoutInput()) {
                mvpPresenter!!.changePwd(sEtPhone!!.text.toString(), sEtCode!!.text.toString(), sEtNewPwd!!.text.toString())
            }
            else -> {
            }
        }

    }

    private fun checkoutPhone(): Boolean {
        val result = sEtPhone!!.text.toString().is11PhoneNum()
        if (!result) sEtPhone!!.error = "请输入正确的手机号"
        return result
    }

    /**
     * Stops at the first failure, in this order: code present, new password 6 to 20 characters,
     * both entries equal. For example, a 5-character password fails the length step, and the match
     * is never checked.
     */
    private fun checkoutInput(): Boolean {
        if (TextUtils.isEmpty(sEtCode!!.text.toString())) {
            sEtCode!!.error = "请输入验证码"
            return false
        }
        if (sEtNewPwd!!.text.toString().length < 6 || sEtNewPwd!!.text.toString().length > 20) {
            sEtNewPwd!!.error = "密码长度应为：6~20字符"
            return false
        }

        // By this point the first entry is 6 to 20 characters, so this step rejects an empty or
        // different second entry.
        if (TextUtils.isEmpty(sEtNewPwd!!.text.toString()) || TextUtils.isEmpty(sEtNewPwd2!!.text.toString()) || sEtNewPwd!!.text.toString() != sEtNewPwd2!!.text.toString()) {
            sEtNewPwd2!!.error = "请两次输入相同的密码"
            return false
        }


        return true
    }

    /**
     * Runs for 60 s with 1 s ticks. The shown seconds come from integer division of the remaining
     * milliseconds, so 59,999 ms displays as 59.
     */
    protected var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val time = (millisUntilFinished / 1000).toInt().toString()
            sTvGetCode!!.text = getString(R.string.get_code_X, time)
        }

        override fun onFinish() {
            sTvGetCode!!.text = resources.getString(R.string.get_code)
            sTvGetCode!!.isClickable = true
            sTvGetCode!!.isFocusable = true
        }
    }

    override fun requestCodeSuccess(result: String) {
        ToastMan.show("发送验证码成功")
    }

    /**
     * CountDownTimer.cancel does not invoke onFinish, so onFinish is called directly to re-enable
     * the code link at once.
     */
    override fun requestCodeFail() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    override fun requestChangePwdSuccess() {
        ToastMan.show("修改密码成功")
        finish()
    }

    override fun requestChangePwdFail() {


    }
}

/*
 * Password-reset screen: the user types a phone number, asks for an SMS code, then submits the
 * code and a new password entered twice. The code button checks the phone number, disables itself
 * and runs a one-minute countdown while the model requests the code. Any refusal or error stops
 * the countdown early and re-enables the button. Submit checks the phone number and the other
 * inputs, then shows a loading view while the model changes the password. The activity closes only
 * on success. The shared timer is cancelled in onDestroy.
 */
package com.cyradex.repair.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.is11PhoneNum
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.model.ChangePwdModel
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R
import kotlinx.android.synthetic.main.activity_repair_forget_pwd.*

class ForgetPwdActivity : BaseActivityWithBack() {

    private val mChangePwdModel by lazy { ChangePwdModel() }

    // The timer runs 60 s in total and ticks every second.
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder. For example, 59,400 ms left shows 59.
            tv_get_code.text = "重新获取 (${(millisUntilFinished / 1000).toInt()})"
        }

        override fun onFinish() {
            tv_get_code.text = "重新获取"
            // Re-enabling the button here is the only way it becomes usable again after a request,
            // whether the countdown ends naturally or early.
            tv_get_code.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_forget_pwd)

        ImmersionBar.with(this)
            .fullScreen(true)
            .init()

        // ic_back closes the screen without confirming.
        ic_back.singleClick {
            finish()
        }

        iv_see2.singleClick {
            DialogPrompt().showChangePwdDialog(
                this,
                "温馨提示",
                "确定要修改吗",
                "取消",
                "确定"
            ) {

            }
        }

        tv_get_code.setOnClickListener {
            checkoutPhone().yes {
                // The countdown starts as soon as the phone number passes, before the server
                // answers; a refusal or a request error stops it.
                tv_get_code.isEnabled = false
                countDownTimer.start()
                mChangePwdModel.getCode(
                    et_phone.text.toString().trim(),
                    {
                        it.isSuccess.yes {
                            ToastMan.show("发送验证码成功！")
                        }.otherwise {
                            countDownTimer.cancel()
                            // cancel() does not trigger onFinish, so it is called directly to
                            // restore the label and re-enable the button.
                            countDownTimer.onFinish()
                            ToastMan.show(it.message)
                        }
                    },
                    {
                        it.printStackTrace()
                        Log.e("tx", "get sms code error : $it")
                        countDownTimer.cancel()
                        countDownTimer.onFinish()
                        ToastMan.show("获取验证码失败！")
                    }
                )
            }
        }

        btn_submit.publishClick {
            // Because && short-circuits, checkoutInput runs only when the phone number is valid,
            // so only one field error shows at a time.
            if (checkoutPhone() && checkoutInput()) {

                showNewLoading()

                mChangePwdModel.changePwd(et_phone.text.toString().trim(), et_code.text.toString().trim(), et_new_pwd.text.toString().trim(),
                    {
                        // The loading view is dismissed first in both callbacks, so it never stays
                        // up whatever the result.
                        dismissNewLoading()

                        it.isSuccess.yes {
                            ToastMan.show("修改密码成功")
                            finish()
                        }.otherwise {
                            // A server refusal passes its code and message to the base class
                            // handler rather than a fixed toast.
                            onRequestFail(it.code, it.message)
                        }
                    },
                    {
                        dismissNewLoading()
                        ToastMan.show("修改密码失败！")
                    }
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        countDownTimer.cancel()
    }

    // Marks et_phone with an error when the number fails the 11-digit check, then returns the
    // result. Both the code button and submit use it.
    private fun checkoutPhone(): Boolean {
        (et_phone as EditText).text.toString().is11PhoneNum().let {
            if (!it) {
                (et_phone as EditText).error = "请输入正确的手机号"
            }
            return it
        }
    }

    private fun checkoutInput(): Boolean {
        // The checks run in order: code present, password length, then both passwords matching.
        // The first failure shows its error and returns false.
        if (TextUtils.isEmpty(et_code.text.toString())) {
            et_code.showError("请输入验证码")
            return false
        }

        /**
         * 判断密码长度是否是 6~20为字符
         */
        val pwdLength = et_new_pwd.text.toString().length
        // Length is counted on the untrimmed text, and the bounds are inclusive. For example, 5
        // characters is rejected, while 6 and 20 are accepted.
        if (pwdLength !in 6..20) {
            et_new_pwd.showError("密码长度应为：6~20字符")
            return false
        }

        // Both password fields must be non-empty and equal, so a mismatch blocks submit.
        if (TextUtils.isEmpty(et_new_pwd.text.toString())
            || TextUtils.isEmpty(et_new_pwd2.text.toString())
            || et_new_pwd.text.toString() != et_new_pwd2.text.toString()
        ) {
            et_new_pwd2.showError("请两次输入相同的密码")
            return false
        }

        return true
    }

    companion object {
        /**
         * Starts this screen from any Context without extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ForgetPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

}

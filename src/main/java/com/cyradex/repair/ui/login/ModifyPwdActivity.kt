/*
 * Changes the login password. The screen shows the saved phone, validates the old password and the
 * two new-password fields, and sends the old and new passwords to PersonalCenterModel.modifyPwd.
 * On success it closes UserInfoActivity as well as itself. If the server rejects the change, all
 * three password fields are cleared.
 */
package com.cyradex.repair.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.model.PersonalCenterModel
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R
import com.cyradex.repair.ui.user.info.UserInfoActivity
import kotlinx.android.synthetic.main.activity_repair_modify_pwd.*

/**
 * 修改登录密码
 */
class ModifyPwdActivity : BaseActivityWithBack() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_modify_pwd)

        initView()
        val phone = SPUtils.getInstance().getString("dsb_user_phone")
        // Read from the key LoginActivity saves on login; it is only displayed and never sent with
        // the request.
        et_phone?.setText(phone)

        // 保存
        btn_submit.publishClick {
            if (checkoutInput()) {
                // 显示等待框
                showNewLoading()
                // Only the old password and the first new field are sent; the confirmation field
                // is only compared in checkoutInput.
                mChangePwdModel.modifyPwd(
                    et_old_pwd.text.toString(),
                    et_new_pwd.text.toString(),
                    {
                        dismissNewLoading()
                        it.isSuccess.yes {
                            ToastMan.show("修改密码成功")
                            // UserInfoActivity is closed too, so finishing this screen does not
                            // return to it.
                            ActivityUtils.finishActivity(UserInfoActivity::class.java)
                            finish()
                        }.otherwise {
                            // All three fields are cleared, so a retry needs every password typed
                            // again.
                            et_old_pwd.setText("")
                            et_new_pwd.setText("")
                            et_new_pwd2.setText("")
                            onRequestFail(it.code, it.message)
                        }
                    },
                    {
                        // A failed request keeps the typed text, unlike a rejected response.
                        ToastMan.show("修改失败，请稍后重试！")
                        dismissNewLoading()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; the phone is read from preferences instead.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ModifyPwdActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mChangePwdModel by lazy {
        PersonalCenterModel()
    }

    private fun checkoutInput(): Boolean {
        // The old password is only checked for being non-empty.
        if (TextUtils.isEmpty(et_old_pwd?.text.toString())) {
            et_old_pwd.showError("请输入原密码")
            return false
        }
        // Non-empty, matching new passwords of 6-20 characters return true right here. The checks below
        // run only when one is empty, the length is out of range or the two differ, and they pick which
        // field shows the error.
        if (!TextUtils.isEmpty(et_new_pwd?.text.toString()) && !TextUtils.isEmpty(et_new_pwd2?.text.toString()) && et_new_pwd?.text.toString() == et_new_pwd2?.text.toString() && et_new_pwd.text.length in 6..20) {
            return true
        }
        // Example: a new password "abc" (3) flags the first field, and an empty one (0) does too.
        // "abcdef" with a confirmation "abc" flags the confirmation length. Two 6-character
        // entries that differ reach the mismatch error.
        if (et_new_pwd.text.length < 6 || et_new_pwd.text.length > 20) {
            et_new_pwd.showError("密码长度限制6-20位")
        } else if (et_new_pwd2.text.length < 6 || et_new_pwd2.text.length > 20) {
            et_new_pwd2.showError("密码长度限制6-20位")
        } else {
            et_new_pwd2.showError("请两次输入相同的密码")
        }
        return false
    }
}

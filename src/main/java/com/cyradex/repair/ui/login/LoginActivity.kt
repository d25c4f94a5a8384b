/*
 * Runs the repair login screen. It pre-fills the phone field from a saved preference, and the user
 * must tick the agreement icon before logging in. The phone and password fields are then checked
 * and sent to LoginModel.login. On success the returned profile fields are saved to SPUtils and
 * the app opens one of two main screens. The `flag` field is shared state: the two agreement icons
 * set it, and the login button reads it.
 */
package com.cyradex.repair.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.extensions.is11PhoneNum
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.model.LoginModel
import com.cyradex.autoparts.module.login.AgreementActivity
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R
import com.cyradex.repair.ui.MainActivity
import com.cyradex.repair.ui.WSMainActivity
import kotlinx.android.synthetic.main.activity_repair_login.*

class LoginActivity: BaseActivity() {

    // Starts false, so the user must tap the unchecked icon once before login can proceed; the two
    // icon handlers keep it matching whichever icon is visible.
    var flag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_login)
        ImmersionBar.with(this).fullScreen(true).init()

        // 页面数据初始化
        val phone = SPUtils.getInstance().getString("dsb_user_phone")
        // The saved phone comes from a previous successful login, which writes it further down.
        phone?.let {
            et_phone?.setText(phone)
            et_phone?.setSelection(phone.length) // 设置光标位置到最后面
        }

        // 政策
        ic_checked.singleClick {
            // The two icons swap visibility, so only one of them shows at a time.
            flag = false
            ic_checked.visibility = View.GONE
            ic_unchecked.visibility = View.VISIBLE
        }
        ic_unchecked.singleClick {
            flag = true
            ic_checked.visibility = View.VISIBLE
            ic_unchecked.visibility = View.GONE
        }

        // 隐私协议
        tv_xieyi.singleClick {
            // Both agreement links put the URL inside a nested Bundle under the "bundle" extra,
            // not directly on the intent.
            val intent = Intent(this, AgreementActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", Const.getAgreementUrl())
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        tv_service.singleClick {
            val intent = Intent(this, AgreementActivity::class.java)
            val bundle = Bundle()
            bundle.putString("url", Const.getPermissionUrl())
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        // 点击登录
        btn_login.singleClick {
            // The agreement check runs before the field checks, so no field errors appear until
            // the user has agreed.
            if (!flag) {
                ToastMan.show("请您先同意《袋鼠低碳用户协议》、《袋鼠低碳隐私政策》")
                return@singleClick
            }
            // 在以下情况下登录  1和2都满足的情况
            // 1.手机输入正确
            // 2.密码输入正确
            if (
                checkoutTel() && checkoutPwd()
            ) {
                // 收起键盘
                KeyboardUtils.hideSoftInput(this)
                // 显示等待框
                showNewLoading()
                // Reached only when both checks pass. Because && short-circuits, a bad phone skips
                // the password check, so only one field error shows. The first lambda handles a
                // server response and the second a failed request; both dismiss the loading dialog
                // first.
                mLoginModel.login(
                    et_phone.text.toString(),
                    et_pwd.text.toString(),
                    {
                        dismissNewLoading()
                        it.isSuccess.yes {
                            val data = it.data
                            data?.apply {
                                // This phone value is what onCreate here and ModifyPwdActivity
                                // read back later.
                                SPUtils.getInstance().put("dsb_user_phone", this.phone)
                                SPUtils.getInstance().put("dsb_user_name", name)
                                SPUtils.getInstance().put("dsb_user_org_name", orgName)
                                SPUtils.getInstance().put("dsb_user_avatar", avatar)
                                SPUtils.getInstance().put("dsb_user_type", userType)
                            }
                            // A userType of "12" opens WSMainActivity; any other value, including
                            // a null data object, opens MainActivity.
                            if (it.data?.userType == "12") {
                                WSMainActivity.launch(this)
                            } else {
                                MainActivity.launch(this)
                            }
                            // Finishing removes the login screen, so Back from the main screen
                            // does not return here.
                            finish()
                        }.otherwise {
                            // An unsuccessful response passes its code and message to the base
                            // class handler and stays on this screen.
                            onRequestFail(it.code, it.message)
                        }
                    },
                    {
                        dismissNewLoading()
                        ToastMan.show("登陆失败！")
                    }
                )
            }
        }

        // 忘记密码
        tv_forget_pwd.singleClick {
            ForgetPwdActivity.launch(this)
        }
    }

    // Created on first use, which is the first login attempt that passes validation.
    private val mLoginModel: LoginModel by lazy {
        LoginModel()
    }

    /**
     * 检查手机号
     */
    private fun checkoutTel(): Boolean {
        val phoneIsOk = et_phone.text.toString().is11PhoneNum()
        if (!phoneIsOk)
            et_phone.showError("请输入正确的手机号")
        return phoneIsOk
    }

    /**
     * 检查密码
     */
    private fun checkoutPwd(): Boolean {
        // Only emptiness is checked here; there is no length rule, unlike the new password in
        // ModifyPwdActivity.
        if (TextUtils.isEmpty(et_pwd.text.toString())) {
            et_pwd.showError("请输入密码")
            return false
        }
        return true
    }

}

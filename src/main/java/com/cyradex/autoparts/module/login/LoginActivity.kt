/*
 * Runs the login screen. onCreate prefills the saved account, builds a tappable agreement notice
 * and wires the buttons. The login button checks both fields and the consent flag before passing
 * the credentials to the presenter. The presenter answers through the LoginView callbacks:
 * loginSuccess stores the profile fields in SPUtils, posts LoginSuccessEvent and opens
 * MainActivity. When the intent extra "form" is "set", in onCreate or onNewIntent, push is
 * disabled and unregistered and notifications are cleared. isAgreed is the only state shared
 * between the checkbox handler and the login button.
 */
package com.cyradex.autoparts.module.login

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditText
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.extensions.isTrue
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.login.presenter.LoginPresenter
import com.cyradex.autoparts.module.login.view.LoginView
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.value
import com.xiaomi.mipush.sdk.MiPushClient
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus

/***
 * 登录页
 */
@CreatePresenter(LoginPresenter::class)
class LoginActivity : BaseMvpActivityWithEditText<LoginView, LoginPresenter>(), LoginView {

    /**
     * Only the ic_check handler changes this flag, and it starts false on every new instance, so
     * login stays blocked until the checkbox is tapped.
     */
    var isAgreed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)


        // Shuts down push for a fresh launch from the "set" path; onNewIntent repeats this for a
        // reused instance.
        if (intent.getStringExtra("form").value() == "set") {
            MiPushClient.disablePush(this)// 客户端禁用推送
            MiPushClient.unregisterPush(this)
            MiPushClient.clearNotification(this)
        }
        ImmersionBar.with(this).fullScreen(true).statusBarColor("#FFA10D")
            .navigationBarColor("#FFA10D")
            .fitsSystemWindows(true).autoDarkModeEnable(true).init()
        // setSelection(it.length) puts the cursor after the prefilled text; an 11-digit number
        // puts it at 11.
        SPUtils.getInstance().getString("dsb_user_account")?.let {
            et_phone.setText(it)
            et_phone.setSelection(it.length)
        }




        // Without LinkMovementMethod the ClickableSpans from getPrivace would show their colour
        // but ignore taps.
        tv_privacy.movementMethod = LinkMovementMethod.getInstance();
        tv_privacy.text = getPrivace()


        tv_forget_pwd.singleClick {
            forgetPwd()
        }


        // && short-circuits, so with a blank phone checkoutPwd never runs and only the phone error
        // shows.
        btn_login.singleClick {
            (checkoutTel() && checkoutPwd()).isTrue {
                if (!isAgreed) {
                    ToastMan.show("请您先同意《袋鼠保用户协议与隐私政策》、《服务条款》")
                }else{
                    // The checks only reject empty text, so whitespace-only input still reaches
                    // the presenter untrimmed.
                    mvpPresenter.loginAccount(et_phone.text.toString(), et_pwd.text.toString())
                }
            }
        }

        // Flips the flag and swaps the icon together, so the image always matches isAgreed.
        ic_check.singleClick {
            if (isAgreed==false) {
                isAgreed=true
                ic_check.setImageDrawable(resources.getDrawable(R.drawable.ic_checkbox))
            }else{
                isAgreed=false
                ic_check.setImageDrawable(resources.getDrawable(R.drawable.ic_checkbox_un))
            }
        }

        tv_app_website.singleClick {
            copyText2Clipboard("www.shop-site.example", this)
            ToastMan.show("已复制网址！")
        }

    }

    /**
     * onCreate does not run again when an existing instance receives a new intent, so the "set"
     * check is repeated here.
     */
    override fun onNewIntent(intent: Intent?) {
       super.onNewIntent(intent)
        if (intent?.getStringExtra("form").value() == "set") {
            MiPushClient.disablePush(applicationContext)// 客户端禁用推送
            MiPushClient.unregisterPush(applicationContext)
            MiPushClient.clearNotification(this)
        }

    }

    /**
     * 用户协议和隐私政策
     */
    private fun getPrivace():SpannableStringBuilder{
        // Spans are placed by searching for the 《 and 》 marks rather than by fixed offsets. In the
        // text, the first pair covers 5 to 14 and the second 15 to 24. If the text lost these
        // marks, indexOf would return -1 and setSpan would throw.
        val strPrivace = SpannableStringBuilder()
        strPrivace.append("登录即同意《袋鼠保用户协议》、《袋鼠保隐私政策》")
        //设置协议1
        val start1 = strPrivace.toString().indexOf("《")
        // Span ends are exclusive, so +1 keeps the closing 》 (index 13) inside the span, giving
        // 14.
        val end1 = strPrivace.toString().indexOf("》") + 1
        strPrivace.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The URL is put inside a Bundle stored under the extra key "bundle", not as a top-level
        // extra.
        strPrivace.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                val intent=Intent(this@LoginActivity,AgreementActivity::class.java)
                val bundle=Bundle()
                bundle.putString("url",Const.getAgreementUrl())
                intent.putExtra("bundle",bundle)
                startActivity(intent)
            }
        },start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置协议2
        val start2 = strPrivace.toString().indexOf("《",end1)
        // Searching from end1 skips the first pair and finds 》 at 23, so end2 is 24.
        val end2 = strPrivace.toString().indexOf("》",end1) + 1
        strPrivace.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        strPrivace.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                val intent=Intent(this@LoginActivity,AgreementActivity::class.java)
                val bundle=Bundle()
                bundle.putString("url",Const.getPrivacyagreementUrl())
                intent.putExtra("bundle",bundle)
                startActivity(intent)
            }
        },start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return strPrivace
    }

    /**
     * Null fields are stored as "", so these keys never hold null. A null infoBean skips storing
     * but still posts the event and leaves the page.
     */
    override fun loginSuccess(infoBean: UserInfoBean?) {
        infoBean?.apply {
            SPUtils.getInstance().put("dsb_user_phone",phone?:"")
            SPUtils.getInstance().put("dsb_user_name",name?:"")
            SPUtils.getInstance().put("dsb_user_org_name",orgName?:"")
            SPUtils.getInstance().put("dsb_user_avatar",avatar?:"")
            SPUtils.getInstance().put("dsb_user_type",userType?:"")
            SPUtils.getInstance().put("user id",id?:"")
        }
        EventBus.getDefault().post(LoginSuccessEvent())
        exitPage()
    }

    /**
     *  关闭界面
     */
    private fun exitPage() {
        // finish() removes the login page, so pressing back from MainActivity does not return
        // here.
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    override fun forgetPwd() {
        startActivity(Intent(this,ChangePasswordActivity::class.java))
    }


    override fun checkoutTel(): Boolean {
        val isBlankTel = TextUtils.isEmpty(et_phone.text.toString())
        if (isBlankTel) {
            et_phone.showError("请输入手机号")
        }
        return !isBlankTel
    }

    override fun checkoutPwd(): Boolean {
        val isBlankPwd = TextUtils.isEmpty(et_pwd.text.toString())
        if (isBlankPwd) {
            et_pwd.showError("请输入密码")
        }
        return !isBlankPwd
    }

    override fun loginFail() {
    }

    override fun submitBtnAble(isAble: Boolean) {
        btn_login.isClickable=isAble
    }
    /**
     * 复制文字到剪贴板
     */
    private fun copyText2Clipboard(content: String, context: Context) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The trim predicate strips leading and trailing characters at or below U+0020, which
        // covers spaces and control characters.
        clipboardManager.text = content.trim { it <= ' ' }
    }

}

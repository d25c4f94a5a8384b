package com.cyradex.autoparts.module.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.app.BaseActivity

/**
 * 启动页 of both apps: shows the splash, then goes on to the privacy policy until it is agreed,
 * else to the main page when a login is stored, or to login. Each app names its own pages.
 */
abstract class BaseSplashActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable { goNext() }

    /** The app's splash view. */
    protected abstract fun splashView(): View

    protected abstract val privacyPolicyPage: Class<out Activity>

    protected abstract val loginPage: Class<out Activity>

    /** The main page for the stored login. */
    protected abstract fun mainPage(): Class<out Activity>

    /** Registers push with the app's own App. */
    protected abstract fun initPush()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(splashView())
        handler.postDelayed(next, SPLASH_MILLIS)
    }

    private fun goNext() {
        // PrivacyPolicyActivity stores the agreement under this key
        if (!SPUtils.getInstance().getBoolean("dsb_user_policy7.39.0")) {
            startActivity(Intent(this, privacyPolicyPage))
        } else {
            // 同意隐私政策后才注册推送
            initPush()
            // LoginModel stores the token at login; a logout clears it
            val loggedIn = SPUtils.getInstance().getString("dsb_user_token").isNotEmpty()
            startActivity(Intent(this, if (loggedIn) mainPage() else loginPage))
        }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }

    companion object {
        private const val SPLASH_MILLIS = 1500L
    }
}

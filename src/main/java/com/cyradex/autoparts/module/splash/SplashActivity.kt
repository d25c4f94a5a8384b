package com.cyradex.autoparts.module.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.App
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.databinding.ActivitySplashDeliveryBinding
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.pricacy.PrivacyPolicyActivity

/**
 * 启动页: shows the splash, then goes on to the privacy policy until it is agreed, else to the
 * main page when a login is stored, or to login.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashDeliveryBinding
    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable { goNext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashDeliveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handler.postDelayed(next, SPLASH_MILLIS)
    }

    private fun goNext() {
        // PrivacyPolicyActivity stores the agreement under this key
        if (!SPUtils.getInstance().getBoolean("dsb_user_policy7.39.0")) {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        } else {
            // 同意隐私政策后才注册推送
            (application as App).initPush()
            // LoginModel stores the token at login; a logout clears it
            val loggedIn = SPUtils.getInstance().getString("dsb_user_token").isNotEmpty()
            startActivity(Intent(this, if (loggedIn) MainActivity::class.java else LoginActivity::class.java))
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

package com.cyradex.repair.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.databinding.ActivityRepairSplashBinding
import com.cyradex.repair.App
import com.cyradex.repair.ui.MainActivity
import com.cyradex.repair.ui.WSMainActivity
import com.cyradex.repair.ui.login.LoginActivity
import com.cyradex.repair.ui.login.PrivacyPolicyActivity

/**
 * 启动页 of the repair app: shows the splash, then goes on to the privacy policy until it is
 * agreed, else to the main page of the stored user's type when a login is stored, or to login.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivityRepairSplashBinding
    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable { goNext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepairSplashBinding.inflate(layoutInflater)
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
            // LoginModel stores the token at login, LoginActivity the user's type
            val loggedIn = SPUtils.getInstance().getString("dsb_user_token").isNotEmpty()
            val main = if (SPUtils.getInstance().getString("dsb_user_type") == "12") WSMainActivity::class.java
                    else MainActivity::class.java
            startActivity(Intent(this, if (loggedIn) main else LoginActivity::class.java))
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

package com.cyradex.repair.ui.splash

import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.databinding.ActivityRepairSplashBinding
import com.cyradex.autoparts.module.splash.BaseSplashActivity
import com.cyradex.repair.App
import com.cyradex.repair.ui.MainActivity
import com.cyradex.repair.ui.WSMainActivity
import com.cyradex.repair.ui.login.LoginActivity
import com.cyradex.repair.ui.login.PrivacyPolicyActivity

/**
 * 启动页 of the repair app: shows the splash, then goes on to the privacy policy until it is
 * agreed, else to the main page of the stored user's type when a login is stored, or to login.
 */
class SplashActivity : BaseSplashActivity() {

    override val privacyPolicyPage = PrivacyPolicyActivity::class.java

    override val loginPage = LoginActivity::class.java

    override fun splashView() = ActivityRepairSplashBinding.inflate(layoutInflater).root

    // LoginActivity stores the user's type
    override fun mainPage() =
        if (SPUtils.getInstance().getString("dsb_user_type") == "12") WSMainActivity::class.java
        else MainActivity::class.java

    override fun initPush() = (application as App).initPush()
}

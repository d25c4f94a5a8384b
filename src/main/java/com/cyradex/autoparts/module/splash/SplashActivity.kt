package com.cyradex.autoparts.module.splash

import com.cyradex.autoparts.App
import com.cyradex.autoparts.databinding.ActivitySplashDeliveryBinding
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.pricacy.PrivacyPolicyActivity

/**
 * 启动页: shows the splash, then goes on to the privacy policy until it is agreed, else to the
 * main page when a login is stored, or to login.
 */
class SplashActivity : BaseSplashActivity() {

    override val privacyPolicyPage = PrivacyPolicyActivity::class.java

    override val loginPage = LoginActivity::class.java

    override fun splashView() = ActivitySplashDeliveryBinding.inflate(layoutInflater).root

    override fun mainPage() = MainActivity::class.java

    override fun initPush() = (application as App).initPush()
}

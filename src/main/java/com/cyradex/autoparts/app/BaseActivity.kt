/*
 * Base activity that sets up an immersive status bar in onCreate and keeps app text size fixed by
 * resetting the resource configuration on every getResources call. It disposes one held RxJava
 * subscription in onDestroy, reuses one lazily built loading dialog, and turns request failure
 * codes into either a login jump or a toast.
 */
package com.cyradex.autoparts.app

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.LoadingDialog
import io.reactivex.disposables.Disposable

open class BaseActivity : AppCompatActivity() {
    /**
     * Assigned by subclasses; onDestroy disposes it through unsubscribe, and a value that is
     * already disposed is skipped.
     */
    @JvmField protected var disposable: Disposable? = null
    private var mNewLoadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarColor()
    }

    protected open fun initStatusBarColor() {
        ImmersionBar.with(this).reset().fullScreen(true).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarDarkFont(true, 0.2f).init()
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        //设置app字体size不随系统字体设置而改变
        val config = Configuration()
        // The defaults include a font scale of 1. Since this runs on every call, any system font
        // scale is overwritten each time resources are read.
        config.setToDefaults()
        //重写使app字体大小不变
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }



        override fun onDestroy() {
        super.onDestroy()
        unsubscribe()
    }

    protected fun unsubscribe() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    fun showNewLoading() {
        // The dialog is built on first use and reused after that, so dismissNewLoading does
        // nothing before the first show.
        if (mNewLoadingDialog==null){
            mNewLoadingDialog = newLoadingDialog()
        }
        if (!isFinishing) {
            mNewLoadingDialog!!.show()
        }
    }

    fun dismissNewLoading() {
        mNewLoadingDialog?.dismiss()
    }

    fun onRequestFail(code: Int, message: String?): Boolean {
        when (code) {
            // Code 60001 goes to onTokenDisabled; any other code shows the message, or a fixed
            // fallback text when the message is null or empty. The method returns false in every
            // case.
            60001 -> onTokenDisabled()
            else -> ToastMan.show(if (TextUtils.isEmpty(message)) "请求数据失败" else message!!)
        }
        return false
    }
    fun onTokenDisabled() {
        BaseApplication.getInstance().jump2Login()
    }
    fun unsubscribe(mDisposable: Disposable?) {
        mDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}

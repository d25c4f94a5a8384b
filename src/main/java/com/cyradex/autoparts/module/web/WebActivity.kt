/*
 * Shows one URL in a WebView with an optional toolbar title, and acts as both the JavaScript
 * bridge's listener and the WebView error listener. launch() puts the URL and title into the
 * Intent, and onCreate reads them back, configures the WebView and then loads the URL. JavaScript
 * bridge methods run off the main thread, so the callbacks here that touch the clipboard, toasts,
 * permissions or finish() post their work with runOnUiThread. A load error hides the WebView and
 * shows a bottom panel whose back control closes the page.
 */
package com.cyradex.autoparts.module.web

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings

import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.web.bridge.Electronic_Letter
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : BaseActivityWithBack(), Electronic_Letter.JsListener,
    CustomWebViewClient.JsErrorListener {
    // Both are filled in onCreate from the launch Intent.
    private var url: String = ""
    private var title: String = ""

    companion object {
        private const val web_url = "web_url"
        private const val web_title = "web_title"
        /**
         * The title defaults to empty, which makes onCreate skip the toolbar setup.
         */
        fun launch(context: Context, url: String, title: String = "") {
            Log.e("launch", url)
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(web_url, url)
            intent.putExtra(web_title, title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            // 使用该属性必须指定状态栏颜色
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        url = CommonUtil.value(intent.getStringExtra(web_url))
        title = CommonUtil.value(intent.getStringExtra(web_title))
        // Only a non-empty title makes the toolbar visible and runs initView.
        if (CommonUtil.isNotEmpty(title)) {
            toolbar.visibility = View.VISIBLE
            toolbar.title = title
            initView()
        }
        // Settings, the bridge and both clients are set before loadUrl, so the first page can
        // already call jsToAndroid and its failures reach error().
        initWebView()
        webview.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings: WebSettings = webview.settings
        webSettings?.setBuiltInZoomControls(false) // 关闭内置缩放
        webSettings?.setDisplayZoomControls(true) // 显示原生的缩放控件
        webSettings?.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings?.setAllowUniversalAccessFromFileURLs(false)
        webSettings?.setAllowFileAccessFromFileURLs(false)
        webSettings?.setSupportZoom(true) // 支持缩放
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true // 设置可以访问文件
        webSettings.allowContentAccess = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 支持通过JS打开新窗口
        webSettings.domStorageEnabled = true // 设置支持DOM Storage接口
        webSettings.databaseEnabled = true  // 设置支持Database存储API
        // Every load goes to the network. The app cache enabled below still stores its data under
        // cacheDir.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE) //不使用缓存
        webSettings.setAppCacheEnabled(true) // 设置开启应用缓存支持
        val dir: String = cacheDir.absolutePath
        webSettings.setAppCachePath(dir)
        // 滚动条设置
        webview.setScrollContainer(true)
        webview.isVerticalScrollBarEnabled = false
        webview.isHorizontalScrollBarEnabled = false
        // Page scripts reach the bridge as window.jsToAndroid. This activity is both its listener
        // and its Context.
        webview.addJavascriptInterface(Electronic_Letter(this, this), "jsToAndroid")
        webview.pageDown(true)
        webview.pageUp(true)
        // Passing this sends load failures to error() below.
        webview.webViewClient = CustomWebViewClient(this)
        webview.webChromeClient = CustomWebChromeClient()
    }


    // 显示加载框
    override fun starLoading() {
        showNewLoading()
    }

    // 关闭加载框
    override fun finshLoading() {
        dismissNewLoading()
    }

    // The permission prompt runs on the UI thread, and success or failed is then called from the
    // PermissionGet listener.
    override fun filePermission(success: () -> Unit, failed: () -> Unit) {
        runOnUiThread {
            PermissionGet.file(this, "保存图片", object :
                PermissionGet.OnFileListener {
                override fun onFileOn() {
                    success()
                }

                override fun onFileDisable() {
                    failed()
                }
            })
        }
    }

    //复制到剪切板
    override fun copy(data: String) {
        runOnUiThread {
            val cmb =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取系统剪贴板
            cmb.setPrimaryClip(ClipData.newPlainText("text", data)) //传递数据

        }

    }

    //提示
    override fun toast(msg: String) {
        runOnUiThread {
            ToastMan.show(msg)
        }
    }

    // 关闭页面
    override fun quit() {
        runOnUiThread {
            finish()
        }
    }

    // Back first walks the WebView's own history. Only when there is none does it close the
    // activity, and super.onBackPressed is not called.
    override fun onBackPressed() {
        if (webview != null) {
            if (webview.canGoBack()) {
                webview.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * 错误回调
     */
    override fun error() {
        // This can run more than once for one load, for example after an SSL error and a network
        // error, and each run sets the same views again.
        webview.visibility = View.GONE
        ll_bottom.visibility = View.VISIBLE
        tv_back.singleClick {
            finish()
        }

    }

}

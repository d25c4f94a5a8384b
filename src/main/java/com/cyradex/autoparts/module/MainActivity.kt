/*
 * The main screen hosts a bottom tab bar of fragments: home, enquiry, a middle slot with no
 * fragment, claim orders and me. The tab bar saves and restores its fragment state across
 * recreation, and a tab index passed as an intent extra selects the starting tab. On every resume
 * the activity notifies one registered fragment listener, sends the push device registration to
 * the server, and may show a one-time notification-permission prompt whose answer is kept in
 * SPUtils. Between onCreate and onDestroy it listens on EventBus for events that send the user to
 * login or switch to the enquiry tab. The companion launch methods build the intents that onCreate
 * and onNewIntent read.
 */
package com.cyradex.autoparts.module

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.jaeger.library.StatusBarUtil
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.App
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.event.JumpLoginEvent
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.module.car.NewSelectCarModelActivity
import com.cyradex.autoparts.module.enquiry.EnquiryFragment
import com.cyradex.autoparts.module.home.HomeFragment
import com.cyradex.autoparts.module.login.LoginActivity
import com.cyradex.autoparts.module.me.MeFragment
import com.cyradex.autoparts.module.order.ClaimOrderFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.MiPushUserDeviceBean
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.JNI
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.UpdatePopWindow
import com.cyradex.autoparts.view.nav.MainNavigateTabBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 首页activity，底部切换
 */
class MainActivity : BaseActivity() {


    /**
     * Assigned in onCreate before anything else touches it; onNewIntent and the EventBus handlers
     * assume it is already set, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNavigateTabBar: MainNavigateTabBar

    /**
     * Holds the running registration request, so each new commit can cancel the previous one and
     * onDestroy can cancel the last one.
     */
    private var mDispose: Disposable? = null
    private var updatePopWindow: UpdatePopWindow? = null
    /**
     * Kept so that a resume while the prompt is still open does not stack a second copy of it.
     */
    private var notifyDialog: AlertDialog? = null

    /** 是否退出 */
    private var mIsExit = false
    /**
     * Set in onNewIntent from the extras that the push launch method writes; urlType and urlparam
     * are filled only when this flag is true.
     */
    private var fromPush = false
    var listener: ActivityResume? = null

    private var urlType: String? = ""
    private var urlparam: String? = ""
    /**
     * The stored value under this key is empty until the user answers the prompt, then "1" for
     * accept and "2" for refuse, so the prompt appears only once.
     */
    private val hasNotify: String = "hasNotify"

    interface ActivityResume {
        fun onActivityResume()
    }

    /**
     * 暴露给Fragment
     */
    fun setResumeListener(listener: ActivityResume?) {
        // Replaces any earlier listener; passing null stops the resume callbacks.
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_delivery)

        mNavigateTabBar = findViewById(R.id.mainTabBar)

        // 恢复 被回收的 Fragment，如果不调用该方法，由于其他未被回收的 Fragment 已经初始化，会导致新的 Fragment 可能重复初始化
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Tabs must exist before the index below is applied; indices follow addTab order.
        initContentMain()

        val showFragmentIndex = intent.getIntExtra(EXIT_SHOW_INDEX, -1)
        // Applied only on a fresh start, so after recreation the restored tab wins; for example
        // launch(context, 1) opens the enquiry tab.
        if (-1 != showFragmentIndex && savedInstanceState == null) {
            mNavigateTabBar.setCurrentSelectedTab(showFragmentIndex)
        }

        // Every tab change reapplies the immersive status-bar setup.
        mNavigateTabBar.setTabSelectListener { holder ->
            // 设置顶部沉浸式
            val tabIndex = holder.tabIndex
            if (0 == tabIndex) {
                ImmersionBar.with(this).init()
                return@setTabSelectListener
            }
            else {
                ImmersionBar.with(this).init()
            }
        }


        //检测APP更新
        (application as App).checkUpdate(this)

        //重要通知
        (application as App).showNoticeTip(this)

    }


    override fun onResume() {
        super.onResume()
        // Only one listener is held, and setResumeListener replaces it. It is called on every resume.
        if (listener != null) {
            listener!!.onActivityResume()
        }

        commitMiPushUserDevice()


        // SPUtils returns an empty string when the key was never written, which marks an
        // unanswered prompt.
        val string = SPUtils.getInstance().getString(hasNotify)

        // The dialog cannot be cancelled, so the user must pick one button, and either choice
        // stores a value that stops later prompts.
        if (string.isEmpty() && notifyDialog?.isShowing != true) {

            val dialog = AlertDialog.Builder(this)
                    .setTitle("系统提示")
                    .setMessage("请求通知权限仅用于推送消息，请在-应用设置-通知管理-中，允许通知权限，拒绝后不在提示；")
                    .setCancelable(false)
                    .setPositiveButton("确定") { di, _ ->
                        SPUtils.getInstance().put(hasNotify, "1")
                        di.dismiss()
                        // The choice is stored before settings open, so returning from settings
                        // does not show the prompt again.
                        startNotificationSetting()
                    }
                    .setNegativeButton("拒绝") { di, _ ->
                        SPUtils.getInstance().put(hasNotify, "2")
                        di.dismiss()
                    }
                    .show()
            notifyDialog = dialog
            TransferData(dialog)
        } else {
            Otherwise
        }


    }


    /**
     * Builds two styled texts, the expiry message and a contact line, and shows them in a notice
     * dialog 100 ms later.
     */
    private fun showAuthExpire() {

        //系统授权到期提醒
        val builder = SpannableStringBuilder()
        builder.append("你的会员已经过期，到期时间为2023年1月31日,系统已自动停止提供服务，如您想继续正常使用平台服务，请前往示例配件PC客户端进行续费！")
        // The first span starts just after "为" and ends after the comma, so the comma is included;
        // if a marker is missing, indexOf gives -1 and the +1 turns it into 0.
        var startIndex = builder.toString().indexOf("为", 0) + 1
        var endIndex = builder.toString().indexOf(",", 0) + 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#EC3A3A")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The search starts at endIndex so that it finds the marker after the first span; the
        // second span covers the text after "行" through "！".
        val startIndex2 = builder.toString().indexOf("行", endIndex) + 1
        val endIndex2 = builder.toString().indexOf("！", endIndex) + 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

        }, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val builder2 = SpannableStringBuilder()
        builder2.append("续费问题请联系客服：400-000-0000")
        // "：" is at index 9, so the span runs from 10 to the string length of 22 and covers only
        // the number, which dials when tapped.
        startIndex = builder2.toString().indexOf("：", 0) + 1
        endIndex = builder2.toString().length
        builder2.setSpan(ForegroundColorSpan(Color.parseColor("#EC3A3A")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Handler() posts to the current thread's looper; here that is the main thread, so the
        // dialog opens after about 100 ms.
        Handler().postDelayed(Runnable {
            DialogPrompt().showAuthExpiresNotice(this, "系统授权到期提醒", "尊敬的客户:", builder, builder2, true)
        }, 100)

    }

    /**
     * Builds the same texts and the same delayed dialog as showAuthExpire.
     */
    private fun showImportantTip() {

        //系统授权到期提醒
        val builder = SpannableStringBuilder()
        builder.append("你的会员已经过期，到期时间为2023年1月31日,系统已自动停止提供服务，如您想继续正常使用平台服务，请前往示例配件PC客户端进行续费！")
        var startIndex = builder.toString().indexOf("为", 0) + 1
        var endIndex = builder.toString().indexOf(",", 0) + 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#EC3A3A")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startIndex2 = builder.toString().indexOf("行", endIndex) + 1
        val endIndex2 = builder.toString().indexOf("！", endIndex) + 1
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF5500")), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

        }, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val builder2 = SpannableStringBuilder()
        builder2.append("续费问题请联系客服：400-000-0000")
        startIndex = builder2.toString().indexOf("：", 0) + 1
        endIndex = builder2.toString().length
        builder2.setSpan(ForegroundColorSpan(Color.parseColor("#EC3A3A")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
            }

        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        Handler().postDelayed(Runnable {
            DialogPrompt().showAuthExpiresNotice(this, "系统授权到期提醒", "尊敬的客户:", builder, builder2, true)
        }, 100)

    }

    override fun initStatusBarColor() {
        // Overrides the base activity's status-bar hook so that fragments can draw under a
        // transparent status bar.
        StatusBarUtil.setTransparentForImageViewInFragment(this, null)
    }

    /**
     * 初始化主界面
     */
    private fun initContentMain() {
        // 添加每个 tab对应的 Fragment
        mNavigateTabBar.addTab(HomeFragment::class.java, MainNavigateTabBar.TabParam(R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_selected, getString(R.string.nav_home)))
        mNavigateTabBar.addTab(EnquiryFragment::class.java, MainNavigateTabBar.TabParam(R.mipmap.ic_tab_enquiry, R.mipmap.ic_tab_enquiry_selected, getString(R.string.nav_enquiry)))
        // Index 2 has no fragment class and no icons, but it still counts, so claim orders is
        // index 3 and me is index 4.
        mNavigateTabBar.addTab(null, MainNavigateTabBar.TabParam(0, 0, getString(R.string.nav_procurement)))

        mNavigateTabBar.addTab(ClaimOrderFragment::class.java, MainNavigateTabBar.TabParam(R.mipmap.ic_tab_order, R.mipmap.ic_tab_order_selected, getString(R.string.nav_claim_order)))
        mNavigateTabBar.addTab(MeFragment::class.java, MainNavigateTabBar.TabParam(R.mipmap.ic_tab_mine, R.mipmap.ic_tab_mine_selected, getString(R.string.nav_me)))
    }

    /**
     * 点击发布按钮
     */
    fun onClickPublish(v: View) {
        startActivity(Intent(this, NewSelectCarModelActivity::class.java))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written into the same bundle that onCreate passes to onRestoreInstanceState.
        mNavigateTabBar.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 返回键退出应用程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit needs two presses within 2000 ms: a press at 0 s shows the toast, and a press
            // at 1.5 s finishes, while a press at 2.5 s only shows the toast again.
            if (mIsExit) {
                finish()
            } else {
                ToastMan.show(getString(R.string.more_back_exit))
                mIsExit = true
                // 利用handler延迟发送更改状态信息
                Handler().postDelayed(Runnable { mIsExit = false }, 2000)
            }
            // Consuming the back key stops the default handling from finishing the activity on the
            // first press.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val exit = intent.getBooleanExtra(TAG_EXIT, false)
        // After finish() the rest of the extras are still processed, because finish does not
        // return early.
        if (exit) {
            finish()
        }

        val showFragmentIndex = intent.getIntExtra(MainActivity.EXIT_SHOW_INDEX, -1)
        // Unlike onCreate, there is no saved-state check here, so the requested tab is always
        // applied.
        if (-1 != showFragmentIndex) {
            mNavigateTabBar.setCurrentSelectedTab(showFragmentIndex)
        }
        fromPush = intent.getBooleanExtra("fromPush", false)
        if (fromPush) {
            urlType = intent.getStringExtra("URL_TYPE")
            urlparam = intent.getStringExtra("URL_PARAM")
        }
    }

    /**
     * Tries to open the app's notification settings first; if starting that screen throws, it
     * falls back to the app details screen, and a second failure is only logged.
     */
    fun startNotificationSetting() {
        try {
            val intent = Intent()

            /**
             * 跳转通知管理界面
             * ：android.settings.APP_NOTIFICATION_SETTINGS
             * APP_PACKAGE ：应用的包名
             * APP_UID ：应用的用户ID
             */
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jump2LoginPage(evt: JumpLoginEvent?) {
        // 清空所有的Activity
        finish()

        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts login in a cleared task, so back from login does not
        // return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jump2InquiryList(evt: SaveInquiry2JumpInquiryList?) {
        // Index 1 is the enquiry tab; a reselect is skipped when it is already showing.
        if (mNavigateTabBar.getCurrentSelectedTab() != 1) {
            mNavigateTabBar.setCurrentSelectedTab(1)
        }
    }

    private fun commitMiPushUserDevice() {

        // Missing keys read back as empty strings, and the request is sent with them anyway.
        val dsbUserPhone = SPUtils.getInstance().getString("dsb_user_phone")
        val userIds = SPUtils.getInstance().getString("user id")
        val xiaoMiRegID = SPUtils.getInstance().getString("mi-push regID")

        val miasApi = NetWork.getMiPushApi()
        val deviceInfo = JNI.getClientId()
        val postBody = RequestBodyFactory.create(MiPushUserDeviceBean(deviceInfo, "", dsbUserPhone, xiaoMiRegID, userIds))
        // Cancels any request still in flight from an earlier resume, so results from an older
        // call are not delivered.
        mDispose?.dispose()
        mDispose = miasApi.commit(postBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null data field counts as failure, just like false.
                    if (it.data == true) {
                        Logger.e("mi-push add user device success")
                        checkNotifySetting()
                    } else {
                        Logger.e("mi-push add user device fail")
                    }
                }, {
                    Logger.e(it, "mi-push add user device error")
                })
    }

    /**
     * Reports whether the app may post notifications at all, according to
     * NotificationManagerCompat.
     */
    private fun checkNotifySetting(): Boolean {
        val notificationManagerCompat = NotificationManagerCompat
                .from(this)
        val isOpened = notificationManagerCompat
                .areNotificationsEnabled()
        return isOpened
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending registration callback and the EventBus subscription so that neither
        // reaches a destroyed activity.
        mDispose?.dispose()
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /* 首页Tab索引 */
        const val EXIT_SHOW_INDEX = "show fragment index"

        /* 退出程序 */
        const val TAG_EXIT = "exit app"

        /**
         * 跳转到MainActivity中对应tab index的页面
         */
        fun launch(context: Context, showFragmentIndex: Int) {
            // This intent carries no flags, and onCreate applies the index only when there is no
            // saved state.
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXIT_SHOW_INDEX, showFragmentIndex)

            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(context: Context, urlType: String?, urlParm: String?) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP with NEW_TASK removes activities above an existing MainActivity; the push
            // extras are read in onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("fromPush", true)
            intent.putExtra("URL_TYPE", urlType)
            intent.putExtra("URL_PARAM", urlParm)
            context.startActivity(intent)
        }
    }
}

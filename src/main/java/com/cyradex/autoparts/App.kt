/*
 * Extends the base application with process-wide setup and prompts. onCreate tracks the foreground
 * activity through lifecycle callbacks. otherInit registers with EventBus and starts crash
 * reporting and the MJ SDK, and initPush registers MiPush only in the main process. checkUpdate,
 * showNoticeTip and updateNotificationPanel each run a settings API call on an IO thread and
 * handle the reply on the main thread, showing dialogs through DialogPrompt. currentActivity is
 * the shared state: the lifecycle callbacks keep it current, and onVipEvent reads it to place
 * quota dialogs, so those dialogs appear only while some activity is held.
 */
package com.cyradex.autoparts

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log

import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.mj.sdk.callback.OnSdkInitLisener
import com.mj.sdk.service.MJSdkService
import com.tencent.bugly.crashreport.CrashReport
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.NoticeListener
import com.cyradex.autoparts.utils.PrivacySetting
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.UpdateDialogListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        // Both created and resumed assign currentActivity, so returning to an earlier screen
        // points the field back at that screen rather than at the last one created.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // The field is cleared only when the destroyed activity is the one held, so
                // destroying a background activity keeps the reference to the visible one, and a
                // destroyed activity is never left referenced.
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }
        })
    }

    /**
     * Holds the most recently created or resumed activity, or null after that activity is
     * destroyed; onVipEvent is its only reader.
     */
    private var currentActivity: Activity? = null

    /**
     * Registering with EventBus here is what lets onVipEvent receive events; the crash reporting
     * and SDK steps below do not depend on it.
     */
    override fun otherInit() {
        //注册EvetnBus
        EventBus.getDefault().register(this)

        //初始化腾讯的异常收集框架
        var context = applicationContext
        // 获取当前包名
        val packageName = context.packageName
        // 获取当前进程名
        val processName: String?
        processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and later read the process name from the platform, and older releases fall
            // back to the base class helper.
            getProcessName()
        } else {
            BaseApplication.getProcessName()
        }
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // Only the main process, whose name equals the package name, uploads crash reports, so a
        // process named packageName:push would not upload; a null name is treated as the main
        // process.
        strategy.isUploadProcess = processName == null || processName == packageName
        strategy.deviceID = PrivacySetting.getDeviceId()
        // 初始化Bugly
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)

        // Failures take two paths: onInitFailure sets initMingSuccess to false, while an exception
        // thrown synchronously by init is only printed and leaves initMingSuccess as it was.
        try {
            MJSdkService.getInstance().init(applicationContext, "", object : OnSdkInitLisener {
                override fun onInitSuccess() {
                    initMingSuccess = true
                }

                override fun onInitFailure(e: Exception) {
                    initMingSuccess = false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val MIPUST_APP_ID = "YOUR_MIPUSH_APP_ID"
    private val MIPUST_APP_KEY = "YOUR_MIPUSH_APP_KEY"

    /**
     * Sends the client id and installed version name. A reply with update 1 or 2 and a non-empty
     * url shows the dialog, passing false for 1 and true for 2 as showUpdate's fourth argument.
     * Any other value, a null data field or an empty url shows nothing.
     */
    fun checkUpdate(context: Context) {
        val requestParam = JsonObject()
        requestParam.addProperty("clientId", "kangaroo-ins-android")
        requestParam.addProperty("version", AppUtils.getAppVersionName())
        NetWork
            .getSettingApi()
            .checkUpdate(RequestBodyFactory.create(requestParam))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val data = it.data
                    if (data != null) {
                        if ((data.update == 1 || data.update == 2) && CommonUtil.isNotEmpty(data.url)) {
                            DialogPrompt().showUpdate(
                                context,
                                data.lastVersion,
                                data.description,
                                data.update == 2,
                                object : UpdateDialogListener {
                                    override fun onAgree() {
                                        val intent = Intent()
                                        intent.action = "android.intent.action.VIEW"
                                        val content_url = Uri.parse(
                                            data.url
                                        )
                                        // The intent is started from the application context,
                                        // which requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TASK also
                                        // clears any existing task the viewer opens into.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        intent.data = content_url
                                        startActivity(intent)
                                    }

                                    override fun onDisAgree(it: Dialog) {
                                        it.dismiss()
                                    }
                                })
                        }
                    }
                },
                {
                    // Network or parsing errors show the throwable's message as a toast instead of
                    // a dialog.
                    ToastMan.show(it.message)
                }
            )
    }

    fun initPush() {
        // shouldInit is true only in the main process, so push registration happens once per app,
        // while the logger below is set in every process that calls initPush.
        if (shouldInit()) {
            MiPushClient.clearNotification(this)
            //开启推送
            MiPushClient.enablePush(this)
            //注册推送服务，此方法用于在小米推送服务器注册该app
            MiPushClient.registerPush(this, MIPUST_APP_ID, MIPUST_APP_KEY)
        }
        //使用Logger.setLogger来设置自定义的日志打印工具。自定义LoggerInterface要求实现log()和setTag()两个函数
        val li: LoggerInterface = object : LoggerInterface {
            public override fun setTag(tag: String) {}
            public override fun log(content: String) {
                Log.d("小米推送日志", content)
            }

            public override fun log(content: String, t: Throwable) {
                Log.d("小米推送日志t", content, t)
            }
        }
        // Routes MiPush log output to Logcat at debug level; setTag is ignored, so every line uses
        // the fixed tags.
        Logger.setLogger(this, li)
    }

    /**
     * The notice is shown only when the server marks it effective. Confirming calls
     * updateNotificationPanel to update the notice status, while the no callback sends nothing.
     */
    fun showNoticeTip(context: Context) {
        val requestParam = JsonObject()
        NetWork
            .getSettingApi()
            .getNotificationPanel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val data = it.data
                    if (data != null) {
                        if (data.effective) {
                            DialogPrompt().showCenterTip(
                                context,
                                it.data.title,
                                it.data.body,
                                object : NoticeListener {
                                    override fun ok() {
                                        //更新公告状态
                                        updateNotificationPanel()
                                    }

                                    override fun no() {
                                    }
                                }
                            )
                        }
                    }
                },
                {
                    ToastMan.show(it.message)
                }
            )
    }


    //更新公告状态
    fun updateNotificationPanel() {
        val requestParam = JsonObject()
        NetWork.getSettingApi().updateNotificationPanel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val data = it.data
                    if (data != null) {

                    }

                },
                {
                }
            )
    }

    /**
     * Scans this app's running processes for the entry whose pid matches the current one, and
     * returns true only if that entry's name equals the package name. With no such entry, the
     * result is false.
     */
    private fun shouldInit(): Boolean {
        val am =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processInfos: List<ActivityManager.RunningAppProcessInfo> =
            am.runningAppProcesses
        val mainProcessName: String = packageName
        val myPid = Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }


    /**
     * Runs on the main thread so the dialog can be shown. Codes other than VIN_LIMIT and OE_LIMIT
     * are ignored, as are events that arrive while no activity is held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipEvent(event: VipEvent) {
        var code = event.code
        if (code == NetRespCodeEnum.VIN_LIMIT.value) {
            currentActivity?.let {
                DialogPrompt().showCenterTip(
                    it,
                    "译码提示",
                    "您的当日VIN码查询次数已到上限",
                    object : NoticeListener {
                        override fun ok() {
                        }
                    }
                )
            }
        } else if (code == NetRespCodeEnum.OE_LIMIT.value) {
            currentActivity?.let {
                DialogPrompt().showCenterTip(
                    it,
                    "译码提示",
                    "您的当日OE查询次数已到上限",
                    object : NoticeListener {
                        override fun ok() {
                        }
                    }
                )
            }
        }
    }

}

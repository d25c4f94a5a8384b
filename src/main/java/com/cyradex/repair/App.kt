/*
 * Application subclass that sets up crash reporting at startup. It also offers an update check,
 * which shows a dialog and opens the download link, and Mi Push registration. otherInit marks only
 * the main process, or a process whose name is unknown, as the crash-upload process. initPush
 * registers push only when shouldInit finds the current pid running under the package name. Its
 * logger is installed in any process that calls it.
 */
package com.cyradex.repair

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.tencent.bugly.crashreport.CrashReport
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.UpdateBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.PrivacySetting
import com.cyradex.autoparts.utils.UpdateDialogListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class App : BaseApplication() {
    private val MIPUST_APP_ID = "YOUR_MIPUSH_APP_ID"
    private val MIPUST_APP_KEY = "YOUR_MIPUSH_APP_KEY"

    override fun otherInit() {
        val context = applicationContext
        val packageName = context.packageName
        // Read on every API level; null when it cannot be read.
        var processName = BaseApplication.getProcessName()

        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(context)
        // For package pkg, the main process pkg gives true, while a process named pkg:push gives
        // false and does not upload crashes.
        strategy.isUploadProcess = processName == null || processName == packageName
        strategy.deviceID = PrivacySetting.getDeviceId()
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * Sends clientId and the current version name to the settings API on the io scheduler. The
     * result is handled on the main thread so the dialog can be shown there.
     */
    fun checkUpdate(context: Context) {
        val params = JsonObject()
        params.addProperty("clientId", "kangaroo-ins-android")
        params.addProperty("version", AppUtils.getAppVersionName())
        val body = RequestBodyFactory.create(params)
        NetWork.getSettingApi().checkUpdate(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<BaseBean<UpdateBean>> {
                    override fun accept(bean: BaseBean<UpdateBean>) {
                        // A dialog appears only for update 1 or 2 with a non-empty url. Any other
                        // value, such as 0, a null data or an empty url, does nothing.
                        val data = bean.data as UpdateBean?
                        if (data != null && (data.update == 1 || data.update == 2)
                                && CommonUtil.isNotEmpty(data.url)) {
                            // The result of update == 2 is passed as the boolean argument, so in
                            // this method values 1 and 2 differ only in that flag.
                            DialogPrompt().showUpdate(context, data.lastVersion, data.description,
                                    data.update == 2, object : UpdateDialogListener {
                                override fun onAgree() {
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    val uri = Uri.parse(data.url)
                                    // NEW_TASK is needed because startActivity is called on the
                                    // Application, not an Activity. CLEAR_TASK clears any existing
                                    // task the opened activity would join.
                                    intent.addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.data = uri
                                    this@App.startActivity(intent)
                                }

                                // Declining only dismisses the dialog, and nothing else is done.
                                override fun onDisAgree(it: Dialog) {
                                    it.dismiss()
                                }
                            })
                        }
                    }
                }) { }
    }

    fun initPush() {
        if (shouldInit()) {
            MiPushClient.registerPush(this, MIPUST_APP_ID, MIPUST_APP_KEY)
        }
        //打开log
        val li = object : LoggerInterface {
            override fun log(content: String, t: Throwable) {
                Log.d("小米推送日志t", content, t)
            }

            override fun log(content: String) {
                Log.d("小米推送日志", content)
            }

            override fun setTag(tag: String) {
                // ignore
            }
        }
        // Installed whether or not shouldInit passed, so push logs from any calling process reach
        // Logcat under the two debug tags above.
        Logger.setLogger(this, li)
    }

    /**
     * 判断是否要初始化应用
     *
     * @return true：初始化应用，false：不需要初始化应用
     */
    private fun shouldInit(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = packageName
        val myPid = Process.myPid()
        // Returns true only when an entry has this pid and a process name equal to the package
        // name. A secondary process such as pkg:push fails the name check, and no match gives
        // false.
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }
}

/*
 * Hosts the repair home screen: it puts a part-type fragment into the container, wires the header
 * icons to the message, settings and user-info screens, and starts three network requests from
 * onCreate. The unread-message check swaps the message icon, the push-device call only logs its
 * result, and the permission-list call saves menu permissions and may ask once for notification
 * access. State is shared through SPUtils preferences: phone, name, push regID and the hasNotify
 * flag. onResume refreshes the name and posts a filter event, and the back key needs a second
 * press within 2 seconds to leave.
 */
package com.cyradex.repair.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.event.OutRepairPartFilterEvent
import com.cyradex.autoparts.lc_repair.part.RepairPartTypeFragment
import com.cyradex.autoparts.model.HomeModel
import com.cyradex.autoparts.module.home.MessageActivity
import com.cyradex.autoparts.module.me.SettingActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.MiPushUserDeviceBean
import com.cyradex.autoparts.beans.home.CheckoutMessageBean
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.other.JNI
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.cloud.R
import com.cyradex.repair.App
import com.cyradex.repair.ui.user.info.UserInfoActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseActivity() {
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var prevClickMillis: Long = 0
    /**
     * Preference key that records the dialog choice: "1" after confirming, "2" after refusing; any
     * non-empty value stops the prompt.
     */
    private val hasNotify = "hasNotify"
    /**
     * Created on first use in getUnreadMsgCounnt.
     */
    private val mHomeModel by lazy { HomeModel() }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_main)
        // replace drops whatever the container held, and commitAllowingStateLoss lets the commit
        // go through even after state has been saved instead of throwing.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, RepairPartTypeFragment.newInstance(true))
                .commitAllowingStateLoss()
        // Saves the no-argument permission list before any response arrives; the same call is the
        // fallback in getPermissionList, so this state holds until a successful response replaces
        // it.
        MenuPermissionUtil.savePermissionList()
        findViewById<TextView>(com.cyradex.autoparts.R.id.tv_phone).text = SPUtils.getInstance().getString("dsb_user_phone", "")
        findViewById<AppCompatImageView>(com.cyradex.autoparts.R.id.iv_msg).setOnClickListener {
            // Resets the icon to the plain one before opening messages, clearing the unread marker
            // that getUnreadMsgCounnt may have set.
            this.findViewById<AppCompatImageView>(com.cyradex.autoparts.R.id.iv_msg).setImageResource(R.drawable.ic_message)
            startActivity(Intent(this, MessageActivity::class.java))
        }
        findViewById<AppCompatImageView>(com.cyradex.autoparts.R.id.iv_setting).setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        findViewById<TextView>(com.cyradex.autoparts.R.id.tv_info).setOnClickListener {
            UserInfoActivity.launch(this)
        }
        // These requests run concurrently, and their callbacks reach the main thread in no fixed
        // order.
        getUnreadMsgCounnt()
        commitMiPushUserDevice()
        getPermissionList()
        (this.application as App).checkUpdate(this)
    }

    /**
     * Reports whether the app's notifications are enabled as a whole, via
     * NotificationManagerCompat.
     */
    fun checkNotifySetting(): Boolean {
        val manager: NotificationManagerCompat = NotificationManagerCompat.from(this)
        return manager.areNotificationsEnabled()
    }

    /**
     * The notification prompt runs only in the success callback, whatever isSuccess is; a network
     * error skips it and only applies the fallback permission save.
     */
    private fun getPermissionList() {
        NetWork.getMenuPermissionApi().getPermissionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            //判断通知栏权限
                            if (!checkNotifySetting()) {
                                //添加提示
                                val str = SPUtils.getInstance().getString(hasNotify)
                                // An empty flag means neither button has been tapped yet;
                                // setCancelable(false) forces a choice, so the flag is always
                                // written once the dialog appears.
                                if (str.isEmpty()) {
                                    AlertDialog.Builder(this).setTitle("系统提示")
                                            .setMessage(
                                                    "请求通知权限仅用于推送消息，请在-应用设置-通知管理-中，允许通知权限，拒绝后不在提示；"
                                            )
                                            .setCancelable(false)
                                            .setPositiveButton(
                                                    "确定"
                                            ) { dialog, which ->
                                                SPUtils.getInstance().put(hasNotify, "1")
                                                dialog.dismiss()
                                                // The flag is stored as "1" before settings open, so
                                                // the prompt never returns even if notifications
                                                // stay off.
                                                startNotificationSetting()
                                            }
                                            .setNegativeButton("拒绝") { dialog, which ->
                                                SPUtils.getInstance().put(hasNotify, "2")
                                                dialog.dismiss()
                                            }.show()
                                }
                            }

                            // On success the server's list is saved; otherwise the default list is
                            // saved and the code and message go to onRequestFail.
                            if (it.isSuccess) {
                                MenuPermissionUtil.savePermissionList(it.data)
                            } else {
                                MenuPermissionUtil.savePermissionList()
                                onRequestFail(it.code, it.message)
                            }
                        },
                        {
                            // A network error applies the default list without calling
                            // onRequestFail.
                            MenuPermissionUtil.savePermissionList()
                        })
    }

    /**
     * Sends the JNI client id, stored phone and push regID to the push backend; the outcome is
     * only logged, with no retry.
     */
    private fun commitMiPushUserDevice() {
        val phone = SPUtils.getInstance().getString("dsb_user_phone")
        val regID = SPUtils.getInstance().getString("mi-push regID")
        NetWork.getMiPushApi()
                .commit(
                        RequestBodyFactory.create(
                                MiPushUserDeviceBean(clientId = JNI.getClientId(), phone = phone, regId = regID)
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it?.isSuccess!!) {
                            Logger.e("mi-push add user device success")
                        } else {
                            Logger.e("mi-push add user device fail")
                        }
                    },
                    {
                        Logger.e("commit user device to mi-push ${it.message}")
                    }
                )
    }

    /**
     * 跳转通知权限设置
     */
    fun startNotificationSetting() {
        // Tries the app notification settings screen first, passing the package and uid under
        // several extra keys; if startActivity throws, it falls back to the app details page, and
        // a second failure is only printed.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.intent.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 失败时跳转应用详情设置页面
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

    /**
     * Picks the message icon from the unread count: num 3 gives ic_message_have, num 0 gives
     * ic_message; a failed request resets it to ic_message.
     */
    private fun getUnreadMsgCounnt() {
        mHomeModel.checkoutMessage(
                {
                    if (it.isSuccess) {
                        this.findViewById<AppCompatImageView>(com.cyradex.autoparts.R.id.iv_msg).setImageResource(
                            if ((it.data as CheckoutMessageBean).num != 0) {
                                R.drawable.ic_message_have
                            } else {
                                R.drawable.ic_message
                            }
                        )
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                },
                {
                    this.findViewById<AppCompatImageView>(com.cyradex.autoparts.R.id.iv_msg).setImageResource(R.drawable.ic_message)
                })
    }

    /**
     * Example: with prevClickMillis 0, a press at 10000 ms shows the toast and is consumed; a
     * press at 11500 is 1500 ms later, not over 2000, so it reaches super and the activity closes;
     * a press at 12600 would show the toast again and reset the time.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - prevClickMillis > 2000) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                prevClickMillis = System.currentTimeMillis()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so a name changed in UserInfoActivity shows on return.
        findViewById<TextView>(com.cyradex.autoparts.R.id.tv_name).text = SPUtils.getInstance().getString("dsb_user_name", "")
        // Posted on every resume to whatever EventBus subscribers listen for
        // OutRepairPartFilterEvent.
        EventBus.getDefault().post(OutRepairPartFilterEvent())
    }
}

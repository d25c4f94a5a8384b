/*
 * Handles Xiaomi push callbacks for the app: incoming pass-through, arrived and clicked
 * notifications each play the system default notification tone, and a click also opens a screen
 * chosen from the URL_TYPE and URL_PARAM extras. Inquiry clicks take an extra network round trip,
 * and the returned status and recycling code decide which enquiry screen opens. Command and
 * registration results copy their first arguments into this receiver's fields, and the
 * registration ID is then persisted through SPUtils under the key "mi-push regID" for use
 * elsewhere.
 */
package com.cyradex.autoparts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.EnquiryJumpBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.module.enquiry.EnquiryDetailEmptyActivity
import com.cyradex.autoparts.module.enquiry.ParityDetailActivity
import com.cyradex.autoparts.module.enquiry.ParityDetailRSActivity
import com.cyradex.autoparts.module.materialdamage.DamageRepairDetailActivity
import com.cyradex.autoparts.module.materialdamage.MaterialDamageDetailActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class DemoMessageReceiver : PushMessageReceiver() {

    /**
     * These fields hold only the last values seen by this receiver instance; they are written by
     * the callbacks below and only mRegId is saved beyond it.
     */
    private var mRegId: String? = null
    private var mTopic: String? = null
    private var mAlias: String? = null
    private var mAccount: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null

    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        Log.v(TAG, "穿透消息： $message")
        val content = context.getString(R.string.recv_passthrough_message, message.content)
        // Topic takes precedence over alias, so a message that carries both only updates mTopic.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        }
        Message.obtain().obj = content
        // The resid argument is not read, so every call plays the system default notification
        // tone.
        playSound(context,0)
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        Log.v(TAG, "通知消息到达0：$message")
        val content = context.getString(R.string.arrive_notification_message, message.content)
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        }
        val msg = Message.obtain()
        msg.obj = content
        Log.v(TAG, "通知消息到达1：${msg.data}")

        val soundUri = message.extra["sound_uri"]
        playSound(context,0)
    }

    /**
     * The tone plays before routing, so it sounds even when urlType matches no known case.
     */
    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        Log.v(TAG, "onNotificationMessageClicked is called. $message")
        val content = context.getString(R.string.click_notification_message, message.content)
        playSound(context,0)

        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        }

        val msg = Message.obtain()
        // The content is attached only when the SDK reports the message was shown as a
        // notification.
        if (message.isNotified) {
            msg.obj = content
        }

        // Both keys are read from the push extras map, where a key the sender left out gives null
        // before CommonUtil.value is applied.
        val urlType = CommonUtil.value(message.extra["URL_TYPE"])
        val urlParam = CommonUtil.value(message.extra["URL_PARAM"])

        var intent: Intent? = null
        Log.e("通知回调日志", "urlType--$urlType")
        Log.e("通知回调日志", "urlParam--$urlParam")
        // Four of the types open a screen directly through the intent below; INS_INQUIRY instead
        // leaves intent null and opens its screen later from selectSupplier, and any other type
        // opens nothing.
        when(urlType){
            "INS_DAMAGE_INQUIRY" -> {
                LogUtils.d("物损单详情")
                intent = Intent(context, MaterialDamageDetailActivity::class.java)
            }
            "INS_REPAIR_ORDER" -> {
                LogUtils.d("维修单详情")
                intent = Intent(context, DamageRepairDetailActivity::class.java)
            }
            "INS_RECYCLE_INQUIRY" -> {
                LogUtils.d("外修单详情")
                intent = Intent(context, RepairBillListActivity::class.java)
            }
            "INS_RECYCLE_INQUIRY_PART" -> {
                LogUtils.d("外修配件详情")
                intent = Intent(context, RepairBillListActivity::class.java)
            }
            "INS_INQUIRY" -> {
                LogUtils.d("询价单详情")
                selectSupplier(context,CommonUtil.value(urlParam))
            }
        }
        if(intent!=null){
            // A receiver is not an Activity context, so Android requires FLAG_ACTIVITY_NEW_TASK
            // for startActivity to succeed here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The target screens get the raw type and parameter plus a fromPush flag, so they can
            // load the record themselves.
            intent.putExtra("fromPush",true)
            intent.putExtra("URL_TYPE", CommonUtil.value(urlType))
            intent.putExtra("URL_PARAM", CommonUtil.value(urlParam))
            context.startActivity(intent)
        }

    }

    /**
     * Reads "ID" from the JSON parameter, e.g. {"ID":"123"} gives "123"; if parsing fails,
     * inquiryId stays "" and the jump request is still sent with it.
     */
    fun selectSupplier(context: Context,inquiryJson: String){
        var inquiryId = ""
        try {
            val jsonObject = JSONObject(inquiryJson)
            inquiryId = jsonObject.optString("ID")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("inquiryId", inquiryId)
        // The request runs on the IO scheduler, and results are delivered on the main thread,
        // where the screens are launched.
        NetWork.getEnquiryDetailsApi().pushInquiryJump(inquiryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseBean: BaseBean<EnquiryJumpBean> ->
                if (baseBean.isSuccess) {
                    val enquiryJumpBean = baseBean.data
                    // Destructuring requires non-null data; if it is null, the !! throws inside
                    // the success callback.
                    val (isRecycling, isHasPart, isDirectQuoting, status) = enquiryJumpBean!!

                    // Statuses before any quote exists, plus withdrawn, abandoned or
                    // awaiting-decoding ones, all open the empty-detail screen with no isRecycling
                    // check.
                    if(status == EnquiryStatusEnum.DRAFT.value
                        || status == EnquiryStatusEnum.WILL_ENQUIRY.value //待询价
                        || status == EnquiryStatusEnum.ENQUIRING.value //询价中
                        || status == EnquiryStatusEnum.OUT_TIME.value//询价超时
                        || status == EnquiryStatusEnum.BACKED.value//撤单
                        || status == EnquiryStatusEnum.GIVE_UP.value //废弃
                        || status == EnquiryStatusEnum.WAIT_DECODING.value){//待解码
                        EnquiryDetailEmptyActivity.launchFromPush(context, inquiryId, true)
                    }else if(status == EnquiryStatusEnum.COMPLETED.value) {//已完成
                        // For a completed inquiry, isRecycling 3, 4 or 5 selects the RS screen;
                        // for example, isRecycling 4 opens ParityDetailRSActivity, while 1 or any
                        // other value opens ParityDetailActivity.
                        if (isRecycling == 3 || isRecycling == 4 || isRecycling == 5) {
                            ParityDetailRSActivity.launchFromPush(context, inquiryId, true)
                        } else {
                            ParityDetailActivity.launchFromPush(context, inquiryId, true)
                        }
                    }
                    else if(status == EnquiryStatusEnum.QUOTING.value//报价中
                        ||status == EnquiryStatusEnum.WILL_APPLY.value) {//待报件
                        // Unlike the completed branch, isRecycling values outside 1 to 5 open
                        // nothing here, and statuses not listed in any branch also open nothing.
                        if (isRecycling == 1 || isRecycling == 2) {
                            ParityDetailActivity.launchFromPush(context, inquiryId, true)
                        } else if (isRecycling == 3 || isRecycling == 4 || isRecycling == 5) {
                            ParityDetailRSActivity.launchFromPush(context, inquiryId, true)
                        }
                    }
                }
            }, { e ->
                Logger.e("get part list price error:" + e.message)
            })

    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        Log.v(TAG, "发送命令响应：$message")
        val command = message.command
        // The bounds checks keep short argument lists from throwing; for example,
        // ["08:00","22:00"] gives cmdArg1 "08:00" and cmdArg2 "22:00", and an empty list gives
        // null for both.
        val cmdArg1 = if(message.commandArguments != null && message.commandArguments.size > 0) message.commandArguments[0] else null
        val cmdArg2 = if(message.commandArguments != null && message.commandArguments.size > 1) message.commandArguments[1] else null
        var log = ""
        when {
            "register" == command -> {
                // A result code of 0 means success, the same test used by every command branch
                // below.
                if (message.getResultCode() == 0L) {
                    mRegId = cmdArg1
                    Log.v(TAG, "mRegId：$mRegId")
                    log = context.getString(R.string.register_success)
                } else {
                    log = context.getString(R.string.register_fail)
                }
            }
            "set-alias" == command -> {
                if (message.resultCode == 0L) {
                    mAlias = cmdArg1
                    log = context.getString(R.string.set_alias_success, mAlias)
                } else {
                    log = context.getString(R.string.set_alias_fail, message.reason)
                }
            }
            "unset-alias" == command -> {
                if (message.resultCode == 0L) {
                    mAlias = cmdArg1
                    log = context.getString(R.string.unset_alias_success, mAlias)
                } else {
                    log = context.getString(R.string.unset_alias_fail, message.reason)
                }
            }
            "set-account" == command -> {
                if (message.resultCode == 0L) {
                    mAccount = cmdArg1
                    log = context.getString(R.string.set_account_success, mAccount)
                } else {
                    log = context.getString(R.string.set_account_fail, message.reason)
                }
            }
            "unset-account" == command -> {
                if (message.resultCode == 0L) {
                    mAccount = cmdArg1
                    log = context.getString(R.string.unset_account_success, mAccount)
                } else {
                    log = context.getString(R.string.unset_account_fail, message.reason)
                }
            }
            "subscribe-topic" == command -> {
                if (message.resultCode == 0L) {
                    mTopic = cmdArg1
                    log = context.getString(R.string.subscribe_topic_success, mTopic)
                } else {
                    log = context.getString(R.string.subscribe_topic_fail, message.reason)
                }
            }
            "unsubscibe-topic" == command -> {
                if (message.resultCode == 0L) {
                    mTopic = cmdArg1
                    log = context.getString(R.string.unsubscribe_topic_success, mTopic)
                } else {
                    log = context.getString(R.string.unsubscribe_topic_fail, message.reason)
                }
            }
            "accept-time" == command -> {
                // Only accept-time uses both arguments, storing them as the start and end of the
                // allowed push window.
                if (message.resultCode == 0L) {
                    mStartTime = cmdArg1
                    mEndTime = cmdArg2
                    log = context.getString(R.string.set_accept_time_success, mStartTime, mEndTime)
                } else {
                    log = context.getString(R.string.set_accept_time_fail, message.reason)
                }
            }
            else -> log = message.reason
        }
        Message.obtain().obj = log
    }

    /**
     * Registration can be reported here as well as in onCommandResult, and only this path saves
     * the ID.
     */
    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        Log.v(TAG, "注册成功响应结果： $message")
        val command = message.command
        val cmdArg1 = if(message.commandArguments != null && message.commandArguments.size > 0) message.commandArguments[0] else null
        var log = ""
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                log = context.getString(R.string.register_success)
            } else {
                log = context.getString(R.string.register_fail)
            }
        } else {
            log = message.reason
        }

        Message.obtain().obj = log
        Log.v("mi-push regID", if (TextUtils.isEmpty(mRegId)) "" else mRegId!!)
        // If this instance has no ID, for example after a failed registration, an empty string is
        // stored under the key, replacing any earlier value.
        SPUtils.getInstance().put("mi-push regID",if (TextUtils.isEmpty(mRegId)) "" else mRegId!!)
    }

    companion object {
        /**
         * The same tag is used as a literal in onNotificationMessageClicked, so all callback logs
         * can be filtered under one tag.
         */
        private const val TAG = "通知回调日志"

        @SuppressLint("SimpleDateFormat")
        private fun getSimpleDate(): String {
            // The hh pattern is a 12-hour clock without AM/PM, so 3 PM formats as "03".
            return SimpleDateFormat("MM-dd hh:mm:ss").format(Date())
        }
    }

    /**
     * The sound is played directly through Ringtone, whatever the sender put in the message's
     * sound extras.
     */
    private fun playSound(context: Context, resid: Int) {
        try {
                // 获取系统默认的通知声音
                var uri :Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // 获取Ringtone对象
                var sound =RingtoneManager.getRingtone(context,uri);
                // 播放声音
                sound.play();
        } catch (e: Exception) {
            // Any failure, including a null Ringtone when no default tone can be resolved, is only
            // printed, so the push callback still finishes.
            e.printStackTrace()
        }
    }
}

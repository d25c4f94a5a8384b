/*
 * Shows a ten-second countdown after a payment while polling the server for the order's status,
 * then switches the screen to a success or a waiting layout. onCreate binds the views and builds
 * the timer, and payStart runs 100 ms later to reset the views and start it. Each tick redraws the
 * ring and calls getOrderStatus whenever the three-second bucket changes. A response with status
 * 30 calls paySuccess; every other result increments reqStatusTimes, which payWait reads when the
 * timer ends. The phone number in the footer text and the problem link both open a dial
 * confirmation.
 */
package com.cyradex.autoparts.vip.pay

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar

import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.network.NetWork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.ceil

/**
 * 支付进度页
 */
class PayProgressActivity : BaseActivityWithBack(), View.OnClickListener {

    companion object {
        /**
         * Puts the order code in the "orderCode" extra, which onCreate reads back.
         */
        fun launch(context: Context, orderCode: String) {
            val intent = Intent(context, PayProgressActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            context.startActivity(intent)
        }
    }
    private lateinit var llPayWait: LinearLayout
    private lateinit var llPaySuccess: LinearLayout
    private lateinit var ivSuccess: AppCompatImageView
    lateinit var circularProgressBar: CircularProgressBar
    lateinit var tvStatus: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var tvDesc: TextView
    private lateinit var countDownTimer: CountDownTimer
    private var orderCode = ""
    internal var isSuccess = false
    /**
     * Counts polls that failed or returned a status other than 30; payWait shows the waiting panel
     * only once this exceeds 3.
     */
    private var reqStatusTimes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_progress)
        initView()
        circularProgressBar = findViewById(R.id.cc_pgb)
        tvStatus = findViewById(R.id.tv_status)
        ivSuccess = findViewById(R.id.iv_success)
        llPayWait = findViewById(R.id.ll_pay_wait)
        llPaySuccess = findViewById(R.id.ll_pay_success)
        toolbar = findViewById(R.id.toolbar)
        tvDesc = findViewById(R.id.tv_desc)
        // Wrapping the extra in a string template turns a missing extra into the text "null"
        // rather than a Kotlin null.
        orderCode = "${intent.getStringExtra("orderCode")}"
        // The maximum equals the timer length in milliseconds, so setting progress to
        // millisUntilFinished drains the ring from full to empty.
        circularProgressBar.progressMax = 10000f
        // Starts above every bucket value the ticks can produce (3 at most), so the first tick
        // always polls.
        var oldTime = 4
        // Runs for ten seconds and ticks every 10 ms.
        countDownTimer = object : CountDownTimer(10000, 10) {
            override fun onFinish() {
                if (isSuccess) {
                    Otherwise
                } else {
                    payWait()
                    TransferData(Unit)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val sec = ceil(millisUntilFinished / 1000.0)
                tvStatus.text = "${sec.toInt()}S"
                tvStatus.textSize = 36f
                circularProgressBar.progress = millisUntilFinished.toFloat()
                // Poll the order status once every three seconds
                val i = (sec / 3).toInt()
                // Worked example: the first tick has sec 10 and bucket 3, which differs from the
                // seed of 4, so it polls. The bucket drops to 2 at sec 8, to 1 at sec 5 and to 0
                // at sec 2, which gives about four polls per run.
                if (oldTime != i) {
                    Log.e("times", i.toString())
                    getOrderStatus()
                    oldTime = i
                }
            }
        }
        findViewById<View>(R.id.tv_pay_with_problem).setOnClickListener(this)
        findViewById<View>(R.id.tv_pay_finish).setOnClickListener(this)
        findViewById<View>(R.id.tv_go_to_use).setOnClickListener(this)
        tvDesc.text = getSsbContent("支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话：")
        tvDesc.movementMethod = LinkMovementMethod.getInstance()
        tvStatus.setOnClickListener(this)
        // Starts the countdown 100 ms after the views are bound; payStart sets visibility before
        // it starts the timer.
        Handler().postDelayed({
            payStart()
        }, 100)
    }

    fun getSsbContent(prefix: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(prefix)
        builder.append("400-0000-003")
        // indexOf("4") finds the start of the phone number only while prefix contains no '4'.
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#FE6702")), builder.toString().indexOf("4"), builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The clickable range runs from the first '4' to the first '3' inclusive, so the prefix
        // must also contain no '3' for the range to cover the number.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialog = AlertDialog.Builder(this@PayProgressActivity)
                        .setTitle("提示")
                        .setMessage("是否拨打：400-0000-003 ?")
                        .setPositiveButton("确认") { dialog, _ ->
                            startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + "400-000-0003")))
                            dialog.dismiss()
                        }
                        .create()
                dialog.show()
            }
        }, builder.toString().indexOf("4"), builder.toString().indexOf("3") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    @SuppressLint("CheckResult")
    fun getOrderStatus() {
        // The result is observed on the main thread, so both handlers can update views directly.
        NetWork.getPayApi().getOrderStatus(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({//成功
                    val bean = it.data
                    // 30 is the only status treated as paid; any other value counts as a missed
                    // poll.
                    if (bean.status == 30) {
                        paySuccess()
                    } else {
                        reqStatusTimes++
                    }
                }, {//失败
                    reqStatusTimes++
                    Log.e("Throwable", "${it.message}")
                })
    }

    @SuppressLint("SetTextI18n")
    fun payStart() {
        ivSuccess.visibility = View.GONE
        circularProgressBar.visibility = View.VISIBLE
        tvStatus.visibility = View.VISIBLE
        tvStatus.textSize = 36f
        tvStatus.text = "10S"
        countDownTimer.start()
        llPayWait.visibility = View.GONE
        llPaySuccess.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    fun payWait() {
        // Needs more than three missed polls. With about four polls per run, every one must have
        // missed and answered before the timer ended; otherwise nothing changes here.
        if (reqStatusTimes > 3) {
            circularProgressBar.progress = 0f
            tvStatus.textSize = 16f
            tvStatus.text = "请稍等..."
            llPayWait.visibility = View.VISIBLE
            llPaySuccess.visibility = View.GONE
        }
    }

    fun paySuccess() {
        // Set before calling onFinish so that call takes the success branch instead of payWait.
        isSuccess = true
        countDownTimer.onFinish()
        // Cancelling stops further ticks, so no more polls are sent.
        countDownTimer.cancel()
        toolbar.title = "支付成功"
        ivSuccess.visibility = View.VISIBLE
        circularProgressBar.visibility = View.GONE
        tvStatus.visibility = View.GONE
        llPayWait.visibility = View.GONE
        llPaySuccess.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // Clicks on tvStatus also arrive here and fall into the empty else branch.
        when (v?.id) {
            R.id.tv_pay_with_problem -> {
                val dialog = AlertDialog.Builder(this@PayProgressActivity)
                        .setTitle("提示")
                        .setMessage("是否拨打：400-0000-003 ?")
                        .setPositiveButton("确认") { dialog, _ ->
                            startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + "400-000-0003")))
                            dialog.dismiss()
                        }
                        .create()
                dialog.show()
            }
            R.id.tv_pay_finish -> {
                // If payment has not succeeded, this runs the payWait check before MainActivity
                // opens.
                countDownTimer.onFinish()
                MainActivity.launch(this, 3)
            }
            R.id.tv_go_to_use -> {
                MainActivity.launch(this, 3)
            }
            else -> {
            }
        }
    }
}

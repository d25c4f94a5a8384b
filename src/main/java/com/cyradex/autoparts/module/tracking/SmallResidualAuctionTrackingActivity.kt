/*
 * Lets the user launch auction tracking for the inquiry whose id arrives in the intent extra
 * "inquiry_id". onCreate styles the system bars, binds the views and then attaches listeners,
 * which read the bound fields. Editing the pay-days field refreshes an expiry preview, and the
 * remark watcher keeps a character counter. The launch button validates pay days, builds a
 * parameter map and posts it through the small-residual API; on success it opens the tracking list
 * and finishes.
 */
package com.cyradex.autoparts.module.tracking

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.TimeUtils
import com.cyradex.autoparts.utils.ToastMan

/**
 * 发起竞拍追踪页面
 */
class SmallResidualAuctionTrackingActivity : BaseActivityWithBack() {

    /**
     * Stays 0 when the extra is absent, and the click handler refuses to submit in that case.
     */
    private var inquiryId: Long = 0

    private lateinit var etSupplierName: EditText
    private lateinit var etAmount: EditText
    private lateinit var etPayDays: EditText
    private lateinit var tvExpireTime: TextView
    private lateinit var rgUploadReq: RadioGroup
    private lateinit var etRemark: EditText
    private lateinit var tvRemarkCount: TextView
    private lateinit var btnLaunch: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_residual_auction_tracking)

        inquiryId = intent.getLongExtra("inquiry_id", 0)

        val nav = ImmersionBar.with(this)
        nav.statusBarColor(R.color.white)
        nav.navigationBarColor(R.color.white)
        nav.fitsSystemWindows(true)
        nav.autoDarkModeEnable(true)
        nav.init()

        // Must run first: the listeners touch lateinit fields that would throw if they were still
        // unassigned.
        initViews()
        initListeners()
    }

    private fun initViews() {
        etSupplierName = findViewById(R.id.et_supplier_name)
        etAmount = findViewById(R.id.et_amount)
        etPayDays = findViewById(R.id.et_pay_days)
        tvExpireTime = findViewById(R.id.tv_expire_time)
        rgUploadReq = findViewById(R.id.rg_upload_req)
        // This id comes from the com.cyradex.cloud R class, not this module's R.
        etRemark = findViewById(com.cyradex.cloud.R.id.et_remark)
        tvRemarkCount = findViewById(R.id.tv_remark_count)
        btnLaunch = findViewById(R.id.btn_launch_auction)

        // Set before the pay-days watcher is attached, so this default does not trigger
        // updateExpirePreview.
        etPayDays.setText("7")
        // At most three characters, so the field holds no more than 999 days.
        etPayDays.filters = arrayOf(InputFilter.LengthFilter(3))
        etRemark.filters = arrayOf(InputFilter.LengthFilter(200))
        // Matches the empty remark; the remark watcher keeps it current afterwards.
        tvRemarkCount.text = "0/200"
    }

    private fun initListeners() {
        etPayDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Recomputes from the current clock on every edit, so the preview moves with the time
            // of typing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateExpirePreview()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvRemarkCount.text = "${s?.length ?: 0}/200"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        btnLaunch.setOnClickListener {
            // On failure validateAndSubmit has already shown a toast.
            if (!validateAndSubmit()) return@setOnClickListener

            val payDays = etPayDays.text.toString().trim().toIntOrNull() ?: 0
            val remark = etRemark.text.toString().trim()
            // Image radio maps to 1, text radio to 2, and no selection to 0.
            val requireType = when (rgUploadReq.checkedRadioButtonId) {
                R.id.radio_img -> 1
                R.id.radio_text -> 2
                else -> 0
            }

            // Converting to Long before multiplying keeps the product in Long; for 7 days this
            // adds 604,800,000 ms.
            val expireTimestamp = System.currentTimeMillis() + payDays.toLong() * 24 * 3600 * 1000
            // Uses the device's default time zone and locale, while the preview uses TimeUtils.
            val expireDate = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                .format(java.util.Date(expireTimestamp))

            val param = mutableMapOf<String, Any>(
                "expireDate" to expireDate,
                "inquiryId" to inquiryId,
                "payDay" to payDays,
                "remark" to remark,
                "requireType" to requireType
            )

            // Checked before the loading indicator appears, so no request is sent without an
            // inquiry id.
            if (inquiryId == 0L) {
                ToastMan.show("缺少询价单 ID，无法提交")
                return@setOnClickListener
            }

            // Both the success and the error callbacks dismiss this indicator.
            showNewLoading()

            NetWork.getSmallResidualApi().launchTracking(param).async(this)
                .subscribe({ response ->
                    dismissNewLoading()
                    // Success needs the flag and a non-null data payload; otherwise the server
                    // message is shown, with a fallback text.
                    if (response.isSuccess && response.data != null) {
                        ToastMan.show("发起拍卖追踪成功")
                        SmallResidualAuctionTrackingListActivity.launch(this)
                        finish()
                    } else {
                        ToastMan.show(response.message ?: "发起失败")
                    }
                }, { error: Throwable ->
                    dismissNewLoading()
                    ToastMan.show(error.message ?: "网络异常")
                })
        }
    }

    /**
     * Shows a dash for empty text; text that does not parse becomes -1 and takes the same dash
     * branch as negatives, so "abc" shows a dash.
     */
    private fun updateExpirePreview() {
        val payDaysStr = etPayDays.text?.toString()?.trim()
        if (payDaysStr.isNullOrEmpty()) {
            tvExpireTime.text = "到期时间：-"
            return
        }
        val payDays = payDaysStr.toIntOrNull() ?: -1
        if (payDays < 0) {
            tvExpireTime.text = "到期时间：-"
            return
        }
        val expireTimestamp = System.currentTimeMillis() + payDays.toLong() * 24 * 3600 * 1000
        // The timestamp is passed to TimeUtils as a decimal string of milliseconds.
        val formatted = TimeUtils.formatTime(expireTimestamp.toString(), "yyyy-MM-dd HH:mm:ss")
        tvExpireTime.text = "到期时间：$formatted"
    }

    /**
     * Only checks the pay-days text, in this order: empty, not an integer, negative, longer than 3
     * characters. The first failure shows a toast and returns false. The click handler sends the
     * request.
     */
    private fun validateAndSubmit(): Boolean {
        val payDaysStr = etPayDays.text?.toString()?.trim() ?: ""
        if (payDaysStr.isEmpty()) {
            ToastMan.show("支付时效不能为空")
            return false
        }
        val payDays = payDaysStr.toIntOrNull()
        if (payDays == null) {
            ToastMan.show("支付时效格式错误")
            return false
        }
        if (payDays < 0) {
            ToastMan.show("支付时效不能为负")
            return false
        }
        if (payDaysStr.length > 3) {
            ToastMan.show("支付时效长度不能超过3位")
            return false
        }
        return true
    }
}

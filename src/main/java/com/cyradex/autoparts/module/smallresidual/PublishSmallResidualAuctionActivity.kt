/*
 * Screen that collects a payment period in days, an upload requirement, a remark and pictures,
 * then submits an auction tracking request for an inquiry id taken from the intent. onCreate reads
 * the extras before initViews, so the supplier and amount labels can use them; text watchers keep
 * an expiry preview and a remark counter in step with typing. On publish, input is validated, the
 * picture fragment uploads its pictures, and only inside that upload callback are the params built
 * and sent through NetWork. On success two EventBus refresh events are posted, the tracking list
 * opens and this screen finishes.
 */
package com.cyradex.autoparts.module.smallresidual

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.databinding.ActivityPublishSmallResidualAuctionBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshAuctionListEvent
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshDetailEvent
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingListActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.SelectPicFragment
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PublishSmallResidualAuctionActivity : BaseActivityWithBack() {

    lateinit var binding: ActivityPublishSmallResidualAuctionBinding
    /**
     * Zero stands for "no id in the intent" and blocks submission at the check inside the upload
     * callback.
     */
    private var inquiryId: Long = 0L
    private var supplierName: String? = ""
    /**
     * getDoubleExtra returns 0.0 when the extra is absent, so the label then shows "¥0.00"; 1234.5
     * shows as "¥1234.50".
     */
    private var biddingAmount: Double? = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishSmallResidualAuctionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inquiryId = intent.getLongExtra("inquiry_id", 0L)
        supplierName = intent.getStringExtra("supplier_name")
        biddingAmount = intent.getDoubleExtra("bidding_amount", 0.0)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            init()
        }
        initView()
        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.tvSupplierName.text = supplierName?:""
        binding.tvAmount.text = if (biddingAmount != null) "¥${String.format("%.2f", biddingAmount)}" else ""
        // The default of 7 is set before initListeners registers the watcher, so the preview is
        // filled once here by the explicit call below.
        binding.etPayDays.setText("7")
        updateExpirePreview()
        // Three digits cap the period at 999 days; validateInputs checks the length again.
        binding.etPayDays.filters = arrayOf(InputFilter.LengthFilter(3))
        // 备注：最多200字
        binding.etRemark.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.tvRemarkCount.text = "0/200"
        // Reuses a fragment already in the container, such as one restored after recreation, so a
        // second copy is not added.
        carSelectPicFragment = supportFragmentManager.findFragmentById(binding.flPicContainer.id) as? SelectPicFragment
            ?: SelectPicFragment.newInstance(5).also {
                supportFragmentManager.beginTransaction()
                    .add(binding.flPicContainer.id, it)
                    .commitAllowingStateLoss()
            }
    }

    private fun initListeners() {
        // 支付时效变化时实时更新到期时间
        binding.etPayDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Recomputes the preview on every edit, so it shows "-" while the field is blank or
            // zero.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { updateExpirePreview() }
            override fun afterTextChanged(s: Editable?) {}
        })
        // 上传要求底部弹窗
        binding.llUploadReq.setOnClickListener {
            val sheet = UploadReqBottomSheetFragment.newInstance()
            sheet.setListener(object : UploadReqBottomSheetFragment.OnSelectListener {
                override fun onSelect(option: String) {
                    // This text is what the publish handler later maps to requireType.
                    binding.tvUploadReq.text = option
                }
            })
            sheet.show(supportFragmentManager, "upload_req_sheet")
        }

        // 备注计数
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The 200 cap comes from the LengthFilter set in initViews; this only displays the
                // current length.
                binding.tvRemarkCount.text = "${s?.length ?: 0}/200"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 发起追踪
        binding.btnPublishAuction.setOnClickListener {
            // 基础校验
            if (!validateInputs()) return@setOnClickListener
            // validateInputs has already proved the text parses to a positive number, so the 0
            // fallback is not normally reached.
            val payDays = try { binding.etPayDays.text.toString().trim().toInt() } catch (_: Exception) { 0 }
            val remark = binding.etRemark.text.toString().trim()
            val uploadTypeText = binding.tvUploadReq.text.toString()
            // Only the two exact strings map to 1 and 2; any other text, including the initial
            // label, gives 0.
            val requireType = when(uploadTypeText){
                "图片" ->1
                "文字" -> 2
                else -> 0
            }
            // 若要求图片但未选图片，提示
            if ((requireType == 0 || requireType == 1) && carSelectPicFragment.getSelectPicList().isEmpty()) {
                ToastMan.show("请选择图片")
                return@setOnClickListener
            }


            // Everything below runs in the callback once the upload finishes, not at click time.
            carSelectPicFragment.uploadPic2Qiniu(false) {
                // 计算到期时间
                val calExpire = System.currentTimeMillis() + payDays * 24L * 3600L * 1000L
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // Recomputed at submit time, so it can be later than the preview the user last
                // saw.
                val expireDate = format.format(Date(calExpire))
                // 组装参数
                val params = mutableMapOf<String, Any>(
                    "expireDate" to expireDate,
                    "inquiryId" to inquiryId,
                    "payDay" to payDays,
                    "remark" to remark,
                    "requireType" to requireType,
                )
                // 图片链接 URL 数组
                val urls = carSelectPicFragment.getSelectPicList()
                    .mapNotNull {
                        // Prefers the uploaded path, falls back to the local filePath, and drops
                        // pictures that have neither.
                        if (!it.filePathUpload.isNullOrEmpty()) it.filePathUpload
                        else if (!it.filePath.isNullOrEmpty()) it.filePath
                        else null
                    }
                // imageUrls is left out of the request when no picture has a path.
                if (!urls.isNullOrEmpty()) params["imageUrls"] = urls
                // This check runs after the upload, so pictures are uploaded even when the id is
                // missing.
                if (inquiryId == 0L) {
                    ToastMan.show("缺少询价单 ID，无法提交")
                    return@uploadPic2Qiniu
                }
                // 提交
                showNewLoading()
                NetWork.getSmallResidualApi().launchTracking(params)
                    .async(this@PublishSmallResidualAuctionActivity)
                    .subscribe({ baseBean: BaseBean<*> ->
                        dismissNewLoading()
                        // A success flag with null data is treated as a failure.
                        if (baseBean.isSuccess() && baseBean.data != null) {
                            ToastMan.show("发布拍卖追踪成功")
                            // The refresh events are posted before finish so listening screens can
                            // reload the detail and the auction list.
                            EventBus.getDefault().post(SmallResidualRefreshDetailEvent())
                            EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                            SmallResidualAuctionTrackingListActivity.launch(this)
                            finish()
                        } else {
                            // Falls back to a fixed message when the server sends none.
                            ToastMan.show(baseBean.message ?: "发起失败")
                        }
                    }, { throwable ->
                        dismissNewLoading()
                        ToastMan.show(throwable.message ?: "网络异常")
                    })
            }
        }
    }

    /**
     * 实时更新到期时间显示，仅用于提示用户
     */
    private fun updateExpirePreview() {
        val daysText = binding.etPayDays.text?.toString()?.trim()
        if (daysText.isNullOrEmpty()) {
            binding.tvExpireTime.text = "-"
            return
        }
        // Unparseable text becomes -1 so it takes the same "-" path as zero or negative values.
        val days = try { daysText.toInt() } catch (_: Exception) { -1 }
        if (days <= 0) {
            binding.tvExpireTime.text = "-"
            return
        }
        // Same formula as at submit; 3 days from now shows the date and time 259,200,000 ms ahead.
        val exp = System.currentTimeMillis() + days * 24L * 3600L * 1000L
        val fm = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        binding.tvExpireTime.text = fm.format(Date(exp))
    }

    /**
     * 校验输入合法性
     */
    private fun validateInputs(): Boolean {
        val daysText = binding.etPayDays.text?.toString()?.trim() ?: ""
        if (daysText.isEmpty()) { ToastMan.show("支付时效不能为空"); return false }
        // The catch shows its own toast and returns false directly from validateInputs.
        val days = try { daysText.toInt() } catch (_: Exception) { ToastMan.show("支付时效格式错误"); return false }
        if (days <= 0) { ToastMan.show("支付时效必须大于0"); return false }
        // Checked after parsing, so "0" fails on value before length is considered.
        if (daysText.length > 3) { ToastMan.show("支付时效长度不能超过3位"); return false }
        return true
    }

    /**
     * Assigned in initViews; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var carSelectPicFragment: SelectPicFragment

    companion object {
        /** 便捷跳转方法 */
        fun launch(context: Context, inquiryId: Long) {
            context.startActivity(
                Intent(context, PublishSmallResidualAuctionActivity::class.java).apply {
                    putExtra("inquiry_id", inquiryId)
                }
            )
        }
    }
}

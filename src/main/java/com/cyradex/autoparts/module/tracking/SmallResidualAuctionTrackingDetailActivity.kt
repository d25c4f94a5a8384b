/*
 * Shows one small-amount auction tracking order and lets its owner act on it. launch puts the id
 * in the Intent, and onCreate rejects a missing id, sets up the toolbar and record list, then
 * loads the order through requestDetail. bindDetail fills every section and ends in
 * setupBottomButtons, which picks action labels from the status and from whether the stored user
 * id matches the order's checkEmpId; updateButtonDisplay places those labels on the left, center
 * and right buttons. A click dispatches by the button's text to the close, return or approve
 * handler, and each of these on success posts SmallResidualRefreshAuctionListEvent and finishes.
 */
package com.cyradex.autoparts.module.tracking

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingDetailBean
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingStatusEnum
import com.cyradex.autoparts.beans.smallresidual.SmallResidualUploadTypeEnum
import com.cyradex.autoparts.databinding.ActivitySmallResidualAuctionTrackingDetailBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshAuctionListEvent
import com.cyradex.autoparts.module.tracking.adapter.SmallAuctionTrackingRecordAdapter
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.SelectPicFragment
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.TimeUtils
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus

/**
 * 小额拍卖追踪单详情页
 */
class SmallResidualAuctionTrackingDetailActivity : BaseActivityWithBack() {

    /**
     * Assigned in onCreate before anything reads it, so every later method relies on onCreate
     * having run first.
     */
    private lateinit var binding: ActivitySmallResidualAuctionTrackingDetailBinding
    /**
     * Read once from the Intent and sent as "id" in the detail, close and audit requests; 0 marks
     * a missing id.
     */
    private var trackingId: Long = 0L
    /**
     * Created empty in initViews and refilled by bindDetail with the order's tracking records.
     */
    private lateinit var recordAdapter: SmallAuctionTrackingRecordAdapter

    companion object {
        /**
         * The extra name that launch writes and onCreate reads; both must use this same constant.
         */
        private const val KEY_TRACKING_ID = "tracking_id"

        /**
         * Starts the page for one order; passing id 0 makes onCreate show an error toast and
         * finish at once.
         */
        fun launch(context: Context, id: Long) {
            val intent = Intent(context, SmallResidualAuctionTrackingDetailActivity::class.java)
            intent.putExtra(KEY_TRACKING_ID, id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmallResidualAuctionTrackingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sets white status and navigation bars with fitsSystemWindows so the content is not drawn
        // under the system bars.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            navigationBarEnable(true)
            navigationBarWithKitkatEnable(true)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            init()
        }

        // getLongExtra returns the default 0 when the extra is absent, so a missing id and an
        // explicit 0 are both rejected below.
        trackingId = intent.getLongExtra(KEY_TRACKING_ID, 0L)
        if (trackingId == 0L) {
            ToastMan.show("参数错误")
            finish()
            return
        }

        // initViews must come before requestDetail, because bindDetail writes into recordAdapter
        // and would fail if that lateinit field were still unset.
        initViews()
        initListeners()
        requestDetail()
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.title = "小额拍卖追踪单详情"

        // The adapter starts with an empty list, so the record section shows nothing until the
        // detail response arrives.
        recordAdapter = SmallAuctionTrackingRecordAdapter(
            R.layout.item_small_auction_tracking_record,
            mutableListOf()
        )
        binding.rvRecords.layoutManager = LinearLayoutManager(this)
        binding.rvRecords.adapter = recordAdapter
        // Turning off nested scrolling keeps the list from running its own scroll inside its
        // parent.
        binding.rvRecords.isNestedScrollingEnabled = false
    }

    private fun initListeners() {
        setSupportActionBar(binding.toolbar)
    }

    /**
     * 请求追踪单详情
     */
    private fun requestDetail() {
        // Loads the order once per screen. A reply with null data or a failed call shows a toast
        // and closes the page, so the screen never stays half-filled.
        NetWork.getSmallResidualApi().getSmallAuctionTrackingDetail(trackingId).async(this)
            .subscribe({ res ->
                val data = res.data
                if (data != null) {
                    bindDetail(data)
                } else {
                    ToastMan.show("获取详情失败")
                    finish()
                }
            }, { t ->
                ToastMan.show(t.message ?: "请求失败")
                finish()
            })
    }

    /**
     * 绑定详情数据到UI
     */
    private fun bindDetail(data: SmallAuctionTrackingDetailBean) {
        // 报案号
        binding.tvCaseCode.text = "报案号${data.caseCode}"

        // 状态
        val statusText = data.smallTrackingStatus?.let {
            // A null status skips both lookups, so the label falls back to the unknown-status text
            // and the color to #333333.
            SmallAuctionTrackingStatusEnum.getStatusName(it)
        } ?: "未知状态"
        binding.tvStatus.text = statusText
        val statusColor = data.smallTrackingStatus?.let {
            SmallAuctionTrackingStatusEnum.getStatusColor(it)
        } ?: "#333333"
        // Color.parseColor throws on a malformed string, so getStatusColor must return a value
        // such as "#333333".
        binding.tvStatus.setTextColor(Color.parseColor(statusColor))

        // 基本信息字段
        binding.tvPlateNum.text = data.plateNum ?: ""
        binding.tvInquiryCode.text = data.inquiryCode ?: ""
        binding.tvCheckEmp.text = data.orgName ?: ""
        binding.tvAuditor.text = data.checkEmpName ?: ""

        // 竞拍金额
        binding.tvBiddingAmount.text = data.biddingAmount?.let { "¥${String.format("%.2f", it)}" } ?: ""

        // 电话：优先定损员电话，其次报价电话
        binding.tvPhone.text = data.checkEmpPhone ?: data.quotePhone ?: ""

        // 保险公司
        binding.tvInsuranceOrg.text = data.insuranceOrgName ?: ""

        // 到期时间
        binding.tvExpireDate.text = if (!data.expireDate.isNullOrEmpty()) {
            // Reformats the raw expiry time to yyyy-MM-dd HH:mm:ss; a null or empty value leaves
            // the field blank.
            try {
                TimeUtils.formatTime(data.expireDate!!, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                // If TimeUtils.formatTime throws, the unformatted server string is shown, so the
                // field is never left blank because of a parse failure.
                data.expireDate
            }
        } else {
            ""
        }

        // 申请时间
        binding.tvCreateTime.text = if (!data.createDate.isNullOrEmpty()) {
            try {
                // Same handling as the expiry time: formatted when possible, raw text on an
                // exception, blank when null or empty.
                TimeUtils.formatTime(data.createDate!!, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                data.createDate
            }
        } else {
            ""
        }

        // 变化价格（只有申请改价时显示）
        if (data.uploadType != SmallResidualUploadTypeEnum.APPLY_CHANGE_PRICE.value) {
            // The change-price row shows only for uploads of the apply-change-price type and stays
            // hidden for every other uploadType.
            binding.llChangePrice.visibility = View.GONE
        } else {
            binding.llChangePrice.visibility = View.VISIBLE
            // %.2f rounds to two decimals, so an updateAmount of 88.5 shows as ¥88.50; a null
            // amount leaves the row visible but empty.
            binding.tvChangePrice.text = data.updateAmount?.let { "¥${String.format("%.2f", it)}" } ?: ""
        }

        // 关闭原因（只有已关闭状态时显示）
        if (data.smallTrackingStatus == SmallAuctionTrackingStatusEnum.CLOSED.value) {
            // The close reason shows only for the CLOSED status; a null closeRemark shows an empty
            // line.
            binding.tvCloseReason.visibility = View.VISIBLE
            binding.tvCloseReason.text = data.closeRemark ?: ""
        } else {
            binding.tvCloseReason.visibility = View.GONE
        }

        // 图片列表
        val imgList = data.imgList
        // With no images, the whole photo block is hidden and the fragment is never added.
        if (imgList.isNullOrEmpty()) {
            binding.llPhoto.visibility = View.GONE
        } else {
            binding.llPhoto.visibility = View.VISIBLE
            // 转换为ImageUploadBean列表，直接传给SelectPicFragment
            val imageList = imgList.map { imgUrl ->
                ImageUploadBean(imgUrl, "", false).apply {
                    // Each bean gets the URL both as its first argument and as filePathUpload, so
                    // the fragment can read the image from either field.
                    filePathUpload = imgUrl
                }
            }.toCollection(ArrayList())

            // 使用SelectPicFragment显示图片
            try {
                // The fragment only displays the existing images here; all three flags are passed
                // as false.
                val picFragment = SelectPicFragment.newInstance(
                    4,
                    imageList,
                    false,
                    false,
                    false
                )
                // commitAllowingStateLoss lets the response commit the fragment even after the
                // activity has saved its state, where commit() would throw.
                supportFragmentManager.beginTransaction()
                    .replace(binding.flImgContainer.id, picFragment)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                // Fallback when the fragment cannot be shown: the container is cleared, then
                // filled with plain ImageViews loaded by Glide.
                e.printStackTrace()
                // 如果 Fragment 显示失败，清空容器并使用简单 ImageView
                binding.flImgContainer.removeAllViews()
                // Each image becomes a square view whose side comes from dp_48, placed by its left
                // margin inside the FrameLayout.
                imgList.forEachIndexed { index, url ->
                    val imageView = ImageView(this)
                    val width = resources.getDimensionPixelSize(R.dimen.dp_48)
                    val height = width
                    val gap = resources.getDimensionPixelSize(R.dimen.dp_8)
                    imageView.layoutParams = FrameLayout.LayoutParams(width, height).apply {
                        // Views in a FrameLayout stack on top of each other, so the left margin
                        // does the layout: if dp_48 is 144px and dp_8 is 24px, the image at index
                        // 2 starts 2 × (144 + 24) = 336px from the left.
                        setMargins(index * (width + gap), 0, gap, 0)
                    }
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Any path that does not start with "http" gets the image host prefix; full
                    // http or https URLs load unchanged.
                    Glide.with(this)
                        .load(if (url.startsWith("http")) url else "http://image.parts-platform.example/$url")
                        .into(imageView)
                    imageView.setOnClickListener {
                        // The full URL list is rebuilt with the same prefix rule, so the viewer
                        // can page through every image.
                        val urls = imgList.map { img ->
                            if (img.startsWith("http")) img else "http://image.parts-platform.example/$img"
                        }
                        // The viewer opens at the tapped image's position in imgList.
                        ViewPagerShowPhotoActivity.start(this, urls, imgList.indexOf(url), null)
                    }
                    binding.flImgContainer.addView(imageView)
                }
            }
        }

        // 上传备注与追踪记录
        binding.tvUploadRemark.text = data.uploadRemark ?: ""
        // toMutableList passes the adapter a new list in place of the response's own collection.
        recordAdapter.setNewData(data.smallAuctionTrackingRecordVOS.toMutableList())

        // 根据状态和当前用户动态设置底部按钮显示
        setupBottomButtons(data)
    }

    /**
     * 根据详情状态动态设置底部按钮显示
     * 1. 竞拍中：只有当前用户是追踪单发起人可以操作，显示"关闭"按钮
     * 2. 待审核：只有当前用户是追踪单发起人可以操作，显示"关闭"、"退回"、"审核通过"按钮
     * 3. 已完成、已关闭、已失效：不显示按钮
     */
    private fun setupBottomButtons(data: SmallAuctionTrackingDetailBean) {
        // The order of labels matters: updateButtonDisplay fills positions from left to right in
        // this order, so the last label lands on the filled right button.
        val buttonList = mutableListOf<String>()
        
        // 获取当前登录用户ID
        val currentUserId = SPUtils.getInstance().getString("user id", "")
        
        // 判断当前用户是否是追踪单发起人（checkEmpId == 当前用户ID）
        val isOwner = data.checkEmpId?.toString() == currentUserId
        
        // isOwner holds only when checkEmpId's text equals the stored user id (checkEmpId 1024
        // matches "1024"); a null checkEmpId never matches. A status with no branch here, or null,
        // leaves the list empty.
        when (data.smallTrackingStatus) {
            //竞拍中：只有当前用户是追踪单发起人可以操作
            SmallAuctionTrackingStatusEnum.IN_PROGRESS.value -> {
                // An owner of an order under auction gets a single close button.
                if (isOwner) {
                    buttonList.add("关闭")
                }
                // 非发起人不显示按钮
            }

            //待审核：只有当前用户是追踪单发起人可以操作
            SmallAuctionTrackingStatusEnum.PENDING_AUDIT.value -> {
                // An owner of an order pending audit gets close, return and approve; the approve
                // label ends up on the filled right button.
                if (isOwner) {
                    buttonList.add("关闭")
                    buttonList.add("退回")
                    buttonList.add("审核通过")
                }
                // 非发起人不显示按钮
            }

            //已完成：所有用户都不可以操作
            SmallAuctionTrackingStatusEnum.COMPLETED.value -> {
                // 不显示任何按钮
            }

            //已关闭：所有用户都不可以操作
            SmallAuctionTrackingStatusEnum.CLOSED.value -> {
                // 不显示任何按钮
            }

            //已失效：不显示任何按钮
            SmallAuctionTrackingStatusEnum.EXPIRED.value -> {
            }
        }

        // 根据按钮数量动态显示
        updateButtonDisplay(buttonList)
    }

    /**
     * 更新按钮显示
     */
    private fun updateButtonDisplay(buttonList: List<String>) {
        // Maps the label count to button slots: 0 hides the bar, 1 uses only the right button, 2
        // uses center and right, 3 uses all three, and any larger count hides the bar.
        when (buttonList.size) {
            0 -> {
                // 没有按钮，隐藏整个按钮区域
                binding.llButton.visibility = View.GONE
            }
            1 -> {
                // 1个按钮，显示在右边
                binding.llButton.visibility = View.VISIBLE
                binding.btnLeft.visibility = View.GONE
                binding.btnCenter.visibility = View.GONE
                binding.btnRight.visibility = View.VISIBLE
                binding.btnRight.text = buttonList[0]
                // The click handler reads the button's current text, so the action follows
                // whatever label the button shows when tapped.
                binding.btnRight.singleClick { onButtonClick(binding.btnRight.text.toString()) }
                // 设置右边按钮为填充样式（shape_round_22dp_fill_yellow_bg）
                binding.btnRight.background = getDrawable(R.drawable.shape_round_22dp_fill_yellow_bg)
                // The filled right button always gets white text; the outlined buttons get the
                // orange color.
                binding.btnRight.setTextColor(Color.WHITE)
            }
            2 -> {
                // 2个按钮，显示在中间和右边
                binding.llButton.visibility = View.VISIBLE
                binding.btnLeft.visibility = View.GONE
                binding.btnCenter.visibility = View.VISIBLE
                binding.btnCenter.text = buttonList[0]
                binding.btnCenter.singleClick { onButtonClick(binding.btnCenter.text.toString()) }
                // 设置中间按钮为空心样式（shape_round_22dp_border_yellow_bg）
                binding.btnCenter.background = getDrawable(R.drawable.shape_round_22dp_border_yellow_bg)
                binding.btnCenter.setTextColor(binding.btnCenter.resources.getColor(R.color.orange_2551330))
                binding.btnRight.visibility = View.VISIBLE
                binding.btnRight.text = buttonList[1]
                binding.btnRight.singleClick { onButtonClick(binding.btnRight.text.toString()) }
                // 设置右边按钮为填充样式（shape_round_22dp_fill_yellow_bg）
                binding.btnRight.background = getDrawable(R.drawable.shape_round_22dp_fill_yellow_bg)
                binding.btnRight.setTextColor(Color.WHITE)
            }
            // With three labels, left and center are outlined and right is filled, matching close,
            // return and approve in that order.
            3 -> {
                // 3个按钮，全部显示
                binding.llButton.visibility = View.VISIBLE
                binding.btnLeft.visibility = View.VISIBLE
                binding.btnLeft.text = buttonList[0]
                binding.btnLeft.singleClick { onButtonClick(binding.btnLeft.text.toString()) }
                // 设置左边按钮为空心样式（shape_round_22dp_border_yellow_bg）
                binding.btnLeft.background = getDrawable(R.drawable.shape_round_22dp_border_yellow_bg)
                binding.btnLeft.setTextColor(binding.btnLeft.resources.getColor(R.color.orange_2551330))
                
                binding.btnCenter.visibility = View.VISIBLE
                binding.btnCenter.text = buttonList[1]
                binding.btnCenter.singleClick { onButtonClick(binding.btnCenter.text.toString()) }
                // 设置中间按钮为空心样式（shape_round_22dp_border_yellow_bg）
                binding.btnCenter.background = getDrawable(R.drawable.shape_round_22dp_border_yellow_bg)
                binding.btnCenter.setTextColor(binding.btnCenter.resources.getColor(R.color.orange_2551330))
                
                binding.btnRight.visibility = View.VISIBLE
                binding.btnRight.text = buttonList[2]
                binding.btnRight.singleClick { onButtonClick(binding.btnRight.text.toString()) }
                // 设置右边按钮为填充样式（shape_round_22dp_fill_yellow_bg）
                binding.btnRight.background = getDrawable(R.drawable.shape_round_22dp_fill_yellow_bg)
                binding.btnRight.setTextColor(Color.WHITE)
            }
            else -> {
                // 超过3个按钮，隐藏整个按钮区域
                binding.llButton.visibility = View.GONE
            }
        }
    }

    /**
     * 按钮点击处理
     */
    private fun onButtonClick(buttonText: String) {
        // The labels must match the strings added in setupBottomButtons exactly; any other text
        // does nothing.
        when (buttonText) {
            "关闭" -> handleClose()
            "退回" -> handleReturn()
            "审核通过" -> handleAuditPass()
        }
    }

    /**
     * 关闭拍卖追踪单
     */
    private fun handleClose() {
        // Asks for confirmation first; the close request is sent only when the tapped label equals
        // the confirm text.
        DialogPrompt().showTipDialog(
            this,
            "系统提示",
            "确定要关闭这个拍卖追踪吗？",
            "取消",
            "确定"
        ) { clickText: String ->
            if (clickText == "确定") {
                // Close sends only the order id.
                val requestData = mapOf("id" to trackingId)
                showNewLoading()
                // 使用 SmallResidualApi.closeInfo 接口
                NetWork.getSmallResidualApi().closeInfo(requestData).async(this@SmallResidualAuctionTrackingDetailActivity)
                    .subscribe({ resp ->
                        dismissNewLoading()
                        // Success needs both isSuccess and a data value of true; anything else
                        // shows the server message or a default, and the page stays open.
                        if (resp.isSuccess && resp.data == true) {
                            ToastMan.show("关闭成功")
                            // 刷新拍卖追踪列表
                            EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                            // Finishing after the refresh event sends the user back to a list that
                            // has reloaded without this order's old state.
                            finish()
                        } else {
                            ToastMan.show(resp.message ?: "关闭失败")
                        }
                    }, {
                        // On a network error the loading indicator is dismissed before the toast,
                        // so the page stays usable and the user can tap again.
                        dismissNewLoading()
                        ToastMan.show(it.message ?: "网络异常")
                    })
            }
        }
    }

    /**
     * 退回拍卖追踪单
     */
    private fun handleReturn() {
        // The confirm callback receives the typed reason, and the cancel action is an empty
        // lambda; the code does not check the reason's content before sending it.
        DialogPrompt().showMultiInputDialog(
            this,
            "退回原因",
            "",
            "请输入退回原因",
            "取消",
            { },
            "确定"
        ) { reason: String ->
            val requestData = mutableMapOf<String, Any>()
            requestData["id"] = trackingId
            requestData["auditStatus"] = "1" // auditStatus=1 表示退回
            // The return reason is sent under checkRemark.
            requestData["checkRemark"] = reason
            // The loading indicator stays up until the success or error callback dismisses it.
            showNewLoading()
            // 使用 SmallResidualApi.auditTracking 接口
            NetWork.getSmallResidualApi().auditTracking(requestData).async(this@SmallResidualAuctionTrackingDetailActivity)
                .subscribe({ resp ->
                    dismissNewLoading()
                    // Same success rule as close: isSuccess plus data equal to true, otherwise a
                    // toast and the page stays open.
                    if (resp.isSuccess && resp.data == true) {
                        ToastMan.show("退回成功")
                        // 刷新拍卖追踪列表
                        EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                        finish()
                    } else {
                        ToastMan.show(resp.message ?: "退回失败")
                    }
                }, {
                    dismissNewLoading()
                    ToastMan.show(it.message ?: "网络异常")
                })
        }
    }

    /**
     * 审核通过
     */
    private fun handleAuditPass() {
        DialogPrompt().showTipDialog(
            this,
            "系统提示",
            "确定要审核通过这个拍卖追踪吗？",
            "取消",
            "确定"
        ) { clickText: String ->
            if (clickText == "确定") {
                // Approve uses the same auditTracking call as return, told apart only by
                // auditStatus.
                val requestData = mutableMapOf<String, Any>()
                requestData["id"] = trackingId
                requestData["auditStatus"] = "2" // auditStatus=2 表示通过
                // Approve sends an empty remark under the key remark, not checkRemark.
                requestData["remark"] = ""
                showNewLoading()
                // 使用 SmallResidualApi.auditTracking 接口
                NetWork.getSmallResidualApi().auditTracking(requestData).async(this@SmallResidualAuctionTrackingDetailActivity)
                    .subscribe({ resp ->
                        dismissNewLoading()
                        // On success the list is told to refresh and the page closes; otherwise
                        // the server message or the audit-failed text is shown.
                        if (resp.isSuccess && resp.data == true) {
                            ToastMan.show("审核通过")
                            // 刷新拍卖追踪列表
                            EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                            finish()
                        } else {
                            ToastMan.show(resp.message ?: "审核失败")
                        }
                    }, {
                        dismissNewLoading()
                        ToastMan.show(it.message ?: "网络异常")
                    })
            }
        }
    }

    /**
     * Adds nothing beyond the base class's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

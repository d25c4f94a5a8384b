/*
 * Shows the detail of one small residual-value inquiry, chosen by the Long id that launch puts in
 * the intent. onCreate checks the id, sets up the views and calls loadDetailData, which fetches
 * the detail and passes it to bindDetailData. bindDetailData keeps the result in detailData and
 * fills the part and quote lists; bindInquiryData fills the fields and then calls
 * setupBottomButtons. setupBottomButtons builds up to two button labels from the status, the
 * account type and the tracking flags, and onButtonClick dispatches on those labels to audit,
 * return and recycle requests or to other screens. After each successful request the page reloads
 * itself and posts EventBus refresh events, and it also reloads whenever a
 * SmallResidualRefreshDetailEvent arrives.
 */
package com.cyradex.autoparts.module.smallresidual

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.smallresidual.SmallResidualDetailBean
import com.cyradex.autoparts.beans.smallresidual.SmallResidualInquiryVO
import com.cyradex.autoparts.beans.smallresidual.SmallResidualPartVO
import com.cyradex.autoparts.beans.smallresidual.SmallResidualQuoteVO
import com.cyradex.autoparts.beans.smallresidual.SmallResidualStatusEnum
import com.cyradex.autoparts.databinding.ActivitySmallResidualDetailBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.module.smallresidual.adapter.SmallOrgInfoAdapter
import com.cyradex.autoparts.module.smallresidual.adapter.SmallResidualPartAdapter
import com.cyradex.autoparts.module.smallresidual.adapter.SmallResidualQuoteAdapter
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshAuctionListEvent
import com.cyradex.autoparts.module.smallresidual.event.SmallResidualRefreshDetailEvent
import com.cyradex.autoparts.module.tracking.SmallResidualAuctionTrackingDetailActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recycle.RecycleOrderDetailActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.QRCodePopWindow
import com.cyradex.autoparts.view.SmallResidualAuditPopWindow
import com.cyradex.autoparts.view.SmallResidualReturnPopWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 小额残值单详情页面
 */
class SmallResidualDetailActivity : BaseActivityWithBack() {

    /**
     * Holds the extra key that launch writes and onCreate reads back, so both sides always agree
     * on it.
     */
    companion object {
        private const val KEY_INQUIRY_ID = "inquiry_id"

        /**
         * Starts the detail page for inquiryId; pass a nonzero id, because onCreate treats 0 as a
         * missing argument and closes at once.
         */
        fun launch(context: Context, inquiryId: Long) {
            val intent = Intent(context, SmallResidualDetailActivity::class.java)
            intent.putExtra(KEY_INQUIRY_ID, inquiryId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any other method runs; every view access goes through this
     * binding.
     */
    private lateinit var binding: ActivitySmallResidualDetailBinding
    /**
     * The part and quote adapters are replaced on every successful load, so code must read them
     * through these fields and not keep its own reference.
     */
    private lateinit var partAdapter: SmallResidualPartAdapter
    private lateinit var quoteAdapter: SmallResidualQuoteAdapter
    private lateinit var orgInfoAdapter: SmallOrgInfoAdapter

    /**
     * Read once from the intent; it is also sent as the id in the audit, return and recycle
     * requests and passed on to the publish-auction page.
     */
    private var inquiryId: Long = 0L
    /**
     * Null until the first load succeeds; the navigation methods read it and do nothing, or show a
     * toast, while it is null.
     */
    private var detailData: SmallResidualDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before the id check so that binding is always initialised, even when the page
        // closes at once.
        binding = ActivitySmallResidualDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber is registered twice, hence the isRegistered
            // guard; registration needs at least one @Subscribe method, which
            // onTrackingLaunchedEvent provides.
            EventBus.getDefault().register(this)
        }

        // fitsSystemWindows keeps the content clear of the status bar; the bottom button bar gets
        // extra room separately through adjustBottomButtonsPadding.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarEnable(true)
            .navigationBarWithKitkatEnable(true)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        // 调整底部按钮的底部padding，避免被导航栏遮挡
        adjustBottomButtonsPadding()

        // A missing extra yields the default 0L, which the next check rejects.
        inquiryId = intent.getLongExtra(KEY_INQUIRY_ID, 0L)
        if (inquiryId == 0L) {
            ToastMan.show("参数错误")
            finish()
            // Returning here skips view setup and loading; onDestroy still unregisters from
            // EventBus, because registration happened above.
            return
        }

        // The adapters must exist before loading starts, since bindDetailData replaces them and
        // the recycler views need an adapter in the meantime.
        initViews()
        initClickListeners()
        loadDetailData()
    }

    /**
     * Attaches empty adapters so both lists have a layout manager and an adapter before any data
     * arrives.
     */
    private fun initViews() {
        // 设置Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.title = "小额残值单详情"

        // 初始化零件列表适配器
        partAdapter = SmallResidualPartAdapter(mutableListOf())
        binding.rvParts.layoutManager = LinearLayoutManager(this)
        binding.rvParts.adapter = partAdapter

        // 初始化报价列表适配器
        quoteAdapter = SmallResidualQuoteAdapter(mutableListOf())
        binding.rvQuotes.layoutManager = LinearLayoutManager(this)
        binding.rvQuotes.adapter = quoteAdapter

        // 初始化机构列表适配器
        orgInfoAdapter = SmallOrgInfoAdapter(mutableListOf())
    }


    /**
     * The toolbar's up arrow arrives as android.R.id.home and simply closes the page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * 加载详情数据
     */
    private fun loadDetailData() {
        // Sends a new request on every call: at startup, after each successful action and on each
        // refresh event. A response whose data is null counts as a failure.
        NetWork.getSmallResidualApi().getSmallResidualInquiryDetail(inquiryId)
            .async(this)
            .subscribe(
                { bean ->
                    bean.data?.let {
                        // Only a non-null data payload reaches binding.
                        bindDetailData(it)
                    } ?: run {
                        ToastMan.show("获取详情失败")
                        finish()
                    }
                },
                { error ->
                    ToastMan.show(error.message ?: "获取详情失败")
                    // Any failed load closes the page, including a reload made after an action has
                    // already succeeded.
                    finish()
                }
            )
    }

    /**
     * 绑定详情数据
     */
    private fun bindDetailData(data: SmallResidualDetailBean) {
        // Stored before binding so the navigation methods always read the latest response.
        detailData = data

        // 绑定询价单信息
        data.inquiryVO?.let { inquiry ->
            bindInquiryData(inquiry)
        }

        // 绑定零件列表
        data.partVOList?.let { parts ->
            if (parts.isNotEmpty()) {
                // 更新零件适配器数据
                updatePartAdapter(parts)
                // 计算零件总数量（所有partCount相加）
                val totalCount = parts.sumOf { it.partCount ?: 0 }
                // A null partCount counts as 0; counts 2, null and 3 show "5".
                binding.tvPartCount.text = totalCount.toString()
            } else {
                // With an empty or missing part list only the count shows "0"; the part adapter is
                // not replaced in that case.
                binding.tvPartCount.text = "0"
            }
        } ?: run {
            binding.tvPartCount.text = "0"
        }

        // 绑定起拍金额
        val startingAmount = data.inquiryVO?.startingAmount ?: 0.0
        // "%.0f" rounds half up to a whole number, so 1234.5 shows "¥1235" and a missing amount
        // shows "¥0".
        binding.tvStartingPrice.text = "起拍金额：¥${String.format("%.0f", startingAmount)}"

        // 获取quoteVOList和smallOrgInfoDTOList
        val quoteList = data.quoteVOList
        val orgInfoList = data.smallOrgInfoDTOList

        // 判断quoteVOList和smallOrgInfoDTOList是否都为空
        val isQuoteListEmpty = quoteList.isNullOrEmpty()
        // The quote section is hidden only when both lists are null or empty; when only the
        // organisation list has entries, the section still shows.
        val isOrgInfoListEmpty = orgInfoList.isNullOrEmpty()

        // 如果两个数组都为空，完全隐藏报价信息区域
        if (isQuoteListEmpty && isOrgInfoListEmpty) {
            binding.layoutQuoteInfo.visibility = View.GONE
        } else {
            binding.layoutQuoteInfo.visibility = View.VISIBLE

            // 如果quoteVOList不为空，显示quotationList
            if (!isQuoteListEmpty) {
                // The non-null assertion holds here, because isQuoteListEmpty is false only for a
                // non-null list.
                updateQuoteAdapter(quoteList!!)
                val inquiryExpireDate = data.inquiryVO?.expireDate
                val isExpired = if (!inquiryExpireDate.isNullOrEmpty()) {
                    isExpired(inquiryExpireDate)
                } else {
                    false
                }
            }

        }
    }

    /**
     * 更新零件适配器
     */
    private fun updatePartAdapter(parts: List<SmallResidualPartVO>) {
        // A new adapter is built for each list, so the listener below captures this same parts
        // list and the click positions index into it.
        partAdapter = SmallResidualPartAdapter(parts.toMutableList())
        binding.rvParts.adapter = partAdapter
        partAdapter.setOnItemClickListener(object :
            com.cyradex.autoparts.module.smallresidual.adapter.SmallResidualPartAdapter.OnItemClickListener {
            override fun onQrCodeClick(
                adapter: com.cyradex.autoparts.module.smallresidual.adapter.SmallResidualPartAdapter,
                position: Int
            ) {
                // Ignores any position past the end of this list.
                if (position < parts.size) {
                    val part = parts[position]
                    val qrCode = part.qrCode
                    val qrNum = part.qrNum

                    // The QR popup opens only when both the code and its number are present.
                    if (!qrCode.isNullOrEmpty() && !qrNum.isNullOrEmpty()) {
                        // A new popup is created on every click.
                        val qrCodePopWindow = QRCodePopWindow(this@SmallResidualDetailActivity)
                        qrCodePopWindow.showQRCode(this@SmallResidualDetailActivity, qrCode, qrNum)
                    } else {
                        ToastMan.show("暂无二维码信息")
                    }
                }
            }

            override fun onItemClick(
                adapter: com.cyradex.autoparts.module.smallresidual.adapter.SmallResidualPartAdapter,
                position: Int
            ) {
                // 零件项点击事件（暂未实现）
            }

            override fun onImageClick(
                adapter: com.cyradex.autoparts.module.smallresidual.adapter.SmallResidualPartAdapter,
                position: Int
            ) {
                // Shows all images of the part in the photo viewer, starting at the first one.
                if (position < parts.size) {
                    val part = parts[position]
                    val imageList = part.imageList
                    if (!imageList.isNullOrEmpty()) {
                        // 拼接完整的图片URL
                        val fullImageList = imageList.map { imageUrl ->
                            if (imageUrl.startsWith("http")) {
                                imageUrl
                            } else {
                                "http://image.parts-cdn.example/$imageUrl"
                            }
                        }
                        // The third argument 0 is the starting index.
                        ViewPagerShowPhotoActivity.start(
                            this@SmallResidualDetailActivity,
                            fullImageList,
                            0,
                            null
                        )
                    } else {
                        ToastMan.show("暂无图片")
                    }
                }
            }
        })
    }

    /**
     * 更新报价适配器
     */
    private fun updateQuoteAdapter(quotes: List<SmallResidualQuoteVO>) {
        // Replaces the quote adapter in the same way as the part adapter, so the list shows
        // exactly the quotes from this response.
        quoteAdapter = SmallResidualQuoteAdapter(quotes.toMutableList())
        binding.rvQuotes.adapter = quoteAdapter
    }

    /**
     * 绑定询价单信息
     */
    private fun bindInquiryData(inquiry: SmallResidualInquiryVO) {
        // 顶部单号和状态
        binding.tvCaseCode.text = inquiry.caseCode ?: "暂无"
        
        // 二次询价时显示自标签
        val isSecondInquiry = inquiry.twiceIsInquiry == 1
        // Shown only when twiceIsInquiry equals exactly 1; null or any other value hides it.
        binding.tvZi.visibility = if (isSecondInquiry) View.VISIBLE else View.GONE
        
        // The text and the colour both use the same expiry rule, so an expired quoted inquiry gets
        // the matching label and colour together.
        val statusText = getStatusText(inquiry.smallResidualStatus, inquiry.expireDate)
        binding.tvStatus.text = statusText
        binding.tvStatus.setTextColor(getStatusColor(inquiry.smallResidualStatus, inquiry.expireDate))

        // 基本信息
        binding.tvInsCode.text = inquiry.insCode ?: "暂无"
        // A null or unknown lossFlag falls through to "暂无".
        binding.tvLossFlag.text = when (inquiry.lossFlag) {
            0 -> "本车车损"
            1 -> "三方车损"
            else -> "暂无"
        }
        binding.tvVin.text = inquiry.vin ?: "暂无"
        binding.tvModel.text = inquiry.model ?: "暂无"
        binding.tvPlateNum.text = inquiry.plateNum ?: "暂无"

        // 4S店信息
        binding.tvGarageOrgName.text = inquiry.garageOrgName ?: "暂无"
        // A non-null garageOrgTypeName always takes precedence; the numeric code is consulted only
        // when the name is null.
        binding.tvGarageOrgType.text = inquiry.garageOrgTypeName ?: when (inquiry.garageOrgType) {
            1 -> "4S店"
            2 -> "综合维修厂"
            else -> "暂无"
        }
        binding.tvReceptionist.text = inquiry.receptionist ?: "暂无"
        binding.tvReceptionistPhone.text = inquiry.receptionistPhone ?: "暂无"

        // 其他信息
        binding.tvInquiryCode.text = inquiry.inquiryCode ?: "暂无"
        binding.tvFixedLossEmp.text = inquiry.fixedLossEmpName ?: "暂无"
        binding.tvCheckEmp.text = inquiry.checkEmpName ?: "暂无"
        binding.tvInsuranceOrg.text = inquiry.insuranceOrgName ?: "暂无"


        // 拍卖备注
        binding.tvAuctionRemark.text = inquiry.remark
        
        // 创建时间
        binding.tvCreateTime.text = if (!inquiry.publishDate.isNullOrEmpty()) {
            // If formatting throws, the raw publishDate string is shown instead.
            try {
                com.cyradex.autoparts.utils.TimeUtils.formatTime(inquiry.publishDate!!, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                inquiry.publishDate
            }
        } else {
            "暂无"
        }
        
        // 竞价结束时间
        binding.tvExpireDate.text = if (!inquiry.expireDate.isNullOrEmpty()) {
            try {
                // Same fallback as the creation time: the raw expireDate is shown if formatting
                // fails.
                com.cyradex.autoparts.utils.TimeUtils.formatTime(inquiry.expireDate!!, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                inquiry.expireDate
            }
        } else {
            "暂无"
        }
        
        // 审核备注（可点击查看完整内容）
        binding.tvCheckRemark.text = inquiry.checkRemark ?: "暂无"
        // setOnClickListener replaces the earlier listener, so reloading never stacks listeners;
        // the dialog uses the remark from this bind.
        binding.tvCheckRemark.setOnClickListener {
            if (!inquiry.checkRemark.isNullOrEmpty()) {
                showRemarkDialog("审核备注", inquiry.checkRemark!!)
            }
        }

        // 是否存在拍卖和回收信息
        binding.tvAuctionTracking.text = if (inquiry.smallAuctionTracking == 1) "是" else "否"
        // Only the value 1 shows "是"; null and any other value show "否".
        binding.tvRecycleTracking.text = if (inquiry.smallRecycleTracking == 1) "是" else "否"

        // 控制审核信息区域的显示：expireDate、checkRemark、拍卖追踪、回收追踪任意一个存在则显示
        val hasExpireDate = !inquiry.expireDate.isNullOrEmpty()
        val hasCheckRemark = !inquiry.checkRemark.isNullOrEmpty()
        // Tracking flags count as present whenever they are non-null, so a value of 0 still makes
        // the audit section visible.
        val hasSmallAuctionTracking = inquiry.smallAuctionTracking != null
        val hasSmallRecycleTracking = inquiry.smallRecycleTracking != null
        // One condition is enough; an inquiry with no expiry and no remark but
        // smallRecycleTracking = 0 still shows the section.
        val shouldShowAuditInfo = hasExpireDate || hasCheckRemark || hasSmallAuctionTracking || hasSmallRecycleTracking
        binding.llAuditInfo.visibility = if (shouldShowAuditInfo) View.VISIBLE else View.GONE

        // 根据用户身份和单状态设置按钮
        setupBottomButtons(inquiry)
    }

    /**
     * 获取状态文本
     * 已报价状态，根据竞价结束时间判断是否显示"已开标"
     */
    private fun getStatusText(status: Int?, expireDate: String?): String? {
        // 只有已报价状态才需要判断已开标
        if (status == SmallResidualStatusEnum.QUOTED.value && !expireDate.isNullOrEmpty()) {
            // 如果已过竞价结束时间，显示"已开标"
            return if (isExpired(expireDate)) {
                "已开标"
            } else {
                // A quoted inquiry whose expiry time has not passed, or cannot be parsed, keeps
                // the normal quoted name.
                SmallResidualStatusEnum.QUOTED.statusName
            }
        }
        // 其他状态直接使用状态名称，不判断已开标
        return SmallResidualStatusEnum.getStatusName(status ?: -1)
    }

    /**
     * 获取状态颜色
     * 已报价状态，根据竞价结束时间判断是否显示绿色的"已开标"
     */
    private fun getStatusColor(status: Int?, expireDate: String?): Int {
        // 只有已报价状态才需要判断已开标
        if (status == SmallResidualStatusEnum.QUOTED.value && !expireDate.isNullOrEmpty()) {
            // 如果已过竞价结束时间，显示绿色
            if (isExpired(expireDate)) {
                // This check comes before the status table, so for a quoted inquiry that has
                // expired it wins over the normal quoted colour.
                return Color.parseColor("#42B215")
            }
        }
        // 其他状态显示对应的颜色
        return when (status) {
            SmallResidualStatusEnum.DRAFT.value -> Color.parseColor("#333333")
            SmallResidualStatusEnum.PENDING_AUDIT.value -> Color.parseColor("#FA8000")
            SmallResidualStatusEnum.QUOTED.value -> Color.parseColor("#FA8000")
            SmallResidualStatusEnum.COMPLETED.value -> Color.parseColor("#42B215")
            SmallResidualStatusEnum.EXPIRED.value -> Color.parseColor("#333333")
            SmallResidualStatusEnum.CANCELLED.value -> Color.parseColor("#333333")
            SmallResidualStatusEnum.VOIDED.value -> Color.parseColor("#333333")
            else -> Color.parseColor("#333333")
        }
    }

    /**
     * 判断是否已过期
     */
    private fun isExpired(expireDate: String): Boolean {
        // Parses with the same pattern used for display and compares against the device clock; a
        // date that cannot be parsed counts as not expired.
        return try {
            val expireTime = com.cyradex.autoparts.utils.TimeUtils.parseTime(expireDate, "yyyy-MM-dd HH:mm:ss")
            System.currentTimeMillis() > expireTime
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 设置底部按钮
     * 规则：
     * 1. 待审核状态，且是审核人：显示"退回询价单"、"询价审核"
     * 2. 已完成状态，且是主账号：已发起拍卖显示"拍卖详情"；已发起回收显示"回收追踪"
     * 3. 已完成状态，非主账号且是审核人：已发起拍卖显示"拍卖详情"，否则显示"拍卖追踪"；
     *    已发起回收显示"回收追踪"，否则显示"发起回收"
     */
    private fun setupBottomButtons(inquiry: SmallResidualInquiryVO) {
        // 从SPUtils获取当前用户ID和用户类型
        val currentUserId = SPUtils.getInstance().getString("user id")
        // The account type comes from SharedPreferences, and only the stored string "1" counts as
        // a main account.
        val userType = SPUtils.getInstance().getString("dsb_user_type", "")
        // 判断是否主账号
        val isMainAccount = userType == "1"

        // 判断是否是询价审核使用者
        val isCreator = inquiry.isAuditor ?: false
        // 状态判断
        val isPendingAudit = inquiry.smallResidualStatus == SmallResidualStatusEnum.PENDING_AUDIT.value
        // The two status flags are exclusive, and any other status produces no buttons.
        val isCompleted = inquiry.smallResidualStatus == SmallResidualStatusEnum.COMPLETED.value
        // 判断是否发起拍卖和回收（根据smallAuctionTracking和smallRecycleTracking判断）
        val isAuction = inquiry.smallAuctionTracking == 1
        // As on the display side, only a tracking value of 1 counts as started.
        val isRecycle = inquiry.smallRecycleTracking == 1

        // 根据账号类型和状态确定按钮数量和标签
        val buttonList = mutableListOf<String>()

        // Example: a completed inquiry, a non-main auditor, smallAuctionTracking = 1 and
        // smallRecycleTracking null gives ["拍卖详情", "发起回收"].
        when {
            isPendingAudit -> {
                // 待审核状态，审核人显示"退回询价单"、"询价审核"
                if (isCreator) {
                    buttonList.add("退回询价单")
                    buttonList.add("询价审核")
                }
            }
            isCompleted -> {
                // The main-account branch is tested first, so a main account that is also the
                // auditor gets only the buttons for actions already started.
                if (isMainAccount) {
                    if (isAuction) buttonList.add("拍卖详情")
                    if (isRecycle) buttonList.add("回收追踪")
                } else if (isCreator) {
                    if (isAuction) buttonList.add("拍卖详情") else buttonList.add("拍卖追踪")
                    if (isRecycle) buttonList.add("回收追踪") else buttonList.add("发起回收")
                }
            }
        }
        
        // 根据按钮数量显示不同的布局
        updateButtonDisplay(buttonList)
    }

    /**
     * 更新按钮显示（根据按钮数量）
     */
    private fun updateButtonDisplay(buttonList: List<String>) {
        // Each branch of setupBottomButtons adds at most two labels, so 0, 1 and 2 cover every
        // list it can build.
        when (buttonList.size) {
            // With no buttons the whole bar is hidden.
            0 -> {
                // 0个按钮：隐藏按钮区域
                binding.llButton.visibility = View.GONE
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.visibility = View.GONE
            }
            1 -> {
                // 显示右侧按钮，隐藏左侧按钮
                binding.llButton.visibility = View.VISIBLE
                binding.btnLeft.visibility = View.GONE
                binding.btnRight.apply {
                    visibility = View.VISIBLE
                    text = buttonList[0]
                    // The handler reads the button text at click time, so the label alone decides
                    // the action; these labels must match the cases in onButtonClick exactly.
                    singleClick {
                        onButtonClick(text.toString())
                    }
                    // A single button always takes the filled style on the right side.
                    background = getDrawable(R.drawable.shape_round_22dp_fill_yellow_bg)
                    setTextColor(Color.WHITE)
                }
            }
            2 -> {
                // 显示两个按钮：左侧边框按钮，右侧填充按钮
                binding.llButton.visibility = View.VISIBLE
                binding.btnLeft.apply {
                    visibility = View.VISIBLE
                    text = buttonList[0]
                    singleClick {
                        onButtonClick(text.toString())
                    }
                    background = getDrawable(R.drawable.shape_round_22dp_border_yellow_bg)
                    // With two buttons, the first label gets the outlined style on the left and
                    // the second the filled style on the right.
                    setTextColor(resources.getColor(R.color.orange_2551330))
                }
                binding.btnRight.apply {
                    visibility = View.VISIBLE
                    text = buttonList[1]
                    singleClick {
                        onButtonClick(text.toString())
                    }
                    background = getDrawable(R.drawable.shape_round_22dp_fill_yellow_bg)
                    setTextColor(Color.WHITE)
                }
            }
        }
    }

    /**
     * 按钮点击事件
     */
    private fun onButtonClick(buttonText: String) {
        // Dispatches on the visible label text, so a label without a matching case does nothing.
        when (buttonText) {
            "退回询价单" -> {
                // 退回询价单
                val returnPopWindow = SmallResidualReturnPopWindow(this)
                // The request is sent only after the popup returns a remark.
                returnPopWindow.showReturnDialog(this) { remark ->
                    // 构建报价数据
                    val data = mutableMapOf<String, Any>(
                        "auditStatus" to 1,
                        "checkRemark" to remark,
                        "id" to inquiryId,
                        "smallEndHours" to 0,
                        "startingAmount" to 0
                    )
                    // 添加询价机构数据
                    data["smallOrgInfoDTOList"] = mutableListOf<Any>()

                    // 显示加载对话框
                    showNewLoading()
                    // The loading dialog is shown before the request and dismissed in both the
                    // success and the error callback.
                    NetWork.getSmallResidualApi().auditInfo(data)
                        .async(this)
                        .subscribe(
                            { bean ->
                                dismissNewLoading()
                                // Success needs both the success flag and a data value of exactly
                                // true; anything else shows the server message.
                                if (bean.isSuccess && bean.data == true) {
                                    ToastMan.show("退回成功")
                                    // 刷新当前页面数据
                                    loadDetailData()
                                    // 发送event通知
                                    EventBus.getDefault().post(SmallResidualRefreshDetailEvent())
                                    // This page also subscribes to
                                    // SmallResidualRefreshDetailEvent, so posting it here makes
                                    // the page load the detail once more, besides the direct
                                    // reload above.
                                    EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                                    // The bean is posted as an event object for other subscribers
                                    // and is not sent over the network here.
                                    EventBus.getDefault().post(OrderActionRequestBean(3))
                                } else {
                                    ToastMan.show(bean.message ?: "退回失败")
                                }
                            },
                            { error ->
                                dismissNewLoading()
                                ToastMan.show(error.message ?: "网络异常")
                            }
                        )
                }
            }
            "询价审核" -> {
                // 询价审核
                val auditPopWindow = SmallResidualAuditPopWindow(this)
                // The callback gives the end hours, the remark and the selected organisation ids;
                // the request is built only after the user confirms.
                auditPopWindow.showAuditDialog(this, inquiryId.toString(), 0L) { endHours, remark, selectedOrgIds ->
                    // 构建报价数据
                    val data = mutableMapOf<String, Any>(
                        "auditStatus" to 2,
                        "checkRemark" to remark,
                        "id" to inquiryId,
                        "smallEndHours" to endHours.toInt(),
                        "startingAmount" to 0
                    )
                    // 添加询价机构数据
                    data["smallOrgInfoDTOList"] = selectedOrgIds.map { orgId ->
                        mapOf<String, Any>(
                            "orgId" to orgId,
                            "orgName" to ""
                        )
                    }

                    // 显示加载对话框
                    showNewLoading()
                    NetWork.getSmallResidualApi().auditInfo(data)
                        .async(this)
                        .subscribe(
                            { bean ->
                                dismissNewLoading()
                                // Uses the same success test as the return flow; here the events
                                // are posted before the page reloads.
                                if (bean.isSuccess && bean.data == true) {
                                    ToastMan.show("发布询价成功")
                                    // 发送EventBus事件，通知刷新
                                    EventBus.getDefault().post(SmallResidualRefreshDetailEvent())
                                    EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                                    EventBus.getDefault().post(OrderActionRequestBean(3))
                                    // 刷新当前页面数据
                                    loadDetailData()
                                } else {
                                    ToastMan.show(bean.message ?: "发布失败")
                                }
                            },
                            { error ->
                                dismissNewLoading()
                                ToastMan.show(error.message ?: "网络异常")
                            }
                        )
                }
            }
            "拍卖追踪" -> {
                // 拍卖追踪（点击跳转到发布拍卖页面）
                navigateToAuctionTracking()
            }
            "拍卖详情" -> {
                // 拍卖详情
                navigateToAuctionDetail()
            }
            "回收追踪" -> {
                // 回收追踪
                navigateToRecycleDetail()
            }
            "发起回收" -> {
                showStartRecycleConfirmDialog()

            }
        }
    }

    /**
     * 跳转到拍卖详情操作
     */
    private fun navigateToAuctionDetail() {
        // Does nothing when the detail or its auctionTrackingId is still null; any exception
        // thrown while launching shows its message in a toast.
        try {
            detailData?.inquiryVO?.let {
                it.auctionTrackingId?.let { auctionTrackingId ->
                    SmallResidualAuctionTrackingDetailActivity.launch(
                        this,
                        auctionTrackingId
                    )
                }
            }

        } catch (e: Exception) {
            ToastMan.show("跳转失败：${e.message}")
        }
    }

    /**
     * 导航到回收详情
     */
    private fun navigateToRecycleDetail() {
        try {
            // A null recycleId becomes an empty string, which the next check turns into a toast
            // instead of a launch.
            val recycleId = detailData?.inquiryVO?.recycleId?.toString() ?: ""
            if (CommonUtil.isNotEmpty(recycleId)) {
                RecycleOrderDetailActivity.launch(this, recycleId)
            } else {
                ToastMan.show("未找到回收单ID，无法跳转")
            }

        } catch (e: Exception) {
            ToastMan.show("跳转失败：${e.message}")
        }
    }

    /**
     * 导航到拍卖追踪页面（发布拍卖）
     */
    private fun navigateToAuctionTracking() {
        // Always passes the inquiry id; when there is no quote with winStatus 1, the supplier name
        // and bidding amount are not sent.
        val intent = Intent(this, PublishSmallResidualAuctionActivity::class.java)
        // 传递询价单ID
        intent.putExtra("inquiry_id", inquiryId)

        detailData?.quoteVOList?.let {
            // Takes the first winning quote in list order.
            val quoteVo = it.find { it.winStatus == 1 }
            quoteVo?.let {
                // 传递供应商名称
                intent.putExtra("supplier_name", it.orgName ?: "")
                // 传递中标价（竞价金额）
                intent.putExtra("bidding_amount", it.quotePrice?.toDouble() ?: 0.0)
            }
        }

        // The page is opened even when no quote list has loaded yet.
        startActivity(intent)
    }

    /**
     * 生成回收单
     */
    private fun generateRecycleOrder() {
        // Sends a recycle request for this inquiry with an empty remark; it is reached only
        // through the confirmation dialog.
        val data = mutableMapOf<String, Any>(
            "inquiryId" to inquiryId,
            "remark" to ""
        )

        // 显示加载对话框
        showNewLoading()
        NetWork.getSmallResidualApi().launchRecycle(data)
            .async(this)
            .subscribe(
                { bean ->
                    dismissNewLoading()
                    // On success it reloads and posts the same three events as the audit flows.
                    if (bean.isSuccess && bean.data == true) {
                        ToastMan.show("发起回收成功")
                        // 刷新当前页面数据
                        loadDetailData()
                        // 发送EventBus事件，通知刷新
                        EventBus.getDefault().post(SmallResidualRefreshDetailEvent())
                        EventBus.getDefault().post(SmallResidualRefreshAuctionListEvent())
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    } else {
                        ToastMan.show(bean.message ?: "发起回收失败")
                    }
                },
                { error ->
                    dismissNewLoading()
                    ToastMan.show(error.message ?: "网络异常")
                }
            )
    }

    /**
     * 显示发起回收确认对话框
     */
    private fun showStartRecycleConfirmDialog() {
        // Only the "确定" label starts the recycle request; cancelling or closing the dialog does
        // nothing.
        val dialogPrompt = DialogPrompt()
        dialogPrompt.showTipDialog(
            this,
            "系统提示",
            "正在发起回收，请确认是否继续？",
            "取消",
            "确定"
        ) { clickText ->
            if (clickText == "确定") {
                generateRecycleOrder()
            }
        }
    }

    /**
     * 调整底部按钮的底部padding，避免被导航栏遮挡
     */
    private fun adjustBottomButtonsPadding() {
        // 使用post确保在布局完成后执行
        binding.llButton.post {
            // post defers this work until the bar has been laid out; the navigation bar height is
            // added to the bar's own bottom padding, so 12px plus 48px becomes 60px.
            val navigationBarHeight = ImmersionBar.getNavigationBarHeight(this)
            // With no navigation bar the height is 0 and the padding stays as it is.
            if (navigationBarHeight > 0) {
                // 在原有的paddingBottom基础上增加导航栏高度
                val paddingBottom = binding.llButton.paddingBottom
                val paddingLeft = binding.llButton.paddingLeft
                val paddingTop = binding.llButton.paddingTop
                binding.llButton.setPadding(
                    paddingLeft,
                    paddingTop,
                    binding.llButton.paddingRight,
                    paddingBottom + navigationBarHeight
                )
            }
        }
    }

    /**
     * 显示备注对话框（用于查看完整备注内容）
     */
    private fun showRemarkDialog(title: String, content: String) {
        // Shows the full review remark, whose text in the field may not fit on one line.
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("确定") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()


    }

    private fun initClickListeners() {
    }

    /**
     * EventBus事件处理：刷新详情数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackingLaunchedEvent(event: SmallResidualRefreshDetailEvent) {
        // Delivered on the main thread; it fires for events posted by this page itself as well as
        // by other pages.
        loadDetailData()
    }


    override fun onDestroy() {
        super.onDestroy()

        // 注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering here stops events from reaching a destroyed activity; the guard covers
            // pages that closed early, even though registration always happens in onCreate.
            EventBus.getDefault().unregister(this)
        }
    }
}

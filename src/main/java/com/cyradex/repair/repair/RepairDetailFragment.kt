/*
 * Shows the detail screen of one repair task, chosen by the id argument, and rebuilds its sections
 * each time the activity's shared view model publishes detail data for that id. onViewCreated
 * registers observers on partDetailData and hasFeedBack and then asks the view model to load the
 * detail. Each matching update resets the sections in changeStatusView, lets initLayoutByStatus
 * pick one layout method from quoteShowStatus, and then has initLayoutView fill in prices, reason
 * text and timeline entries. The layout methods build on shared helpers that show the quote info
 * panel, the timeline, and one or two action buttons, and menu permission codes gate most of those
 * buttons. Button taps go to RepairActivity callbacks along with the task id, or with the garage
 * position and range limits cached from the latest detail.
 */
package com.cyradex.repair.repair

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.PartLogDTO
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.repair_bill.part_detail.RepairPartDetailTimelineAdapter
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.autoparts.utils.menupermission.noPermissionTip

/**
 * 外修详情
 */
class RepairDetailFragment : Fragment(), RepairDetailLCLayoutStatusInterface {

    /**
     * Task id from the arguments. It filters view model updates and is passed to the
     * RepairActivity actions.
     */
    private var param1ID: String = ""
    private var param2Status: String = "0"
    /**
     * Garage position and pickup/return range limits, cached from the latest matching detail. The
     * coordinates fall back to 0.0 when inquiryBaseVO or the coordinate is null. The pickup and
     * return buttons read these values only when tapped.
     */
    private var garageLat: Double = 0.0
    private var garageLng: Double = 0.0
    private var pickUpRangeLimit: Int = 0
    private var returnRangeLimit: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing id becomes an empty string, which the check below treats as invalid.
            param1ID = it.getString(ARG_PARAM1, "")
            param2Status = CommonUtil.value(it.getString(ARG_PARAM2))
        }

        // A blank id pops back and shows an error toast. The method itself does not return early.
        if (param1ID.isBlank()) {
            findNavController().navigateUp()
            ToastMan.show("跳转错误")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(com.cyradex.cloud.R.layout.fragment_repair_detail, container, false)
        // Focus is turned off on the timeline list inside the inflated layout.
        root.findViewById<View>(com.cyradex.cloud.R.id.recycle_timenode).isFocusable = false
        return root
    }

    /**
     * The observers are registered before the detail request at the end of this method, so the
     * response reaches them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        (requireActivity() as RepairActivity).repairViewModel.partDetailData.observe(viewLifecycleOwner,{
            // Only updates whose quote id equals param1ID are applied. A null quoteThumbnailVO or
            // id becomes "", which never matches the non-blank id that onCreate requires.
            if (param1ID == (it.quoteThumbnailVO?.id ?: "")) {
                it.quoteThumbnailVO?.let { vo -> initLayoutByStatus(vo.quoteShowStatus, vo.quoteStatus) }
                // Order matters here. initLayoutByStatus runs first and sets view_price1 and
                // tv_season visibility through showViewQuoteInfo. initLayoutView then overrides
                // view_price1 from winBidPrice and writes the reason text. It can refill the
                // timeline only because the status layout has already attached the adapter.
                initLayoutView(it)
                // These are cached after the layout is built. The click handlers read them only at
                // tap time, so they see the latest values.
                garageLat = it.inquiryBaseVO?.garageLat?: 0.0
                garageLng = it.inquiryBaseVO?.garageLng?: 0.0
                pickUpRangeLimit = it.pickUpRangeLimit
                returnRangeLimit = it.returnRangeLimit
            }
        })
        //拒绝派单
        (requireActivity() as RepairActivity).repairViewModel.hasFeedBack.observe(viewLifecycleOwner,{
            // Whichever runs last, this observer or showViewQuoteInfo, decides the address-error
            // button's clickable state and colour. false enables it with a red background; true
            // disables it with grey.
            val notFeedbackTv = requireView().findViewById<AppCompatButton>(R.id.btn_address_error)
            if(!it) {
                notFeedbackTv.isClickable = true
                val drawable = ColorDrawable()
                drawable.color = notFeedbackTv.context.resources.getColor(com.cyradex.cloud.R.color.colorRed)
                notFeedbackTv.background = drawable
            } else {
                notFeedbackTv.isClickable = false
                notFeedbackTv.background = notFeedbackTv.context.resources.getDrawable(com.cyradex.cloud.R.color.rgb_cccccc)
            }
        })


        (requireActivity() as RepairActivity).repairViewModel.requestPartDetail(param1ID)
    }

    /**
     * Fills in the values the status layouts leave open. Log entries are pushed only into an
     * adapter that already exists. For states whose layout never calls showViewRepairTimeNode,
     * such as 10 or 50, the entries are skipped when no adapter has been attached yet.
     */
    private fun initLayoutView(data:RepairPartDetailBean?) {
        if(data?.partLogDTOList?.isNotEmpty() == true) {
            if(requireView().findViewById<RecyclerView>(R.id.recycle_timenode)?.adapter is RepairPartDetailTimelineAdapter) {
                (requireView().findViewById<RecyclerView>(R.id.recycle_timenode)?.adapter as RepairPartDetailTimelineAdapter)?.setNewData(data?.partLogDTOList)
            }
        }

        data.let {
            if(it?.quoteThumbnailVO != null) {
                // The reason line reads "理由：" plus the remark. Its visibility was already set by
                // showViewQuoteInfo from seasonStr.
                requireView().findViewById<TextView>(R.id.tv_season).text = "理由：${it.quoteThumbnailVO?.remark}"
                // quoteStatus 2 replaces each shown price with the "无法修复" label. Otherwise the
                // value follows "¥ ".
                requireView().findViewById<TextView>(R.id.tv_price).text = if(it.quoteThumbnailVO?.quoteStatus == 2) "无法修复" else "¥ ${it.quoteThumbnailVO?.quotePrice}"
                // For example, winBidPrice 0.0 hides the winning-amount row even if the status
                // layout or the title step showed it, and any other value shows it again.
                if(it.quoteThumbnailVO?.winBidPrice == 0.00){
                    requireView().findViewById<LinearLayout>(R.id.view_price1).setVisible(false)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.view_price1).setVisible(true)
                    requireView().findViewById<TextView>(R.id.tv_price1).text = if(it.quoteThumbnailVO?.quoteStatus == 2) "无法修复" else "¥ ${it.quoteThumbnailVO?.winBidPrice}"
                }
            }
        }
    }

    /**
     * 根据 quoteShowStatus 切换布局，quoteStatus 用于区分 100 状态下的已确认与待结算
     */
    private fun initLayoutByStatus(quoteShowStatus:Int,quoteStatus:Int) {
        // Every toggled section is hidden first, so panels and buttons from the previous state do
        // not linger when the status changes between updates.
        changeStatusView()
        // Dispatch example: 70 calls layoutWaitPickup. 100 calls layoutConfirmed when quoteStatus
        // is 50 and layoutSettleWait for any other quoteStatus.
        when(quoteShowStatus){
            10 -> layoutWaitPrice()
            20 -> layoutCanNotRepair()
            30 -> layoutOutTime()
            40 -> layoutClosedAndBidOpenClose()
            41 -> layoutClosedAndReturned()
            50 -> layoutWaitBidOpen()
            51 -> layoutBidOpened()
            60 -> layoutWaitAllot()
            70 -> layoutWaitPickup()
            71 -> layoutCanNotPickup()
            72 -> layoutCanNotPickupError2Close()
            73 -> layoutCanNotPickupError2WaitPickup()
            74 -> layoutRequestBack()
            75 -> layoutRequestBack2Close()
            76 -> layoutRequestBack2WaitPickup()
            80 -> layoutReturning()
            81 -> layoutReturningRequestBack()
            82 -> layoutReturningRequestBack2Close()
            90 -> layoutReturned()
            91 -> layoutConfirmed()
            100 -> {
                if(quoteStatus == 50){
                    layoutConfirmed()
                } else {
                    layoutSettleWait()
                }
            }
            101 -> layoutSettleError()
            110 -> layoutDone()
            else -> {
                // Unknown codes show only an empty status line, without prices, plus an empty
                // timeline.
                showViewQuoteInfo("", true)
                showViewRepairTimeNode(arrayListOf())
            }
        }

        // Titles are set after the layout method has run. Codes in neither group, such as 10, 30
        // and 40, keep whatever titles the views already hold.
        when(quoteShowStatus){
            20, 50, 51, 72, 75 ->  {
                //显示我的报价
                requireView().findViewById<TextView>(R.id.tv_price_title).text = "我的报价："
                // Hides the winning-amount row that showViewQuoteInfo showed for these codes.
                // initLayoutView, which runs later, sets it again from winBidPrice.
                requireView().findViewById<LinearLayout>(R.id.view_price1).setVisible(false)
            }
            60, 110, 90, 91, 41, 100, 101, 70, 71, 73, 74, 76, 80, 81, 82 -> {
                //显示中标金额和我的报价
                requireView().findViewById<TextView>(R.id.tv_price_title1).text = "中标金额："
                requireView().findViewById<TextView>(R.id.tv_price_title).text = "我的报价："
            }
        }
    }

    /**
     * Hides every section a status layout may turn on, including the get-button row, so each
     * reappears only where the current layout enables it.
     */
    private fun changeStatusView() {
        // Only these sections are reset; the price rows are handled by the layouts themselves.
        requireView().findViewById<LinearLayout>(R.id.layout_base_get_button).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout_base_quote_info__wait_quote).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout_base_quote_info).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout_base_timenode).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layout_base_two_button).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(R.id.btn_submit).visibility = View.GONE
    }

    //显示报价按钮
    private fun showViewQuoteInfoWaitQuote() {
        // Shows the quote input panel. Each button is shown only with its own permission, and its
        // listener is replaced on every call.
        requireView().findViewById<LinearLayout>(R.id.layout_base_quote_info__wait_quote).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btn_cannt_repair).setVisible(MenuPermissionUtil.haveMenuPermissions("WX001"))
        requireView().findViewById<MaterialButton>(R.id.btn_submit_quote).setVisible(MenuPermissionUtil.haveMenuPermissions("WX002"))

        requireView().findViewById<MaterialButton>(R.id.btn_cannt_repair).setOnClickListener {
            (requireActivity() as RepairActivity).onCanNotRepair(param1ID)
        }
        requireView().findViewById<MaterialButton>(R.id.btn_submit_quote).setOnClickListener {
            val quoteText = requireView().findViewById<EditText>(R.id.et_quote_price).text.toString()
            val remarkText = requireView().findViewById<EditText>(R.id.et_remark).text.toString()
            // Only a blank price is rejected here, so "  " shows the toast. The entered price and
            // remark text go unchanged to the confirmation dialog.
            if(quoteText.isNotBlank()) {
                (requireActivity() as RepairActivity).showSubmitPriceDialog(param1ID,quoteText,remarkText)
            } else {
                ToastMan.show("请填写价格")
            }
        }
    }
    //显示报价信息
    private fun showViewQuoteInfo(statusStr:String, showPrice:Boolean = false, seasonStr:String = "",
                                  clickListenerLeft:((View) -> Unit)? = null, clickListenerCenter:((View) -> Unit)? = null, clickListenerRight:((View) -> Unit)? = null) {
        // Shows the status panel. showPrice controls both price rows, and the optional listeners
        // decide which action buttons appear.
        requireView().findViewById<LinearLayout>(R.id.layout_base_quote_info).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_status_tips).text = statusStr
        requireView().findViewById<LinearLayout>(R.id.view_price).visibility = if(showPrice) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.view_price1).visibility = if(showPrice) View.VISIBLE else View.GONE
        //初始化按钮（并不是所有的都会用到）
        val remarkStr = (requireActivity() as RepairActivity).repairViewModel.partDetailData.value?.quoteThumbnailVO?.quoteRemark
        requireView().findViewById<TextView>(R.id.tv_remark).text = remarkStr
        requireView().findViewById<LinearLayout>(R.id.ll_remark).visibility = if(showPrice && CommonUtil.isEmpty(remarkStr).not()) View.VISIBLE else View.GONE
        // The action row and its three buttons are hidden on every call, so they appear only for
        // layouts that pass listeners.
        requireView().findViewById<LinearLayout>(R.id.view_action).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(R.id.btn_cannt_pickup).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(R.id.btn_request_back).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(R.id.btn_address_error).visibility = View.GONE
        if(seasonStr.isBlank()) {
            requireView().findViewById<TextView>(R.id.tv_season).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tv_season).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_season).text = seasonStr
        }

        // Only whether each listener is null is checked here, and the taps run fixed
        // RepairActivity actions. Center alone, as in layoutReturning, shows request-back. Adding
        // left shows can't-pickup and address-error, and right decides whether address-error is
        // enabled. layoutWaitPickup passes all three.
        if(clickListenerCenter != null) {
            requireView().findViewById<LinearLayout>(R.id.view_action).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btn_request_back).setVisible(MenuPermissionUtil.haveMenuPermissions("WX007"))
            requireView().findViewById<AppCompatButton>(R.id.btn_request_back).singleClick {
                (requireActivity() as RepairActivity).onRequestBack(param1ID)
            }
            if(clickListenerLeft != null) {
                requireView().findViewById<AppCompatButton>(R.id.btn_cannt_pickup).setVisible(MenuPermissionUtil.haveMenuPermissions("WX006"))
                requireView().findViewById<AppCompatButton>(R.id.btn_cannt_pickup).singleClick {
                    (requireActivity() as RepairActivity).onCanNotPickup(param1ID)
                }
                requireView().findViewById<AppCompatButton>(R.id.btn_address_error).setVisible(MenuPermissionUtil.haveMenuPermissions("WX008"))
                val feedBackTv = requireView().findViewById<AppCompatButton>(R.id.btn_address_error)
                if(clickListenerRight != null) {
                    feedBackTv.isClickable = true
                    val drawable = ColorDrawable()
                    drawable.color = feedBackTv.context.resources.getColor(com.cyradex.cloud.R.color.colorRed)
                    feedBackTv.background = drawable
                    // The address-error report needs the part id from partBaseVO. If that id is
                    // null the tap does nothing, and a missing garage name is sent as an empty
                    // string.
                    feedBackTv.singleClick {
                        (requireActivity() as RepairActivity).repairViewModel.partDetailData.value?.partBaseVO?.id?.let { partId ->
                            (requireActivity() as RepairActivity).onAddressError(partId, feedBackTv,
                                (requireActivity() as RepairActivity).repairViewModel.partDetailData.value?.inquiryBaseVO?.garageOrgName ?: ""
                            )
                        }
                    }
                } else {
                    feedBackTv.isClickable = false
                    feedBackTv.background = feedBackTv.context.resources.getDrawable(com.cyradex.cloud.R.color.rgb_cccccc)
                }
            }
        }
    }
    //显示时间节点列表
    private fun showViewRepairTimeNode(timelineList:List<PartLogDTO>) {
        // All callers pass an empty list, so this call creates or clears the adapter;
        // initLayoutView then supplies the real log entries. The layout manager and the adapter
        // are each created once and reused on later updates.
        requireView().findViewById<LinearLayout>(R.id.layout_base_timenode).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycle_timenode).let {
            if (it.layoutManager == null) {
                it.layoutManager = LinearLayoutManager(it.context)
            }
            if (it.adapter == null) {
                it.adapter = RepairPartDetailTimelineAdapter(timelineList)
            } else {
                (it.adapter as RepairPartDetailTimelineAdapter)?.setNewData(timelineList)
            }
        }
    }
    /**
     * 显示单个按钮
     * @param buttonName 按钮标题
     */
    private fun showViewOneButton(buttonName:String, clickListener:((View) -> Unit)?) {
        // The shared submit button's action is chosen by matching the title against four known
        // titles. Pickup and return both send the cached garage position, each with its own range
        // limit.
        requireView().findViewById<AppCompatButton>(R.id.btn_submit).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.btn_submit).text = buttonName
        when(buttonName) {
            "分配" -> requireView().findViewById<AppCompatButton>(R.id.btn_submit).singleClick {
                (requireActivity() as RepairActivity).onAllotEmployee(param1ID)
            }
            "调度报价员" -> requireView().findViewById<AppCompatButton>(R.id.btn_submit).singleClick {
                (requireActivity() as RepairActivity).onAllDispatchOfficer(param1ID)
            }
            "取件" -> requireView().findViewById<AppCompatButton>(R.id.btn_submit).singleClick {
                (requireActivity() as RepairActivity).onPickup(param1ID, garageLat, garageLng, pickUpRangeLimit)
            }
            "还件" -> requireView().findViewById<AppCompatButton>(R.id.btn_submit).singleClick {
                (requireActivity() as RepairActivity).onReturn(param1ID, garageLat, garageLng, returnRangeLimit)
            }
        }
    }
    /**
     * 显示单个按钮（取件员）
     * @param buttonName 按钮标题
     */
    private fun showViewGetButton(buttonName:String, clickListener:((View) -> Unit)?) {
        // Only the "调度取件员" title is wired. Permission WX004 is checked again at tap time, and
        // noPermissionTip shows when it is missing, even though callers show this button only when
        // WX004 is granted.
        requireView().findViewById<AppCompatButton>(R.id.getyuan_submit).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.getyuan_submit).text = buttonName
        when(buttonName) {
            "调度取件员" -> requireView().findViewById<AppCompatButton>(R.id.getyuan_submit).singleClick {
                if(MenuPermissionUtil.haveMenuPermissions("WX004")) {
                    (requireActivity() as RepairActivity).onAllPickUpOfficer(param1ID)
                } else {
                    requireView().findViewById<AppCompatButton>(R.id.getyuan_submit).noPermissionTip()
                }
            }
        }
    }
    /**
     * 显示两个按钮
     * @param buttonNameLeft 左按钮标题
     * @param clickListenerLeft 左按钮点击回调
     * @param buttonNameRight 右按钮标题
     * @param clickListenerRight 右按钮点击回调
     */
    private fun showViewTwoButton(buttonNameLeft:String, clickListenerLeft:(View) -> Unit,
                                  buttonNameRight:String, clickListenerRight:(View) -> Unit) {
        // Each side is configured only for its expected title, with visibility tied to WX011 or
        // WX012. layoutSettleWait is the only caller.
        requireView().findViewById<LinearLayout>(R.id.layout_base_two_button).visibility = View.VISIBLE
        if(buttonNameLeft == "未收到") {
            requireView().findViewById<AppCompatButton>(R.id.btn_submit_left).setVisible(MenuPermissionUtil.haveMenuPermissions("WX011"))
            requireView().findViewById<AppCompatButton>(R.id.btn_submit_left).apply {
                text = buttonNameLeft
                setOnClickListener(clickListenerLeft)
            }

        }
        if(buttonNameRight == "确认结算") {
            requireView().findViewById<AppCompatButton>(R.id.btn_submit_right).setVisible(MenuPermissionUtil.haveMenuPermissions("WX012"))
            requireView().findViewById<AppCompatButton>(R.id.btn_submit_right).apply {
                text = buttonNameRight
                setOnClickListener(clickListenerRight)
            }
        }

    }


    //待报价
    override fun layoutWaitPrice() {
        // Shows the quote input panel instead of the status panel. The dispatch-quoter button
        // needs WX005.
        showViewQuoteInfoWaitQuote()
        if(MenuPermissionUtil.haveMenuPermissions("WX005")) {
            showViewOneButton("调度报价员", {})
        }
    }
    //已过期
    override fun layoutOutTime() {
        // Only the status text is shown, with no price rows and no timeline.
        showViewQuoteInfo("未报价，已过期")
    }
    //已关闭
    override fun layoutClosedAndBidOpenClose() {
        showViewQuoteInfo(statusStr = "未报价，已关闭")
    }
    //待开标
    override fun layoutWaitBidOpen() {
        showViewQuoteInfo("已报价，待开标",showPrice = true)
    }
    //已开标
    override fun layoutBidOpened() {
        showViewQuoteInfo("已报价，未中标",showPrice = true)
    }
    //已中标：待分配
    override fun layoutWaitAllot() {
        // Uses the same status text as the waiting-pickup state. The allot button requires WX003.
        showViewQuoteInfo("已中标，待取件",showPrice = true)
        if(MenuPermissionUtil.haveMenuPermissions("WX003")) {
            showViewOneButton("分配", {})
        }
    }
    //已中标：待取件
    override fun layoutWaitPickup() {
        // All three listeners are passed, so the action row offers request-back, can't-pickup and
        // address-error, each subject to its permission.
        showViewQuoteInfo("已中标，待取件",
        showPrice = true,
        clickListenerLeft = {},
        clickListenerCenter = {},
        clickListenerRight = {})
        showViewRepairTimeNode(arrayListOf())
        if(MenuPermissionUtil.haveMenuPermissions("WX009")) {
            showViewOneButton("取件", {})
        }
        // The get-button row is also hidden here explicitly when the permission is missing.
        if(MenuPermissionUtil.haveMenuPermissions("WX004")) {
            requireView().findViewById<LinearLayout>(R.id.layout_base_get_button).visibility = View.VISIBLE
            showViewGetButton("调度取件员", {})
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_base_get_button).visibility = View.GONE
        }
    }
    //已中标：不可取件
    override fun layoutCanNotPickup() {
        // States 71 to 76 differ only in their status text. None of them adds an action button.
        showViewQuoteInfo("已中标，无法取件",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已中标：已关闭
    override fun layoutCanNotPickupError2Close() {
        showViewQuoteInfo("已关闭",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已中标：待取件
    override fun layoutCanNotPickupError2WaitPickup() {
        showViewQuoteInfo("已中标，待取件",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已中标：申请退回
    override fun layoutRequestBack() {
        showViewQuoteInfo("已中标，申请退回",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已中标：已关闭
    override fun layoutRequestBack2Close() {
        showViewQuoteInfo("已关闭",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已中标：待取件
    override fun layoutRequestBack2WaitPickup() {
        showViewQuoteInfo("已中标，待取件",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已取件，待还件
    override fun layoutReturning() {
        // Only the center listener is passed, so just the request-back button appears in the
        // action row.
        showViewQuoteInfo("已取件，待还件",showPrice = true,
            clickListenerCenter = {})
        showViewRepairTimeNode(arrayListOf())
        if(MenuPermissionUtil.haveMenuPermissions("WX010")) {
            showViewOneButton("还件", {})
        }
        // There is no else branch here, unlike layoutWaitPickup. When WX004 is missing, the row
        // stays hidden from changeStatusView.
        if(MenuPermissionUtil.haveMenuPermissions("WX004")) {
            requireView().findViewById<LinearLayout>(R.id.layout_base_get_button).visibility = View.VISIBLE
            showViewGetButton("调度取件员", {})
        }
    }
    //已取件，申请退回
    override fun layoutReturningRequestBack() {
        showViewQuoteInfo("已取件，申请退回",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已取件，关闭/已还件 待还件
    override fun layoutReturningRequestBack2Close() {
        // Offers the same return and dispatch buttons as layoutReturning but without the action
        // row.
        showViewQuoteInfo("已关闭，待还件",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
        if(MenuPermissionUtil.haveMenuPermissions("WX010")) {
            showViewOneButton("还件", {})
        }
        if(MenuPermissionUtil.haveMenuPermissions("WX004")) {
            requireView().findViewById<LinearLayout>(R.id.layout_base_get_button).visibility = View.VISIBLE
            showViewGetButton("调度取件员", {})
        }
    }
    //已取件，关闭/已还件 已关闭
    override fun layoutClosedAndReturned() {
        showViewQuoteInfo("已关闭，已还件",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已取件，已还件 待确认
    override fun layoutReturned() {
        showViewQuoteInfo("已还件，待确认",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //结算：已还件 已确认
    override fun layoutConfirmed() {
        showViewQuoteInfo("已还件，已确认",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //结算：已还件 待结算
    override fun layoutSettleWait() {
        showViewQuoteInfo("已还件，待结算",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
        // The left button reports the part as not received and the right one confirms settlement,
        // both for this task id.
        showViewTwoButton(
            "未收到",
            {
                (requireActivity() as RepairActivity).onNotReceived(param1ID)
            },
            "确认结算",
            {
                (requireActivity() as RepairActivity).onConfirmSettle(param1ID)
            }
        )
    }
    //结算：待结算 未收到
    override fun layoutSettleError() {
        showViewQuoteInfo("待结算，未收到",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //已完成
    override fun layoutDone() {
        showViewQuoteInfo("已完成外修任务",showPrice = true)
        showViewRepairTimeNode(arrayListOf())
    }
    //无法修复
    override fun layoutCanNotRepair() {
        // The non-blank seasonStr makes tv_season visible. initLayoutView then replaces the "理由"
        // placeholder with "理由：" plus the remark, and shows "无法修复" instead of prices when
        // quoteStatus is 2.
        showViewQuoteInfo("已报价，待开标",showPrice = true,seasonStr = "理由")
    }
    
    companion object {
        /**
         * newInstance writes the id, status and flag under these keys, and onCreate reads back the
         * id and status keys.
         */
        const val ARG_PARAM1 = "id"
        const val ARG_PARAM2 = "status"
        const val ARG_PARAM3 = "is_enter_from_part"

        @JvmStatic
        fun newInstance(param1: String, param2: Int, param3: Boolean = false) =
            RepairDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3,param3)
                }
            }
    }
}

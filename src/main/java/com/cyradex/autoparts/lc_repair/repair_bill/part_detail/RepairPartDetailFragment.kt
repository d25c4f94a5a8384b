/*
 * Shows the detail screen for one repair part. It reads an inquiry ID, a part ID and a history
 * flag from its arguments, asks the host activity's shared part-detail view model for data, and
 * redraws whenever that view model publishes a bean whose part ID matches. Each redraw copies role
 * and permission flags from the bean; then showLayoutByStatus picks one status panel from a set of
 * view stubs and labels up to three bottom action buttons, after which the quote, audit and
 * timeline lists and the optional legacy buttons are filled. Bottom button taps are routed by
 * their label text back to the host activity, which must be a BaseRepairActivity. A
 * BillRefreshEventBean on the event bus, or a change to the legacy-button switch, triggers a fresh
 * request, and the same observer path renders the result.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.PartAuditDTO
import com.cyradex.autoparts.beans.lc_repair.PartLogDTO
import com.cyradex.autoparts.beans.lc_repair.QuoteThumbnailVO
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the status-view interface, so each layout method below is one panel the status switch
 * can pick. The role and permission flags are fields because the observer writes them before
 * rendering and click handlers read them later, at tap time.
 */
class RepairPartDetailFragment : Fragment(), RepairPartDetailLayoutStatusViewInterface {

    /**
     * The status panel currently on screen. It is hidden before another panel is made current, so
     * only one panel shows at a time.
     */
    private var statusView: View? = null
    /**
     * Inflated panels keyed by the id of the ViewStub they came from. A ViewStub can be inflated
     * only once, so a later switch back to the same status reuses the cached view instead of
     * inflating again. Cleared in onDestroyView because these views belong to the destroyed
     * hierarchy.
     */
    private val inflatedStatusViews = mutableMapOf<Int, View>()
    /**
     * The three bottom action buttons. setupBottomButtons sets their labels, and
     * onBottomButtonClicked reads those labels back to pick an action.
     */
    private var btnActionLeft: Button? = null
    private var btnActionMiddle: Button? = null
    private var btnActionRight: Button? = null

    /**
     * Copied from the bean's changeSupplier on each matching update. The status switch treats 2 as
     * allowing the supplier switch in every audit-checking status, 1 only when the part status
     * equals the value that status expects, and 0 as never; the value is also passed to
     * onRepairChangeSupplier.
     */
    var thisCanChangeSupplier = 0
    /**
     * Inquiry ID from the arguments; overwritten from inquiryBaseVO on each matching update, so
     * actions use the value the server sent.
     */
    var param1InquiryID = ""
    /**
     * Part ID from the arguments. It does not change after onCreate and is the key used to accept
     * or ignore view model updates, and it is the ID most actions send to the activity.
     */
    var param2PartID = ""
    /**
     * When set, each render schedules a scroll to the bottom of the screen half a second later.
     */
    private var showHistory = false
    /**
     * Passed to the quote list adapter only when that adapter is first created; later renders only
     * replace its data, so the value in force at creation stays with that adapter.
     */
    private var allowSeeRepairerInfo = false
    /**
     * Taken from inquiryBaseVO.showOperation; it gates most non-auditor action labels in the
     * status switch.
     */
    private var showOperation = false //是否有操作权限
    /**
     * Set from the same inquiryBaseVO.showOperation value as showOperation. initRepairTwoButton
     * swaps in a no-op listener when it is false.
     */
    private var isOwnOrder = false //是否是自己的订单
    /**
     * False by default. While false, every legacy button (close, revise, change supplier and the
     * one-, two- and top-button groups) is hidden and only the three bottom buttons act.
     */
    private var enableLegacyButtons = false
    /**
     * Drives the auditor-only labels and listeners; the observer chooses which record's auditor
     * flag feeds it.
     */
    private var isAuditor = false

    /**
     * Written from inquiryBaseVO.auditor in initLayoutByStatus; the button logic reads isAuditor.
     */
    private var auditor = false
    /**
     * Copied from partBaseVO. Together with showOperation it lets a non-auditor close a part
     * before bids are opened.
     */
    private var closeBeforeOpenBid = false

    /**
     * Listener that does nothing, set in place of a real action when a button may be seen but not
     * acted on.
     */
    private val dontActionClickEvent: (View) -> Unit = { }
    /**
     * User type read from shared preferences; several branches treat the value "8" differently
     * from all others.
     */
    private var mUserType = ""

    /**
     * Reads the arguments, passing each string through CommonUtil.value. A blank part ID could
     * never match a bean in the observer, so the fragment shows a toast and navigates up at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1InquiryID = CommonUtil.value(it.getString(ARG_PARAM1))
            param2PartID = CommonUtil.value(it.getString(ARG_PARAM2))
            showHistory = it.getBoolean(ARG_SHOW_HISTORY)
        }
        if (param2PartID.isBlank()) {
            ToastMan.show("跳转错误")
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        Logger.e("onCreateView")
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_repair_part_detail, container, false)
    }

    /**
     * Sets up the toolbar, event bus, buttons and observer before issuing the request, so the
     * response is handled by an observer that is already registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.e("onViewCreated")
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        // Registered here and unregistered in onDestroyView, so refresh events are only handled
        // while the view exists.
        EventBus.getDefault().register(this)

        // These button ids come from another module's R class, not this module's.
        btnActionLeft = view.findViewById(com.cyradex.cloud.R.id.btn_action_left)
        btnActionMiddle = view.findViewById(com.cyradex.cloud.R.id.btn_action_middle)
        btnActionRight = view.findViewById(com.cyradex.cloud.R.id.btn_action_right)
        // All three buttons share one handler, which decides the action from the button's current
        // text rather than from which button was tapped.
        btnActionLeft?.setOnClickListener { onBottomButtonClicked(it) }
        btnActionMiddle?.setOnClickListener { onBottomButtonClicked(it) }
        btnActionRight?.setOnClickListener { onBottomButtonClicked(it) }

        (activity as BaseRepairActivity).partDetailViewModel.partDetailData.observe(
            this
        ) {
            // The view model is scoped to the activity, so a bean may belong to another part. Only
            // beans for this part are rendered; a null record or id becomes "" and never matches,
            // because onCreate rejects a blank part ID. A match also means partBaseVO is non-null
            // for the rest of this block.
            if (param2PartID == (it.partBaseVO?.id ?: "")) {
                // A missing inquiry record sets the ID to an empty string.
                param1InquiryID = it.inquiryBaseVO?.id ?: ""
                thisCanChangeSupplier = it.changeSupplier
                // isOwnOrder and showOperation both come from inquiryBaseVO.showOperation; null
                // counts as false.
                isOwnOrder = it.inquiryBaseVO?.showOperation ?: false
                allowSeeRepairerInfo =
                    "1" == it.partBaseVO?.allowSeeRepairerInfo
                // For user type "8" the auditor flag comes from the part record, for every other
                // type from the inquiry record. The first branch wraps the part flag in
                // TransferData and the when unwraps it; Otherwise falls through to the inquiry
                // flag. Example: type "8" with partBaseVO.auditor true gives true even if
                // inquiryBaseVO.auditor is false. A missing record counts as not an auditor.
                isAuditor = if (mUserType=="8") {
                    TransferData(it.partBaseVO?.auditor ?: false)
                } else {
                    Otherwise
                }.let { extension ->
                    when(extension){
                        is TransferData<*> -> extension.data as Boolean
                        is Otherwise -> it.inquiryBaseVO?.auditor ?: false
                    }
                }
                showOperation = it.inquiryBaseVO?.showOperation ?: false
                // Stored in the field so the legacy close button and the bottom "关闭" rule can read
                // it later.
                closeBeforeOpenBid = it.partBaseVO?.closeBeforeOpenBid ?: false
                // All flags must be set before this call, since the layout and button logic read
                // them.
                initLayoutByStatus(it)
                // Runs 500 ms later, giving the content filled in this render time to lay out
                // before the scroll. The view is looked up again inside because by then it may be
                // gone, in which case nothing happens.
                Handler().postDelayed({
                    if (showHistory) {
                        this@RepairPartDetailFragment.view?.findViewById<NestedScrollView>(R.id.scroll)
                            ?.fullScroll(View.FOCUS_DOWN)
                    }
                }, 500)
            }
        }

        // Starts the fetch; the answer arrives through the observer above and is rendered only if
        // its part ID matches.
        if (param2PartID != null) {
            (activity as BaseRepairActivity).partDetailViewModel
                .requestPartDetail(param2PartID, param1InquiryID)
        }

        // The user type read here is what the observer and the layout methods compare with "8".
        mUserType = SPUtils.getInstance().getString("dsb_user_type", "")
    }

    /**
     * Any BillRefreshEventBean posted on the bus re-requests this part, delivered on the main
     * thread. The result renders through the same observer, so no layout work happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(billRefreshEventBean: BillRefreshEventBean) {
        if (param2PartID != null) {
            (activity as BaseRepairActivity).partDetailViewModel
                .requestPartDetail(param2PartID, param1InquiryID)
        }
    }

    /**
     * Renders one bean. Order matters: showLayoutByStatus runs first, and its layout methods reset
     * the lists to empty, so the real data filled afterward is what stays on screen. From the
     * observer the bean and its partBaseVO are always non-null, because the part ID had to match.
     */
    private fun initLayoutByStatus(partDetailBean: RepairPartDetailBean?) {
        // A null bean or inquiry record gives false.
        auditor =
            partDetailBean?.let { detail -> detail.inquiryBaseVO?.let { detail.inquiryBaseVO.auditor } }
                ?: false
        // 根据ShowStatus判断显示哪个状态UI
        showLayoutByStatus(partDetailBean)
        // 初始化外修商报价详细信息
        if (partDetailBean?.quoteThumbnailVOList != null && partDetailBean.quoteThumbnailVOList.isNotEmpty()) {
            // An empty or missing quote list skips this, leaving the empty list the layout method
            // set.
            Logger.e("外修商报价信息" + partDetailBean.quoteThumbnailVOList)
            initRepairCompanyInfoView(partDetailBean.quoteThumbnailVOList)
        }
        // 初始化维修单审核详细信息
        if (partDetailBean?.partAuditDTO != null && partDetailBean.partAuditDTO.isNotEmpty()) {
            Logger.e("审核信息" + partDetailBean.partAuditDTO)
            // With audit records the check title is shown; without them it is hidden, as long as
            // the container exists.
            initRepairCheckInfoView(partDetailBean.partAuditDTO)
            requireView().findViewById<LinearLayout>(R.id.ll_container)
                ?.findViewById<View>(R.id.tv_check_title)?.visibility = View.VISIBLE
        } else if (requireView().findViewById<LinearLayout>(R.id.ll_container) != null) {
            // Reached only when there are no audit records, so the audit section title is hidden.
            val checkContainer =
                requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<View>(
                    R.id.tv_check_title
                )
            checkContainer?.visibility = View.GONE
        }

        // 初始化时间轴详细信息
        if (partDetailBean?.partLogDTOList != null && partDetailBean.partLogDTOList.isNotEmpty()) {
            Logger.e("时间轴-日志" + partDetailBean.partLogDTOList)
            // An empty or missing log list leaves the timeline as the layout method reset it.
            initRepairTimelineView(partDetailBean.partLogDTOList)
        }

        // 初始化修改价格按钮
        initReviseButton(partDetailBean?.partBaseVO) {
            (activity as BaseRepairActivity).revisePrice()
        }
        // 初始化切换外修商按钮
        initChangeSupplierButton(partDetailBean?.partBaseVO) {
            (activity as BaseRepairActivity).onRepairChangeSupplier(
                param1InquiryID,
                thisCanChangeSupplier,
                partDetailBean?.partBaseVO?.id ?: ""
            )
        }
        // 初始化关闭按钮
        initCloseButton(partDetailBean?.partBaseVO?.partStatus)
    }

    /**
     * Maps partShowStatus to one panel and to up to three bottom labels. Each branch calls a
     * layout method first and setupBottomButtons after. The labels chosen here must match the
     * strings in onBottomButtonClicked exactly, because taps are dispatched by text.
     */
    private fun showLayoutByStatus(partDetailBean: RepairPartDetailBean?) {
        val showStatus = partDetailBean?.partBaseVO?.partShowStatus
        val status = partDetailBean?.partBaseVO?.partStatus
        val auditStatus = partDetailBean?.partBaseVO?.auditStatus
        // A local that shadows the field; the layout call below receives this bean value, while
        // the button choice reads the field, which the observer set from the same bean.
        val closeBeforeOpenBid = partDetailBean?.partBaseVO?.closeBeforeOpenBid ?: false
        // A null show status, from a missing record, falls to the else branch.
        when (showStatus) {
            // In every branch a null or blank label hides that slot, so (null, null, null) leaves
            // no bottom buttons.
            1 -> {
                layoutWaitAssign()
                if (showOperation) {
                    setupBottomButtons(null, null, "关闭")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            5 -> {
                layoutWaitAssign()
                setupBottomButtons(null, null, null)
            }
            // Example: an auditor gets "关闭" on the left and "开标" on the right; a non-auditor with
            // showOperation gets only "关闭", and only when closeBeforeOpenBid is true. The auditor
            // check comes first, so an auditor who also has showOperation still gets both buttons.
            10 -> {
                // 待询价/待开标（待确认）
                layoutWaitpriceAndWaitopenbid(closeBeforeOpenBid, status)
                if (isAuditor) {
                    setupBottomButtons("关闭", null, "开标")
                } else if (showOperation && closeBeforeOpenBid) {
                    setupBottomButtons(null, null, "关闭")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            20 -> {
                layoutOuttimeAndBidopeningclose()
                if (showOperation) {
                    setupBottomButtons(null, null, "重新询价")
                } else {
                    // 都不可操作
                    setupBottomButtons(null, null, null)
                }
            }
            30 -> {
                layoutBidOpenError()
                if (showOperation) {
                    setupBottomButtons(null, null, "申请退回")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            32 -> {
                layoutBidOpenErrorAndCheckFail()
                if (showOperation) {
                    setupBottomButtons(null, null, "重新询价")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            31 -> {
                layoutBidOpenErrorAndCheckSuccess()
                setupBottomButtons(null, null, null)
            }
            33 -> {
                layoutBidOpenConfirm()
                // showOperation is tested before isAuditor, so a user with both gets "确认" and not
                // "关闭".
                if (showOperation) {
                    setupBottomButtons(null, null, "确认")
                } else if (isAuditor) {
                    setupBottomButtons(null, null, "关闭")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            // Example: an auditor with thisCanChangeSupplier = 1 and status = 200 gets three
            // buttons; with status = 201 only "审核拒绝" and "审核通过". With thisCanChangeSupplier = 2
            // the status is not checked, and with 0 the two-button form is used.
            34 -> {
                layoutBidOpenErrorChecking(status)
                if (isAuditor) {
                    if (thisCanChangeSupplier == 2 ||
                        (thisCanChangeSupplier == 1 && status == 200)) {
                        setupBottomButtons("切换外修商", "审核拒绝", "审核通过")
                    } else {
                        setupBottomButtons("审核拒绝", null, "审核通过")
                    }
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            40 -> {
                layoutPickupWait()
                // The !! cannot fail here: showStatus was read through partBaseVO, so matching 40
                // means the bean and partBaseVO are non-null. A revisePriceTag of 0 adds "调价" next
                // to "关闭"; any other tag leaves only "关闭".
                val isBusinessOrArea = partDetailBean!!.partBaseVO!!.revisePriceTag == 0
                if (isAuditor) {
                    if (isBusinessOrArea) {
                        setupBottomButtons("关闭", null, "调价")
                    } else {
                        setupBottomButtons(null, null, "关闭")
                    }
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            41 -> {
                layoutPickupError()
                if (showOperation) {
                    setupBottomButtons("申请退回", null, "重新取件")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            42 -> {
                layoutPickupErrorPass()
                if (showOperation) {
                    setupBottomButtons(null, null, "重新询价")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            43 -> {
                layoutPickupErrorRefuse()
                if (showOperation) {
                    setupBottomButtons("申请退回", null, "重新取件")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            44 -> {
                layoutPickupErrorAndRequestBack()
                if (showOperation) {
                    setupBottomButtons("申请退回", null, "重新取件")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            45 -> {
                layoutPickupErrorAndRequestBackPass()
                setupBottomButtons(null, null, null)
            }
            46 -> {
                layoutPickupErrorAndRequestBackRefuse()
                // User type "8" gets no bottom buttons here, even with showOperation.
                if (mUserType == "8") {
                    setupBottomButtons(null, null, null)
                } else if (showOperation) {
                    setupBottomButtons("申请退回", null, "重新取件")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            47 -> {
                layoutPickupErrorCanNotPickupChecking(status)
                if (isAuditor) {
                    if (thisCanChangeSupplier == 2 ||
                        (thisCanChangeSupplier == 1 && status == 201)) {
                        setupBottomButtons("切换外修商", "审核拒绝", "审核通过")
                    } else {
                        setupBottomButtons("审核拒绝", null, "审核通过")
                    }
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            48 -> {
                layoutPickupErrorRequestBackChecking(status)
                if (isAuditor) {
                    if (thisCanChangeSupplier == 2 ||
                        (thisCanChangeSupplier == 1 && status == 201)) {
                        setupBottomButtons("切换外修商", "审核拒绝", "审核通过")
                    } else {
                        setupBottomButtons("审核拒绝", null, "审核通过")
                    }
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            60 -> {
                layoutReturning()
                // Same check and same labels as show status 40; the !! holds for the same reason.
                val isBusinessOrArea = partDetailBean!!.partBaseVO!!.revisePriceTag == 0
                if (isAuditor) {
                    if (isBusinessOrArea) {
                        setupBottomButtons("关闭", null, "调价")
                    } else {
                        setupBottomButtons(null, null, "关闭")
                    }
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            61 -> {
                layoutReturningError()
                if (showOperation) {
                    setupBottomButtons(null, null, "申请退回")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            62 -> {
                layoutReturningErrorPass()
                setupBottomButtons(null, null, null)
            }
            63 -> {
                layoutReturningErrorRefuse()
                if (showOperation) {
                    setupBottomButtons(null, null, "重新询价")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            64 -> {
                layoutReturningErrorChecking(status)
                if (isAuditor) {
                    if (thisCanChangeSupplier == 2 ||
                        (thisCanChangeSupplier == 1 && status == 202)) {
                        setupBottomButtons("切换外修商", "审核拒绝", "审核通过")
                    } else {
                        setupBottomButtons("审核拒绝", null, "审核通过")
                    }
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            70 -> {
                layoutReturningConfirm()
                if (showOperation) {
                    setupBottomButtons("发起重修", null, "还件确认")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            80 -> {
                layoutSettleWait()
                if (showOperation) {
                    setupBottomButtons(null, null, "确认结算")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            90 -> {
                layoutSettleOver()
                setupBottomButtons(null, null, null)
            }
            100 -> {
                layoutSettleError()
                if (showOperation) {
                    setupBottomButtons(null, null, "确认结算")
                } else {
                    setupBottomButtons(null, null, null)
                }
            }
            110 -> {
                layoutDone()
                setupBottomButtons(null, null, null)
            }
            else -> {
                layoutElse()
                // If no panel was made current, a detached placeholder View is stored so
                // statusView is non-null afterward.
                statusView = statusView ?: View(this.context)
                setupBottomButtons(null, null, null)
            }
        }
    }

    /**
     * Inflates a stub and makes it current. A ViewStub loses its parent once inflated, and
     * inflating it again throws, so a parentless stub is skipped and the current panel stays. A
     * null stub, when the id is not found, also leaves things as they are.
     */
    private fun changeStatusView(statusVs: ViewStub?) {
        if (null == statusVs) return
        statusVs.parent?.let {
            statusView?.visibility = View.GONE
            // The inflated view is cached under the stub id so showStatusStub can find it later
            // without searching for the stub, which is no longer in the hierarchy.
            this.statusView = statusVs.inflate().also { v -> inflatedStatusViews[statusVs.id] = v }
        }

    }

    /**
     * Shows the panel for a stub id, inflating it on first use. Example: showing the wait-assign
     * stub, then the pickup-wait stub, then wait-assign again inflates two panels; the third call
     * only hides the pickup panel and shows the cached one. If the requested panel is already
     * current nothing changes.
     */
    private fun showStatusStub(stubId: Int) {
        val inflated = inflatedStatusViews[stubId]
        if (inflated == null) {
            changeStatusView(requireView().findViewById(stubId))
        } else if (inflated !== statusView) {
            statusView?.visibility = View.GONE
            inflated.visibility = View.VISIBLE
            statusView = inflated
        }
    }

    /**
     * Creates the layout manager and adapter once; later calls only hand new data to the existing
     * adapter, so allowSeeRepairerInfo stays as it was at creation. Returns quietly when the list
     * is not in the container, but ll_container itself must exist.
     */
    private fun initRepairCompanyInfoView(data: List<QuoteThumbnailVO>) {
        val recyclerView =
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<RecyclerView>(
                R.id.recycle_repair_company_info
            ) ?: return

        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        if (recyclerView.adapter == null) {
            recyclerView.adapter = RepairPartDetailCompanyInfoAdapter(data, allowSeeRepairerInfo)
        } else {
            (recyclerView.adapter as RepairPartDetailCompanyInfoAdapter).setNewData(data)
        }
    }

    /**
     * 初始化切换外修商按钮
     *
     * @param partBaseVO 工单详情
     * @param clickListener 监听器
     */
    private fun initChangeSupplierButton(partBaseVO: Record?, clickListener: (View) -> Unit) {
        // Shown only when legacy buttons are on, thisCanChangeSupplier is 1 or 2, the record's
        // auditor flag is true, partStatus is 201 or 202, show status is 34, 47, 48 or 64, and
        // isAuditor is true. Example: 2, auditor record, status 202, show status 64, auditor user
        // shows it and wires clickListener.
        val btnChangeSupplier =
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<Button>(
                R.id.btn_change_supplier
            )
        if (!enableLegacyButtons) {
            btnChangeSupplier?.visibility = View.GONE
            return
        }
        // Values other than 0, 1 and 2 leave the button as it was; with 1 or 2 a null record does
        // too.
        when (thisCanChangeSupplier) {
            0 -> btnChangeSupplier?.visibility = View.GONE
            1 -> btnChangeSupplier?.apply {
                partBaseVO?.let { record ->
                    if (record.auditor &&
                        (record.partStatus == 201 || record.partStatus == 202) &&
                        (record.partShowStatus == 34 || record.partShowStatus == 47
                                || record.partShowStatus == 48 || record.partShowStatus == 64)
                    ) {
                        /**
                         * The wrapper carries VISIBLE for auditors, and Otherwise maps to GONE, so
                         * non-auditors get a hidden button with the no-op listener.
                         */
                        val extension = if (isAuditor) {
                            TransferData(View.VISIBLE)
                        } else {
                            Otherwise
                        }
                        visibility = when (extension) {
                            is Otherwise -> View.GONE
                            is TransferData<*> -> extension.data as Int
                        }
                        val event =
                            if (!isAuditor) dontActionClickEvent else clickListener
                        setOnClickListener(event)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            // Same rules and result as the case for 1.
            2 -> btnChangeSupplier?.apply {
                partBaseVO?.let { record->
                    if (record.auditor &&
                        (record.partStatus == 201 || record.partStatus == 202) &&
                        (record.partShowStatus == 34 || record.partShowStatus == 47
                                || record.partShowStatus == 48 || record.partShowStatus == 64)
                    ) {
                        val extension = if (isAuditor) {
                            TransferData(View.VISIBLE)
                        } else {
                            Otherwise
                        }
                        visibility = when (extension) {
                            is Otherwise -> View.GONE
                            is TransferData<*> -> extension.data as Int
                        }
                        val event =
                            if (!isAuditor) dontActionClickEvent else clickListener
                        setOnClickListener(event)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 初始化关闭按钮
     *
     * @param partStatus 工单状态
     */
    private fun initCloseButton(partStatus: Int?) {
        // Returns early when the close button is absent or legacy buttons are off. For partStatus
        // 5 it applies the same role rule as the bottom "关闭"; for any other status only auditors
        // see it, and only below 50.
        val btnClose =
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<Button>(
                R.id.btn_close
            )
        btnClose?.let {
            if (!enableLegacyButtons) {
                btnClose.visibility = View.GONE
                return
            }
            when (partStatus) {
                5 -> {
                    // Example: a non-auditor with showOperation and closeBeforeOpenBid sees the
                    // button, and a tap calls onRepairClose; an auditor's tap calls
                    // onRepairBillPartClose with an empty second argument. Without either
                    // condition the button is GONE.
                    val extension =
                        if (isAuditor || (showOperation && closeBeforeOpenBid)) {
                            TransferData(View.VISIBLE)
                        } else {
                            Otherwise
                        }
                    when (extension) {
                        is Otherwise -> View.GONE
                        is TransferData<*> -> {
                            extension.data as Int
                        }
                    }.let { visibility ->
                        btnClose.visibility = visibility
                        // The roles are checked again at tap time, so the action follows the flags
                        // of the latest render.
                        btnClose.setOnClickListener {
                            if (isAuditor) {
                                (activity as BaseRepairActivity)
                                    .onRepairBillPartClose(param2PartID, "")
                            } else if (showOperation) {
                                (activity as BaseRepairActivity)
                                    .onRepairClose(param2PartID)
                            }
                        }
                    }
                }
                else -> {
                    // partStatus must be non-null on this path, because !! throws on null.
                    // Example: status 40 for an auditor shows the button; status 60 or a
                    // non-auditor hides it.
                    if (partStatus!! < 50 && isAuditor) {
                        btnClose.visibility = View.VISIBLE
                        btnClose.setOnClickListener {
                            (activity as BaseRepairActivity).onRepairBillPartClose(
                                param2PartID,
                                ""
                            )
                        }
                    } else {
                        btnClose.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 初始化修改价格按钮
     *
     * @param partBaseVO 工单详情
     * @param clickListener 监听器
     */
    private fun initReviseButton(partBaseVO: Record?, clickListener: (View) -> Unit) {
        // Visible only for auditors when revisePriceTag is 0 and show status is 40 or 60. A null
        // record yields tag 0 and show status 0, so the button stays hidden.
        val btnRevise =
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<Button>(
                R.id.btn_revise
            )
        // Nothing is done when the button is not in the container.
        btnRevise?.let {
            if (!enableLegacyButtons) {
                btnRevise.visibility = View.GONE
                return
            }
            if ((partBaseVO?.revisePriceTag ?: 0) == 0
                && ((partBaseVO?.partShowStatus ?: 0) == 40 || (partBaseVO?.partShowStatus ?: 0) == 60)
                && isAuditor
            ) {
                btnRevise.visibility = View.VISIBLE
                btnRevise.setOnClickListener(clickListener)
            } else {
                btnRevise.visibility = View.GONE
            }
        }
    }

    /**
     * Sets a layout manager if there is none, keeping an existing one, and returns if the list is
     * absent. The list is then looked up again for each step; an existing adapter is given the new
     * data rather than replaced.
     */
    private fun initRepairCheckInfoView(data: List<PartAuditDTO>) {
        requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<RecyclerView>(
            R.id.recycle_check_info
        )
            ?.let {
                it.layoutManager = it.layoutManager
                    ?: LinearLayoutManager(it.context)
            } ?: return

        if (requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<RecyclerView>(
                R.id.recycle_check_info
            ).adapter == null) {
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<RecyclerView>(
                R.id.recycle_check_info
            ).adapter =
                RepairPartDetailCheckInfoAdapter(data)
        } else {
            (
                    requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<RecyclerView>(
                        R.id.recycle_check_info
                    ).adapter as RepairPartDetailCheckInfoAdapter).setNewData(data)
        }
    }

    /**
     * Drives a single legacy submit button: a blank name hides it, otherwise it gets the name and
     * the listener. The view is used without a null check, so it must exist in ll_container.
     */
    private fun initRepairOneButton(buttonName: String, clickListener: (View) -> Unit) {
        val btnSubmit =
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
                com.cyradex.cloud.R.id.btn_submit
            )
        if (!enableLegacyButtons) {
            btnSubmit.visibility = View.GONE
            return
        }
        if (!buttonName.isBlank()) {
            btnSubmit.text = buttonName
            btnSubmit.setOnClickListener(clickListener)
            btnSubmit.visibility = View.VISIBLE
        } else {
            btnSubmit.visibility = View.GONE
        }
    }

    /**
     * Left and right legacy buttons, each hidden when its name is blank. When isOwnOrder is false
     * they still show their labels, but a tap does nothing.
     */
    private fun initRepairTwoButton(
        buttonNameLeft: String,
        clickListenerLeft: (View) -> Unit,
        buttonNameRight: String,
        clickListenerRight: (View) -> Unit
    ) {
        if (!enableLegacyButtons) {
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
                com.cyradex.cloud.R.id.btn_submit_left
            ).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
                com.cyradex.cloud.R.id.btn_submit_right
            ).visibility = View.GONE
            return
        }
        requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
            com.cyradex.cloud.R.id.btn_submit_left
        ).apply {
            if (!buttonNameLeft.isBlank()) {
                visibility = View.VISIBLE
                text = buttonNameLeft
                val eventLeft = if (!isOwnOrder) dontActionClickEvent else clickListenerLeft
                setOnClickListener(eventLeft)
            } else {
                visibility = View.GONE
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
            com.cyradex.cloud.R.id.btn_submit_right
        ).apply {
            if (!buttonNameRight.isBlank()) {
                visibility = View.VISIBLE
                text = buttonNameRight
                val eventRight = if (!isOwnOrder) dontActionClickEvent else clickListenerRight
                setOnClickListener(eventRight)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * The legacy approve/reject pair. Unlike the two-button group, listeners are set as given,
     * with no isOwnOrder check, and both views must exist in ll_container.
     */
    private fun initRepairTopButton(
        buttonNameTop: String, clickListenerTop: (View) -> Unit,
        buttonNameBottom: String, clickListenerBottom: (View) -> Unit
    ) {
        if (!enableLegacyButtons) {
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
                R.id.btn_check_sure
            ).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
                R.id.btn_ccheck_refu
            ).visibility = View.GONE
            return
        }
        requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
            R.id.btn_check_sure
        ).apply {
            if (!buttonNameTop.isBlank()) {
                visibility = View.VISIBLE
                text = buttonNameTop
                setOnClickListener(clickListenerTop)
            } else {
                visibility = View.GONE
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<TextView>(
            R.id.btn_ccheck_refu
        ).apply {
            if (!buttonNameBottom.isBlank()) {
                visibility = View.VISIBLE
                text = buttonNameBottom
                setOnClickListener(clickListenerBottom)
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Same create-once, replace-data-later pattern as the quote list, with no extra flag for the
     * adapter.
     */
    private fun initRepairTimelineView(data: List<PartLogDTO>) {
        val recyclerView =
            requireView().findViewById<LinearLayout>(R.id.ll_container).findViewById<RecyclerView>(
                R.id.recycle_timeline
            )
                ?: return

        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        if (recyclerView.adapter == null) {
            recyclerView.adapter = RepairPartDetailTimelineAdapter(data)
        } else {
            (recyclerView.adapter as RepairPartDetailTimelineAdapter).setNewData(data)
        }
    }

    /**
     * Hides all three buttons, then shows the slots whose labels are not blank for the patterns
     * listed. Null becomes empty, so null and blank both mean hidden. Example: (null, null, "关闭")
     * matches the right-only branch; ("审核拒绝", null, "审核通过") the left-and-right branch. A
     * middle-only label matches no branch, so all three stay hidden.
     */
    private fun setupBottomButtons(
        leftText: String? = "",
        middleText: String? = "",
        rightText: String? = ""
    ) {
        val leftText = leftText ?: ""
        val middleText = middleText ?: ""
        val rightText = rightText ?: ""
        val isLeftVisible = leftText.isNotBlank()
        val isMiddleVisible = middleText.isNotBlank()
        val isRightVisible = rightText.isNotBlank()
        // Resetting first means a label from the previous status does not linger when the new
        // status shows fewer buttons.
        btnActionLeft?.visibility = View.GONE
        btnActionMiddle?.visibility = View.GONE
        btnActionRight?.visibility = View.GONE
        when {
            isLeftVisible && isMiddleVisible && isRightVisible -> {
                btnActionLeft?.visibility = View.VISIBLE
                btnActionLeft?.text = leftText
                btnActionMiddle?.visibility = View.VISIBLE
                btnActionMiddle?.text = middleText
                btnActionRight?.visibility = View.VISIBLE
                btnActionRight?.text = rightText
            }
            isLeftVisible && !isMiddleVisible && isRightVisible -> {
                btnActionLeft?.visibility = View.VISIBLE
                btnActionLeft?.text = leftText
                btnActionRight?.visibility = View.VISIBLE
                btnActionRight?.text = rightText
            }
            !isLeftVisible && !isMiddleVisible && isRightVisible -> {
                btnActionRight?.visibility = View.VISIBLE
                btnActionRight?.text = rightText
            }
            isLeftVisible && !isMiddleVisible && !isRightVisible -> {
                btnActionLeft?.visibility = View.VISIBLE
                btnActionLeft?.text = leftText
            }
            !isLeftVisible && isMiddleVisible && isRightVisible -> {
                btnActionMiddle?.visibility = View.VISIBLE
                btnActionMiddle?.text = middleText
                btnActionRight?.visibility = View.VISIBLE
                btnActionRight?.text = rightText
            }
            isLeftVisible && isMiddleVisible && !isRightVisible -> {
                btnActionLeft?.visibility = View.VISIBLE
                btnActionLeft?.text = leftText
                btnActionMiddle?.visibility = View.VISIBLE
                btnActionMiddle?.text = middleText
            }
        }
    }

    /**
     * Routes a bottom button tap by its label; labels not listed do nothing. Inquiry-level actions
     * ("重新询价", "开标") send the inquiry ID, the rest send the part ID.
     */
    private fun onBottomButtonClicked(view: View) {
        // Views that are not Buttons are ignored.
        val btn = view as? Button ?: return
        when (btn.text.toString()) {
            "重新询价" -> {
                (activity as BaseRepairActivity).onRepairAfreshInquiry(param1InquiryID)
            }
            "重新取件" -> {
                (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID)
            }
            "申请退回" -> {
                (activity as BaseRepairActivity).onRepairRequestBack(param2PartID)
            }
            "开标" -> {
                (activity as BaseRepairActivity).onRepairOpen(param1InquiryID)
            }
            "调价" -> {
                (activity as BaseRepairActivity).revisePrice()
            }
            "关闭" -> {
                // The roles are checked at tap time: auditors close through onRepairBillPartClose,
                // other users with showOperation through onRepairClose, and a user with neither
                // gets no action.
                if (isAuditor) {
                    (activity as BaseRepairActivity).onRepairBillPartClose(param2PartID, "")
                } else if (showOperation) {
                    (activity as BaseRepairActivity).onRepairClose(param2PartID)
                }
            }
            "还件确认" -> {
                (activity as BaseRepairActivity).onRepairReturningConfirm(param2PartID)
            }
            "发起重修" -> {
                (activity as BaseRepairActivity).onRepairAgain(param2PartID)
            }
            "确认结算" -> {
                (activity as BaseRepairActivity).onRepairSettleConfirm(param2PartID)
            }
            "确认" -> {
                (activity as BaseRepairActivity).onRepairOpenBidConfirm(param2PartID)
            }
            "审核通过" -> {
                (activity as BaseRepairActivity).onRepairCheckConfirm(param2PartID, 1, "")
            }
            "审核拒绝" -> {
                (activity as BaseRepairActivity).showRepairCheckRefuseDialogFragment(param2PartID)
            }
            "切换外修商" -> {
                (activity as BaseRepairActivity).onRepairChangeSupplier(
                    param1InquiryID,
                    thisCanChangeSupplier,
                    if (thisCanChangeSupplier==1 || thisCanChangeSupplier == 2) param2PartID
                    else ""
                )
            }
        }
    }

    /**
     * Panel for show statuses 1 and 5; it only switches panels and touches no list or legacy
     * button.
     */
    override fun layoutWaitAssign() {
        showStatusStub(R.id.viewstub_wait_assign)
    }

    /**
     * Also resets the quote list. Auditors with partStatus 20 get a single legacy "开标" button;
     * otherwise a user with closeBeforeOpenBid and showOperation gets "关闭"; in all other cases
     * that button is hidden.
     */
    override fun layoutWaitpriceAndWaitopenbid(closeBeforeOpenBid: Boolean, partStatus: Int?) {
        showStatusStub(R.id.viewstub_waitprice_and_waitopenbid)
        initRepairCompanyInfoView(arrayListOf())
        when {
            isAuditor && partStatus != null && partStatus==20 -> {
                initRepairOneButton("开标") {
                    (activity as BaseRepairActivity).onRepairOpen(param1InquiryID)
                }
            }
            closeBeforeOpenBid && showOperation -> {
                initRepairOneButton("关闭") {
                    (activity as BaseRepairActivity).onRepairClose(param2PartID)
                }
            }
            else -> initRepairOneButton("") { }
        }

    }

    /**
     * When neither showOperation nor isAuditor holds, initRepairOneButton is not called and the
     * legacy button keeps whatever state it had.
     */
    override fun layoutOuttimeAndBidopeningclose() {
        showStatusStub(R.id.viewstub_outtime_and_bidopeningclose)
        initRepairCompanyInfoView(arrayListOf())
        when {
            showOperation -> {
                initRepairOneButton("重新询价") {
                    (activity as BaseRepairActivity).onRepairAfreshInquiry(param1InquiryID)
                }
            }
            isAuditor -> {
                initRepairOneButton("") { }
            }
        }
    }

    /**
     * Both branches clear the top pair, so approve/reject from an earlier checking render does not
     * remain on this panel.
     */
    override fun layoutBidOpenError() {
        showStatusStub(R.id.viewstub_bidopenerror)
        initRepairCompanyInfoView(arrayListOf())
        when {
            showOperation -> {
                initRepairOneButton("申请退回") {
                    (activity as BaseRepairActivity).onRepairRequestBack(param2PartID)
                }
                initRepairTopButton("", { },
                    "", { })
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
                initRepairTopButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Shares the bid-open-error panel with show status 30 and adds the approve/reject pair for
     * auditors when the value passed in is 200; showLayoutByStatus passes partStatus as that
     * value.
     */
    fun layoutBidOpenErrorChecking(auditStatus: Int?) {
        showStatusStub(R.id.viewstub_bidopenerror)
        initRepairCompanyInfoView(arrayListOf())
        when {
            isAuditor && auditStatus != null && auditStatus==200 -> {
                initRepairOneButton("",
                    { })
                initRepairTopButton("审核通过",
                    { (activity as BaseRepairActivity).onRepairCheckConfirm(param2PartID, 1, "") },
                    "审核拒绝",
                    { (activity as BaseRepairActivity).showRepairCheckRefuseDialogFragment(param2PartID) })
            }
            showOperation -> {
                initRepairOneButton(
                    "",
                    { }
                )
                initRepairTopButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Resets both the quote and audit lists; initLayoutByStatus refills them afterward if the bean
     * has records.
     */
    override fun layoutBidOpenErrorAndCheckFail() {
        showStatusStub(R.id.viewstub_bidopenerror_and_checkfail)
        initRepairCompanyInfoView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            showOperation -> {
                initRepairOneButton("重新询价") {
                    (activity as BaseRepairActivity).onRepairAfreshInquiry(param1InquiryID)
                }
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
            }
        }
    }

    /**
     * No legacy buttons are set here; the panel and the emptied lists are all this status shows.
     */
    override fun layoutBidOpenErrorAndCheckSuccess() {
        showStatusStub(R.id.viewstub_bidopenerror_and_checksuccess)
        initRepairCompanyInfoView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * showOperation comes first, so a user with both flags gets the "确认" legacy button.
     */
    override fun layoutBidOpenConfirm() {
        showStatusStub(R.id.viewstub_bidopenconfirm)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        when {
            showOperation -> {
                initRepairOneButton("确认") {
                    (activity as BaseRepairActivity).onRepairOpenBidConfirm(param2PartID)
                }
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Only the panel and the quote list change; the bottom buttons for this status are set in
     * showLayoutByStatus.
     */
    override fun layoutPickupWait() {
        showStatusStub(R.id.viewstub_pickup_wait)
        initRepairCompanyInfoView(arrayListOf())
    }

    /**
     * Users with showOperation get "申请退回" and "重新取件"; auditors without it get both slots and the
     * top pair cleared.
     */
    override fun layoutPickupError() {
        showStatusStub(R.id.viewstub_pickuperror)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        when {
            showOperation -> {
                initRepairTwoButton("申请退回",
                    { (activity as BaseRepairActivity).onRepairRequestBack(param2PartID) },
                    "重新取件",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
            }
            isAuditor -> {
                initRepairTwoButton("",
                    { },
                    "",
                    { }
                )
                initRepairTopButton("",
                    { }, "",
                    { }
                )
            }
        }
    }

    /**
     * Same panel as show status 41. Auditors get approve/reject when the value passed in is 201;
     * other auditors get both groups cleared, and the only listener given there has a blank label,
     * so its button stays hidden.
     */
    fun layoutPickupErrorCanNotPickupChecking(auditStatus: Int?) {
        showStatusStub(R.id.viewstub_pickuperror)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        when {
            isAuditor && auditStatus != null && auditStatus==201 -> {
                initRepairTwoButton("",
                    { },
                    "",
                    { })
                initRepairTopButton("审核通过",
                    { (activity as BaseRepairActivity).onRepairCheckConfirm(param2PartID, 1, "") },
                    "审核拒绝",
                    { (activity as BaseRepairActivity).showRepairCheckRefuseDialogFragment(param2PartID) })
            }
            isAuditor -> {
                initRepairTwoButton(
                    "",
                    { },
                    "",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
                initRepairTopButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Like the previous method, but non-auditors with showOperation also get both groups cleared;
     * the right listener passed there has a blank label, so it is never shown.
     */
    fun layoutPickupErrorRequestBackChecking(auditStatus: Int?) {
        showStatusStub(R.id.viewstub_pickuperror)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        when {
            isAuditor && auditStatus != null && auditStatus==201 -> {
                initRepairTwoButton("",
                    { },
                    "",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
                initRepairTopButton("审核通过",
                    { (activity as BaseRepairActivity).onRepairCheckConfirm(param2PartID, 1, "") },
                    "审核拒绝",
                    { (activity as BaseRepairActivity).showRepairCheckRefuseDialogFragment(param2PartID) })
            }
            showOperation -> {
                initRepairTwoButton(
                    "",
                    { },
                    "",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
                initRepairTopButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Only users whose type is not "8" and who have showOperation get "重新询价"; otherwise an auditor
     * gets the button cleared.
     */
    override fun layoutPickupErrorPass() {
        showStatusStub(R.id.viewstub_pickuperror_pass)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairOneButton("重新询价") {
                    (activity as BaseRepairActivity).onRepairAfreshInquiry(param1InquiryID)
                }
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Same two-button rule as the other pickup-error panels, plus an empty audit list that
     * initLayoutByStatus refills.
     */
    override fun layoutPickupErrorRefuse() {
        showStatusStub(R.id.viewstub_pickuperror_refuse)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairTwoButton("申请退回",
                    { (activity as BaseRepairActivity).onRepairRequestBack(param2PartID) },
                    "重新取件",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
            }
            isAuditor -> {
                initRepairTwoButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Without the audit list reset used by the neighboring pickup-error panels; the same user-type
     * and showOperation rule picks the two buttons.
     */
    override fun layoutPickupErrorAndRequestBack() {
        showStatusStub(R.id.viewstub_pickup_error_and_requestback)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairTwoButton("申请退回",
                    { (activity as BaseRepairActivity).onRepairRequestBack(param2PartID) },
                    "重新取件",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
            }
            isAuditor -> {
                initRepairTwoButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Display-only panel: all three lists are reset and no legacy button is set.
     */
    override fun layoutPickupErrorAndRequestBackPass() {
        showStatusStub(R.id.viewstub_pickup_error_and_requestback_pass)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * The user-type check here mirrors the "8" branch in showLayoutByStatus for show status 46.
     */
    override fun layoutPickupErrorAndRequestBackRefuse() {
        showStatusStub(R.id.viewstub_pickup_error_and_requestback_refuse)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairTwoButton("申请退回",
                    { (activity as BaseRepairActivity).onRepairRequestBack(param2PartID) },
                    "重新取件",
                    { (activity as BaseRepairActivity).showRePickupDialogFragment(param2PartID) }
                )
            }
            isAuditor -> {
                initRepairTwoButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Display-only panel; any "关闭" or "调价" comes from the bottom buttons chosen in
     * showLayoutByStatus.
     */
    override fun layoutReturning() {
        showStatusStub(R.id.viewstub_returning)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * Users of type other than "8" with showOperation get "申请退回" and a cleared top pair; auditors
     * get both cleared.
     */
    override fun layoutReturningError() {
        showStatusStub(R.id.viewstub_returning_error)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairOneButton(
                    "申请退回"
                ) { (activity as BaseRepairActivity).onRepairRequestBack(param2PartID) }
                initRepairTopButton("",
                    { }, "",
                    { }
                )
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
                initRepairTopButton(
                    "", { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Unlike the other checking methods, this one also requires user type "8" before showing
     * approve/reject for the value 202.
     */
    fun layoutReturningErrorChecking(auditStatus: Int?) {
        showStatusStub(R.id.viewstub_returning_error)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType == "8" && auditStatus != null && auditStatus==202 && isAuditor -> {
                initRepairOneButton("",
                    { })
                initRepairTopButton("审核通过",
                    { (activity as BaseRepairActivity).onRepairCheckConfirm(param2PartID, 1, "") },
                    "审核拒绝",
                    { (activity as BaseRepairActivity).showRepairCheckRefuseDialogFragment(param2PartID) })
            }
            showOperation -> {
                initRepairOneButton(
                    "",
                    { }
                )
                initRepairTopButton(
                    "",
                    { },
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Display-only panel with all three lists reset.
     */
    override fun layoutReturningErrorPass() {
        showStatusStub(R.id.viewstub_returning_error_pass)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * Resets the audit and timeline lists; the quote list is left untouched here and set by
     * initLayoutByStatus.
     */
    override fun layoutReturningErrorRefuse() {
        showStatusStub(R.id.viewstub_returning_error_refuse)
        initRepairCheckInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairOneButton("重新询价") {
                    (activity as BaseRepairActivity).onRepairAfreshInquiry(param1InquiryID)
                }
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Users of type other than "8" with showOperation get "发起重修" on the left and "还件确认" on the
     * right.
     */
    override fun layoutReturningConfirm() {
        showStatusStub(R.id.viewstub_returning_confirm)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairTwoButton("发起重修",
                    { (activity as BaseRepairActivity).onRepairAgain(param2PartID) },
                    "还件确认",
                    { (activity as BaseRepairActivity).onRepairReturningConfirm(param2PartID) })
            }
            isAuditor -> {
                initRepairTwoButton(
                    "", { },
                    "", { }
                )
            }
        }

    }

    /**
     * Same one-button rule as the settle-error panel, with "确认结算".
     */
    override fun layoutSettleWait() {
        showStatusStub(R.id.viewstub_settle_wait)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairOneButton("确认结算") {
                    (activity as BaseRepairActivity).onRepairSettleConfirm(param2PartID)
                }
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Display-only panel for a finished settlement.
     */
    override fun layoutSettleOver() {
        showStatusStub(R.id.viewstub_settle_over)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * Same one-button rule as the settle-wait panel.
     */
    override fun layoutSettleError() {
        showStatusStub(R.id.viewstub_settle_error)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
        when {
            mUserType != "8" && showOperation -> {
                initRepairOneButton("确认结算") {
                    (activity as BaseRepairActivity).onRepairSettleConfirm(param2PartID)
                }
            }
            isAuditor -> {
                initRepairOneButton(
                    "",
                    { }
                )
            }
        }
    }

    /**
     * Display-only panel; layoutElse reuses the same stub.
     */
    override fun layoutDone() {
        showStatusStub(R.id.viewstub_done)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * Fallback for an unknown or missing show status: it shows the done panel and resets the
     * lists.
     */
    fun layoutElse() {
        showStatusStub(R.id.viewstub_done)
        initRepairCompanyInfoView(arrayListOf())
        initRepairTimelineView(arrayListOf())
        initRepairCheckInfoView(arrayListOf())
    }

    /**
     * Argument keys that newInstance writes and onCreate reads.
     */
    companion object {
        const val ARG_PARAM1 = "inquiryID"
        const val ARG_PARAM2 = "partID"
        const val ARG_SHOW_HISTORY = "showHistory"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 询价单ID
         * @param param2 工单ID
         * @return A new instance of fragment RepairPartDetailFragment.
         */
        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String,
            showHistory: Boolean = false
        ) =
            RepairPartDetailFragment().apply {
                // The part ID must be non-blank, or onCreate leaves the screen; showHistory
                // defaults to false.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putBoolean(ARG_SHOW_HISTORY, showHistory)
                }
            }
    }

    /**
     * Unregisters from the bus and drops cached panels, because they belong to the destroyed view;
     * the next view inflates fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        inflatedStatusViews.clear()
    }

    /**
     * Switches the legacy buttons on or off. If the view exists and the fragment is added, it
     * re-requests so the next render applies the flag; otherwise the flag is simply read on the
     * first render.
     */
    fun setEnableLegacyButtons(enable: Boolean) {
        enableLegacyButtons = enable
        if (view != null && isAdded) {
            (activity as? BaseRepairActivity)?.partDetailViewModel
                ?.requestPartDetail(param2PartID, param1InquiryID)
        }
    }
}

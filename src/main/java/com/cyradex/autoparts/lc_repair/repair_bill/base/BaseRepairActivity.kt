/*
 * Base screen for repair-bill pages that turns the actions of the RepairActionEvent interface into
 * guarded calls on three activity-scoped view models. Most actions first return early while
 * BaseRepairViewModel reports loading, then ask for confirmation, open a reason dialog or input
 * popup, or launch another activity. Reason dialogs publish a selection on
 * BaseRepairDialogViewModel, and the observers set up in onCreate forward each emitted pair to
 * BaseRepairViewModel. Every result message from baseRepairViewModel.data is toasted and broadcast
 * as a BillRefreshEventBean on EventBus. The message then either closes the matching popup or
 * navigates up. The loading state drives one spinner dialog that is created once and reused.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.lc_repair.repair_bill.InputConfirmPopwindow
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBatchAssignActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRevicePriceActivity
import com.cyradex.autoparts.module.repair.BidOpenActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.BottomSheetDialog
import com.cyradex.autoparts.view.LoadingDialog
import org.greenrobot.eventbus.EventBus

/**
 * Open so that concrete repair pages can extend it and call these actions from their own views.
 */
open class BaseRepairActivity : AppCompatActivity(), RepairActionEvent{
    /**
     * Scoped to this activity, so it survives configuration changes; revisePrice and the claim
     * dialog read its partDetailData.
     */
    val partDetailViewModel: RepairDetailViewModel by viewModels() {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Holds the ids stored before each reason dialog opens, and the selected-reason LiveData that
     * onCreate observes.
     */
    val baseRepairDialogViewModel: BaseRepairDialogViewModel by viewModels() {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Built by its own factory around the RepairRepository instance; its loading flag and result
     * messages drive this whole screen.
     */
    internal val baseRepairViewModel: BaseRepairViewModel by viewModels() {
        BaseRepairViewModel.BaseRepairViewModelFactory(
            RepairRepository.instance)
    }
    /**
     * Created on the first showLoading call and reused after that.
     */
    private var mLoadingDialog: LoadingDialog? = null //转菊花

    private var selectCloseSeasonDialogFragment: SelectCloseSeasonDialogFragment? = null
    private var canntRepairDialogFragment: CanntRepairDialogFragment? = null
    private var pickupErrorAndRequestBackDialogFragment: CanNotPickupDialogFragment? = null
    private var requestBackDialogFragment: BidErrorRequestBackDialogFragment? = null
    private var rePickupDialogFragment: RePickupDialogFragment? = null
    private var checkRefuseDialogFragment: CheckRefuseDialogFragment? = null

    /**
     * The spinner cannot be cancelled by a back press or an outside touch, so the user cannot
     * interact while a request runs.
     */
    private fun showLoading() { //显示菊花
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(
                this,
                com.cyradex.autoparts.R.style.OCNLoadingDialogTheme
            )
            mLoadingDialog!!.setCanceledOnTouchOutside(false)
            mLoadingDialog!!.setCancelable(false)
        }
        // Showing a dialog on an activity that is finishing can throw, so the spinner is skipped
        // then.
        if (!isFinishing) {
            // Shows it only when it is not already on screen, so repeated true values do not stack
            // windows.
            if (mLoadingDialog == null || !mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.show()
            }
        }
    }

    /**
     * Does nothing when the spinner was never created or is already hidden.
     */
    private fun dismissLoading() { //取消显示菊花
        if (mLoadingDialog != null) {
            if (mLoadingDialog!!.isShowing) {
                mLoadingDialog!!.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // White status and navigation bars with dark icons; fitsSystemWindows keeps content out
        // from under the status bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        // This same loading value is what every action guard below checks before sending a
        // request.
        baseRepairViewModel.isLoading().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // A chosen close reason is passed on as both parts of the pair to onRepairClose.
        baseRepairDialogViewModel.selectedCloseReasonData.observe(this) {
            baseRepairViewModel.onRepairClose(
                it.first, it.second)
        }

        // A chosen back reason goes to onRepairRequestBack the same way.
        baseRepairDialogViewModel.selectedBackReasonData.observe(this) {
            baseRepairViewModel.onRepairRequestBack(
                it.first, it.second)
        }

        // A wrong bid's reason is sent back the same way, for the part set in onBidErrorRequestBack.
        baseRepairDialogViewModel.selectedBidErrorBackReasonData.observe(this) {
            baseRepairViewModel.onRepairRequestBack(
                it.first, it.second)
        }

        // The popups exist only from here on, so the ?. calls in the action methods do nothing if
        // they run before onCreate; the return popup gets a "退回" label and its own hint.
        repairClosePop = InputConfirmPopwindow(this)
        repairReturnPop= InputConfirmPopwindow(this,"退回",true,hintText = "请输入退回原因")

        //监听，VM更新，本页也更新
        baseRepairViewModel.data.observe(this) {
            // Example: the message "关闭成功" is toasted, triggers a refresh event and closes the
            // close popup, leaving the page open; any message other than the two checked texts
            // makes the screen navigate up.
            ToastMan.show(it)
            EventBus.getDefault().post(BillRefreshEventBean())
            if(it=="关闭成功")
            {
                dissmissWindow()
            }
            else if(it=="退回成功"){
                dissmissReturnWindow()
            }else
                onSupportNavigateUp()
        }
    }

    /**
     * Dismisses the spinner so its window does not outlive the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }
    /**
     * Dismisses the close popup only when it is showing; a null or hidden popup is left alone.
     */
    private fun dissmissWindow(){
        repairClosePop?.apply {
            if(isShowing){
                dismiss()
                TransferData(Unit)
            }else{
                Otherwise
            }
        }
    }
    /**
     * Same check for the return popup, used after the "退回成功" message.
     */
    private fun dissmissReturnWindow(){
        repairReturnPop?.apply {
            if(isShowing){
                dismiss()
                TransferData(Unit)
            }else{
                Otherwise
            }
        }
    }
    /**
     * Each popup is reused, and every action replaces its confirm listener before show(), so the
     * listener always carries the latest id.
     */
    private var repairClosePop: InputConfirmPopwindow?=null
    private var repairReturnPop: InputConfirmPopwindow?=null

    /**
     * Shows the stored fragment if there is one, otherwise a fresh instance, under the given tag
     * in supportFragmentManager.
     */
    fun showPickupErrorAndRequestBackDialogFragment() {
        (pickupErrorAndRequestBackDialogFragment
                ?: CanNotPickupDialogFragment.newInstance("", ""))
            .show(supportFragmentManager,"pickup error")
    }

    fun showBidErrorAndRequestBackDialogFragment() {
        (requestBackDialogFragment
            ?: BidErrorRequestBackDialogFragment())
            .show(supportFragmentManager,"bid error")
    }

    fun showSelectCloseSeasonDialogFragment() {
        (selectCloseSeasonDialogFragment
            ?: SelectCloseSeasonDialogFragment.newInstance("", ""))
            .show(supportFragmentManager,"select close season")
    }

    /**
     * show() commits the fragment asynchronously, so the remark reaches the dialog view model
     * before the fragment is created.
     */
    fun showCanntRepairDialogFragment(remark: String) {
        (canntRepairDialogFragment
            ?: CanntRepairDialogFragment.newInstance("", ""))
            .show(supportFragmentManager,"can not repair")
        // 设置弹窗的数据
        baseRepairDialogViewModel.setCanNotRepairData(remark)
    }

    /**
     * RepairActionEvent接口的方法的具体实现
     */

    // 关闭
    override fun onRepairClose(id: String) {
        // Ignores taps while a request is running, so one order cannot be acted on twice at the
        // same time.
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // 设置询价单id
        baseRepairDialogViewModel.closeReasonID = id
        // 获取关闭询价单的原因
        baseRepairDialogViewModel.requestCloseSeasonData()
        //显示 关闭询价单的原因 弹窗
        showSelectCloseSeasonDialogFragment()
        // Logs at error level through Logger.
        Logger.e("on close")
    }

    // 重新询价
    override fun onRepairAfreshInquiry(id: String) {
        // Opens the publish page in republish mode for the same id.
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        //跳转到修配发单页面
        PublishRepairActivity.launch(
            this,
            id,
            isRepublish = true
        )
    }

    //再次确认
    override fun onRepairAgain(id: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        confirmDialog(title = "") {
            // Checks again inside the dialog because a request may have started while the dialog
            // was open.
            if (baseRepairViewModel.isLoading().value == true) {
                return@confirmDialog
            }
            //发送再次确认
            baseRepairViewModel.onRepairAgain(id)
        }
    }

    // 退回
    override fun onRepairRequestBack(id: String) {
        // The id is stored first, so the back reasons fetched next and the pair later emitted
        // belong to this order.
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // 设置单子
        baseRepairDialogViewModel.backReasonID = id
        //获得修配中退回的原因列表
        baseRepairDialogViewModel.requestBackReasonData()
        // 发起退回
        showPickupErrorAndRequestBackDialogFragment()
    }

    // 配件出错退回
    fun onBidErrorRequestBack(id: String) {
        // Stores the id on its own field, separate from the plain back flow, and opens a different
        // dialog.
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // 设置询价单id
        baseRepairDialogViewModel.bidErrorBackReasonID = id
        //获得配件出错退回的原因列表
        baseRepairDialogViewModel.requestBidErrorBackReasonData()
        // 发起退回
        showBidErrorAndRequestBackDialogFragment()
    }

    //退回按钮
    fun onRepairOrderReturn(inquiryId: String){
        // The new listener captures inquiryId; a blank reason only shows a toast and leaves the
        // popup open for another try.
        repairReturnPop?.setConfirmListener(object :InputConfirmPopwindow.ConfirmListener{
            override fun onConfirm(remark:String) {
                if (baseRepairViewModel.isLoading().value == true) {
                    return
                }
                if(CommonUtil.isEmpty(remark)){
                    ToastMan.show("退回原因不能为空")
                    return
                }
                baseRepairViewModel.onRepairOrderReturn(inquiryId,remark)
            }
            override fun onCancel() {
                baseRepairViewModel.isLoading().value== true
            }
        })
        repairReturnPop?.show()
    }

    //确认中标
    override fun onRepairOpenBidConfirm(id: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        confirmDialog(title = "提示", message = "是否确定中标价格及中标外修商"){
            if (baseRepairViewModel.isLoading().value == true) {
                return@confirmDialog
            }
            baseRepairViewModel.onRepairOpenBidConfirm(id)
        }
    }

    //开标
    fun onRepairOpen(param1InquiryID: String, isBid: Boolean=true) {
        // Opens the bid page with changeSupplier 0, an empty part id and the flag true;
        // onRepairChangeSupplier uses the same launcher with false.
        BidOpenActivity.launch(this,0, param1InquiryID, "", true)
    }

    fun showRepairCheckRefuseDialogFragment(id: String) {
        // Reuses the existing fragment after updating it through setNewData, or creates one for
        // this id, and keeps it for later calls.
        checkRefuseDialogFragment=checkRefuseDialogFragment
            ?.apply {
                setNewData(id,"")
            }
            ?: CheckRefuseDialogFragment.newInstance(id,"")
        checkRefuseDialogFragment!!
            .show(supportFragmentManager,"re refu")
    }

    fun showRePickupDialogFragment(id: String) {
        // Same reuse pattern as the refusal dialog, for the re-pickup dialog.
        rePickupDialogFragment=rePickupDialogFragment
            ?.apply {
                setNewData(id,"")
            }
            ?: RePickupDialogFragment.newInstance(id,"")
        rePickupDialogFragment!!
            .show(supportFragmentManager,"re pickup")
    }

    // 重新取件
    override fun onRepairRePickup(id: String, seasonString: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // Sends the request directly with no confirmation; seasonString is passed on as given.
        baseRepairViewModel.onRepairRePickup(id,seasonString)
    }

    // 安装结束，待配件返厂
    override fun onRepairReturningConfirm(id: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // Asks the user to confirm that the part meets the repair standard before the request is
        // sent.
        confirmDialog(title = "提示", message = "请确认该配件是否达到修复标准"){
            if (baseRepairViewModel.isLoading().value == true) {
                return@confirmDialog
            }
            baseRepairViewModel.onRepairReturningConfirm(id)
        }
    }

    // 确认配件已返厂，并结算
    override fun onRepairSettleConfirm(id: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // Asks the user to confirm that payment was made to the repairer before settling.
        confirmDialog(title = "确认结算", message = "请确认钱已经支付给外修商"){
            if (baseRepairViewModel.isLoading().value == true) {
                return@confirmDialog
            }
            baseRepairViewModel.onRepairSettleConfirm(id)
        }
    }

    // 审核通过
    override fun onRepairCheckConfirm(partId: String, auditStatus: Int, remark: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }

        // Sends the passed auditStatus and remark unchanged after confirmation.
        confirmDialog(title = "审核通过", message = "请确认是否审核通过"){
            if (baseRepairViewModel.isLoading().value == true) {
                return@confirmDialog
            }
            baseRepairViewModel.onRepairCheckConfirm(partId, auditStatus, remark)
        }
    }

    // 审核拒绝
    override fun onRepairCheckRefuseConfirm(partId: String, auditStatus: Int, remark: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // No confirmation here; the claim dialog calling it has already made the user type a
        // reason.
        baseRepairViewModel.onRepairCheckRefuseConfirm(partId, auditStatus, remark)
    }

    // 账单结算
    override fun onRepairBillSettle(inquiryId: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // Settles the whole bill by inquiryId after the same payment confirmation.
        confirmDialog(title = "确认结算", message = "请确认钱已经支付给外修商"){
            if (baseRepairViewModel.isLoading().value == true) {
                return@confirmDialog
            }
            baseRepairViewModel.onRepairBillSettle(inquiryId)
        }
    }

    // 账单配件关闭
    override fun onRepairBillPartClose(partId: String, remark: String) {
        // The remark sent is the one typed into the popup, and a blank one only shows a toast.
        repairClosePop?.setConfirmListener(object :InputConfirmPopwindow.ConfirmListener{
            override fun onConfirm(remark:String) {
                if (baseRepairViewModel.isLoading().value == true) {
                    return
                }
                if(CommonUtil.isEmpty(remark)){
                    ToastMan.show("备注不能为空")
                    return
                }
                baseRepairViewModel.onRepairBillPartClose(partId,remark)
            }
            override fun onCancel() {
                baseRepairViewModel.isLoading().value== true
            }
        })
        repairClosePop?.show()
    }

    // 订单关闭
    override fun onRepairOrderClose(inquiryPartId: String, remark: String) {
        // Shares the close popup with bill-part close; whichever call came last owns its listener.
        repairClosePop?.setConfirmListener(object :InputConfirmPopwindow.ConfirmListener{
            override fun onConfirm(remark:String) {
                if (baseRepairViewModel.isLoading().value == true) {
                    return
                }
                if(CommonUtil.isEmpty(remark)){
                    ToastMan.show("备注不能为空")
                    return
                }
                baseRepairViewModel.onRepairOrderClose(inquiryPartId,remark)
            }
            override fun onCancel() {
                baseRepairViewModel.isLoading().value== true
            }
        })
        repairClosePop?.show()
    }

    //批量指派
    override fun onRepairOrderAssign(inquiryId: String, distcode: String) {
        // Hands batch assignment to another activity without a loading check.
        RepairBatchAssignActivity.launch(this,inquiryId,distcode)
    }

    //报价明细（调价记录）
    fun jump2RevicePriceHistory() {
    }

    /** 报价表格中的【调价】功能 */
    fun revisePrice(){
        // Returns silently when there is no detail, no quotes, no winning quote or an empty winner
        // name; any exception is shown as a toast.
        try{
            val detail = partDetailViewModel.partDetailData.value ?: return
            val quoteList = detail.quoteThumbnailVOList
            if (quoteList.isNullOrEmpty()) {
                return
            }
            // 中标外修商的名称
            val orgName = quoteList.firstOrNull{ it.winBid }?.orgName
            if (orgName.isNullOrEmpty()) {
                return
            }
            // The whole detail object goes to the price page along with the winner name.
            RepairRevicePriceActivity.launch(this, CommonUtil.value(orgName), detail)
        }catch (e:Exception){
            ToastMan.show("调价功能异常：${e.message}")
            e.printStackTrace()
        }
    }

    //开标界面换供应商
    fun onRepairChangeSupplier(param1InquiryID: String,changeSupplier:Int=0,partId:String="") {
        // changeSupplier and partId default to 0 and "", so a call with only the id matches
        // onRepairOpen apart from the final flag.
        BidOpenActivity.launch(this,changeSupplier, param1InquiryID, partId, false)
    }

    fun onRepairBillDelete(inquiryId: String) {
        if (baseRepairViewModel.isLoading().value == true) {
            return
        }
        // Deletes after only the loading guard, with no confirmation.
        baseRepairViewModel.deleteRepairBillCaoGao(inquiryId)
    }

    /**
     * Built on first access: inflates the refusal layout, wires its cancel and confirm buttons,
     * and keeps one instance for the activity.
     */
    internal val mClaimcheckDialog: BottomSheetDialog by lazy {
        val checkDialog = BottomSheetDialog(this)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_repair_detail_claim_dialog, null)
        dialogView.findViewById<View>(R.id.claim_dialog_cancel).singleClick {
            if (baseRepairViewModel.isLoading().value == true) {
                return@singleClick
            }
            checkDialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.claim_dialog_sure).singleClick {
            if (baseRepairViewModel.isLoading().value == true) {
                return@singleClick
            }

            val checkRefuseReason = dialogView.findViewById<AppCompatEditText>(R.id.et_input_reason)
            // An empty reason shows a toast and keeps the sheet open.
            if (TextUtils.isEmpty(checkRefuseReason.text.toString())) {
                ToastMan.show("请输入审核拒绝的原因")
                return@singleClick
            }

            // The refusal goes to the part whose detail is loaded, with the typed reason (auditStatus 2 = 拒绝).
            onRepairCheckRefuseConfirm(partDetailViewModel.partDetailData.value?.partBaseVO?.id ?: "", 2, checkRefuseReason.text.toString())
        }
        checkDialog.setContentView(dialogView)
        checkDialog.setCancelable(true)
        checkDialog.setCanceledOnTouchOutside(true)

        // If the standard bottom-sheet view is not found, no callback is attached.
        val bottomSheet = checkDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A swipe that hides the sheet dismisses it and resets the state to collapsed,
                    // so the next show is not opened hidden; the lazy value is already set by the
                    // time this callback runs.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        mClaimcheckDialog.dismiss()
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        checkDialog
    }

}

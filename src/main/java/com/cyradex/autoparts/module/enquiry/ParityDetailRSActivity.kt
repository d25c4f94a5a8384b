/*
 * Shows one enquiry of check type 3 to 5, on top of ParityDetailBaseActivity. Alongside the
 * detail, the management fee and the share info are requested. The insurance organisation config
 * is asked for once a detail names an organisation. Each detail answer fills the header, builds a
 * new part adapter for that detail's see-price status, refills mParts, the categories, the
 * supplier list and the remarks, and recounts the selection. Selection lives on the quotation
 * objects, nested part to appPartNameVO to quotation groups to quotations. allQuotations flattens
 * them for the reset, save, confirm and total steps. A submitted sub-screen reloads the detail,
 * through an EnquirySuccessEvent or an activity result.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailRSBean
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.databinding.ActivityRsParityDetailBinding
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.local_price.PartReferencePriceDialog
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee
import com.cyradex.autoparts.module.enquiry.presenter.ParityDetailPresenter
import com.cyradex.autoparts.utils.RealHeightWebView
import com.cyradex.autoparts.utils.ToastMan
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 询价单比价详情, check types 3 to 5 (核价/定损): every part with the quotations of each supplier
 * (only quotations with a reference price), the suppliers who quoted, and the selection of one
 * quotation per part that goes on to the claim check (ParityDetailRSCheckConfirmActivity) or, for
 * type 5 with the fixed-loss button, to the fixed-loss quote (ParityDetailRSFixedLossActivity).
 */
@CreatePresenter(ParityDetailPresenter::class)
class ParityDetailRSActivity : ParityDetailBaseActivity<AppPartInfoVOS>() {

    companion object {
        /**
         * This request code is used only for the fixed-loss screen.
         */
        private const val REQUEST_FIXED_LOSS = 0x101

        /**
         * @param isTrace opened from the case history list; the history entry is then hidden
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, isTrace: Boolean = false) {
            // Without FLAG_ACTIVITY_NEW_TASK this needs an Activity context; callers outside an
            // Activity use launchFromPush.
            context.startActivity(parityDetailIntent(context, ParityDetailRSActivity::class.java, inquiryId, isTrace))
        }

        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, isTrace: Boolean = false) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity.
            context.startActivity(
                parityDetailIntent(context, ParityDetailRSActivity::class.java, inquiryId, isTrace)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private lateinit var binding: ActivityRsParityDetailBinding

    /**
     * Stays null until the first detail answer; the click handlers return early until then.
     */
    private var mDetail: EnquiryDetailRSBean? = null
    /**
     * Stays null until getConfigSuccess; goCheckConfirm then passes a null bitPrice and falls back
     * to the enquiry's own pricingType.
     */
    private var mInsOrgConfig: InsOrgConfig? = null
    /**
     * Requested in onCreate; if the answer has not arrived, a null manageFee is bundled.
     */
    private var mManagementFee: ManagementFee? = null

    /**
     * Nullable because it is built only when a detail loads; the ?. calls do nothing before then.
     */
    private var mPartAdapter: ParityPartRSAdapter? = null

    /**
     * Suppliers that quoted; shown by ParityDetailRSSupplierInfoDialogFragment.
     */
    val mSupplierQuoteVOS = mutableListOf<SupplierQuoteVOS>()

    /**
     * The enquiry is completed, so quotes can no longer be returned.
     */
    var isConfirmPay = false

    override fun partNameOf(part: AppPartInfoVOS): String = part.partName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRsParityDetailBinding.inflate(layoutInflater)
        initScreen(binding.root, binding.title, binding.tvHistoryPrice)
        // These two requests run alongside the detail request from initScreen, and their answers
        // can arrive in any order.
        mvpPresenter.getManageFee(inquiryId)
        mvpPresenter.getShareInfoRS()
    }

    override fun requestDetail() {
        showDialogLoading(null)
        mvpPresenter.getParityDetailRS(inquiryId)
    }

    /**
     * The claim check or fixed-loss quote was submitted from a sub-screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        // The reload uses requestDetail, so the loading dialog is shown.
        requestDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code reloads, including a cancelled fixed-loss screen.
        if (requestCode == REQUEST_FIXED_LOSS) {
            requestDetail()
        }
    }

    override fun initList() {
        initCategoryList(binding.rvPartCategory, binding.rvPartDetail)
        // The part adapter is not created here; setPartAdapter builds it with each detail.
        initSupplierRemarkList(binding.rvSupplierRemark)
    }

    /**
     * The part adapter depends on the see-price status of the loaded enquiry, so it is built
     * with each loaded detail.
     */
    private fun setPartAdapter(seePriceStatus: Int, vinType: Int?) {
        // Each adapter wraps the same mParts instance, which has already been refilled for the new
        // detail.
        val adapter = ParityPartRSAdapter(R.layout.item_parity_part, seePriceStatus, mParts)
        // mStatus must already hold the new status; getParityDetailRSSuccess sets it before
        // calling this method.
        adapter.currentEnquiryStatue = mStatus
        adapter.isNeedShowLocalPrice = vinType == 1
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = mParts[position]
            when (view.id) {
                // In this layout the remark list sits on tv_part_info, which showQuotedRemarks
                // reads from the tag.
                R.id.tv_part_info -> showQuotedRemarks(view)
                R.id.tv_local_price -> {
                    // The maker and VIN come from the loaded detail; nothing opens without one.
                    val info = mDetail?.appInquiryDetailsVO ?: return@setOnItemChildClickListener
                    PartReferencePriceDialog
                        .newInstance(info.maker, info.vin, item.appPartNameVO.oem, item.appPartNameVO.referencePrices)
                        .show(supportFragmentManager)
                }
            }
        }
        mPartAdapter = adapter
        binding.rvPartDetail.adapter = adapter
    }

    override fun initShareDialog() {
        val shareBinding = createShareSheet { ShareSheetCallback(this, it) }
        // The save button and the page are passed in Ref.ObjectRef holders, the form
        // ShareWebViewClientRS and ShareLoadUrlAction take.
        val llSave = Ref.ObjectRef<LinearLayout>()
        llSave.element = shareBinding.llSaveImage
        val webView = Ref.ObjectRef<RealHeightWebView>()
        webView.element = shareBinding.webView
        shareBinding.webView.webViewClient = ShareWebViewClientRS(this, llSave)
        // Each button gets an action object as eventFun; the dialog they use was set by
        // createShareSheet.
        shareBinding.llShareWechat.singleClick(eventFun = ShareInquiryDefaultAction(this, mShareDialog))
        shareBinding.llShareQq.singleClick(eventFun = ShareInquiryTrueAction(this, mShareDialog))
        shareBinding.llSaveImage.singleClick(eventFun = ShareLoadUrlAction(this, llSave, webView))
        shareBinding.tvShareCancel.singleClick(eventFun = ShareDismissAction(mShareDialog))
    }

    override fun initClaimcheckDialog() {
        val claimBinding = createClaimcheckSheet { ClaimcheckSheetCallback(this, it) }
        claimBinding.claimDialogCancel.singleClick(eventFun = ClaimcheckDismissAction(mClaimcheckDialog))
        // The submit action gets the sheet's root view along with the screen and the dialog.
        claimBinding.claimDialogSure.singleClick(eventFun = ClaimcheckSubmitAction(claimBinding.root, this, mClaimcheckDialog))
    }

    override fun initHistoryRemarkDialog() {
        val historyBinding = createHistoryRemarkSheet { HistoryRemarkSheetCallback(this, it) }
        historyBinding.historyDialogSure.singleClick(eventFun = HistoryRemarkDismissAction(mHistoryRemarkDialog))
    }

    override fun initClicks() {
        binding.tvHistoryPrice.singleClick {
            // The case code and the enquiry code come from the loaded detail.
            val info = mDetail?.appInquiryDetailsVO ?: return@singleClick
            HistoryInquiryPriceActivity.launch(this, info.caseCode, info.code)
        }
        // 需求描述 with the enquiry's pictures.
        binding.tvLookXqms.singleClick {
            val info = mDetail?.appInquiryDetailsVO ?: return@singleClick
            startActivity(Intent(this, ParityDetailRSDemandDescribeActivity::class.java).apply {
                // The description and both picture lists go under the keys "desc", "imgs" and
                // "proimgs".
                putExtra("desc", info.describe)
                putStringArrayListExtra("imgs", ArrayList(info.imageParams.map { it.imgUrl }))
                putStringArrayListExtra("proimgs", ArrayList(info.protocolImages.map { it.imgUrl }))
            })
        }
        // 报价备注 of the suppliers.
        binding.tvBjbz.singleClick {
            // The remark screen receives only the enquiry id, under "id".
            startActivity(Intent(this, ParityDetailRSOfferRemarkActivity::class.java).putExtra("id", inquiryId))
        }
        // The history remark sheet opens with its own failure text.
        binding.tvHjbz.singleClick { showHistoryRemark("获取备注失败") }
        binding.viewGysInfo.singleClick {
            // Only the supplier count is passed; the list itself is kept in mSupplierQuoteVOS.
            ParityDetailRSSupplierInfoDialogFragment.newInstance(mSupplierQuoteVOS.size)
                .show(supportFragmentManager, "supplier info")
        }
        initCheckPic(binding.btnCheckPic)
        // One quotation per part is chosen here (see onCheckChangedEvent), so there is no
        // single/multiple switch.
        binding.btnSelectBatch.visibility = View.GONE
        // All quotations are unchecked; the recount then shows 已选0件 and a total of 0.00.
        binding.btnReset.singleClick {
            allQuotations().forEach { it.isCheck = false }
            mPartAdapter?.notifyDataSetChanged()
            onStatisticsSelectPart()
        }
        // The checked quotations' ids are saved; savePreSelect shows a toast and sends nothing
        // when none are checked.
        binding.btnSavePreSelect.singleClick { savePreSelect(allQuotations().filter { it.isCheck }.map { it.id }) }
        binding.btnConfirmOrder.singleClick { goCheckConfirm() }
    }

    /**
     * The quotations are collected part by part, then group by group in list order, so index 0 is
     * the first checked quotation met in that order.
     */
    private fun allQuotations(): List<AppInquiryQuotationVOS> =
        mParts.flatMap { part -> part.appPartNameVO.appQuotationInfoVOS.flatMap { it.appInquiryQuotationVOS } }

    /**
     * Opens the claim check, or for type 5 with the fixed-loss button the fixed-loss quote, with
     * the chosen quotations.
     */
    private fun goCheckConfirm() {
        // Before the first load this does nothing.
        val detail = mDetail ?: return
        val info = detail.appInquiryDetailsVO
        val checked = ArrayList(allQuotations().filter { it.isCheck })
        if (checked.isEmpty()) {
            ToastMan.show("请选择配件报价")
            return
        }
        // The supplier of the first checked quotation is looked up among the quoting suppliers; if
        // none matches, phone becomes "".
        val supplier = detail.supplierQuoteVOS.firstOrNull { it.orgId == checked[0].supplierId }
        val bundle = Bundle().apply {
            putParcelable("inquiryInfo", info)
            // This is null while the insurance organisation config has not loaded.
            putParcelable("bitPrice", mInsOrgConfig?.bitsPriceTruncAppVO)
            putParcelableArrayList("partList", checked)
            putParcelableArrayList("supplierQuoteVOS", ArrayList(detail.supplierQuoteVOS))
            putParcelableArrayList("allList", ArrayList(mParts))
            // The config's pricingType wins when the config is loaded; otherwise the enquiry's own
            // value is used.
            putInt("pricingType", mInsOrgConfig?.pricingType ?: info.pricingType)
            putParcelable("manageFee", mManagementFee)
            // cooperationStatus 1 means true; any other value means false.
            putBoolean("inCooperation", info.cooperationStatus == 1)
            putString("phone", supplier?.phone ?: "")
            putString("remark", info.checkPriceRemark)
            putString("supplierId", checked[0].supplierId)
            putString("supplierName", checked[0].supplierName)
            putString("mCheckInquiryType", info.checkInquiryType)
            // quoteType "2" (the code quoteTypeName names 直供) becomes 1; everything else becomes
            // 0.
            putInt("mDirectSupply", if (info.quoteType == "2") 1 else 0)
            putInt("fixedLossButton", info.fixedLossButton)
            putInt("mSource", info.source)
            // A null price counts as 0, so 120.0, null and 30.5 sum to 150.5.
            putDouble("mReferencePrices", checked.sumOf { it.referencePrice ?: 0.0 })
            putDouble("oriBrandPriceRate", info.oriPriceRate)
        }
        // This is the same condition that labels the button 定损报价, so the label always matches the
        // screen opened.
        if (info.checkInquiryType == "5" && info.fixedLossButton == 1) {
            // The screen is started for a result so that returning from it reloads the detail.
            startActivityForResult(
                Intent(this, ParityDetailRSFixedLossActivity::class.java).putExtras(bundle),
                REQUEST_FIXED_LOSS
            )
        } else {
            startActivity(Intent(this, ParityDetailRSCheckConfirmActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * A quotation was checked in a supplier's list: the same part's quotations of the other
     * suppliers are unchecked, so one supplier's quote is chosen per part, and that supplier's
     * quotations become the part's selected ones (isSelect, which the claim check reads).
     */
    fun onCheckChangedEvent(item: AppInquiryQuotationVOS?, supplierId: String, partId: String) {
        // Every part with this partId is updated, in case more than one has it.
        mParts.filter { it.partId == partId }.forEach { part ->
            part.appPartNameVO.appQuotationInfoVOS.forEach { it.isSelect = it.supplierId == supplierId }
            // Only the other suppliers' quotations are unchecked; this supplier's own check states
            // are left as they are.
            part.appPartNameVO.appQuotationInfoVOS.filter { it.supplierId != supplierId }.forEach { quotation ->
                quotation.appInquiryQuotationVOS.forEach { it.isCheck = false }
            }
        }
        // The whole list is redrawn, because the change can touch several rows.
        mPartAdapter?.notifyDataSetChanged()
        onStatisticsSelectPart()
    }

    /**
     * Counts the chosen quotations and adds up their reference prices.
     */
    fun onStatisticsSelectPart() {
        // This uses the same isCheck filter as save and confirm, so the count shown matches what
        // they send.
        val checked = allQuotations().filter { it.isCheck }
        val total = checked.sumOf { it.referencePrice ?: 0.0 }
        binding.tvSelectPartNum.text = "已选${checked.size}件"
        // The total is formatted with two decimals, for example 150.5 becomes "150.50", and placed
        // into rmb_X.
        binding.tvTotalPrice.text = getString(R.string.rmb_X, String.format("%.2f", total))
    }

    /**
     * Returns the quotes of the given quote ids to their suppliers.
     */
    fun onBackQuote(ids: List<String>) {
        // postRetutnQuoteSuccess then shows a toast and reloads the detail.
        mvpPresenter.postReturnQuoteInfo(ids)
    }

    override fun getParityDetailRSSuccess(result: EnquiryDetailRSBean) {
        mDetail = result
        val info = result.appInquiryDetailsVO
        mStatus = info.status
        // Recomputed on every load, so it follows the latest status.
        isConfirmPay = mStatus == EnquiryStatusEnum.COMPLETED.value
        // The config is requested only while none is stored and the organisation id is non-empty,
        // so it is asked again on each load until an answer arrives.
        if (mInsOrgConfig == null && info.insuranceOrgId.isNotEmpty()) {
            mvpPresenter.requestConfig(info.insuranceOrgId)
        }

        binding.tvReportNo.text = info.caseCode
        binding.tvReportNum.text = info.thirdInquiryCode
        binding.tvEnquiryId.text = info.code
        binding.tvCarNumberPlate.text = info.plateNum
        binding.tvCarVinNo.text = info.vin
        binding.tvCarModel.text = info.modelBrand
        binding.tvEnquiryCompany.text = info.repairFactory
        binding.tvEnquiryCompanyPhone.text = info.repairFactoryPhone
        binding.tvEnquiryPerson.text = info.fixedLossEmpName
        binding.tvApplyPerson.text = info.checkEmpName
        binding.tvMaxQuotedMoney.text = info.maxQuotePrice
        binding.tvState.text = EnquiryStatusEnum.getStatus(info.status)
        binding.tvInquiryStatus.text = EnquiryStatusEnum.getStatus(info.status)
        binding.tvInquryType.text = quoteTypeName(info.quoteType)
        binding.tvXqms.text = info.describe
        binding.tvHjbz.text = info.checkPriceRemark
        // The remark count is shown as a plain number.
        binding.tvBjbzNum.text = "${result.remarkCount}"
        binding.tvGys.text = "已报价供应商${result.supplierQuoteVOS.size}家"
        // The status label is 已完成 when completed and empty otherwise.
        binding.tvStatus.text = if (isConfirmPay) "已完成" else ""

        // Unlike ParityDetailActivity, a completed enquiry hides the bottom bar here.
        val canOperate = mStatus == EnquiryStatusEnum.QUOTING.value || mStatus == EnquiryStatusEnum.WILL_APPLY.value
        binding.clBottom.visibility = if (canOperate) View.VISIBLE else View.GONE
        // This label follows the same condition goCheckConfirm uses to choose the fixed-loss
        // screen.
        binding.btnConfirmOrder.text =
            if (info.checkInquiryType == "5" && info.fixedLossButton == 1) "定损报价" else "理赔审核"

        mSupplierQuoteVOS.clear()
        // Refilled in place, because the supplier dialog reads this list.
        mSupplierQuoteVOS.addAll(result.supplierQuoteVOS)

        // Cleared and refilled in place, because the categories and the new adapter use this
        // instance.
        mParts.clear()
        mParts.addAll(result.appPartInfoVOS)
        // Runs after mStatus and mParts are set, because the new adapter reads both.
        setPartAdapter(info.seePriceStatus, info.vinType)

        // The categories are rebuilt from the refilled parts, and the first one is selected.
        showCategories()
        // Remarks are taken from the quotation groups; empty ones are skipped, and only the first
        // group per supplierId is kept.
        showSupplierRemarks(mParts.flatMap { it.appPartNameVO.appQuotationInfoVOS }
            .filter { it.quoteRemark.isNotEmpty() }
            .distinctBy { it.supplierId }
            .map { QuoteSupplierRemark(it.supplierId, it.phone, it.supplierName, it.quoteRemark, "") })

        // The selection is recounted from the isCheck flags the new data carries.
        onStatisticsSelectPart()
    }

    override fun getParityDetailRSFail() {
    }

    override fun getConfigSuccess(insConfig: InsOrgConfig) {
        // Stored for goCheckConfirm; once set, later loads stop requesting the config.
        mInsOrgConfig = insConfig
    }

    override fun getManageFeeSuccess(result: ManagementFee) {
        // Stored for goCheckConfirm, which bundles it as manageFee.
        mManagementFee = result
    }
}

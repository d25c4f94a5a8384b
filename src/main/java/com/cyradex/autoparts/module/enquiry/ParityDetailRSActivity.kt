package com.cyradex.autoparts.module.enquiry

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailRSBean
import com.cyradex.autoparts.beans.enquirybill.PreCheckInsInquiryParams
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.beans.enquirybill.QuotedRemark
import com.cyradex.autoparts.beans.enquirybill.RemarkBean
import com.cyradex.autoparts.beans.enquirybill.ShareInfoBean
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.databinding.ActivityRsParityDetailBinding
import com.cyradex.autoparts.databinding.DialogParityDetailClaimDialogBinding
import com.cyradex.autoparts.databinding.DialogParityDetailHistoryDialogBinding
import com.cyradex.autoparts.databinding.DialogParityDetailShareBinding
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.local_price.PartReferencePriceDialog
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee
import com.cyradex.autoparts.module.enquiry.presenter.ParityDetailPresenter
import com.cyradex.autoparts.module.enquiry.view.ParityDetailView
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.third.share.ShareManager
import com.cyradex.autoparts.utils.RealHeightWebView
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.BottomSheetDialog
import com.cyradex.autoparts.view.StrongBottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 询价单比价详情, check types 3 to 5 (核价/定损): every part with the quotations of each supplier
 * (only quotations with a reference price), the suppliers who quoted, and the selection of one
 * quotation per part that goes on to the claim check (ParityDetailRSCheckConfirmActivity) or, for
 * type 5 with the fixed-loss button, to the fixed-loss quote (ParityDetailRSFixedLossActivity).
 */
@CreatePresenter(ParityDetailPresenter::class)
class ParityDetailRSActivity : BaseMvpActivityWithBack<ParityDetailView, ParityDetailPresenter>(),
    ParityDetailView {

    companion object {
        private const val PARAM_INQUIRY_ID = "inquiryId"
        private const val PARAM_IS_TRACE = "isTrace"
        private const val REQUEST_FIXED_LOSS = 0x101

        /**
         * @param isTrace opened from the case history list; the history entry is then hidden
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, isTrace: Boolean = false) {
            context.startActivity(Intent(context, ParityDetailRSActivity::class.java).apply {
                putExtra(PARAM_INQUIRY_ID, inquiryId)
                putExtra(PARAM_IS_TRACE, isTrace)
            })
        }

        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, isTrace: Boolean = false) {
            context.startActivity(Intent(context, ParityDetailRSActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(PARAM_INQUIRY_ID, inquiryId)
                putExtra(PARAM_IS_TRACE, isTrace)
            })
        }
    }

    private lateinit var binding: ActivityRsParityDetailBinding

    private var inquiryId: String = ""
    private var isTrace = false
    private var mDetail: EnquiryDetailRSBean? = null
    private var mStatus = ""
    private var mInsOrgConfig: InsOrgConfig? = null
    private var mManagementFee: ManagementFee? = null

    private val mParts = mutableListOf<AppPartInfoVOS>()
    private val mCategories = mutableListOf<String>()
    private val mSupplierRemarks = mutableListOf<QuoteSupplierRemark>()
    private var mPartAdapter: ParityPartRSAdapter? = null
    private lateinit var mCategoryAdapter: ParityPartCategoryAdapter
    private lateinit var mSupplierRemarkAdapter: QuotedSupplierRemarkAdapter

    /**
     * Suppliers that quoted; shown by ParityDetailRSSupplierInfoDialogFragment.
     */
    val mSupplierQuoteVOS = mutableListOf<SupplierQuoteVOS>()

    /**
     * The enquiry is completed, so quotes can no longer be returned.
     */
    var isConfirmPay = false

    lateinit var mShareDialog: BottomSheetDialog
    lateinit var mClaimcheckDialog: BottomSheetDialog
    lateinit var mHistoryRemarkDialog: StrongBottomSheetDialog
    lateinit var mShareInfoBean: ShareInfoBean
    private val mHistoryRemarks = mutableListOf<RemarkBean>()
    private lateinit var mHistoryRemarkAdapter: HistoryRemarkAdapter

    /**
     * Name of the screenshot saved from the share dialog; set when the share page starts loading.
     */
    var timeName = ""

    fun getInquiryId(): String = inquiryId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRsParityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.title.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.title.tvCenterTitle.text = "询价单详情"

        inquiryId = intent.getStringExtra(PARAM_INQUIRY_ID) ?: ""
        isTrace = intent.getBooleanExtra(PARAM_IS_TRACE, false)
        binding.tvHistoryPrice.visibility = if (isTrace) View.GONE else View.VISIBLE

        initList()
        initShareDialog()
        initClaimcheckDialog()
        initHistoryRemarkDialog()
        initClicks()
        EventBus.getDefault().register(this)

        requestDetail()
        mvpPresenter.getManageFee(inquiryId)
        mvpPresenter.getShareInfoRS()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun requestDetail() {
        showDialogLoading(null)
        mvpPresenter.getParityDetailRS(inquiryId)
    }

    /**
     * The claim check or fixed-loss quote was submitted from a sub-screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        requestDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FIXED_LOSS) {
            requestDetail()
        }
    }

    private fun initList() {
        mCategoryAdapter = ParityPartCategoryAdapter(R.layout.item_parity_part_category, mCategories)
        binding.rvPartCategory.layoutManager = LinearLayoutManager(this)
        binding.rvPartCategory.adapter = mCategoryAdapter
        binding.rvPartDetail.layoutManager = LinearLayoutManager(this)

        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            mCategoryAdapter.fromClick = true
            mCategoryAdapter.curSelectedPosition = position
            mCategoryAdapter.notifyDataSetChanged()
            val index = mParts.indexOfFirst { it.partName == mCategories[position] }
            if (index >= 0) {
                (binding.rvPartDetail.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            }
        }
        binding.rvPartDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mCategoryAdapter.fromClick = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first in mParts.indices && mCategories.isNotEmpty()) {
                    mCategoryAdapter.setSelectType(mParts[first].partName)
                }
            }
        })

        mSupplierRemarkAdapter = QuotedSupplierRemarkAdapter(R.layout.item_quoted_supplier_remark, mSupplierRemarks)
        binding.rvSupplierRemark.layoutManager = LinearLayoutManager(this)
        binding.rvSupplierRemark.adapter = mSupplierRemarkAdapter
        mSupplierRemarkAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.iv_call) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${view.tag}")))
            }
        }
    }

    /**
     * The part adapter depends on the see-price status of the loaded enquiry, so it is built
     * with each loaded detail.
     */
    private fun setPartAdapter(seePriceStatus: Int, vinType: Int?) {
        val adapter = ParityPartRSAdapter(R.layout.item_parity_part, seePriceStatus, mParts)
        adapter.currentEnquiryStatue = mStatus
        adapter.isNeedShowLocalPrice = vinType == 1
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = mParts[position]
            when (view.id) {
                R.id.tv_part_info -> {
                    @Suppress("UNCHECKED_CAST")
                    val remarks = ArrayList(view.tag as List<QuotedRemark>)
                    ParityDetailQuotedRemarkDialog.newInstance(remarks).apply { setNewData(remarks) }
                        .show(supportFragmentManager, "quoted remark")
                }
                R.id.tv_local_price -> {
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

    private fun initShareDialog() {
        mShareDialog = BottomSheetDialog(this)
        val shareBinding = DialogParityDetailShareBinding.inflate(LayoutInflater.from(this))
        mShareDialog.setContentView(shareBinding.root)
        val behavior = BottomSheetBehavior.from(shareBinding.root.parent as View)
        behavior.addBottomSheetCallback(ShareSheetCallback(this, behavior))
        val llSave = Ref.ObjectRef<LinearLayout>()
        llSave.element = shareBinding.llSaveImage
        val webView = Ref.ObjectRef<RealHeightWebView>()
        webView.element = shareBinding.webView
        shareBinding.webView.settings.javaScriptEnabled = true
        shareBinding.webView.webViewClient = ShareWebViewClientRS(this, llSave)
        shareBinding.llShareWechat.singleClick(eventFun = ShareInquiryDefaultAction(this, mShareDialog))
        shareBinding.llShareQq.singleClick(eventFun = ShareInquiryTrueAction(this, mShareDialog))
        shareBinding.llSaveImage.singleClick(eventFun = ShareLoadUrlAction(this, llSave, webView))
        shareBinding.tvShareCancel.singleClick(eventFun = ShareDismissAction(mShareDialog))
    }

    private fun initClaimcheckDialog() {
        mClaimcheckDialog = BottomSheetDialog(this)
        val claimBinding = DialogParityDetailClaimDialogBinding.inflate(LayoutInflater.from(this))
        mClaimcheckDialog.setContentView(claimBinding.root)
        val behavior = BottomSheetBehavior.from(claimBinding.root.parent as View)
        behavior.addBottomSheetCallback(ClaimcheckSheetCallback(this, behavior))
        claimBinding.claimDialogCancel.singleClick(eventFun = ClaimcheckDismissAction(mClaimcheckDialog))
        claimBinding.claimDialogSure.singleClick(eventFun = ClaimcheckSubmitAction(claimBinding.root, this, mClaimcheckDialog))
    }

    private fun initHistoryRemarkDialog() {
        mHistoryRemarkDialog = StrongBottomSheetDialog(this)
        val historyBinding = DialogParityDetailHistoryDialogBinding.inflate(LayoutInflater.from(this))
        mHistoryRemarkDialog.setContentView(historyBinding.root)
        val behavior = BottomSheetBehavior.from(historyBinding.root.parent as View)
        behavior.addBottomSheetCallback(HistoryRemarkSheetCallback(this, behavior))
        mHistoryRemarkAdapter = HistoryRemarkAdapter(data = mHistoryRemarks)
        historyBinding.historyRecy.layoutManager = LinearLayoutManager(this)
        historyBinding.historyRecy.adapter = mHistoryRemarkAdapter
        historyBinding.historyDialogSure.singleClick(eventFun = HistoryRemarkDismissAction(mHistoryRemarkDialog))
    }

    private fun initClicks() {
        binding.tvHistoryPrice.singleClick {
            val info = mDetail?.appInquiryDetailsVO ?: return@singleClick
            HistoryInquiryPriceActivity.launch(this, info.caseCode, info.code)
        }
        // 需求描述 with the enquiry's pictures.
        binding.tvLookXqms.singleClick {
            val info = mDetail?.appInquiryDetailsVO ?: return@singleClick
            startActivity(Intent(this, ParityDetailRSDemandDescribeActivity::class.java).apply {
                putExtra("desc", info.describe)
                putStringArrayListExtra("imgs", ArrayList(info.imageParams.map { it.imgUrl }))
                putStringArrayListExtra("proimgs", ArrayList(info.protocolImages.map { it.imgUrl }))
            })
        }
        // 报价备注 of the suppliers.
        binding.tvBjbz.singleClick {
            startActivity(Intent(this, ParityDetailRSOfferRemarkActivity::class.java).putExtra("id", inquiryId))
        }
        binding.tvHjbz.singleClick { showHistoryRemark() }
        binding.viewGysInfo.singleClick {
            ParityDetailRSSupplierInfoDialogFragment.newInstance(mSupplierQuoteVOS.size)
                .show(supportFragmentManager, "supplier info")
        }
        binding.btnCheckPic.singleClick {
            startActivity(Intent(this, UploadCheckPicActivity::class.java).putExtra("id", inquiryId))
        }
        // One quotation per part is chosen here (see onCheckChangedEvent), so there is no
        // single/multiple switch.
        binding.btnSelectBatch.visibility = View.GONE
        binding.btnReset.singleClick {
            allQuotations().forEach { it.isCheck = false }
            mPartAdapter?.notifyDataSetChanged()
            onStatisticsSelectPart()
        }
        binding.btnSavePreSelect.singleClick {
            val ids = allQuotations().filter { it.isCheck }.map { it.id }
            if (ids.isEmpty()) {
                ToastMan.show("请选择配件报价")
                return@singleClick
            }
            mvpPresenter.preCheckInsInquiry(Gson().toJson(PreCheckInsInquiryParams(ids, inquiryId)))
        }
        binding.btnConfirmOrder.singleClick { goCheckConfirm() }
    }

    private fun allQuotations(): List<AppInquiryQuotationVOS> =
        mParts.flatMap { part -> part.appPartNameVO.appQuotationInfoVOS.flatMap { it.appInquiryQuotationVOS } }

    /**
     * Opens the claim check, or for type 5 with the fixed-loss button the fixed-loss quote, with
     * the chosen quotations.
     */
    private fun goCheckConfirm() {
        val detail = mDetail ?: return
        val info = detail.appInquiryDetailsVO
        val checked = ArrayList(allQuotations().filter { it.isCheck })
        if (checked.isEmpty()) {
            ToastMan.show("请选择配件报价")
            return
        }
        val supplier = detail.supplierQuoteVOS.firstOrNull { it.orgId == checked[0].supplierId }
        val bundle = Bundle().apply {
            putParcelable("inquiryInfo", info)
            putParcelable("bitPrice", mInsOrgConfig?.bitsPriceTruncAppVO)
            putParcelableArrayList("partList", checked)
            putParcelableArrayList("supplierQuoteVOS", ArrayList(detail.supplierQuoteVOS))
            putParcelableArrayList("allList", ArrayList(mParts))
            putInt("pricingType", mInsOrgConfig?.pricingType ?: info.pricingType)
            putParcelable("manageFee", mManagementFee)
            putBoolean("inCooperation", info.cooperationStatus == 1)
            putString("phone", supplier?.phone ?: "")
            putString("remark", info.checkPriceRemark)
            putString("supplierId", checked[0].supplierId)
            putString("supplierName", checked[0].supplierName)
            putString("mCheckInquiryType", info.checkInquiryType)
            putInt("mDirectSupply", if (info.quoteType == "2") 1 else 0)
            putInt("fixedLossButton", info.fixedLossButton)
            putInt("mSource", info.source)
            putDouble("mReferencePrices", checked.sumOf { it.referencePrice ?: 0.0 })
            putDouble("oriBrandPriceRate", info.oriPriceRate)
        }
        if (info.checkInquiryType == "5" && info.fixedLossButton == 1) {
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
     * suppliers are unchecked, so one supplier's quote is chosen per part.
     */
    fun onCheckChangedEvent(item: AppInquiryQuotationVOS?, supplierId: String, partId: String) {
        mParts.filter { it.partId == partId }.forEach { part ->
            part.appPartNameVO.appQuotationInfoVOS.filter { it.supplierId != supplierId }.forEach { quotation ->
                quotation.appInquiryQuotationVOS.forEach { it.isCheck = false }
            }
        }
        mPartAdapter?.notifyDataSetChanged()
        onStatisticsSelectPart()
    }

    /**
     * Counts the chosen quotations and adds up their reference prices.
     */
    fun onStatisticsSelectPart() {
        val checked = allQuotations().filter { it.isCheck }
        val total = checked.sumOf { it.referencePrice ?: 0.0 }
        binding.tvSelectPartNum.text = "已选${checked.size}件"
        binding.tvTotalPrice.text = getString(R.string.rmb_X, String.format("%.2f", total))
    }

    /**
     * Returns the quotes of the given quote ids to their suppliers.
     */
    fun onBackQuote(ids: List<String>) {
        mvpPresenter.postReturnQuoteInfo(ids)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 1, 0, "分享")
        menu.add(0, 2, 1, "重新理赔审核")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> if (::mShareInfoBean.isInitialized) mShareDialog.show() else ToastMan.show("获取分享信息失败")
            2 -> mClaimcheckDialog.show()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    @SuppressLint("CheckResult")
    private fun showHistoryRemark() {
        NetWork.getEnquiryDetailsApi().getRemarkBeanList(inquiryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    mHistoryRemarks.clear()
                    it.data?.let { list -> mHistoryRemarks.addAll(list) }
                    mHistoryRemarkAdapter.notifyDataSetChanged()
                    mHistoryRemarkDialog.show()
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                ToastMan.show("获取备注失败")
            })
    }

    /**
     * Shares the enquiry page: to WeChat friends, or with toQQ to QQ.
     */
    @JvmOverloads
    fun shareInquiryData(toQQ: Boolean = false) {
        val url = (mShareInfoBean.url ?: "") + "?inquiryId=" + inquiryId
        if (toQQ) {
            ShareManager.shareImgAndText2QQFriends(
                this, mShareInfoBean.title ?: "", mShareInfoBean.content ?: "", mShareInfoBean.icon ?: "", url
            )
        } else {
            ShareManager.shareWebpage2WeChatFriends(
                mShareInfoBean.title ?: "", mShareInfoBean.content ?: "", url, R.mipmap.ic_launcher
            )
        }
    }

    override fun getParityDetailSuccess(result: EnquiryDetailBean) {
    }

    override fun getParityDetailFail() {
    }

    override fun getParityDetailRSSuccess(result: EnquiryDetailRSBean) {
        mDetail = result
        val info = result.appInquiryDetailsVO
        mStatus = info.status
        isConfirmPay = mStatus == EnquiryStatusEnum.COMPLETED.value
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
        binding.tvInquryType.text = when (info.quoteType) {
            "1" -> "直赔"
            "2" -> "直供"
            else -> "无"
        }
        binding.tvXqms.text = info.describe
        binding.tvHjbz.text = info.checkPriceRemark
        binding.tvBjbzNum.text = "${result.remarkCount}"
        binding.tvGys.text = "已报价供应商${result.supplierQuoteVOS.size}家"
        binding.tvStatus.text = if (isConfirmPay) "已完成" else ""

        val canOperate = mStatus == EnquiryStatusEnum.QUOTING.value || mStatus == EnquiryStatusEnum.WILL_APPLY.value
        binding.clBottom.visibility = if (canOperate) View.VISIBLE else View.GONE
        binding.btnConfirmOrder.text =
            if (info.checkInquiryType == "5" && info.fixedLossButton == 1) "定损报价" else "理赔审核"

        mSupplierQuoteVOS.clear()
        mSupplierQuoteVOS.addAll(result.supplierQuoteVOS)

        mParts.clear()
        mParts.addAll(result.appPartInfoVOS)
        setPartAdapter(info.seePriceStatus, info.vinType)

        mCategories.clear()
        mCategories.addAll(mParts.map { it.partName }.distinct())
        mCategoryAdapter.curSelectedPosition = 0
        mCategoryAdapter.notifyDataSetChanged()

        mSupplierRemarks.clear()
        mParts.flatMap { it.appPartNameVO.appQuotationInfoVOS }
            .filter { it.quoteRemark.isNotEmpty() }
            .distinctBy { it.supplierId }
            .forEach { mSupplierRemarks.add(QuoteSupplierRemark(it.supplierId, it.phone, it.supplierName, it.quoteRemark, "")) }
        mSupplierRemarkAdapter.notifyDataSetChanged()

        onStatisticsSelectPart()
    }

    override fun getParityDetailRSFail() {
    }

    override fun getConfigSuccess(insConfig: InsOrgConfig) {
        mInsOrgConfig = insConfig
    }

    override fun getManageFeeSuccess(result: ManagementFee) {
        mManagementFee = result
    }

    override fun getShareInfoSuccess(shareInfo: ShareInfoBean) {
        mShareInfoBean = shareInfo
    }

    override fun getShareInfoError() {
    }

    override fun postAfreshCheckInsSuccess() {
        ToastMan.show("提交成功")
    }

    override fun postAfreshCheckInsError(msg: String?) {
        ToastMan.show(msg ?: "")
    }

    override fun preCheckInsInquirySuccess() {
        ToastMan.show("保存成功")
    }

    override fun preCheckInsInquiryError() {
    }

    override fun requestClaimVerifySuccess() {
    }

    override fun requestClaimVerifyFail() {
    }

    override fun postRetutnQuoteSuccess() {
        ToastMan.show("退回成功")
        requestDetail()
    }

    override fun postRetutnQuoteError(msg: String) {
        ToastMan.show(msg)
    }
}

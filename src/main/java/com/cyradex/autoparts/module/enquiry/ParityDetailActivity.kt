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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS
import com.cyradex.autoparts.beans.enquirybill.PreCheckInsInquiryParams
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.beans.enquirybill.QuotedRemark
import com.cyradex.autoparts.beans.enquirybill.RemarkBean
import com.cyradex.autoparts.beans.enquirybill.ShareInfoBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.databinding.ActivityParityDetailBinding
import com.cyradex.autoparts.databinding.DialogParityDetailClaimDialogBinding
import com.cyradex.autoparts.databinding.DialogParityDetailHistoryDialogBinding
import com.cyradex.autoparts.databinding.DialogParityDetailShareBinding
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.local_price.PartReferencePriceDialog
import com.cyradex.autoparts.module.enquiry.presenter.ParityDetailPresenter
import com.cyradex.autoparts.module.enquiry.view.ParityDetailView
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.third.share.ShareManager
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.BottomSheetDialog
import com.cyradex.autoparts.view.StrongBottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 询价单比价详情 (check types 1 and 2): the enquiry's car and case data, the quoted parts grouped
 * by part name with every supplier's quote, and the actions on them: pre-select and save,
 * claim verification of the chosen quotes, order creation after completion, returning quotes,
 * re-requesting the claim check, sharing and the remark history.
 */
@CreatePresenter(ParityDetailPresenter::class)
class ParityDetailActivity : BaseMvpActivityWithBack<ParityDetailView, ParityDetailPresenter>(),
    ParityDetailView {

    companion object {
        private const val PARAM_INQUIRY_ID = "inquiryId"
        private const val PARAM_IS_TRACE = "isTrace"

        /**
         * @param isTrace opened from the case history list; the history entry is then hidden so
         * the two screens do not open each other in a loop
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, isTrace: Boolean = false) {
            context.startActivity(Intent(context, ParityDetailActivity::class.java).apply {
                putExtra(PARAM_INQUIRY_ID, inquiryId)
                putExtra(PARAM_IS_TRACE, isTrace)
            })
        }

        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, isTrace: Boolean = false) {
            context.startActivity(Intent(context, ParityDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(PARAM_INQUIRY_ID, inquiryId)
                putExtra(PARAM_IS_TRACE, isTrace)
            })
        }
    }

    private lateinit var binding: ActivityParityDetailBinding

    var inquiryId: String = ""
    private var isTrace = false
    private var mEnquiryDetailBean: EnquiryDetailBean? = null
    private var mStatus = ""

    private val mParts = mutableListOf<GetInquiryDetailDTOS>()
    private val mCategories = mutableListOf<String>()
    private val mSupplierRemarks = mutableListOf<QuoteSupplierRemark>()
    private lateinit var mPartAdapter: ParityPartAdapter
    private lateinit var mCategoryAdapter: ParityPartCategoryAdapter
    private lateinit var mSupplierRemarkAdapter: QuotedSupplierRemarkAdapter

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParityDetailBinding.inflate(layoutInflater)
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

        showDialogLoading(null)
        mvpPresenter.getParityDetail(inquiryId)
        mvpPresenter.getShareInfo()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        mvpPresenter.getParityDetail(inquiryId)
    }

    private fun initList() {
        mCategoryAdapter = ParityPartCategoryAdapter(R.layout.item_parity_part_category, mCategories)
        binding.rvPartCategory.layoutManager = LinearLayoutManager(this)
        binding.rvPartCategory.adapter = mCategoryAdapter

        mPartAdapter = ParityPartAdapter(R.layout.item_parity_part, mParts)
        val partLayoutManager = LinearLayoutManager(this)
        binding.rvPartDetail.layoutManager = partLayoutManager
        binding.rvPartDetail.adapter = mPartAdapter

        // A category tap scrolls the parts to the first part of that name.
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            mCategoryAdapter.fromClick = true
            mCategoryAdapter.curSelectedPosition = position
            mCategoryAdapter.notifyDataSetChanged()
            val index = mParts.indexOfFirst { it.partName == mCategories[position] }
            if (index >= 0) {
                partLayoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
        // Scrolling the parts by hand moves the category selection along.
        binding.rvPartDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mCategoryAdapter.fromClick = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = partLayoutManager.findFirstVisibleItemPosition()
                if (first in mParts.indices && mCategories.isNotEmpty()) {
                    mCategoryAdapter.setSelectType(mParts[first].partName)
                }
            }
        })
        mPartAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mParts[position]
            when (view.id) {
                R.id.tv_part_remark -> {
                    @Suppress("UNCHECKED_CAST")
                    val remarks = ArrayList(view.tag as List<QuotedRemark>)
                    ParityDetailQuotedRemarkDialog.newInstance(remarks).apply { setNewData(remarks) }
                        .show(supportFragmentManager, "quoted remark")
                }
                R.id.tv_local_price -> {
                    val dto = mEnquiryDetailBean?.getInquiryDTO ?: return@setOnItemChildClickListener
                    PartReferencePriceDialog
                        .newInstance(dto.maker, dto.vin, item.oem, item.referencePrice.toDoubleOrNull() ?: 0.0)
                        .show(supportFragmentManager)
                }
            }
        }

        mSupplierRemarkAdapter = QuotedSupplierRemarkAdapter(R.layout.item_quoted_supplier_remark, mSupplierRemarks)
        binding.rvSupplierRemark.layoutManager = LinearLayoutManager(this)
        binding.rvSupplierRemark.adapter = mSupplierRemarkAdapter
        mSupplierRemarkAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.iv_call) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${view.tag}")))
            }
        }
    }

    private fun initShareDialog() {
        mShareDialog = BottomSheetDialog(this)
        val shareBinding = DialogParityDetailShareBinding.inflate(LayoutInflater.from(this))
        mShareDialog.setContentView(shareBinding.root)
        val behavior = BottomSheetBehavior.from(shareBinding.root.parent as View)
        behavior.addBottomSheetCallback(ShareBottomSheetCallback(this, behavior))
        shareBinding.webView.settings.javaScriptEnabled = true
        shareBinding.webView.webViewClient = ShareWebViewClient(this, shareBinding.llSaveImage)
        shareBinding.llShareWechat.singleClick { ShareInquiryDefaultLambda(this, mShareDialog).invoke() }
        shareBinding.llShareQq.singleClick { ShareInquiryWithFlagLambda(this, mShareDialog).invoke() }
        shareBinding.llSaveImage.singleClick { ShareInquiryLoadLambda(this, shareBinding.llSaveImage, shareBinding.webView).invoke() }
        shareBinding.tvShareCancel.singleClick { ShareDialogDismissLambda(mShareDialog).invoke() }
    }

    private fun initClaimcheckDialog() {
        mClaimcheckDialog = BottomSheetDialog(this)
        val claimBinding = DialogParityDetailClaimDialogBinding.inflate(LayoutInflater.from(this))
        mClaimcheckDialog.setContentView(claimBinding.root)
        val behavior = BottomSheetBehavior.from(claimBinding.root.parent as View)
        behavior.addBottomSheetCallback(ClaimcheckBottomSheetCallback(this, behavior))
        claimBinding.claimDialogCancel.singleClick { ClaimcheckDialogDismissLambda(mClaimcheckDialog).invoke() }
        claimBinding.claimDialogSure.singleClick { ClaimcheckReasonSubmitLambda(claimBinding.root, this, mClaimcheckDialog).invoke() }
    }

    private fun initHistoryRemarkDialog() {
        mHistoryRemarkDialog = StrongBottomSheetDialog(this)
        val historyBinding = DialogParityDetailHistoryDialogBinding.inflate(LayoutInflater.from(this))
        mHistoryRemarkDialog.setContentView(historyBinding.root)
        val behavior = BottomSheetBehavior.from(historyBinding.root.parent as View)
        behavior.addBottomSheetCallback(HistoryRemarkBottomSheetCallback(this, behavior))
        mHistoryRemarkAdapter = HistoryRemarkAdapter(data = mHistoryRemarks)
        historyBinding.historyRecy.layoutManager = LinearLayoutManager(this)
        historyBinding.historyRecy.adapter = mHistoryRemarkAdapter
        historyBinding.historyDialogSure.singleClick { HistoryRemarkDismissLambda(mHistoryRemarkDialog).invoke() }
    }

    private fun initClicks() {
        binding.tvHistoryPrice.singleClick {
            val dto = mEnquiryDetailBean ?: return@singleClick
            HistoryInquiryPriceActivity.launch(this, dto.getFixedLossDTO.caseCode, dto.getInquiryDTO.code)
        }
        binding.tvPicView.singleClick {
            val dto = mEnquiryDetailBean ?: return@singleClick
            ViewPicListActivity.launch(
                this,
                ArrayList(dto.imageParams.map { it.imgUrl }),
                ArrayList(dto.protocolImages.map { it.imgUrl })
            )
        }
        binding.btnCheckPic.singleClick {
            startActivity(Intent(this, UploadCheckPicActivity::class.java).putExtra("id", inquiryId))
        }
        // 单选/多选 of the quotes of one part.
        binding.btnSelectBatch.singleClick {
            mPartAdapter.isSingleSelected = !mPartAdapter.isSingleSelected
            binding.btnSelectBatch.text = if (mPartAdapter.isSingleSelected) "多选" else "单选"
        }
        binding.btnReset.singleClick {
            mParts.forEach { part -> part.getQuoteDetailDTOS.forEach { it.isChecked = false } }
            mPartAdapter.notifyDataSetChanged()
        }
        // 保存预选: the checked quotes are stored on the server before the claim check.
        binding.btnSavePreSelect.singleClick {
            val ids = mPartAdapter.getCheckedParts().map { it.id }
            if (ids.isEmpty()) {
                ToastMan.show("请选择配件报价")
                return@singleClick
            }
            mvpPresenter.preCheckInsInquiry(Gson().toJson(PreCheckInsInquiryParams(ids, inquiryId)))
        }
        binding.btnConfirmOrder.singleClick {
            val checked = ArrayList(mPartAdapter.getCheckedParts())
            if (checked.isEmpty()) {
                ToastMan.show("请选择配件报价")
                return@singleClick
            }
            if (mStatus == EnquiryStatusEnum.COMPLETED.value) {
                // 下单 with the chosen quote lines.
                val intent = Intent(this, CreatOrderActivity::class.java)
                intent.putExtra("type", 1)
                intent.putStringArrayListExtra("ids", ArrayList(checked.map { it.id }))
                startActivity(intent)
            } else {
                // 理赔审核: the verify sheet shows the chosen quotes with their new prices.
                val dto = mEnquiryDetailBean ?: return@singleClick
                ClaimVerifyFragment.newInstance(
                    dto.getFixedLossDTO.caseCode,
                    dto.getInquiryDTO.plateNum,
                    mStatus,
                    checked
                ).apply {
                    setConfirmClickEvent { ClaimVerifyRequestLambda(this@ParityDetailActivity).invoke(it) }
                }.show(supportFragmentManager, "claim verify")
            }
        }
        binding.tvBackQuote.singleClick {
            val dto = mEnquiryDetailBean ?: return@singleClick
            val suppliers = ArrayList(dto.getInquiryQuoteDTOS.filter { it.isCanReturnQuote }.map {
                QuoteSupplierRemark(it.id, it.phone, it.orgName, it.remark, "")
            })
            if (suppliers.isEmpty()) {
                ToastMan.show("暂无可退回的报价")
                return@singleClick
            }
            ParityDetailReturnQuoteDialog.newInstance(suppliers).apply {
                setNewData(suppliers)
                setReturnQuoteCallBack { ids -> mvpPresenter.postReturnQuoteInfo(ids) }
            }.show(supportFragmentManager, "return quote")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 1, 0, "分享")
        menu.add(0, 2, 1, "重新理赔审核")
        menu.add(0, 3, 2, "历史备注")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> if (::mShareInfoBean.isInitialized) mShareDialog.show() else ToastMan.show("获取分享信息失败")
            2 -> mClaimcheckDialog.show()
            3 -> showHistoryRemark()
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
                ToastMan.show("获取历史备注失败")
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
        mEnquiryDetailBean = result
        val dto = result.getInquiryDTO
        val fixed = result.getFixedLossDTO
        mStatus = dto.status
        binding.tvReportNo.text = fixed.caseCode
        binding.tvEnquiryId.text = dto.code
        binding.tvCarNumberPlate.text = dto.plateNum
        binding.tvCarVinNo.text = dto.vin
        binding.tvCarModel.text = dto.carInfo
        binding.tvEnquiryCompany.text = fixed.garageOrgName
        binding.tvEnquiryCompanyPhone.text = fixed.repairFactoryPhone
        binding.tvEnquiryPerson.text = dto.creator
        binding.tvApplyPerson.text = dto.checkEmpName
        binding.tvMaxQuotedMoney.text = dto.maxQuotePrice
        binding.tvState.text = EnquiryStatusEnum.getStatus(dto.status)
        binding.tvInquryType.text = when (dto.quoteType) {
            "1" -> "直赔"
            "2" -> "直供"
            else -> "无"
        }
        binding.tvQuotedInquryType.text = "${result.getInquiryQuoteDTOS.size}家报价"
        binding.tvPic.text = "${result.imageParams.size + result.protocolImages.size}张"
        binding.tvPicDesc.text = dto.remark

        // Ordering and claim checks are offered only while quoting or waiting for the check, and
        // ordering again after completion.
        val canOperate = mStatus == EnquiryStatusEnum.QUOTING.value ||
                mStatus == EnquiryStatusEnum.WILL_APPLY.value ||
                mStatus == EnquiryStatusEnum.COMPLETED.value
        binding.clBottom.visibility = if (canOperate) View.VISIBLE else View.GONE
        binding.btnConfirmOrder.text = if (mStatus == EnquiryStatusEnum.COMPLETED.value) "下单" else "理赔审核"
        binding.tvBackQuote.visibility =
            if (result.getInquiryQuoteDTOS.any { it.isCanReturnQuote }) View.VISIBLE else View.GONE

        result.getInquiryDetailDTOS.forEach { it.onlyFirstUpdateCheckedField() }
        mParts.clear()
        mParts.addAll(result.getInquiryDetailDTOS)
        mPartAdapter.currentEnquiryStatue = mStatus
        mPartAdapter.isNeedShowLocalPrice = dto.vinType == 1
        mPartAdapter.notifyDataSetChanged()

        mCategories.clear()
        mCategories.addAll(mParts.map { it.partName }.distinct())
        mCategoryAdapter.curSelectedPosition = 0
        mCategoryAdapter.notifyDataSetChanged()

        mSupplierRemarks.clear()
        mSupplierRemarks.addAll(result.getInquiryQuoteDTOS.filter { it.remark.isNotEmpty() }.map {
            QuoteSupplierRemark(it.id, it.phone, it.orgName, it.remark, "")
        })
        mSupplierRemarkAdapter.notifyDataSetChanged()
    }

    override fun getParityDetailFail() {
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
        ToastMan.show("提交成功")
        EventBus.getDefault().post(EnquirySuccessEvent())
    }

    override fun requestClaimVerifyFail() {
    }

    override fun postRetutnQuoteSuccess() {
        ToastMan.show("退回成功")
        showDialogLoading(null)
        mvpPresenter.getParityDetail(inquiryId)
    }

    override fun postRetutnQuoteError(msg: String) {
        ToastMan.show(msg)
    }
}

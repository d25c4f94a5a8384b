/*
 * Shows and acts on one enquiry of check type 1 or 2, on top of ParityDetailBaseActivity. onCreate
 * inflates the binding, and initScreen runs the init hooks below and then requestDetail. The share
 * info is fetched separately. When the presenter answers with getParityDetailSuccess, the detail
 * is stored, the header texts and bottom buttons are set from the status, and the shared mParts
 * list is refilled. That refill drives the part adapter, the categories and the supplier remarks.
 * The click handlers read the stored detail and the adapter's checked quotes. An
 * EnquirySuccessEvent reloads the detail.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.databinding.ActivityParityDetailBinding
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.local_price.PartReferencePriceDialog
import com.cyradex.autoparts.module.enquiry.presenter.ParityDetailPresenter
import com.cyradex.autoparts.module.order.CreatOrderActivity
import com.cyradex.autoparts.utils.ToastMan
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
class ParityDetailActivity : ParityDetailBaseActivity<GetInquiryDetailDTOS>() {

    /**
     * Both entry points build the same Intent through parityDetailIntent; only the task flag
     * differs.
     */
    companion object {
        /**
         * @param isTrace opened from the case history list; the history entry is then hidden so
         * the two screens do not open each other in a loop
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, isTrace: Boolean = false) {
            // Without FLAG_ACTIVITY_NEW_TASK this needs an Activity context; callers outside an
            // Activity use launchFromPush.
            context.startActivity(parityDetailIntent(context, ParityDetailActivity::class.java, inquiryId, isTrace))
        }

        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, isTrace: Boolean = false) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // Activity, such as when handling a push.
            context.startActivity(
                parityDetailIntent(context, ParityDetailActivity::class.java, inquiryId, isTrace)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Assigned in onCreate before initScreen, because every init hook that initScreen calls reads
     * views from it.
     */
    private lateinit var binding: ActivityParityDetailBinding

    /**
     * Stays null until the first detail answer; every click that needs it returns early until
     * then.
     */
    private var mEnquiryDetailBean: EnquiryDetailBean? = null
    /**
     * Created in initList, which initScreen runs before requestDetail, so it always exists when
     * getParityDetailSuccess uses it.
     */
    private lateinit var mPartAdapter: ParityPartAdapter

    /**
     * The part name is the key for grouping parts into categories and for keeping the category
     * selection in step with scrolling.
     */
    override fun partNameOf(part: GetInquiryDetailDTOS): String = part.partName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParityDetailBinding.inflate(layoutInflater)
        initScreen(binding.root, binding.title, binding.tvHistoryPrice)
        // Until this answer arrives, mShareInfoBean is unset, and the 分享 menu item shows a toast
        // instead of the sheet.
        mvpPresenter.getShareInfo()
    }

    override fun requestDetail() {
        // Called by initScreen and after a successful return or re-check, so each of those reloads
        // shows the loading dialog.
        showDialogLoading(null)
        mvpPresenter.getParityDetail(inquiryId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        // Here the reload skips the loading dialog. This screen posts the same event itself in
        // requestClaimVerifySuccess, so a submitted claim verify refreshes it.
        mvpPresenter.getParityDetail(inquiryId)
    }

    override fun initList() {
        initCategoryList(binding.rvPartCategory, binding.rvPartDetail)
        // The adapter holds the same mParts instance that getParityDetailSuccess clears and
        // refills, so notifyDataSetChanged is enough to show new data.
        mPartAdapter = ParityPartAdapter(R.layout.item_parity_part, mParts)
        binding.rvPartDetail.adapter = mPartAdapter
        mPartAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mParts[position]
            when (view.id) {
                // The remark view carries its part's remark list in its tag; showQuotedRemarks
                // casts it back.
                R.id.tv_part_remark -> showQuotedRemarks(view)
                R.id.tv_local_price -> {
                    // Nothing opens until a detail has loaded, because maker and VIN come from it.
                    val dto = mEnquiryDetailBean?.getInquiryDTO ?: return@setOnItemChildClickListener
                    // The reference price is text; anything that does not parse, such as an empty
                    // string, becomes 0.0, while "12.5" becomes 12.5.
                    PartReferencePriceDialog
                        .newInstance(dto.maker, dto.vin, item.oem, item.referencePrice.toDoubleOrNull() ?: 0.0)
                        .show(supportFragmentManager)
                }
            }
        }
        initSupplierRemarkList(binding.rvSupplierRemark)
    }

    override fun initShareDialog() {
        // createShareSheet assigns mShareDialog before these buttons are wired. The callback
        // receives the sheet's behavior.
        val shareBinding = createShareSheet { ShareBottomSheetCallback(this, it) }
        shareBinding.webView.webViewClient = ShareWebViewClient(this, shareBinding.llSaveImage)
        // mShareDialog is read when the button is tapped, by which time createShareSheet has set
        // it.
        shareBinding.llShareWechat.singleClick { ShareInquiryDefaultLambda(this, mShareDialog).invoke() }
        shareBinding.llShareQq.singleClick { ShareInquiryWithFlagLambda(this, mShareDialog).invoke() }
        shareBinding.llSaveImage.singleClick { ShareInquiryLoadLambda(this, shareBinding.llSaveImage, shareBinding.webView).invoke() }
        shareBinding.tvShareCancel.singleClick { ShareDialogDismissLambda(mShareDialog).invoke() }
    }

    override fun initClaimcheckDialog() {
        val claimBinding = createClaimcheckSheet { ClaimcheckBottomSheetCallback(this, it) }
        claimBinding.claimDialogCancel.singleClick { ClaimcheckDialogDismissLambda(mClaimcheckDialog).invoke() }
        // The submit action gets the sheet's root view along with the screen and the dialog.
        claimBinding.claimDialogSure.singleClick { ClaimcheckReasonSubmitLambda(claimBinding.root, this, mClaimcheckDialog).invoke() }
    }

    override fun initHistoryRemarkDialog() {
        val historyBinding = createHistoryRemarkSheet { HistoryRemarkBottomSheetCallback(this, it) }
        // The history sheet's list and adapter come from createHistoryRemarkSheet; only its close
        // button is wired here.
        historyBinding.historyDialogSure.singleClick { HistoryRemarkDismissLambda(mHistoryRemarkDialog).invoke() }
    }

    override fun initClicks() {
        binding.tvHistoryPrice.singleClick {
            val dto = mEnquiryDetailBean ?: return@singleClick
            // The case code and the enquiry code both come from the loaded detail.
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
        // Opens the check-picture upload for this enquiry id.
        initCheckPic(binding.btnCheckPic)
        // 单选/多选 of the quotes of one part.
        binding.btnSelectBatch.singleClick {
            // The label names the mode that the next tap switches to: in single mode it reads 多选.
            mPartAdapter.isSingleSelected = !mPartAdapter.isSingleSelected
            binding.btnSelectBatch.text = if (mPartAdapter.isSingleSelected) "多选" else "单选"
        }
        binding.btnReset.singleClick {
            // Every quote of every part is unchecked, then the whole list is redrawn.
            mParts.forEach { part -> part.getQuoteDetailDTOS.forEach { it.isChecked = false } }
            mPartAdapter.notifyDataSetChanged()
        }
        // The ids of the adapter's checked parts are saved; savePreSelect shows a toast and sends
        // nothing when there are none.
        binding.btnSavePreSelect.singleClick { savePreSelect(mPartAdapter.getCheckedParts().map { it.id }) }
        binding.btnConfirmOrder.singleClick {
            // The checked quotes are taken once so that both branches work on the same set.
            val checked = ArrayList(mPartAdapter.getCheckedParts())
            if (checked.isEmpty()) {
                ToastMan.show("请选择配件报价")
                return@singleClick
            }
            // The bottom bar is visible only while quoting, waiting for the check, or completed,
            // so the else branch covers the first two.
            if (mStatus == EnquiryStatusEnum.COMPLETED.value) {
                // 下单 with the chosen quote lines.
                val intent = Intent(this, CreatOrderActivity::class.java)
                // The keys "type" and "ids" are the ones CreatOrderActivity is given.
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
                    // The verify sheet's confirm result is handed to ClaimVerifyRequestLambda
                    // bound to this activity.
                    setConfirmClickEvent { ClaimVerifyRequestLambda(this@ParityDetailActivity).invoke(it) }
                }.show(supportFragmentManager, "claim verify")
            }
        }
        binding.tvBackQuote.singleClick {
            val dto = mEnquiryDetailBean ?: return@singleClick
            // Only suppliers flagged isCanReturnQuote are offered; each one's quote id, phone,
            // organisation and remark fill a QuoteSupplierRemark.
            val suppliers = ArrayList(dto.getInquiryQuoteDTOS.filter { it.isCanReturnQuote }.map {
                QuoteSupplierRemark(it.id, it.phone, it.orgName, it.remark, "")
            })
            if (suppliers.isEmpty()) {
                ToastMan.show("暂无可退回的报价")
                return@singleClick
            }
            ParityDetailReturnQuoteDialog.newInstance(suppliers).apply {
                // The ids picked in the dialog go to the presenter; postRetutnQuoteSuccess then
                // shows a toast and reloads.
                setNewData(suppliers)
                setReturnQuoteCallBack { ids -> mvpPresenter.postReturnQuoteInfo(ids) }
            }.show(supportFragmentManager, "return quote")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The base adds ids 1, 2 and 4 at orders 0, 1 and 3; this entry's order 2 places it
        // between 重新理赔审核 and 更多.
        super.onCreateOptionsMenu(menu)
        menu.add(0, 3, 2, "历史备注")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Ids 1, 2 and 4 are handled by the base class; only id 3 is handled here.
        if (item.itemId != 3) {
            return super.onOptionsItemSelected(item)
        }
        showHistoryRemark("获取历史备注失败")
        return true
    }

    override fun getParityDetailSuccess(result: EnquiryDetailBean) {
        // Stored first, so the click handlers see the new detail as soon as this runs.
        mEnquiryDetailBean = result
        val dto = result.getInquiryDTO
        val fixed = result.getFixedLossDTO
        // mStatus controls the bottom bar, the confirm button label and the adapter's display.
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
        binding.tvInquryType.text = quoteTypeName(dto.quoteType)
        // The count of quoting suppliers, for example three quotes gives "3家报价".
        binding.tvQuotedInquryType.text = "${result.getInquiryQuoteDTOS.size}家报价"
        // Both picture lists are counted together, for example two images plus one protocol image
        // gives "3张".
        binding.tvPic.text = "${result.imageParams.size + result.protocolImages.size}张"
        binding.tvPicDesc.text = dto.remark

        // Ordering and claim checks are offered only while quoting or waiting for the check, and
        // ordering again after completion.
        val canOperate = mStatus == EnquiryStatusEnum.QUOTING.value ||
                mStatus == EnquiryStatusEnum.WILL_APPLY.value ||
                mStatus == EnquiryStatusEnum.COMPLETED.value
        binding.clBottom.visibility = if (canOperate) View.VISIBLE else View.GONE
        // The label matches the branch the confirm click takes for the same status.
        binding.btnConfirmOrder.text = if (mStatus == EnquiryStatusEnum.COMPLETED.value) "下单" else "理赔审核"
        // This uses the same isCanReturnQuote test as the return-quote click, so the button
        // appears only when that click would find suppliers.
        binding.tvBackQuote.visibility =
            if (result.getInquiryQuoteDTOS.any { it.isCanReturnQuote }) View.VISIBLE else View.GONE

        // Each part's onlyFirstUpdateCheckedField is run on the fresh data before it reaches the
        // list.
        result.getInquiryDetailDTOS.forEach { it.onlyFirstUpdateCheckedField() }
        // The list is cleared and refilled in place, because the adapter and the base class's
        // category logic hold this same instance.
        mParts.clear()
        mParts.addAll(result.getInquiryDetailDTOS)
        mPartAdapter.currentEnquiryStatue = mStatus
        // The local-price column is shown only when vinType is 1.
        mPartAdapter.isNeedShowLocalPrice = dto.vinType == 1
        mPartAdapter.notifyDataSetChanged()

        // Must run after mParts is refilled, because the categories are built from it.
        showCategories()
        // Only suppliers with a non-empty remark are listed, each keyed by its quote id.
        showSupplierRemarks(result.getInquiryQuoteDTOS.filter { it.remark.isNotEmpty() }.map {
            QuoteSupplierRemark(it.id, it.phone, it.orgName, it.remark, "")
        })
    }

    override fun requestClaimVerifySuccess() {
        // Any screen subscribed to EnquirySuccessEvent reloads, including this one.
        ToastMan.show("提交成功")
        EventBus.getDefault().post(EnquirySuccessEvent())
    }
}

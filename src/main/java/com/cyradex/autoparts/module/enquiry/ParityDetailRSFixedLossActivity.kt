/*
 * Lets the user set the per-part check price and management fee for one supplier's loss-assessment
 * quote on an enquiry, then submit or temporarily save them. onCreate reads the enquiry, the
 * price-truncation settings, the part rows (partList) and the full part list (allData) from the
 * intent extras. getOrgId then fetches the organisation's default fee ratios and permission flags,
 * and setFeeData uses them to fill each row's default and editable prices and builds the list
 * adapter over partList. Changing supplier, applying batch factors or returning from the remark
 * screen rewrites the shared partList or allData. Each time the rows change, onStatisticsPart
 * refreshes the totals. The confirm and save buttons turn adapter rows into detail parameters,
 * turn parts not covered by a row into unselected parameters, sum the wipe derogations and post
 * the request.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.enquiry.BitsPriceTruncAppVO
import com.cyradex.autoparts.beans.enquirybill.AppInquiryDetailsVO
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.beans.enquirybill.OrgIdBean
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.repair.BatchRemarkActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.CheckInsInquiryParamBean
import com.cyradex.autoparts.requestbean.CheckInsInquiryParamBean.CheckInsDetailParam
import com.cyradex.autoparts.requestbean.CheckInsInquiryParamBean.UnSelectedDetailParams
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.Decimal
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Implements both dialog listeners: onCheckConfirm receives the batch price factors and
 * onDialogItemClick receives the newly chosen supplier. Both write directly into the rows of
 * partList, which the adapter shows.
 */
class ParityDetailRSFixedLossActivity : BaseActivityWithEditTextWithBack(),
    ParityDetailRSCheckConfirmDialogFragment.onCheckConfirmListener,
    BottomSelectorDialogFragment.ItemClickListener {

    /**
     * A percentage read from feeData.brandDefaultRatio and truncated to Int. In setFeeData, a
     * BRAND row's default management fee is referencePrice × this × 0.01.
     */
    var brandLimitRatioNew: Int = 0 //品牌限制汇率

    /**
     * A percentage taken from feeData.originalFactoryDefaultRatio, truncated to Int and applied to
     * ORIGINAL-quality rows in setFeeData. For example, a reference price of 1000 with a ratio of
     * 15 gives 150.
     */
    var originalFactoryLimitRatioNew: Int = 0 //原厂限制汇率

    /**
     * A percentage taken from feeData.carPartsDefaultRatio and applied to OPEN-quality rows in
     * setFeeData.
     */
    var carPartsLimitRatioNew: Int = 0 //修配汇率 副厂限制汇率

    /**
     * Set in getOrgId to true only when insChangeMange is 1.
     */
    var changeManageFee: Boolean = false // 是否可以修改管理费单价 1可以 0不可以

    /**
     * Set in getOrgId from insCheckPriceController == 1. When true, getLimitCheckPrice caps every
     * check price at the row's reference price.
     */
    var checkPriceControler: Boolean = false // 是否可以修改核价单价 1可以 0不可以

    /**
     * Supplies the case code, the inquiryId sent on submit, and the insuranceOrgId/maker pair used
     * by getOrgId and the factor dialog.
     */
    var mAppInquiryDetailsVO: AppInquiryDetailsVO? = null
    /**
     * When isOpenFee is true and bitsPriceTruncDTOS is non-empty, getNewFee rounds prices by its
     * bands and calcWipeDiff keeps existing derogations for zero differences.
     */
    private var bitPrice: BitsPriceTruncAppVO? = null//配置参数
    /**
     * Filled once from the "partList" extra. setFeeData passes this list to the adapter, so
     * adapter.data and these rows are the same entries that later code edits in place.
     */
    val partList = mutableListOf<AppInquiryQuotationVOS>() //定损接口报文中的partList

    // 报文中 appPartInfoVOS nameVo 定损报价方案
    private var allData = mutableListOf<AppPartInfoVOS>()

    /**
     * Only read by getLimitCheckPrice: a value of 1 picks the fixed-loss wording of the over-limit
     * message when mCheckInquiryType is not "4".
     */
    var fixedLossButton = 0//定损报价按钮标记

    /**
     * lateinit: it is assigned only when getOrgId succeeds. setFeeData reads it, so setFeeData
     * must not run before that response.
     */
    lateinit var feeData: OrgIdBean
    /**
     * Stays null until the first getOrgId response. Every later rebuild replaces it in setFeeData.
     */
    var adapter: ParityDetailRSFixedLossActivityAdapter? = null

    //定价类型，2 为定损获取配件
    private var mPricingType = 0
    /**
     * Decides several things: whether a default supplier is picked on start, which supplier
     * widgets are shown, whether setRemarkLabel hides the remark and batch labels, and how
     * setFeeData fills prices.
     */
    var isGetPartModel = false //获取配件模式，定损获取配件 true
    /**
     * Both dialogs are created on first use and then reused. The arguments and listener given at
     * creation stay in place for the rest of the activity's life.
     */
    var dialogFragment: ParityDetailRSCheckConfirmDialogFragment? = null
    var dialogSelector: BottomSelectorDialogFragment? = null

    /**
     * getDefSupplier sets this to false and onDialogItemClick sets it to true. In get-part mode,
     * true makes setFeeData fill management prices even for rows whose reference price is empty.
     */
    var isSwitch = false
    var checkSupplierId = ""
    var checkSupplierName = ""

    /**
     * The chosen supplier. It starts from the intent, may be replaced by getDefSupplier or the
     * selector dialog, and must be non-empty (the id only in get-part mode) before confirm or save
     * go ahead.
     */
    var supplierId = ""
    var supplierName = ""
    /**
     * "4" picks the check-price wording in getLimitCheckPrice. The value is also passed to the
     * factor dialog.
     */
    var mCheckInquiryType = ""

    /**
     * getDefSupplier looks through this list for a default supplier, and the selector dialog
     * offers it to the user. It must be present in the intent, because the !! on read throws
     * otherwise.
     */
    var mHadQuotedSupplierList: List<SupplierQuoteVOS> = arrayListOf()//头部带过来的已报价供应商（包含原厂定损，可筛选更换）

    /**
     * The steps must run in this order: initView, then the extras, then the asynchronous getOrgId.
     * In get-part mode, getDefSupplier edits partList before the adapter exists. setFeeData later
     * reads those edited rows when the organisation response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parity_detail_r_s_fixed_loss)
        initView()
        val bundle = intent.extras
        mAppInquiryDetailsVO = bundle?.getParcelable("inquiryInfo")
        bitPrice = bundle?.getParcelable("bitPrice")
        val partList1 = bundle?.getParcelableArrayList<AppInquiryQuotationVOS>("partList")
        // The "supplierQuoteVOS" and "allList" extras are required. The !! makes onCreate throw if
        // either one is missing.
        mHadQuotedSupplierList = bundle?.getParcelableArrayList("supplierQuoteVOS")!!
        allData = bundle.getParcelableArrayList("allList")!!
        // The incoming rows replace partList, which is always empty at this point.
        partList1?.let {
            partList.clear()
            partList.addAll(it)
        }
        allData.first().appPartNameVO.appQuotationInfoVOS.first()
        fixedLossButton = bundle.getInt("fixedLossButton")
        mPricingType = bundle.getInt("pricingType")
        // A pricing type of 2 is the only value that turns on get-part mode. Any other value,
        // including a missing extra (read as 0), leaves normal mode on.
        if (mPricingType == 2) { // 定损获取配件
            isGetPartModel = true
        }
        supplierId = bundle.getString("supplierId", "")
        supplierName = bundle.getString("supplierName", "")
        mCheckInquiryType = bundle.getString("mCheckInquiryType", "")
        // Shows the case code after a fixed prefix. A null enquiry shows the text "null".
        val tv_baoanhao = findViewById<TextView>(R.id.tv_baoanhao)
        tv_baoanhao.text = "报案号：" + mAppInquiryDetailsVO?.caseCode
        // Started before the supplier setup below, but its result is delivered later on the main
        // thread. The supplier widgets and getDefSupplier's row edits are therefore in place
        // before setFeeData runs.
        getOrgId()
        // In get-part mode, the supplier name sits inside a tappable row that opens the selector.
        // In other modes, a fixed label shows the supplier passed in by the caller.
        when {
            isGetPartModel -> { // 定损获取配件
                getDefSupplier()
                findViewById<LinearLayout>(R.id.ll_change_supplier).visibility = View.VISIBLE
                findViewById<View>(R.id.sxgys).visibility = View.GONE
                findViewById<TextView>(R.id.sxgys1).text = supplierName
            }
            else -> {
                findViewById<LinearLayout>(R.id.ll_change_supplier).visibility = View.GONE
                findViewById<View>(R.id.sxgys).visibility = View.VISIBLE
                findViewById<TextView>(R.id.sxgys).text = "所选供应商：$supplierName"

            }

        }

        // Runs after getDefSupplier, so in get-part mode the labels match the supplier picked by
        // default.
        setRemarkLabel()

        //批量修改系数
        findViewById<View>(R.id.tv_change_all).singleClick {
            showParityDetailRSCheckConfirmDialogFragment()
        }

        // The row is only visible in get-part mode, so changing supplier is only reachable there.
        findViewById<LinearLayout>(R.id.ll_change_supplier).singleClick {
            showSelectorDialogFragment()

        }
        findViewById<TextView>(R.id.tv_remark_all).singleClick {
            BatchRemarkActivity.launch(this, allData as ArrayList<AppPartInfoVOS>, true)
        }
        // Submit flow: validate the supplier and prices, compute the derogations, split the parts
        // into selected detail rows and unselected parts, add up the totals, then commit, asking
        // for confirmation first if any row has no supplier price.
        findViewById<MaterialButton>(R.id.btn_confirm).singleClick {
            // Moves focus to a hidden field, presumably so that an EditText being edited passes
            // its value on before the rows are read.
            findViewById<EditText>(R.id.et_foucus).requestFocus()
            // In get-part mode, both supplier id and name are needed. In other modes, only the
            // name is checked.
            if ((isGetPartModel && CommonUtil.isEmpty(supplierId)) ||
                CommonUtil.isEmpty(supplierName)
            ) {
                ToastMan.show("请选择供应商！")
                return@singleClick
            }

            (adapter?.data ?: arrayListOf()).forEach {
                // Only a check price of exactly 0.0 blocks the submit. A null check price passes
                // here and is later sent as "0.0".
                it.checkPriceET?.let {
                    if (it == 0.0) {
                        dismissNewLoading()
                        ToastMan.show("存在未填写的报价金额")
                        return@singleClick
                    }
                }
            }

            // Must run before the detail parameters are built, because they copy each row's
            // partCheckPriceWipeDerogation and partManageWipeDerogation.
            calcWipeDiff()
            // A shallow copy that holds all of allData's items. It is restored below, so that the
            // removals made here only shape unselectedList.
            val fullData = ArrayList(allData)
            // For each adapter row, every allData part that has a quotation with the same
            // inquiryQuoteDetailId gives its remark to the row and is removed. The index counts
            // down, so a removal does not shift the indices still to be visited.
            adapter?.data?.forEach { firstOrNull ->
                (allData.size - 1 downTo 0).forEach { all ->
                    allData[all].appPartNameVO.appQuotationInfoVOS.forEach { quotation ->
                        quotation.appInquiryQuotationVOS.forEach { innerQuotation ->
                            if (firstOrNull.inquiryQuoteDetailId == innerQuotation.inquiryQuoteDetailId) {
                                firstOrNull.fixedLossQuoteRemark = allData[all].fixedLossQuoteRemark
                                allData.remove(allData[all])
                            }
                        }
                    }
                }
            }
            // The inquiryId of the enquiry. It is null if no enquiry extra was given.
            val empty = mAppInquiryDetailsVO?.inquiryId
            // One detail parameter per row. A null price is sent as the string "0.0", and count
            // multiplies the derogations in the totals below.
            val data = adapter?.data?.map {
                CheckInsDetailParam(
                    it.id,
                    (it.checkPriceET ?: 0.0).toString(),
                    (it.managePriceET ?: 0.0).toString(),
                    it.fixedLossQuoteRemark,
                    it.sourceId,
                    it.count,
                    it.partCheckPriceWipeDerogation,
                    it.partManageWipeDerogation
                )
            }
            // Whatever is left in allData after the removals becomes the unselected list, sent
            // with its partId and remark and with both prices empty.
            val unSelectedList = allData.map {
                UnSelectedDetailParams(it.partId, "", "", it.fixedLossQuoteRemark)
            }
            // Puts the full list back, so that a second press, the remark screen and the back
            // result all see every part again.
            allData = fullData
            val checkInsInquiryParamBean =
                CheckInsInquiryParamBean(empty, data, unSelectedList)//接口2
            // Each derogation is weighted by count. For example, a per-unit check derogation of 7
            // on a row with count 2 adds 14. wipeDerogationPriceAll is the sum of both totals,
            // with the extra management term fixed at 0.
            var partCheckPriceWipeDerogationAll = 0.0
            var partManageWipeDerogationAll = 0.0
            checkInsInquiryParamBean.detailParams?.forEach {
                partCheckPriceWipeDerogationAll += (it.partCheckPriceWipeDerogation * it.count)
                partManageWipeDerogationAll += (it.partManageWipeDerogation * it.count)
            }
            checkInsInquiryParamBean.apply {
                extraManageWipeDerogationAll = 0
                this.partCheckPriceWipeDerogationAll = partCheckPriceWipeDerogationAll.format2Int()
                this.partManageWipeDerogationAll = partManageWipeDerogationAll.format2Int()
                wipeDerogationPriceAll =
                    (0 + partCheckPriceWipeDerogationAll + partManageWipeDerogationAll).format2Int()
            }
            // Rows with selfPrice 0 make the user confirm the submit in a dialog. Cancelling the
            // dialog sends nothing.
            val adapterData = adapter?.data?.filter { it.selfPrice == 0 }

            if (CommonUtil.isNotEmpty(adapterData)) {
                DialogPrompt().showDecodingDialog(this, "提示",
                    "当前核价供应商存在未报价配件，请确认是否与供应商进行沟通", "取消", "确定"
                ) {
                    doCommit(checkInsInquiryParamBean)
                }
            } else {
                doCommit(checkInsInquiryParamBean)
            }
        }

        /**
         * 暂存按钮
         *
         */
        findViewById<MaterialButton>(R.id.btn_save).publishClick {
            // Temporary save repeats the submit preparation, with two differences: it does not
            // check for zero prices, and it builds the bean with an extra "0" argument before
            // calling doSave.
            findViewById<EditText>(R.id.et_foucus).requestFocus()

            if ((isGetPartModel && CommonUtil.isEmpty(supplierId)) ||
                CommonUtil.isEmpty(supplierName)
            ) {
                ToastMan.show("请选择供应商！")
                return@publishClick
            }

            // Like on submit, the derogations must be filled in before the detail parameters copy
            // them.
            calcWipeDiff()
            // Snapshot restored below, after the removals have decided the unselected parts.
            val fullData = ArrayList(allData)
            // Same matching as on submit: a part whose quotation matches a row's
            // inquiryQuoteDetailId passes its remark to the row and leaves the unselected set.
            adapter?.data?.forEach { firstOrNull ->
                (allData.size - 1 downTo 0).forEach { all ->
                    allData[all].appPartNameVO.appQuotationInfoVOS.forEach { quotation ->
                        quotation.appInquiryQuotationVOS.forEach { innerQuotation ->
                            if (firstOrNull.inquiryQuoteDetailId == innerQuotation.inquiryQuoteDetailId) {
                                firstOrNull.fixedLossQuoteRemark = allData[all].fixedLossQuoteRemark
                                allData.remove(allData[all])
                            }
                        }
                    }
                }
            }

            val empty = mAppInquiryDetailsVO?.inquiryId
            val data = adapter?.data?.map {
                CheckInsDetailParam(
                    it.id,
                    (it.checkPriceET ?: 0.0).toString(),
                    (it.managePriceET ?: 0.0).toString(),
                    it.fixedLossQuoteRemark,
                    it.sourceId,
                    it.count,
                    it.partCheckPriceWipeDerogation,
                    it.partManageWipeDerogation
                )
            }
            // Parts left unmatched become unselected parameters that carry only partId and remark.
            val unSelectedList = allData.map {
                UnSelectedDetailParams(it.partId, "", "", it.fixedLossQuoteRemark)
            }
            // Restores the full part list, so the removals do not carry over to a later press or
            // to the back result.
            allData = fullData
            // The only difference from the submit bean is the extra "0" argument.
            val checkInsInquiryParamBean =
                CheckInsInquiryParamBean(empty, "0", data, unSelectedList)//接口2

            // These totals are computed the same way as on submit: each per-unit derogation is
            // multiplied by count and added up.
            var partCheckPriceWipeDerogationAll = 0.0
            var partManageWipeDerogationAll = 0.0
            checkInsInquiryParamBean.detailParams?.forEach {
                partCheckPriceWipeDerogationAll += (it.partCheckPriceWipeDerogation * it.count)
                partManageWipeDerogationAll += (it.partManageWipeDerogation * it.count)
            }
            checkInsInquiryParamBean.apply {
                extraManageWipeDerogationAll = 0
                this.partCheckPriceWipeDerogationAll = partCheckPriceWipeDerogationAll.format2Int()
                this.partManageWipeDerogationAll = partManageWipeDerogationAll.format2Int()
                wipeDerogationPriceAll =
                    (0 + partCheckPriceWipeDerogationAll + partManageWipeDerogationAll).format2Int()
            }
            // Like on submit, rows with selfPrice 0 require confirmation before anything is sent.
            val adapterData = adapter?.data?.filter { it.selfPrice == 0 }

            if (CommonUtil.isNotEmpty(adapterData)) {
                DialogPrompt().showDecodingDialog(this, "提示",
                    "当前核价供应商存在未报价配件，请确认是否与供应商进行沟通", "取消", "确定"
                ) {
                    doSave(checkInsInquiryParamBean)
                }
            } else {
                doSave(checkInsInquiryParamBean)
            }

        }

    }

    /**
     * 提交定损报价
     *
     * @param checkInsInquiryParamBean
     */
    fun doCommit(checkInsInquiryParamBean: CheckInsInquiryParamBean) {
        // Aborts when every adapter row has an empty id. getSelectSupplierData clears the id of a
        // row filled from the previously checked quotation, so a supplier with none of its own
        // quotes for any part ends up here.
        val length = CommonUtil.length(adapter?.data)
        val retain = adapter?.data?.filter {
            CommonUtil.isEmpty(it.id)
        }
        if (length == CommonUtil.length(retain)) {
            ToastMan.show("当前供应商无此自定义配件")
            return
        }
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // loading indicator is dismissed on every outcome.
        showNewLoading()
        NetWork.getEnquiryDetailsApi().requestFixedLossInquiry(
            RequestBodyFactory.create(checkInsInquiryParamBean)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // On success, an EnquirySuccessEvent is posted and the screen closes. Because finish
            // is used, onBackPressed does not run, so no "datum" result is set.
            if (it.isSuccess) {
                ToastMan.show("定损报价成功")
                dismissNewLoading()
                EventBus.getDefault().post(EnquirySuccessEvent())
                this.finish()
            } else {
                dismissNewLoading()
                ToastMan.show("定损报价失败：" + it.message)
            }

        }, {
            // A transport error only shows a generic toast, and the screen stays open for another
            // attempt.
            it.stackTrace
            dismissNewLoading()
            ToastMan.show("请求失败")
        }

        )
    }

    /**
     * 核价价格超出参考价时限制为参考价
     *
     * @param referncePrice
     * @param checkPrice
     * @return
     */
    fun getLimitCheckPrice(referncePrice: Double?, checkPrice: Double?): Double? {
        // The cap only applies when checkPriceControler is on and a reference price exists. For
        // example, a reference of 500 and a check price of 620 return 500 and show a toast. A
        // check price of 480 is returned unchanged.
        if (checkPriceControler && CommonUtil.doubleValue(checkPrice) > CommonUtil.doubleValue(referncePrice) && CommonUtil.isNotEmpty(
                referncePrice
            )
        ) {
            // The message text depends first on the inquiry type "4", then on fixedLossButton 1,
            // and otherwise falls back to the check-versus-fixed-loss wording.
            val s = if (mCheckInquiryType == "4") {
                "核价价格不能超出供应商报价"
            } else if (fixedLossButton == 1) {
                "定损报价不能超出供应商报价"
            } else {
                "核价不能超出定损报价"
            }
            ToastMan.show(s)
            return referncePrice
        }
        // Values within the limit, or any value when the control is off, pass through unchanged,
        // including null.
        return checkPrice
    }

    /**
     * 暂存询价
     *
     * @param checkInsInquiryParamBean
     */
    fun doSave(checkInsInquiryParamBean: CheckInsInquiryParamBean) {
        // Same guard as doCommit: it refuses to save when no row has an id.
        val length = CommonUtil.length(adapter?.data)
        val retain = adapter?.data?.filter {
            CommonUtil.isEmpty(it.id)
        }
        if (length == CommonUtil.length(retain)) {
            ToastMan.show("当前供应商无此自定义配件")
            return
        }

        // Same result handling as doCommit, except that it calls the temporary-save endpoint.
        showNewLoading()
        NetWork.getEnquiryDetailsApi()
            .temporaryInquiry(RequestBodyFactory.create(checkInsInquiryParamBean))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // A successful save also posts EnquirySuccessEvent and closes the screen.
                if (it.isSuccess) {
                    ToastMan.show("暂存成功")
                    dismissNewLoading()
                    EventBus.getDefault().post(EnquirySuccessEvent())
                    this.finish()
                } else {
                    dismissNewLoading()
                    ToastMan.show("暂存失败：" + it.message)
                }

            }, {
                it.stackTrace
                dismissNewLoading()
                ToastMan.show("请求失败")
            }

            )
    }

    /**
     * setFeeData fills a row's management fee from the ratios only while this is true and the row
     * has no fixedLossManagePrice.
     */
    var firstGetPrice = true

    /**
     * 配件默认带出
     *
     */
    private fun getDefSupplier() {
        // Clears isSwitch, so that setFeeData treats these as default values rather than a manual
        // supplier change.
        isSwitch = false

        // Suppliers qualify as the default if any one of checkRecord, checkSuppliers or
        // fixedLossStatus equals 1.
        val mutableListOf: List<SupplierQuoteVOS> =
            mHadQuotedSupplierList.filter { it.checkRecord == 1 || it.checkSuppliers == 1 || it.fixedLossStatus == 1 }

        // Resets each row's selected reference to its own reference price before the
        // supplier-specific rewrite in getSelectSupplierData.
        partList.forEach {
            it.selectReferencePrice = it.referencePrice
        }
        // The first qualifying supplier in list order becomes the current supplier and replaces
        // any supplier passed in by the intent.
        if (CommonUtil.isNotEmpty(mutableListOf)) {
            mutableListOf.first().let {
                supplierName = it.orgName
                supplierId = it.orgId
            }

        } else {
            // With no qualifying supplier, the management prices of every row are cleared, and
            // supplierId keeps its value from the intent.
            partList.forEach {
                it.managePriceET = null
                it.managePrice = null
            }
        }
        // Runs even when no default supplier was found, so rows may still be filled from the
        // previously checked quotation.
        getSelectSupplierData()
    }

    /**
     * 0.添加备注 1.批量替换所有配件(不可替换不动)
     *
     */
    private fun setRemarkLabel() {
        // In normal mode, the batch-factor label is always shown. In get-part mode, both labels
        // stay hidden until a supplier id and name are both set.
        val changeAll = findViewById<TextView>(R.id.tv_change_all)
        changeAll.visibility = View.VISIBLE
        if (isGetPartModel) {
            findViewById<TextView>(R.id.tv_remark_all).visibility =
                if (CommonUtil.isNotEmpty(supplierId) && CommonUtil.isNotEmpty(supplierName)) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_change_all).visibility =
                if (CommonUtil.isNotEmpty(supplierId) && CommonUtil.isNotEmpty(supplierName)) View.VISIBLE else View.GONE
        }

    }

    /*-------------------------对话框---start----------------------------*/
    /**
     * 打开修改系数dialogFragment
     */
    private fun showParityDetailRSCheckConfirmDialogFragment() {
        // Only the first call creates the dialog, so its arguments are taken from the values
        // current at that moment.
        if (dialogFragment == null) {
            dialogFragment = ParityDetailRSCheckConfirmDialogFragment.newInstance(
                false, mCheckInquiryType,
                mAppInquiryDetailsVO?.insuranceOrgId ?: "",
                mAppInquiryDetailsVO?.maker ?: ""
            )
        }
        dialogFragment?.show(supportFragmentManager, "check confirm")
    }

    /**
     * 打开更换供应商
     */
    fun showSelectorDialogFragment() {
        // Created once and bound to this activity as listener. Later calls only show it again with
        // the same supplier list.
        if (dialogSelector == null) {
            dialogSelector = BottomSelectorDialogFragment.newInstance(
                true,
                "check confirm", mHadQuotedSupplierList as ArrayList<SupplierQuoteVOS>
            )
            dialogSelector?.setListener(this)
        }
        dialogSelector?.show(supportFragmentManager, "check confirm")
    }

    /**
     * Loads the organisation's fee permissions and ratios. On success it calls setFeeData, which
     * is the only place the adapter gets created.
     */
    private fun getOrgId() {
        showNewLoading()
        NetWork.getEnquiryDetailsApi().getOrgId(
            mAppInquiryDetailsVO?.insuranceOrgId ?: "",
            mAppInquiryDetailsVO?.maker ?: ""
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            dismissNewLoading()
            // The adapter is created only inside setFeeData, after this response arrives. Until
            // then adapter is null and the buttons see no rows. A failed call is logged and shown.
            if (it.isSuccess && it.data != null) {
                it.data?.let { orgIdVo ->
                    dismissNewLoading()
                    // Both flags become true only for the value 1, and any other value turns them
                    // off.
                    checkPriceControler = orgIdVo.insCheckPriceController == 1
                    changeManageFee = orgIdVo.insChangeMange == 1
                    dismissNewLoading()
                    // Must be assigned before setFeeData, which reads the ratios from it.
                    feeData = orgIdVo

                    setFeeData()

                }
            }

        }) {
            // On failure, feeData stays unset and no adapter is created, so the list stays empty.
            Log.e("RxJavaError", "Error occurred", it)
            dismissNewLoading()
            ToastMan.show("请求失败")
        }
    }

    /**
     * 按系统参数的比例带出管理费单价，并带出核价单价
     */
    private fun setFeeData() {
        // Null ratios become 0, which makes the ratio-based management fee 0.
        originalFactoryLimitRatioNew = feeData.originalFactoryDefaultRatio?.toInt() ?: 0
        brandLimitRatioNew = feeData.brandDefaultRatio?.toInt() ?: 0
        carPartsLimitRatioNew = feeData.carPartsDefaultRatio?.toInt() ?: 0
        Logger.e("新的汇率$originalFactoryLimitRatioNew  品牌$brandLimitRatioNew 使用$carPartsLimitRatioNew")


        // For each row: compute a default management fee and a default check price, then derive
        // the editable values (ET fields) through the check-price cap and getNewFee.
        partList.forEach {

            // The ratio path is used only when the row has no fixedLossManagePrice and
            // firstGetPrice is true. Otherwise the stored fixedLossManagePrice is kept. A quality
            // outside the three handled ones gives 0.0.
            val managePriceDef = if (
                Decimal.isEmpty(it.fixedLossManagePrice) && firstGetPrice
            ) {
                when (it.quality.toString()) {
                    // The ratio is a whole-number percentage. A reference price of 800 at 12 gives
                    // 800 × 12 × 0.01 = 96 before format2Int.
                    PartQualityEnum.ORIGINAL.value -> it.referencePrice?.times(
                        originalFactoryLimitRatioNew
                    )?.times(.01)?.format2Int()?.toDouble()

                    PartQualityEnum.BRAND.value -> it.referencePrice?.times(brandLimitRatioNew)?.times(.01)
                        ?.format2Int()?.toDouble()

                    PartQualityEnum.OPEN.value -> it.referencePrice?.times(carPartsLimitRatioNew)?.times(.01)
                        ?.format2Int()?.toDouble()

                    else -> 0.0
                }
            } else {
                it.fixedLossManagePrice?.toDouble()
            }
            // Preference order for the check price: in get-part mode, a check price already
            // entered wins. Then a non-empty fixedLossPrice is used. Then the selected reference
            // price (get-part mode) or the row's reference price (other modes).
            val hePriceDef = if (Decimal.isEmpty(it.fixedLossPrice)) {
                if (isGetPartModel && CommonUtil.isNotEmpty(it.checkPriceET))
                    it.checkPriceET
                else {
                    if (CommonUtil.isNotEmpty(it.fixedLossPrice?.toDouble())) {
                        it.fixedLossPrice?.toDouble()
                    } else {
                        // In normal mode this path needs the row to have a referencePrice, because
                        // the !! throws if it is null.
                        if (isGetPartModel) it.selectReferencePrice else it.referencePrice!!
                    }
                }
            } else {
                // When fixedLossPrice is present, get-part mode still keeps a check price already
                // entered. Otherwise fixedLossPrice is used.
                if (isGetPartModel && CommonUtil.isNotEmpty(it.checkPriceET)) {
                    it.checkPriceET
                } else {
                    it.fixedLossPrice?.toDouble()
                }
            }
            // Get-part mode treats rows differently depending on the reference price. With a
            // reference price, or after a supplier switch, management prices are filled. Without
            // either, they are cleared.
            if (isGetPartModel) {
                // After a manual switch (isSwitch), rows get management prices even if their
                // reference price is empty.
                if (!CommonUtil.isEmpty(it.referencePrice) || isSwitch) {
                    // With no supplier id, both management values are forced to 0.0 instead of the
                    // computed default.
                    it.managePriceDef =
                        if (CommonUtil.isEmpty(supplierId)) 0.0 else managePriceDef
                    it.managePriceET = if (CommonUtil.isEmpty(supplierId)) 0.0 else
                        getNewFee(managePriceDef)
                    it.checkPriceDef = hePriceDef
                    // The editable check price is the default, capped at the reference price, then
                    // truncated or rounded up by getNewFee.
                    it.checkPriceET = getNewFee(getLimitCheckPrice(it.referencePrice, it.checkPriceDef))

                } else {
                    // Rows with no reference price and no switch get no management fee at all.
                    // Their check price is still filled.
                    it.managePriceDef = null
                    it.managePriceET = null
                    it.checkPriceDef = hePriceDef
                    it.checkPriceET = getNewFee(getLimitCheckPrice(it.referencePrice, it.checkPriceDef))
                }
            } else {
                // In normal mode every row gets the computed management fee, and the editable
                // value is passed through getNewFee.
                it.managePriceDef = managePriceDef
                it.managePriceET = getNewFee(managePriceDef)
                it.checkPriceDef = hePriceDef
                it.checkPriceET = getNewFee(getLimitCheckPrice(it.referencePrice, it.checkPriceDef))
            }


        }
        // A new adapter is built on every call, over the same partList. The last argument tells it
        // whether no supplier id is set yet.
        adapter = ParityDetailRSFixedLossActivityAdapter(
            partList,
            isGetPartModel,
            CommonUtil.isEmpty(supplierId)
        )
        adapter?.let {
            val recycler = findViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(this)
            recycler.adapter = it
        }
        // Recomputes the totals from the rebuilt rows.
        onStatisticsPart()
    }

    /*------------------------------dialog监听-start---------------------------------*/
    /*---顶部修配汇率---*/
    /**
     * 设置核价确认
     *
     * @param yc 原厂系数
     * @param pp 品牌系数
     * @param sy 使用系数
     * @param bj 核价系数
     */
    override fun onCheckConfirm(yc: Double?, pp: Double?, sy: Double?, bj: Double?) {
        // Each factor is multiplied directly with the reference price, so 0.15 on 800 gives 120. A
        // null factor leaves that quality's management default unchanged. A missing reference
        // price counts as 0.
        adapter?.data?.forEach {
            val referencePrice = it.referencePrice ?: 0.0
            // Only rows whose quality matches ORIGINAL, BRAND or OPEN get a new management
            // default. Rows of other qualities keep their current default.
            when (it.quality.toString()) {
                PartQualityEnum.ORIGINAL.value -> {
                    if (yc != null) {
                        it.managePriceDef = (yc * referencePrice).format2Int().toDouble()
                    }
                }

                PartQualityEnum.BRAND.value -> {
                    if (pp != null) {
                        it.managePriceDef = (pp * referencePrice).format2Int().toDouble()
                    }
                }

                PartQualityEnum.OPEN.value -> {
                    if (sy != null) {
                        it.managePriceDef = (sy * referencePrice).format2Int().toDouble()
                    }
                }
            }
            // The check factor replaces the check default for every row. The editable check price
            // is then capped at the reference price and rounded by getNewFee.
            if (bj != null) {
                it.checkPriceDef = (referencePrice * bj).format2Int().toDouble()
                it.checkPriceET = getNewFee(getLimitCheckPrice(it.referencePrice, it.checkPriceDef))
            }

            // Runs even when the row's factor was null, so the editable fee is always reset to the
            // rounded default and any manual edit is dropped.
            it.managePriceET = getNewFee(it.managePriceDef)
        }
        // The totals are refreshed before the list is redrawn.
        onStatisticsPart()
        adapter?.notifyDataSetChanged()
    }

    // 核价金额优惠
    private fun calcWipeDiff() {

        // For each row, a derogation is the default minus the editable price. For example, a
        // default check price of 237 edited to 230 gives 7 (after format2Int).
        adapter?.data?.forEach {
            val diffValue = (it.checkPriceDef ?: 0.0) - (it.checkPriceET ?: 0.0)
            // With truncation on and a difference that comes to 0, the row's existing check
            // derogation is kept, for example one set by getSelectSupplierData. Otherwise it is
            // overwritten with the new difference.
            if (bitPrice?.isOpenFee == true && diffValue.format2Int() == 0) {
                it.partCheckPriceWipeDerogation
            } else {
                it.partCheckPriceWipeDerogation = diffValue.format2Int()
            }
            // The management derogation follows the same rule, using managePriceDef and
            // managePriceET.
            val diffValue2 = (it.managePriceDef ?: 0.0) - (it.managePriceET ?: 0.0)
            if (bitPrice?.isOpenFee == true && diffValue2.format2Int() == 0) {
                it.partManageWipeDerogation
            } else {
                it.partManageWipeDerogation = diffValue2.format2Int()
            }

        }
    }

    // 汇总配件金额：定损报价金额与管理费
    fun onStatisticsPart() {
        // Rows with a null price add nothing to the total. Each price is multiplied by the row's
        // count.
        var pieceManageSuccinct = 0.0 // 管理费
        var pieceCheckPriceSuccinct = 0.0 //核价单价

        adapter?.data?.forEach {
            it.managePriceET?.let { managePriceET ->
                pieceManageSuccinct += (managePriceET * (it.count))
            }
            it.checkPriceET?.let { checkPriceET ->
                pieceCheckPriceSuccinct += (checkPriceET * it.count)
            }

        }

        // For example, a management fee of 50 and a check price of 300 on a row with count 2 give
        // 100 + 600 = 700.
        val total = (pieceManageSuccinct + pieceCheckPriceSuccinct)
        val totalPrice = findViewById<TextView>(R.id.tv_total_price)
        // Shows the total with the ¥ sign, passed through format2Scale and converted with toInt,
        // so no decimals are displayed.
        totalPrice.text = "¥" + "${total.format2Scale().toInt()}"
        //合计： 定损报价金额：10000 管理费：1000
        val summary = findViewById<TextView>(R.id.tv_all_price)
        summary.text =
            "定损报价金额:    " + "${pieceCheckPriceSuccinct.format2Scale().toInt()}" +
                    "   管理费:   " + "${pieceManageSuccinct.format2Scale().toInt()}" + "   "

    }

    /*
     获取修改后的结果
     bitsPriceSet：1:个位抹'0' 2：向上进到十位
     */

    fun getNewFee(fee: Double?): Double? {
        // Null and 0.0 are returned unchanged, and so is any fee when bitPrice is missing or
        // isOpenFee is not true.
        var newfee = fee
        if (fee != null) {
            if (fee != 0.0 && bitPrice != null && bitPrice?.isOpenFee == true) {
                // getPriceBitSet is reached only when the band list is non-empty. A band result of
                // 0 or any unknown value leaves the fee unchanged.
                if (CommonUtil.length(bitPrice?.bitsPriceTruncDTOS) > 0) {
                    when (getPriceBitSet(fee)) {
                        1 -> {
                            // Mode 1 drops the units digit: 237.5 − 7.5 = 230.
                            newfee = fee - fee % 10
                        }

                        2 -> {
                            // Mode 2 rounds up to the next ten only when there is a remainder: 231
                            // becomes 241 − 1 = 240, while 230 stays 230.
                            if (fee % 10.0 > 0) {
                                val raised = fee + 10.0
                                newfee = raised - raised % 10.0
                            }

                        }
                    }
                }
            }
        }
        return newfee
    }

    /**
     * Bands are checked in list order, and the first match wins. A band matches when minPrice ≤
     * fee < maxPrice, or when its min equals its max, which matches any fee.
     */
    private fun getPriceBitSet(fee: Double): Int {
        bitPrice?.bitsPriceTruncDTOS!!.forEach {
            // For example, with bands [0,100)→1 and [100,1000)→2, a fee of 253 returns 2 and
            // getNewFee turns it into 260.
            if (fee >= it.minPrice && fee < it.maxPrice) {
                return it.bitsPriceSet
            } else {
                if (it.minPrice == it.maxPrice) {
                    return it.bitsPriceSet

                }
            }
        }
        // When no band matches, 0 is returned, which leaves the fee unrounded.
        return 0
    }

    /*---备注---*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an RESULT_OK result with request code 999 is handled. It must carry "datum",
        // because the !! throws otherwise.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 999) {
            // Replaces the whole part list. The next submit copies the fixedLossQuoteRemark values
            // from these new items.
            this.allData = data?.getParcelableArrayListExtra("datum")!!
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button returns the current allData as "datum" with RESULT_OK, so the
        // caller receives the edited remarks.
        if (item.itemId == android.R.id.home) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("datum", allData as ArrayList<out Parcelable>)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Returns true for every menu item, including ones this method does not handle.
        return true
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The back key also returns allData as the result, then finishes with the transition
        // instead of the default back handling.
        intent.putParcelableArrayListExtra("datum", allData as ArrayList<out Parcelable>)
        setResult(Activity.RESULT_OK, intent)
        super.supportFinishAfterTransition()
    }

    /*------------------------------dialog监听-end---------------------------------*/

    /**
     * 更换供应商确认
     *
     */
    override fun onDialogItemClick(item: SupplierQuoteVOS?) {
        // A null selection sets empty id and name, which the confirm and save checks later reject.
        supplierName = item?.orgName ?: ""
        supplierId = item?.orgId ?: ""
        // Set before setFeeData, so that rows without a reference price still get management
        // prices for the new supplier.
        isSwitch = true
        // Order matters: getSelectSupplierData rewrites the rows' prices and ids from the
        // quotations, then setFeeData recomputes defaults and rebuilds the adapter, then
        // setRemarkLabel updates the labels.
        getSelectSupplierData()
        // Needs feeData, so it must come after a successful getOrgId response.
        setFeeData()
        setRemarkLabel()

    }


    /**
     * 更换供应商后，按所选供应商的定损报价方案带出配件的参考价、核价单价和管理费单价；
     * 所选供应商无参考价时，取其他供应商同品质的报价，否则取上一轮选中的报价
     */
    private fun getSelectSupplierData() {
        // For each part in allData, the first pass below picks candidate quotations, and the
        // second pass copies the chosen one into the matching partList row.
        findViewById<TextView>(R.id.sxgys1).text = supplierName
        // The three candidates are reset for each allData part. A part with no quotation groups,
        // or with no checked quotation, leaves all three null and its row untouched.
        allData.forEach { first ->
            var newQuoteInfo: AppInquiryQuotationVOS? = null //所选供应商同品质的报价
            var defSelectQuoteInfo: AppInquiryQuotationVOS? = null //上一轮选中的报价
            var newQuoteInfoPrice: AppInquiryQuotationVOS? = null //其他供应商同品质且有参考价的报价
            partList.forEach { partListAll ->
                if (partListAll.partId == first.partId) {
                    val appInquiryQuotationVOS =
                        first.appPartNameVO.appQuotationInfoVOS
                    if (CommonUtil.isNotEmpty(appInquiryQuotationVOS)) {
                        // The previous choice is the first group that has any checked quotation.
                        // Its checked quotes decide the quality to look for.
                        val prev =
                            appInquiryQuotationVOS.firstOrNull { it.appInquiryQuotationVOS.any { it.isCheck } }
                        val filterNot =
                            prev?.appInquiryQuotationVOS.orEmpty().filter { it.isCheck }

                        if (CommonUtil.isNotEmpty(filterNot)) {
                            //①切换供应商的原厂定损数据
                            val quality = filterNot.first().quality
                            // Takes the first quote of the same quality from the first group
                            // belonging to the chosen supplierId.
                            val supplierCheckFixedloss =
                                appInquiryQuotationVOS.filter { supplierId == it.supplierId }
                                    .firstOrNull()?.appInquiryQuotationVOS?.filter {

                                        it.quality == quality
                                    }?.firstOrNull()

                            newQuoteInfo = supplierCheckFixedloss
                            // Falls back to the previously checked quote when the new supplier has
                            // no same-quality quote or that quote has no reference price.
                            if (newQuoteInfo == null || CommonUtil.isEmpty(newQuoteInfo?.referencePrice)) {
                                //②切换供应商的自定义定损数据
                                defSelectQuoteInfo = filterNot.first()
                            }

                            //③下一供应商的原厂定损数据（优惠）
                            val orElse =
                                appInquiryQuotationVOS.filter { supplierId != it.supplierId }
                                    .firstOrNull()?.appInquiryQuotationVOS
                            // Only the first group from a different supplier is consulted, for a
                            // same-quality quote that has a reference price.
                            val firstOrNull =
                                orElse?.filter { it.quality == quality && CommonUtil.isNotEmpty(it.referencePrice) }
                                    ?.firstOrNull()
                            firstOrNull?.let {
                                if (CommonUtil.isNotEmpty(it.referencePrice)) {
                                    newQuoteInfoPrice = it
                                }
                            }
                        }

                    }

                }

            }

            // The first branch needs newQuoteInfo for this part, plus a reference price from it or
            // from the other supplier's quote. Otherwise the previously checked quote is used if
            // it has a reference price.
            partList.forEach { partListAll ->

                if (((CommonUtil.isNotEmpty(newQuoteInfo?.referencePrice ?: 0.0)) || CommonUtil.isNotEmpty(
                        newQuoteInfoPrice?.referencePrice ?: 0.0
                    )) && partListAll.partId == newQuoteInfo?.partId
                ) {
                    Log.e("p-newQuotecurrent", Gson().toJson(partListAll))
                    //①原厂定损方案 没有 手工定损报价 或 手工定损报价价格为0 ③下一供应商的原厂定损报价
                    newQuoteInfo?.let {
                        // The new supplier's quote has no reference price, so prices and the
                        // management fee come from the other supplier's quote. The row id points
                        // at the new supplier's quote and the sourceId at the other one.
                        if (CommonUtil.isEmpty(it.referencePrice)) {
                            Log.e("newQuoteInfoPrice", Gson().toJson(newQuoteInfoPrice))

                            partListAll.selectReferencePrice = newQuoteInfoPrice?.referencePrice
                            partListAll.referencePrice = newQuoteInfoPrice?.referencePrice
                            // 默认带出供应商参考价  核价单价默认带出供应商参考价
                            partListAll.checkPriceDef = newQuoteInfoPrice?.referencePrice
                            // 默认带出供应商的管理费单价
                            partListAll.managePriceDef =
                                newQuoteInfoPrice?.fixedLossManagePrice?.toDouble()
                            // 默认带出供应商管理费单价
                            partListAll.managePrice = newQuoteInfoPrice?.fixedLossManagePrice
                            partListAll.managePriceET =
                                newQuoteInfoPrice?.fixedLossManagePrice?.toDouble()
                            partListAll.fixedLossManagePrice =
                                newQuoteInfoPrice?.fixedLossManagePrice
                            // A selfPrice of 0 on this path makes submit and save ask for
                            // confirmation.
                            partListAll.selfPrice = 0
                            partListAll.id = CommonUtil.value(it.inquiryQuoteDetailId)
                            partListAll.sourceId =
                                CommonUtil.value(newQuoteInfoPrice?.inquiryQuoteDetailId)
                        } else {
                            // The new supplier's own quote has a reference price, so everything is
                            // taken from it, and the source ids are cleared.
                            Log.e("newQuoteInfo", Gson().toJson(newQuoteInfo))

                            // 默认带出供应商参考价  核价单价默认带出供应商参考价
                            partListAll.selectReferencePrice = it.referencePrice
                            partListAll.referencePrice = it.referencePrice
                            // 默认带出供应商参考价  核价单价默认带出供应商参考价
                            partListAll.checkPriceDef = it.referencePrice
                            // 默认带出供应商的管理费单价
                            partListAll.managePriceDef = it.fixedLossManagePrice?.toDouble()
                            // 默认带出供应商管理费单价
                            partListAll.managePrice = it.fixedLossManagePrice
                            partListAll.managePriceET = it.fixedLossManagePrice?.toDouble()
                            partListAll.fixedLossManagePrice = it.fixedLossManagePrice
                            // selfPrice is normalised to 0 or 1. Any non-zero value becomes 1.
                            partListAll.selfPrice =
                                if (it.selfPrice == 0) 0 else 1
                            partListAll.inquiryQuoteDetailId = ""
                            partListAll.sourceId = ""
                            partListAll.id =
                                it.inquiryQuoteDetailId

                        }
                        // On both paths the derogations come from the new supplier's quote. Later,
                        // calcWipeDiff keeps them when truncation is on and the difference is 0.
                        partListAll.partManageWipeDerogation = it.partManageWipeDerogation
                        partListAll.partCheckPriceWipeDerogation =
                            it.partCheckPriceWipeDerogation
                    }

                } else if (CommonUtil.isNotEmpty(defSelectQuoteInfo?.referencePrice ?: 0.0)
                    && partListAll.partId == defSelectQuoteInfo?.partId
                ) {
                    //②切换供应商的自定义定损数据
                    Log.e("defSelectQuoteInfo", Gson().toJson(defSelectQuoteInfo))

                    // Filling a row from the previously checked quote empties its id. doCommit and
                    // doSave refuse to send when every row has an empty id.
                    defSelectQuoteInfo?.let {
                        partListAll.selectReferencePrice = it.referencePrice
                        partListAll.referencePrice = it.referencePrice
                        // 默认带出供应商参考价  核价单价默认带出供应商参考价
                        partListAll.checkPriceDef = it.referencePrice
                        // 默认带出供应商的管理费单价
                        partListAll.managePriceDef =
                            it.fixedLossManagePrice?.toDouble()
                        // 默认带出供应商管理费单价
                        partListAll.managePrice = it.fixedLossManagePrice
                        partListAll.managePriceET = it.fixedLossManagePrice?.toDouble()
                        partListAll.fixedLossManagePrice = it.fixedLossManagePrice
                        // The previously checked quote counts as not priced by the new supplier,
                        // so submit and save ask for confirmation.
                        partListAll.selfPrice = 0
                        partListAll.inquiryQuoteDetailId = ""
                        partListAll.id = ""
                        // Only the sourceId links the row back to the previous quotation.
                        partListAll.sourceId =
                            it.inquiryQuoteDetailId

                    }

                }
                // Logs every partList row on each pass, whether or not it changed.
                Log.e("current", Gson().toJson(partListAll))
            }
        }
    }
}

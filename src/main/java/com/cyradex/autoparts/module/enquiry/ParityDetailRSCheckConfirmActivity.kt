/*
 * Lets the user confirm check prices and management fees for the parts of one inquiry against one
 * chosen supplier, then submit them or save them temporarily. onCreate reads the inquiry, parts,
 * quotes and fee settings from the Intent extras. Fee rules come either from the passed
 * ManagementFee when inCooperation is true, through calculateManagementFees, or from the network
 * through getOrgId and then setFeeData; getConfig separately turns on price capping and editing of
 * the extra fee. Every default price passes through getLimitCheckPrice and getNewFee, which cap it
 * at the reference price and round it by the bitPrice ranges, and calcWipeDiff records what that
 * removed. Changing supplier, applying batch ratios or returning from the fee screen recomputes
 * the rows and then the totals; the submit button routes by mSource to renshouCommit,
 * dongShengCommit or doCommit, and the save button always uses doSave.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.enquiry.BitsPriceTruncAppVO
import com.cyradex.autoparts.beans.enquirybill.AppInquiryDetailsVO
import com.cyradex.autoparts.beans.enquirybill.AppInquiryQuotationVOS
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.beans.enquirybill.AppQuotationInfoVOS
import com.cyradex.autoparts.beans.enquirybill.OrgIdBean
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.managefee.BatchEditActivity
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee
import com.cyradex.autoparts.module.repair.BatchRemarkActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.ClaimVerifyRequestBean
import com.cyradex.autoparts.requestbean.RenShouSendBackParamBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.Decimal
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_parity_detail_r_s_check_confirm.*
import org.greenrobot.eventbus.EventBus

class ParityDetailRSCheckConfirmActivity : BaseActivityWithEditTextWithBack(),
        ParityDetailRSCheckConfirmDialogFragment.onCheckConfirmListener, BottomSelectorDialogFragment.ItemClickListener {
    /**
     * Percentage of a part's 4S price used by getExtraManageFee when the part has no original
     * reference price; read from the extras with a default of 0.0.
     */
    private var oriBrandPriceRate: Double = 0.0

    /**
     * Set by getConfig from the org config; while it is false getLimitCheckPrice never caps, so
     * only values computed after that response are capped.
     */
    var checkPriceControler = false

    /**
     * Created on first use by showParityDetailRSCheckConfirmDialogFragment and then reused, so its
     * arguments and listener are those of the first call.
     */
    var dialogFragment: ParityDetailRSCheckConfirmDialogFragment? = null

    /**
     * Supplier picker, created once with the quoted supplier list and reused; its clicks arrive in
     * onDialogItemClick.
     */
    var dialogSelector: BottomSelectorDialogFragment? = null

    var adapter: ParityDetailRSCheckConfirmActivityAdapter? = null

    /**
     * True when pricingType is 2; in this mode the user picks a supplier, and row prices are taken
     * from that supplier's quotes by getSelectSupplierData.
     */
    var isGetPartModel = false
    /**
     * Per-part match flag used by initPartInfoList; it is reset for each part and set once a
     * selected quote is found in partList.
     */
    var isCon = false

    /**
     * Taken from the config's insChangeMange; it enables the extra fee field and is passed to
     * BatchEditActivity.
     */
    var changeManageFee = false

    /**
     * Inquiry type string; "5" turns on the fixed-loss fields, the remark link and the fixed-loss
     * dialog listener, and "4" picks the cap warning text.
     */
    var mCheckInquiryType = ""
    var mDirectSupply = 0
    /**
     * 120 and 230 route submission to renshouCommit and dongShengCommit; any other value goes
     * through doCommit.
     */
    var mSource = 0

    /**
     * Only affects the cap warning text in getLimitCheckPrice: 1 picks the fixed-loss-above-quote
     * message.
     */
    var fixedLossButton = 0

    /**
     * Currently selected supplier; an empty id zeroes the extra fee and, in part-model mode, the
     * computed management fee.
     */
    var supplierId = ""
    var supplierName = ""

    private var mPricingType = 0

    var mAppInquiryDetailsVO: AppInquiryDetailsVO? = null

    /**
     * Rounding rules: when isOpenFee is on, getNewFee rounds each price by the rule of the range
     * in bitsPriceTruncDTOS that contains it.
     */
    private var bitPrice: BitsPriceTruncAppVO? = null

    /**
     * True means fees come from the ManagementFee extra and the extra management fee row is shown;
     * false means ratios are fetched by getOrgId.
     */
    private var inCooperation = false

    /**
     * Rows shown and edited; in cooperation mode this list is handed to the adapter at creation,
     * otherwise setFeeData loads it with setNewData.
     */
    val partList: MutableList<AppInquiryQuotationVOS> = mutableListOf()

    /**
     * Whole-unit difference between the unrounded and the rounded extra management fee; seeded
     * from the inquiry details and dereferenced with !! when request params are built, so it must
     * stay non-null.
     */
    private var newExtraManageWipeDerogationAll: Int? = 0
    /**
     * Extra management fee after rounding; seeded from additionalManagementFee and then replaced
     * by getExtraManageFee, the edit text or a supplier change.
     */
    private var extraManageFee = 0.0
    /**
     * Totals of rounded check and management prices times count, rebuilt from zero by each
     * setBottomText call.
     */
    var checkPriceTotal = 0.0
    var managePriceTotal = 0.0

    /**
     * Cooperation fee rules from the extras or from BatchEditActivity's result;
     * calculateManagementFees skips all rate math while this is null.
     */
    private var feeInfo: ManagementFee? = null
    /**
     * Organisation default ratios loaded by getOrgId and consumed by setFeeData.
     */
    var feeData: OrgIdBean? = null

    /**
     * Request body built by the submit or save handler and then sent by doCommit or doSave, which
     * read this field instead of taking an argument.
     */
    var param: ClaimVerifyRequestBean? = null

    /**
     * Passed unchanged into the request bean for sources 120 and 230.
     */
    var phone = ""
    var remark = ""
    var mReferencePrices = 0.0

    /**
     * Holds the last row built by initPartInfoList.
     */
    var mPartInfoListBean :RenShouSendBackParamBean.PartInfoListBean ?= null

    /**
     * Rows for the source 120 and 230 requests, one per part matched in initPartInfoList, later
     * filled from adapter rows by position.
     */
    val partInfoList = mutableListOf<RenShouSendBackParamBean.PartInfoListBean>()

    /**
     * All parts of the inquiry with every supplier's quotation groups; used to build partInfoList,
     * to pick supplier quotes and for the batch remark screen.
     */
    var allData :MutableList<AppPartInfoVOS > = mutableListOf()

    /**
     * Starts true and turns false once the fee screen returns; while true, stored check prices,
     * stored management prices and the negotiated extra fee are kept instead of recomputed.
     */
    var firstGetPrice = true

    var isDefaultCheckPrice = true

    /**
     * Default ratios in percent per quality, parsed from feeData by setFeeData; each is 0 when its
     * source string is empty.
     */
    var originalFactoryLimitRatioNew = 0
    var brandLimitRatioNew = 0
    var carPartsLimitRatioNew = 0

    //已报价的供应商
    var mHadQuotedSupplierList: List<SupplierQuoteVOS> = mutableListOf()

    /**
     * Order matters here: extras are read first, getDefSupplier picks a supplier before the fee
     * pass so that pass sees supplierId, and the fee pass runs before initPartInfoList reads
     * counts and ids from partList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parity_detail_r_s_check_confirm)
        initView()
        val extras = intent.extras
        mAppInquiryDetailsVO = extras?.getParcelable("inquiryInfo")
        bitPrice = extras?.getParcelable("bitPrice")
        extras?.getParcelableArrayList<AppInquiryQuotationVOS>("partList")?.let {
            partList.clear()
            partList.addAll(it)
        }
        Log.e("partList", Gson().toJson(partList))
        // The !! throws when the extras or this list are missing; it also lets the following
        // extras calls drop the safe call.
        mHadQuotedSupplierList = extras?.getParcelableArrayList<SupplierQuoteVOS>("supplierQuoteVOS")!!
        mPricingType = extras.getInt("pricingType")
        // Part-model mode is chosen only by pricingType 2; a missing value reads as 0.
        isGetPartModel = mPricingType == 2
        feeInfo = extras.getParcelable("manageFee")
        inCooperation = extras.getBoolean("inCooperation")
        phone = extras.getString("phone") ?: ""
        remark = extras.getString("remark") ?: ""
        supplierId = extras.getString("supplierId") ?: ""
        supplierName = extras.getString("supplierName") ?: ""
        mCheckInquiryType = extras.getString("mCheckInquiryType") ?: ""
        mDirectSupply = extras.getInt("mDirectSupply", 0)
        fixedLossButton = extras.getInt("fixedLossButton", 0)
        mSource = extras.getInt("mSource", 0)
        mReferencePrices = extras.getDouble("mReferencePrices", 0.0)
        oriBrandPriceRate = extras.getDouble("oriBrandPriceRate", 0.0)
        // Throws when allList is absent from the extras.
        allData = extras.getParcelableArrayList<AppPartInfoVOS>("allList")!!


        // Part-model mode shows a tappable supplier row; otherwise only a fixed label with the
        // passed supplier name is shown.
        if (isGetPartModel) {
            ll_change_supplier.visibility = View.VISIBLE
            sxgys.visibility = View.GONE
            sxgys1.text = supplierName ?: ""
        } else {
            ll_change_supplier.visibility = View.GONE
            sxgys.visibility = View.VISIBLE
            sxgys.text = "所选供应商：" + supplierName ?: ""
        }

        // Seeds the negotiated extra fee and its rounding difference from the inquiry;
        // getExtraManageFee keeps them only while firstGetPrice is true and a supplier is set.
        mAppInquiryDetailsVO?.let {
            newExtraManageWipeDerogationAll = it.extraManageWipeDerogationAll
            extraManageFee = it.additionalManagementFee
        }

        // Outside cooperation the adapter starts empty and is filled by setFeeData once getOrgId
        // answers.
        adapter = if (inCooperation) {
            ParityDetailRSCheckConfirmActivityAdapter(partList, mCheckInquiryType)
        } else {
            ParityDetailRSCheckConfirmActivityAdapter(mutableListOf(), mCheckInquiryType)
        }
        adapter?.checkInquiryType = mCheckInquiryType
        val layoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps the list anchored to the bottom of the recycler.
        layoutManager.stackFromEnd = true
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter

        // Runs before the fee pass so the default supplier's prices and id are in place when fees
        // are computed.
        if (isGetPartModel) getDefSupplier()

        // Cooperation computes fees at once from feeInfo; otherwise the org ratios are fetched
        // first and setFeeData runs when they arrive.
        if (inCooperation) {
            calculateManagementFees()
        } else {
            getOrgId()
        }

        setRemarkLabel()

        tv_baoanhao.text = "报案号：" + mAppInquiryDetailsVO?.caseCode

        // The extra management fee row exists only in cooperation mode, matching setBottomText,
        // which writes the extra fee only there.
        ll_manage_fee.visibility = if (inCooperation) View.VISIBLE else View.GONE

        // In cooperation mode the batch fee editor opens and its result returns through
        // onActivityResult; otherwise the ratio dialog opens, which reports back through
        // onCheckConfirm.
        tv_change_all.singleClick {
            if (inCooperation) {
                if (feeInfo == null) {
                    ToastMan.show("请先设置管理费")
                } else {
                    feeInfo?.let { fee -> BatchEditActivity.launch(this, fee, changeManageFee) }
                }
            } else {
                showParityDetailRSCheckConfirmDialogFragment()
            }
        }
        // 切换选择供应商
        ll_change_supplier.singleClick {
            showSelectorDialogFragment()
        }

        // 初始化 partInfoList
        initPartInfoList()
        // Opens the remark list for all parts; setRemarkLabel shows this link only for type "5".
        tv_remark_all_see.singleClick {
            BatchRemarkActivity.launch(this, allData as ArrayList<AppPartInfoVOS>, false)
        }

        // Losing focus applies the typed extra fee: a non-number counts as 0, the value is rounded
        // by getNewFee and the removed part is kept as the extra wipe, so an entry of 157 under a
        // truncating range becomes 150 with a wipe of 7.
        et_extra_manage_fee.setOnFocusChangeListener { view, hasFocus ->
            if (view is EditText) {
                if (!hasFocus) {
                    //失去焦点时按新的额外管理费重新计算
                    extraManageFee = view.text.toString().toDoubleOrNull() ?: 0.0
                    // The check total is rounded here only for display; checkPriceTotal itself is
                    // not changed.
                    var priceTime = getNewFee(CommonUtil.doubleValue(checkPriceTotal.toString()));

                    val newExtraManageFee = format2Int(extraManageFee)
                    extraManageFee = getNewFee(newExtraManageFee.toDouble())!!
                    newExtraManageWipeDerogationAll = format2Int(newExtraManageFee - extraManageFee)
                    // The part management total is read back from the label that setExtraFee
                    // wrote, so that label must hold only the number.
                    val partManageFee = CommonUtil.doubleValue(tv_part_manage_fee.text.toString())
                    setExtraFee(priceTime!!, extraManageFee, partManageFee)
                }
            }
        }

        // Loads the capping and fee-editing flags for the inquiry's insuranceOrgId; the response
        // arrives after the fee pass above has already run.
        getConfig(mAppInquiryDetailsVO?.insuranceOrgId ?: "")


        //提交核价
        btn_confirm.singleClick {
            // Moving focus away makes the extra fee field fire its focus listener, so a value
            // still being typed is applied before the request is built.
            et_foucus.requestFocus()
            // As written this blocks whenever supplierName is empty, and in part-model mode also
            // when supplierId is empty.
            if (isGetPartModel && CommonUtil.isEmpty(supplierId) || CommonUtil.isEmpty(supplierName)) {
                ToastMan.show("请选择供应商！")
                return@singleClick
            }

            // Submission stops if any row's rounded check price is exactly 0.0.
            var emptyCheckPricePart=true
            for (mData in adapter?.data ?: mutableListOf()){
                if (mData.checkPriceET==0.0.toDouble()) emptyCheckPricePart=false
            }
            if (!emptyCheckPricePart){
                ToastMan.show("存在未填写的核价金额")
                dismissNewLoading()
                return@singleClick
            }

            //计算溢差值
            calcWipeDiff()

            // Sources 120 and 230 send partInfoList rather than the adapter rows; row i of
            // partInfoList takes the values of adapter row i, so both lists must hold the parts in
            // the same order.
            if (mSource == 120) {
                //人兽提交||核价
                partInfoList.forEachIndexed { index, partInfo ->
                    adapter!!.data.forEachIndexed { dataIndex, quote ->
                        if (index == dataIndex) {
                            partInfo.quotePrice = quote.checkPriceET
                            partInfo.managePrice = quote.managePriceET
                            partInfo.count = quote.count
                            partInfo.partCheckPriceWipeDerogation = quote.partCheckPriceWipeDerogation
                            partInfo.partManageWipeDerogation = quote.partManageWipeDerogation
                        }
                    }
                }
                var renShouSendBackParamBean = RenShouSendBackParamBean(
                        mAppInquiryDetailsVO?.caseCode,
                        mAppInquiryDetailsVO?.caseStatus,
                        mDirectSupply,
                        mAppInquiryDetailsVO?.flowId,
                        "0",
                        mAppInquiryDetailsVO?.inquiryId,
                        mAppInquiryDetailsVO?.insuranceOrgId,
                        phone,
                        remark,
                        "",
                        supplierId,
                        supplierName,
                        mAppInquiryDetailsVO?.thirdInquiryCode,
                        mAppInquiryDetailsVO?.vin,
                        partInfoList)
                //抉择拆分信息{管理费拆分 + 所有件核定价差拆分 +所有件管理费拆分}
                renShouSendBackParamBean.apply {
                    // Each total is the sum of per-unit wipe times count, so wipes of 4 with count
                    // 2 and 3 with count 1 give 11; the grand total also adds the extra fee wipe.
                    var partManage = 0.0
                    var checkPrice = 0.0
                    partInfoList?.forEach {
                        checkPrice += it.partCheckPriceWipeDerogation * it.count
                        partManage += it.partManageWipeDerogation * it.count
                    }
                    extraManageWipeDerogationAll = newExtraManageWipeDerogationAll!!  //拆分（1.核价拆分 2.管理费拆分）
                    partCheckPriceWipeDerogationAll = format2Int(checkPrice)
                    partManageWipeDerogationAll = format2Int(partManage)
                    wipeDerogationPriceAll = format2Int(newExtraManageWipeDerogationAll!! + checkPrice + partManage)
                }

                // Sends the bean for source 120; on success the screen closes.
                renshouCommit(renShouSendBackParamBean)
            }else if (mSource == 230) {
                //东胜提交||核价
                partInfoList.forEachIndexed { index, partInfo ->
                    adapter!!.data.forEachIndexed { dataIndex, quote ->
                        if (index == dataIndex) {
                            partInfo.quotePrice = quote.checkPriceET
                            partInfo.managePrice = quote.managePriceET
                            partInfo.count = quote.count
                            partInfo.partCheckPriceWipeDerogation = quote.partCheckPriceWipeDerogation
                            partInfo.partManageWipeDerogation = quote.partManageWipeDerogation
                        }
                    }
                }
                // Same bean and wipe totals as the source 120 path, sent by dongShengCommit
                // instead.
                var renShouSendBackParamBean = RenShouSendBackParamBean(
                        mAppInquiryDetailsVO?.caseCode,
                        mAppInquiryDetailsVO?.caseStatus,
                        mDirectSupply,
                        mAppInquiryDetailsVO?.flowId,
                        "0",
                        mAppInquiryDetailsVO?.inquiryId,
                        mAppInquiryDetailsVO?.insuranceOrgId,
                        phone,
                        remark,
                        "",
                        supplierId,
                        supplierName,
                        mAppInquiryDetailsVO?.thirdInquiryCode,
                        mAppInquiryDetailsVO?.vin,
                        partInfoList)
                renShouSendBackParamBean.apply {
                    var partManage = 0.0
                    var checkPrice = 0.0
                    partInfoList?.forEach {
                        checkPrice += it.partCheckPriceWipeDerogation * it.count
                        partManage += it.partManageWipeDerogation * it.count
                    }
                    extraManageWipeDerogationAll = newExtraManageWipeDerogationAll!!  //拆分（1.核价拆分 2.管理费拆分）
                    partCheckPriceWipeDerogationAll = format2Int(checkPrice)
                    partManageWipeDerogationAll = format2Int(partManage)
                    wipeDerogationPriceAll = format2Int(newExtraManageWipeDerogationAll!! + checkPrice + partManage)
                }
                dongShengCommit(renShouSendBackParamBean)
            } else {
                // Type "5" includes the fixed-loss prices in each row; cooperation instead sends
                // the extra fee text with blank fixed-loss fields; all other cases send neither.
                if (mCheckInquiryType == "5") {
                    param = ClaimVerifyRequestBean(mAppInquiryDetailsVO?.inquiryId,
                            adapter?.data?.map {
                                ClaimVerifyRequestBean.DetailParamsBean(it.id,
                                        (it.checkPriceET ?: 0.0).toString(),
                                        (it.managePriceET ?: 0.0).toString(),
                                        it.fixedLossManagePrice.toString(),
                                        it.fixedLossPrice.toString(),
                                        it.sourceId,
                                        it.count,
                                        it.partCheckPriceWipeDerogation,
                                        it.partManageWipeDerogation)
                            })

                    param?.apply {
                        var partManage = 0.0
                        var checkPrice = 0.0
                        detailParams?.forEach {
                            checkPrice += it.partCheckPriceWipeDerogation * it.count
                            partManage += it.partManageWipeDerogation * it.count
                        }

                        extraManageWipeDerogationAll = newExtraManageWipeDerogationAll!!  //拆分（1.核价拆分 2.管理费拆分）
                        partCheckPriceWipeDerogationAll = format2Int(checkPrice)
                        partManageWipeDerogationAll = format2Int(partManage)
                        wipeDerogationPriceAll = format2Int(newExtraManageWipeDerogationAll!! + checkPrice + partManage)

                    }
                } else if (inCooperation) {
                    param = ClaimVerifyRequestBean(et_extra_manage_fee.text.toString(),
                            mAppInquiryDetailsVO?.inquiryId,
                            adapter?.data?.map {
                                ClaimVerifyRequestBean.DetailParamsBean(it.id,
                                        (it.checkPriceET ?: 0.0).toString(),
                                        (it.managePriceET ?: 0.0).toString(),
                                        "",
                                        "",
                                        it.sourceId,
                                        it.count,
                                        it.partCheckPriceWipeDerogation,
                                        it.partManageWipeDerogation)
                            })

                    param?.apply {
                        var partManage = 0.0
                        var checkPrice = 0.0
                        detailParams?.forEach {
                            checkPrice += it.partCheckPriceWipeDerogation * it.count
                            partManage += it.partManageWipeDerogation * it.count
                        }

                        extraManageWipeDerogationAll = newExtraManageWipeDerogationAll!!  //拆分（1.核价拆分 2.管理费拆分）
                        partCheckPriceWipeDerogationAll = format2Int(checkPrice)
                        partManageWipeDerogationAll = format2Int(partManage)
                        wipeDerogationPriceAll = format2Int(newExtraManageWipeDerogationAll!! + checkPrice + partManage)
                    }
                } else {
                    param = ClaimVerifyRequestBean(mAppInquiryDetailsVO?.inquiryId,
                            adapter?.data?.map {
                                ClaimVerifyRequestBean.DetailParamsBean(it.id,
                                        (it.checkPriceET ?: 0.0).toString(),
                                        (it.managePriceET ?: 0.0).toString(),
                                        "",
                                        "",
                                        it.sourceId,
                                        it.count,
                                        it.partCheckPriceWipeDerogation,
                                        it.partManageWipeDerogation)
                            })

                    param?.apply {
                        var partManage = 0.0
                        var checkPrice = 0.0
                        detailParams?.forEach {
                            checkPrice += it.partCheckPriceWipeDerogation * it.count
                            partManage += it.partManageWipeDerogation * it.count
                        }
                        extraManageWipeDerogationAll = newExtraManageWipeDerogationAll!!  //拆分（1.核价拆分 2.管理费拆分）
                        partCheckPriceWipeDerogationAll = format2Int(checkPrice)
                        partManageWipeDerogationAll = format2Int(partManage)
                        wipeDerogationPriceAll = format2Int(newExtraManageWipeDerogationAll!! + checkPrice + partManage)
                    }
                }

                // Rows with selfPrice 0 carry a price that getSelectSupplierData took from another
                // quote, or a quote itself flagged 0, so the user is asked first and doCommit runs
                // from the dialog callback.
                if (CommonUtil.isNotEmpty(adapter?.data?.filter { it.selfPrice == 0 })) {
                    DialogPrompt().showDecodingDialog(
                            this, "提示", "当前核价供应商存在未报价配件，请确认是否与供应商进行沟通",
                            "取消", "确定"
                    ) {
                        doCommit()
                    }
                } else {
                    doCommit()
                }
            }
        }
        //暂存
        btn_save.publishClick {
            // Save skips the zero-price check and the mSource routing; it always sends the extra
            // fee text and the fixed-loss prices with each row.
            et_foucus.requestFocus()
            if (isGetPartModel && CommonUtil.isEmpty(supplierId) || CommonUtil.isEmpty(supplierName)) {
                ToastMan.show("请选择供应商！")
                return@publishClick
            }
            //计算溢差值
            calcWipeDiff()

            param = ClaimVerifyRequestBean(et_extra_manage_fee.text.toString(), "1",
                    mAppInquiryDetailsVO?.inquiryId, adapter?.data?.map {
                ClaimVerifyRequestBean.DetailParamsBean(it.id,
                        (it.checkPriceET ?: 0.0).toString(),
                        (it.managePriceET ?: 0.0).toString(),
                        it.fixedLossManagePrice.toString(),
                        it.fixedLossPrice.toString(),
                        it.sourceId,
                        it.count,
                        it.partCheckPriceWipeDerogation,
                        it.partManageWipeDerogation)
            })

            // Same wipe totals as the submit paths, computed after calcWipeDiff above.
            param?.apply {
                var partManage = 0.0
                var checkPrice = 0.0
                detailParams?.forEach {
                    checkPrice += it.partCheckPriceWipeDerogation * it.count
                    partManage += it.partManageWipeDerogation * it.count
                }
                extraManageWipeDerogationAll = newExtraManageWipeDerogationAll!!  //拆分（1.核价拆分 2.管理费拆分）
                partCheckPriceWipeDerogationAll = format2Int(checkPrice)
                partManageWipeDerogationAll = format2Int(partManage)
                wipeDerogationPriceAll = format2Int(newExtraManageWipeDerogationAll!! + checkPrice + partManage)
            }

            if (CommonUtil.isNotEmpty(adapter?.data?.filter { it.selfPrice == 0 })) {
                DialogPrompt().showDecodingDialog(
                        this, "提示", "当前核价供应商存在未报价配件，请确认是否与供应商进行沟通",
                        "取消", "确定"
                ) {
                    doSave()
                }
            } else {
                doSave()
            }
        }
    }

    //核价提交| 人兽 提交 核价
    private fun renshouCommit(renShouSendBackParamBean: RenShouSendBackParamBean) {
        // On success it clears partInfoList, broadcasts EnquirySuccessEvent and closes; a failed
        // response or an error only shows a toast and leaves the screen open for another attempt.
        showNewLoading()
        NetWork.getEnquiryDetailsApi()
                .requestRenShouClaimVerify(RequestBodyFactory.create(renShouSendBackParamBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        //理赔成功
                        ToastMan.show("理赔成功")
                        dismissNewLoading()
                        partInfoList.clear()
                        EventBus.getDefault().post(EnquirySuccessEvent())
                        finish()
                    } else {
                        dismissNewLoading()
                        ToastMan.show("理赔失败：${it.message}")
                    }
                }, {
                    it.stackTrace
                    dismissNewLoading()
                    ToastMan.show("请求失败")
                })
    }



    //核价提交| 东胜 提交 核价
    private fun dongShengCommit(dongShengSendBackParamBean: RenShouSendBackParamBean) {
        // Same flow as renshouCommit, sent to the DongSheng claim endpoint.
        showNewLoading()
        NetWork.getEnquiryDetailsApi()
                .requestDongShengClaimVerify(RequestBodyFactory.create(dongShengSendBackParamBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        //理赔成功
                        ToastMan.show("理赔成功")
                        dismissNewLoading()
                        partInfoList.clear()
                        EventBus.getDefault().post(EnquirySuccessEvent())
                        finish()
                    } else {
                        dismissNewLoading()
                        ToastMan.show("理赔失败：${it.message}")
                    }
                }, {
                    it.stackTrace
                    dismissNewLoading()
                    ToastMan.show("请求失败")
                })
    }


    /**
     * Refuses when every row has an empty id, which includes an empty list since both lengths are
     * then 0; getSelectSupplierData blanks the id of rows that fell back to the ticked quote.
     */
    internal fun doCommit() {
        if (CommonUtil.length(adapter?.data) == CommonUtil.length(adapter?.data?.filter { CommonUtil.isEmpty(it.id) })) {
            ToastMan.show("当前供应商无此自定义配件")
            return
        }
        Log.e("current-doCommit-param", Gson().toJson(param))
        showNewLoading()
        // Sends the param built by the submit handler; success broadcasts EnquirySuccessEvent and
        // closes the screen.
        NetWork.getEnquiryDetailsApi()
                .requestClaimVerify(RequestBodyFactory.create(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        //理赔成功
                        ToastMan.show("理赔成功")
                        dismissNewLoading()
                        EventBus.getDefault().post(EnquirySuccessEvent())
                        finish()
                    } else {
                        dismissNewLoading()
                        ToastMan.show("理赔失败：${it.message}")
                    }
                }, {
                    it.stackTrace
                    dismissNewLoading()
                    ToastMan.show("请求失败")
                })
    }

    /**
     * Same id guard as doCommit, then sends param to temporaryInquiry.
     */
    internal fun doSave() {
        if (CommonUtil.length(adapter?.data) == CommonUtil.length(adapter?.data?.filter { CommonUtil.isEmpty(it.id) })) {
            ToastMan.show("当前供应商无此自定义配件")
            return
        }
        Log.e("current-dosave-param", Gson().toJson(param))
        showNewLoading()
        NetWork.getEnquiryDetailsApi()
                .temporaryInquiry(RequestBodyFactory.create(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        ToastMan.show("暂存成功")
                        dismissNewLoading()
                        EventBus.getDefault().post(EnquirySuccessEvent())
                        finish()
                    } else {
                        dismissNewLoading()
                        ToastMan.show("暂存失败：${it.message}")
                    }
                }, {
                    it.stackTrace
                    dismissNewLoading()
                    ToastMan.show("请求失败")
                })
    }

    /**
     * Picks as default the first supplier marked by checkRecord, checkSuppliers or
     * fixedLossStatus, so list order decides among several.
     */
    private fun getDefSupplier() {
        //供应商默认第一个报价的供应商
        val supplierQuotedFirsts = mHadQuotedSupplierList.filter {
            it.checkRecord == 1 || it.checkSuppliers == 1 || it.fixedLossStatus == 1
        }
        // This copy runs even when no supplier qualifies, so selectReferencePrice is always seeded
        // from referencePrice.
        for (mData in partList) {
            mData.selectReferencePrice = mData.referencePrice
        }
        if (CommonUtil.isNotEmpty(supplierQuotedFirsts)) {
            val supplierQuoteVOS = supplierQuotedFirsts.first()
            supplierName = supplierQuoteVOS.orgName
            supplierId = supplierQuoteVOS.orgId

            // Rewrites the rows with the default supplier's quotes and zeroes the extra fee.
            getSelectSupplierData()
        }

    }

    //提交参数 初始化
    private fun initPartInfoList() {
        // Builds one request row per part whose selected quote matches a partList row by
        // inquiryQuoteDetailId. Unmatched parts are skipped, so partInfoList can be shorter than
        // the adapter list. The reference prices are taken from every quote in the selected
        // groups, so the last one seen per quality is kept. The quote id, quality and count are the
        // first match's (the ticked quote's).
        for (element in allData) {
            isCon = false

            var partName = element.partName//配件名
            val cleanOem = element.appPartNameVO.cleanOem
            val oem = element.appPartNameVO.oem
            val referencePrices = element.appPartNameVO.referencePrices
            var referencePriceFY = 0.0
            var referencePriceLP = 0.0
            var referencePriceYC = 0.0
            var inquiryQuoteDetailId: String? = null
            var partBrandName: String? = null
            var partRemark: String? = null
            var partManageWipeDerogation = 0//管理费：分
            var partCheckPriceWipeDerogation = 0//核价：分
            var quality = 0
            var count = 1

            for (mData in element.appPartNameVO.appQuotationInfoVOS) {

                if (mData.isSelect){
                    partRemark = mData.partRemark
                    for (appInquiryQuotationVO in mData.appInquiryQuotationVOS) {
                        val qualityValue = appInquiryQuotationVO.quality.toString()
                        if (qualityValue == PartQualityEnum.ORIGINAL.value) {
                            referencePriceYC = CommonUtil.doubleValue(appInquiryQuotationVO.referencePrice)
                        } else if (qualityValue == PartQualityEnum.BRAND.value) {
                            referencePriceFY = CommonUtil.doubleValue(appInquiryQuotationVO.referencePrice)
                            partBrandName = appInquiryQuotationVO.partBrandName
                        } else if (qualityValue == PartQualityEnum.OPEN.value) {
                            referencePriceLP = CommonUtil.doubleValue(appInquiryQuotationVO.referencePrice)
                        }

                        // After the first match, the remaining quotes of the part only update the
                        // reference prices.
                        if (!isCon) {
                            // There is no break here: if several partList rows share the id, the
                            // last one's count and wipes are kept.
                            for (quotePart in partList) {
                                if (appInquiryQuotationVO.inquiryQuoteDetailId == quotePart.inquiryQuoteDetailId) {
                                    inquiryQuoteDetailId = quotePart.inquiryQuoteDetailId
                                    quality = quotePart.quality
                                    isCon = true

                                    count = quotePart.count
                                    partManageWipeDerogation = quotePart.partManageWipeDerogation
                                    partCheckPriceWipeDerogation = quotePart.partCheckPriceWipeDerogation
                                }
                            }
                        }
                    }
                }

            }
            if (isCon){
                // Two positions get null in part-model mode and 0.0 otherwise.
                val partInfoListBean = RenShouSendBackParamBean.PartInfoListBean(
                        referencePriceFY, //品牌件参考价
                        referencePriceLP, //拉拔件参考价
                        cleanOem,  //报价选中oem(仅保留数字)
                        inquiryQuoteDetailId,  //报价选中inquiryQuoteDetailId
                        if (isGetPartModel) null else 0.0,
                        oem,  //报价选中oem(未删除特殊符号)
                        referencePriceYC, //原厂件参考价
                        partBrandName,  //品牌名
                        partName,  //配件名
                        partRemark,  //备注
                        quality, //报价品质
                        if (isGetPartModel) null else 0.0,
                        referencePrices,
                        count,
                        partCheckPriceWipeDerogation,
                        partManageWipeDerogation)
                mPartInfoListBean = partInfoListBean
                partInfoList.add(partInfoListBean)
            }

        }
    }

    /**
     * In part-model mode the batch link stays hidden until a supplier id and name are both set; in
     * other modes it is always visible.
     */
    private fun setRemarkLabel() {
        tv_change_all.visibility = View.VISIBLE
        if (isGetPartModel) {
            tv_change_all.visibility = if (isGetPartModel && CommonUtil.isNotEmpty(supplierId) && CommonUtil.isNotEmpty(supplierName)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        //人兽核价备注说明查看全部
        if (mCheckInquiryType == "5") tv_remark_all_see.visibility = View.VISIBLE else tv_remark_all_see.visibility = View.GONE


    }

    /**
     * The dialog is built once; for type "5" its listener copies each row's fixed-loss prices into
     * the defaults, capping and rounding the check price and only rounding the management price,
     * then refreshes the list.
     */
    fun showParityDetailRSCheckConfirmDialogFragment() {
        if (dialogFragment == null) {
            dialogFragment = ParityDetailRSCheckConfirmDialogFragment.newInstance(false, mCheckInquiryType, mAppInquiryDetailsVO?.insuranceOrgId ?: "", mAppInquiryDetailsVO?.maker ?: "")
            if (mCheckInquiryType == "5") {
                dialogFragment!!.setListener(object : ParityDetailRSCheckConfirmDialogFragment.AdoptOfferListener {
                    override fun setValue() {
                        adapter?.data?.forEach {
                            if (Decimal.notEmpty(it.fixedLossPrice)) {
                                it.checkPriceDef = it.fixedLossPrice?.toDouble()
                                it.checkPriceET = getNewFee(getLimitCheckPrice(it.referencePrice, it.checkPriceDef))
                            }
                            if (Decimal.notEmpty(it.fixedLossManagePrice)) {
                                it.managePriceDef = it.fixedLossManagePrice?.toDouble()
                                it.managePriceET = getNewFee(it.managePriceDef)
                            }
                        }
                        adapter?.notifyDataSetChanged()
                    }
                })
            }
        }
        dialogFragment?.show(supportFragmentManager, "check confirm")
    }

    /**
     * Reuses one picker; the cast works because the list comes from getParcelableArrayList.
     */
    fun showSelectorDialogFragment() {
        if (dialogSelector == null) {

            dialogSelector = BottomSelectorDialogFragment.newInstance(true, "check confirm", mHadQuotedSupplierList as ArrayList<SupplierQuoteVOS>)
            dialogSelector!!.setListener(this)
        }
        dialogSelector?.show(supportFragmentManager, "check confirm")
    }

    /**
     * On success checkPriceControler turns on capping and changeManageFee unlocks the extra fee
     * field; a failed response shows its message and keeps both flags as they were.
     */
    private fun getConfig(orgId: String) {
        showNewLoading()
        NetWork.getEnquirysApi().getBitPriceConfig(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess && it.data != null) {
                        checkPriceControler = it.data.insCheckPriceController == 1
                        changeManageFee = it.data.insChangeMange == 1

                        et_extra_manage_fee?.isEnabled = changeManageFee
                        adapter?.notifyDataSetChanged()
                        dismissNewLoading()
                    } else {
                        dismissNewLoading()
                        ToastMan.show(it.message)
                    }
                }, {
                    Log.e("RxJavaError", "Error occurred", it)
                    dismissNewLoading()
                })
    }

    /**
     * Fetches default fee ratios for the inquiry's insuranceOrgId and maker; only a successful
     * response runs setFeeData, so without it the list stays empty.
     */
    private fun getOrgId() {
        showNewLoading()
        NetWork.getEnquiryDetailsApi().getOrgId(mAppInquiryDetailsVO?.insuranceOrgId
                ?: "", mAppInquiryDetailsVO?.maker ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.isSuccess && it.data != null) {
                                dismissNewLoading()
                                feeData = it.data
                                setFeeData()
                            } else {
                                dismissNewLoading()
                                ToastMan.show("管理费获取失败")
                            }
                        },
                        { error ->
                            Log.e("RxJavaError", "Error occurred", error)
                            dismissNewLoading()
                            ToastMan.show("请求失败")
                        }
                )
    }

    /**
     * Builds row defaults for the non-cooperation flow from feeData's ratios and loads partList
     * into the adapter; it returns with a toast when feeData is null.
     */
    private fun setFeeData() {

        feeData?.apply {
            // The ratio strings must parse as whole numbers for toInt; an empty one becomes 0.
            originalFactoryLimitRatioNew = (if (TextUtils.isEmpty(originalFactoryDefaultRatio)) 0 else originalFactoryDefaultRatio?.toInt())!!
            brandLimitRatioNew = (if (TextUtils.isEmpty(brandDefaultRatio)) 0 else brandDefaultRatio?.toInt())!!
            carPartsLimitRatioNew = (if (TextUtils.isEmpty(carPartsDefaultRatio)) 0 else carPartsDefaultRatio?.toInt())!!
        } ?: run {
            ToastMan.show("管理费获取失败")
            return
        }


        for (mData in partList) {
            var manageFee = 0.0
            // Without a stored managePrice the fee is reference price times the quality ratio in
            // percent, so 1000 at 15 gives 150 before format2Int; an unknown quality or no
            // reference price leaves 0.
            if (Decimal.isEmpty(mData.managePrice)) {
                if (!CommonUtil.isEmpty(mData.referencePrice)) {

                    val quality = mData.quality.toString()
                    if (quality == PartQualityEnum.ORIGINAL.value) {
                        //原厂件：参考价
                        manageFee = format2Int(mData.referencePrice!! * originalFactoryLimitRatioNew * 0.01).toDouble()
                    } else if (quality == PartQualityEnum.BRAND.value) {
                        //品牌件：参考价
                        manageFee = format2Int(mData.referencePrice!! * brandLimitRatioNew * 0.01).toDouble()
                    } else if (quality == PartQualityEnum.OPEN.value) {
                        //拉拔件：参考价
                        manageFee = format2Int(mData.referencePrice!! * carPartsLimitRatioNew * 0.01).toDouble()
                    }
                }
            } else {
                manageFee = mData.managePrice!!.toDouble()
            }
            //人兽
            if (mCheckInquiryType == "5" && (mSource == 120 || mSource == 230)) {
                manageFee = if (Decimal.isEmpty(mData.managePrice)) {
                    (mData.fixedLossManagePrice ?: 0.0).toDouble()
                } else {
                    mData.managePrice!!.toDouble()
                }
            }

            //默认核价（定损管理费不可更改）
            mData.apply {
                // Check default order: a stored checkPrice, with the current rounded value winning
                // in part-model mode; otherwise an existing default in part-model mode, then the
                // fixed-loss price, then the reference price.
                if (CommonUtil.isNotEmpty(checkPrice)) {
                    checkPriceDef = if (isGetPartModel && CommonUtil.isNotEmpty(checkPriceET)) checkPriceET else checkPrice
                } else {
                    checkPriceDef = if (isGetPartModel && CommonUtil.isNotEmpty(checkPriceDef)) checkPriceDef else if (CommonUtil.isNotEmpty(fixedLossPrice?.toDouble())) {
                        fixedLossPrice!!.toDouble()
                    } else {
                        //获取选中供应商，核定参考价
                        if (isGetPartModel) selectReferencePrice else referencePrice!!
                    }
                }
                // The default is capped first and then rounded, so the cap compares unrounded
                // values.
                checkPriceET = getNewFee(getLimitCheckPrice(mData.referencePrice, checkPriceDef)) ?: 0.0

                // 存在定损管理费 和 供应商改变不重置
                if (Decimal.notEmpty(managePrice) && firstGetPrice) {
                    managePriceDef = managePrice?.toDouble()
                    managePriceET = getNewFee(managePriceDef)
                } else {
                    if (Decimal.notEmpty(fixedLossManagePrice)) {
                        managePriceDef = fixedLossManagePrice?.toDouble()
                        val newFixedManageFee: Double = getNewFee(managePriceDef) ?: 0.0
                        managePriceET = newFixedManageFee
                    } else {
                        //协商后管理费 未设置 && 选择完成供应商
                        if (CommonUtil.isNotEmpty(this@ParityDetailRSCheckConfirmActivity.supplierId)) {
                            managePriceDef = format2Int(manageFee).toDouble()
                            val newDefaultManageFee: Double = getNewFee(managePriceDef) ?: 0.0
                            managePriceET = newDefaultManageFee
                        }
                    }
                }
            }
        }
        // Rows only appear here, since the adapter started empty outside cooperation.
        adapter?.setNewData(partList)
        adapter?.setHasSupplier1(CommonUtil.isNotEmpty(supplierId))

        //默认核价金额
        setBottomText()

    }

    //按比例批量设置核价和管理费
    override fun onCheckConfirm(yc: Double?, pp: Double?, sy: Double?, bj: Double?) {
        // Each ratio multiplies the reference price directly, with no division by 100, and a null
        // ratio leaves that default unchanged; reference 2000 with pp 0.05 gives a brand
        // management default of 100.
        adapter?.data?.forEach { quotation ->
            when (quotation.quality.toString()) {
                PartQualityEnum.ORIGINAL.value -> {
                    if (yc != null) {
                        quotation.managePriceDef = if (CommonUtil.isEmpty(quotation.referencePrice)) 0.0 else quotation.referencePrice?.times(yc)
                    }
                }
                PartQualityEnum.BRAND.value -> {
                    if (pp != null) {
                        quotation.managePriceDef = if (CommonUtil.isEmpty(quotation.referencePrice)) 0.0 else quotation.referencePrice?.times(pp)

                    }
                }
                PartQualityEnum.OPEN.value -> {
                    if (sy != null) {
                        quotation.managePriceDef = if (CommonUtil.isEmpty(quotation.referencePrice)) 0.0 else quotation.referencePrice?.times(sy)
                    }
                }
            }

            // bj applies to every quality; a row without a reference price gets 0.
            if (bj != null) {
                quotation.checkPriceDef = if (CommonUtil.isEmpty(quotation.referencePrice)) 0.0 else quotation.referencePrice?.times(bj)
            }

            // Every row's rounded values are recomputed, including rows no ratio touched.
            quotation.checkPriceET = getNewFee(getLimitCheckPrice(quotation.referencePrice, quotation.checkPriceDef))
            quotation.managePriceET = getNewFee(quotation.managePriceDef)
        }
        setBottomText()
        adapter?.notifyDataSetChanged()

    }

    /*
    * 计算溢差值
    * */
    private fun calcWipeDiff() {
        // Records per row what capping and rounding removed, as default minus rounded through
        // format2Int, so a default of 1234 rounded to 1230 leaves 4; with rounding on and a zero
        // difference, the previous wipe is kept, which may be one copied from a quote in
        // getSelectSupplierData.
        adapter?.data?.forEach {
            it.apply {
                var wipeCheckPrice = (checkPriceDef
                        ?: 0.0) - (checkPriceET ?: 0.0)
                if (bitPrice != null && bitPrice?.isOpenFee!! && format2Int(wipeCheckPrice) == 0) {
                    it.partCheckPriceWipeDerogation = it.partCheckPriceWipeDerogation
                } else {
                    it.partCheckPriceWipeDerogation = format2Int(wipeCheckPrice)
                }

                val wipeManageFee = (managePriceDef
                        ?: 0.0) - (managePriceET ?: 0.0)

                if (bitPrice != null && bitPrice?.isOpenFee!! && format2Int(wipeManageFee) == 0) {
                    it.partManageWipeDerogation = it.partManageWipeDerogation

                } else {
                    it.partManageWipeDerogation = format2Int(wipeManageFee)
                }
            }
        }
    }

    //不能高于供应商报价
    fun getLimitCheckPrice(referncePrice: Double?, checkPrice: Double?): Double? {
        // Caps only when the control is on, the reference price is non-empty and the check price
        // exceeds it, so 1000 against 800 returns 800 with a warning; each capped row in a loop
        // shows its own toast, and any other input, null included, is returned unchanged.
        return if (checkPriceControler && CommonUtil.doubleValue(checkPrice) > CommonUtil.doubleValue(referncePrice)
                && CommonUtil.isNotEmpty(referncePrice)) //是否存在供应商参考价
        {
            var toastWord = ""
            toastWord = if (mCheckInquiryType == "4") {
                "核价价格不能超出供应商报价"
            } else {
                if (fixedLossButton == 1) {
                    //再次定损
                    "定损报价不能超出供应商报价"
                } else {
                    "核价不能超出定损报价"
                }
            }
            ToastMan.show(toastWord)
            referncePrice
        } else {
            checkPrice
        }
    }

    //转换后核价或管理费
    fun getNewFee(fee: Double?): Double? {
        // Applies the rounding rule of the range containing the fee; null and 0.0 pass through, as
        // does every fee when rounding is off, the range list is empty or no rule matches.
        var newFee = fee

        if (fee == null || fee == 0.0) return fee

        bitPrice?.apply {
            if (isOpenFee) {
                if (CommonUtil.length(bitsPriceTruncDTOS) > 0) {
                    when (getPriceBitSet(fee)) {
                        1 -> {
                            // Rule 1 truncates to a multiple of 10: 1234.5 becomes 1230.0.
                            val mFee = newFee!! - newFee!! % 10
                            newFee = mFee.toDouble()
                        }
                        2 -> {
                            // Rule 2 rounds up to the next multiple of 10 only when there is a
                            // remainder: 1231 becomes 1240, while 1230 stays.
                            val mFee = newFee!! + 10
                            if (newFee!! % 10 > 0) {
                                newFee = mFee!! - mFee!! % 10
                            }

                        }
                        else -> {
                        }
                    }
                }
            }
        }
        return newFee
    }


    //获取核价/管理费对应的 bitSet 1:舍去、2:进位
    private fun getPriceBitSet(fee: Double): Int {
        // Returns the rule of the first range with minPrice ≤ fee < maxPrice, or 0 when none
        // matches; a range whose min equals max matches any fee that reaches it, so with [0,100)
        // rule 1 followed by [500,500] rule 2, a fee of 300 gets 2.
        var bitSet: Int? = 0
        bitPrice?.bitsPriceTruncDTOS?.forEach {
            val minPrice = it.minPrice
            val maxPrice = it.maxPrice
            if (fee >= minPrice && fee < maxPrice) {
                bitSet = it.bitsPriceSet
                return bitSet!!
            } else {
                if (minPrice == maxPrice) {
                    bitSet = it.bitsPriceSet
                    return bitSet!!
                }
            }
        }
        return bitSet!!
    }

    /**
     * Only the management fee screen's result is handled, and only when it returns data;
     * resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let { it ->
            when (requestCode) {
                BatchEditActivity.CODE_MANAGE_FEE -> {
                    feeInfo = it.getParcelableExtra("extra_manage_fee")
                    // From now on stored check prices, stored management prices and the negotiated
                    // extra fee are replaced by values computed from the new rules.
                    firstGetPrice = false // 当管理费发生变化时，更新此值
                    calculateManagementFees() // 重新计算管理费
                    adapter?.notifyDataSetChanged()

                    // Repeats the extra fee rounding after calculateManagementFees, using the part
                    // management total shown in its label.
                    var priceTime = getNewFee(CommonUtil.doubleValue(checkPriceTotal.toString()));

                    val newExtraManageFee = format2Int(extraManageFee)
                    extraManageFee = getNewFee(newExtraManageFee.toDouble())!!
                    newExtraManageWipeDerogationAll = format2Int(newExtraManageFee - extraManageFee)
                    val partManageFee = CommonUtil.doubleValue(tv_part_manage_fee.text.toString())
                    setExtraFee(priceTime!!, extraManageFee, partManageFee)

                }
            }
        }
    }

    /**
     * Rebuilds both totals from the adapter rows as rounded price times count: check 500, manage
     * 50, count 2 plus check 300, no manage, count 1 give check 1300, manage 100 and ¥1400.
     */
    fun setBottomText() {
        managePriceTotal = 0.0
        checkPriceTotal = 0.0
        if (inCooperation) {
            for (mData in adapter!!.data!!) {
                if (mData.managePriceET != null) {
                    managePriceTotal += mData.managePriceET!! * mData.count
                }
                if (mData.checkPriceET != null) {
                    checkPriceTotal += mData.checkPriceET!! * mData.count
                }
            }
            // A negative management total is shown as 0; the check total is not clamped.
            if (managePriceTotal <= 0) {
                managePriceTotal = 0.0
            }

            val newExtraManageFee = format2Int(extraManageFee.toDouble())
            extraManageFee = getNewFee(newExtraManageFee.toDouble())!!
            val  wipeDerogation=format2Int(newExtraManageFee - extraManageFee)
            // A zero rounding difference keeps the earlier wipe, so a wipe set by
            // getExtraManageFee or the focus listener survives rounding a fee that is already
            // rounded.
            newExtraManageWipeDerogationAll=if (wipeDerogation==0)newExtraManageWipeDerogationAll else wipeDerogation

            setExtraFee(checkPriceTotal, extraManageFee, managePriceTotal)

        } else {
            // Outside cooperation there is no extra fee; the labels are written here directly and
            // fractions are dropped by toInt.
            adapter?.data?.forEach {
                if (it?.managePriceET != null) managePriceTotal += it?.managePriceET!! * it.count
                if (it.checkPriceET != null) checkPriceTotal += it?.checkPriceET!! * it.count
            }
            tv_total_price.text = "¥" + (managePriceTotal + checkPriceTotal).toInt()
            tv_all_price.text = "核价金额:    ${checkPriceTotal.toInt()}   管理费:   ${format2Scale(managePriceTotal).toInt()}   "

        }

    }

    /**
     * Writes the extra fee as whole units into the field with the cursor at the end; the
     * management label shows the extra fee plus part fees, and the part label is read back by the
     * focus listener and onActivityResult.
     */
    fun setExtraFee(totalFee: Double = 0.0, extraFee: Double = 0.0, manageFee: Double = 0.0) {
        et_extra_manage_fee.setText(extraFee.toInt().toString())
        et_extra_manage_fee?.setSelection(et_extra_manage_fee.text.length)

        tv_all_price.text = "核价金额:    ${totalFee.toInt()}   管理费:   ${(extraFee + manageFee).toInt()}   "
        tv_total_price.text = "¥" + (totalFee + extraFee + manageFee).toInt()
        tv_part_manage_fee.text = format2Scale(manageFee).toInt().toString()
    }

    /**
     * Cooperation flow: computes each part's management fee and check default from feeInfo, then
     * the extra fee and totals; with feeInfo null the rate logic is skipped, so existing defaults
     * are only capped and rounded.
     */
    fun calculateManagementFees() {
        partList.forEach { item ->
            var manageFee = 0.0
            // A count of 0 becomes 1, so later totals and extra fee math never multiply by zero
            // count.
            if (item.count == 0) {
                //默认显示为1
                item.count = 1
            }

            feeInfo?.apply {
                if (item.quality.toString() == PartQualityEnum.ORIGINAL.value) {
                    // Original parts use the first originalFactoryRates range whose bounds, both
                    // inclusive, hold the reference price, so 1000 in a range with rate 12 gives
                    // 120; no matching range, no reference price or no ranges give 0.
                    manageFee = if (CommonUtil.isNotEmpty(originalFactoryRates)) {
                        item.referencePrice?.let { pirce ->
                            originalFactoryRates.filter {
                                pirce <= it.maxRatio && pirce >= it.minRatio
                            }.let {
                                if (CommonUtil.isNotEmpty(it)) {
                                    format2Int(pirce * (CommonUtil.doubleValue(it[0].rate) / 100)).toDouble()
                                } else {
                                    0.0
                                }
                            }
                        } ?: 0.0
                    } else {
                        0.0
                    }
                } else {
                    // Every other quality uses brandRate percent of the reference price; an empty
                    // brandRate yields whatever CommonUtil.doubleValue returns for it.
                    val brandRatio = CommonUtil.doubleValue(brandRate) / 100
                    manageFee = item.referencePrice?.let { format2Int(it * brandRatio).toDouble() } ?: 0.0
                }

                item.apply {
                    //核定项 默认数据(定损价格不可更改)
                    if (CommonUtil.isNotEmpty(checkPrice) && firstGetPrice) {
                        checkPrice?.let {
                            checkPriceDef = if (isGetPartModel && CommonUtil.isNotEmpty(checkPriceDef)) checkPriceDef else it
                        }
                    } else {
                        val offerRatePrice = CommonUtil.doubleValue(offerRate)
                        // Without offerRate the default is the reference price, or in part-model
                        // mode an existing default, then selectReferencePrice; with it, the
                        // default is that percent of the reference, so 1000 at 90 gives 900.
                        if (CommonUtil.isEmpty(offerRate)) {
                            checkPriceDef = if (isGetPartModel) {
                                val price = if (CommonUtil.isNotEmpty(checkPriceDef)) checkPriceDef else selectReferencePrice
                                price
                            } else referencePrice

                        } else if (CommonUtil.isNotEmpty(referencePrice)) {
                            //核定价 = 参考价*设置的核定价比例
                            referencePrice?.let {
                                checkPriceDef = if (isGetPartModel) {
                                    if (CommonUtil.isNotEmpty(selectReferencePrice)) {
                                        format2Int((selectReferencePrice?.times(offerRatePrice) ?: 0.0) / (100)).toDouble()
                                    } else {
                                        format2Int((referencePrice!! * offerRatePrice) / (100)).toDouble()
                                    }
                                } else {
                                    format2Int((referencePrice!! * offerRatePrice) / (100)).toDouble()
                                }
                            }
                        } else {
                            // No reference price here, so the product and the default are 0.
                            checkPriceDef = format2Int(((referencePrice ?: 0.0) * offerRatePrice) / (100)).toDouble()
                        }
                    }
                }
            }

            //处理核定价金额
            // The default passes through format2Int, then the cap, then rounding, in that order.
            item.checkPriceET = getNewFee(getLimitCheckPrice(item.referencePrice,
                    format2Int(item.checkPriceDef ?: 0.0).toDouble())) ?: 0.0

            // 定损管理费为空时使用计算的管理费
            if (Decimal.isEmpty(item.managePrice)) {
                // Without a stored managePrice: an existing default wins in part-model mode,
                // part-model mode without a supplier gets 0, and anything else gets the computed
                // fee.
                item.managePriceDef = if (isGetPartModel && CommonUtil.isNotEmpty(item.managePriceDef)) {
                    item.managePriceDef
                } else {
                    if (isGetPartModel && CommonUtil.isEmpty(supplierId)) 0.0 else manageFee
                }
            } else {
                // With a stored managePrice, it is used unless part-model mode already has a
                // default.
                item.managePriceDef = if (isGetPartModel && CommonUtil.isNotEmpty(item.managePriceDef)) {
                    item.managePriceDef
                } else {
                    item.managePrice!!.toDouble()
                }
            }
            //处理管理费金额
            item.managePriceET = getNewFee(format2Int(item.managePriceDef ?: 0.0).toDouble()) ?: 0.0
        }
        // getExtraManageFee must run before setBottomText, which rounds and displays the extra fee
        // it sets.
        getExtraManageFee()
        setBottomText()
        adapter?.apply {
            setHasSupplier1(CommonUtil.isNotEmpty(supplierId))
        }
        adapter!!.notifyDataSetChanged()

    }

    /**
     * Default extra fee: for each non-original part, additionalRate percent of how far its
     * reference price is below the original reference price, or below oriBrandPriceRate percent of
     * its 4S price when no original price exists.
     */
    private fun getExtraManageFee() {
        var defaultPriceTotal = 0.0

        for (mData in adapter!!.data!!) {
            mData.let {
                feeInfo?.let {
                    //非原厂件按参考价差值计算额外管理费
                    if (mData.quality.toString() != PartQualityEnum.ORIGINAL.value) {

                        if (CommonUtil.isNotEmpty(mData.referenceOriginalPrice) && CommonUtil.isNotEmpty(mData.referencePrice)) {

                            // Original 1200, reference 800, count 2 and rate 10 give (2400 − 1600)
                            // × 0.1 = 80.
                            val price = mData.referenceOriginalPrice?.times(mData.count)!! - mData.referencePrice?.times(mData.count)!!
                            val percent = price * (CommonUtil.doubleValue(it.additionalRate) / 100)

                            if (CommonUtil.isNotEmpty(percent)) {
                                defaultPriceTotal += percent
                            }
                        } else {
                            if (CommonUtil.isNotEmpty(mData.reference4sPrice) && CommonUtil.isNotEmpty(mData.referencePrice)) {

                                // 4S 1500 at oriBrandPriceRate 80, reference 1000, count 1 and
                                // rate 10 give (1200 − 1000) × 0.1 = 20.
                                val price = mData.reference4sPrice?.times(oriBrandPriceRate / 100)?.times(mData.count)
                                        ?.minus(mData.referencePrice?.times(mData.count)!!)

                                val percent = price!! * (CommonUtil.doubleValue(it.additionalRate) / 100)

                                if (CommonUtil.isNotEmpty(percent)) {
                                    defaultPriceTotal += percent
                                }
                            } else {
                                defaultPriceTotal += 0.0
                            }
                        }

                    }
                }
            }
        }
        //负值归零
        if (defaultPriceTotal <= 0) {
            defaultPriceTotal = 0.0
        }

        //全部为原厂件时不计额外管理费
        adapter?.data?.filter { it.quality.toString() == PartQualityEnum.ORIGINAL.value }!!.size.let {
            if (it == adapter?.data!!.size) {
                defaultPriceTotal = 0.0
            }
        }
        //存在无4S价的配件时不计额外管理费
        adapter?.data?.filter { it.reference4sPrice == null }!!.size.let {
            defaultPriceTotal = if (it > 0) 0.0 else defaultPriceTotal  //只要有一个为空
        }

        //是否配置额外管理费 或品牌件比例
        if (TextUtils.isEmpty(feeInfo?.additionalRate)) {
            defaultPriceTotal = 0.0
        }
        if (TextUtils.isEmpty(feeInfo?.brandRate)) {
            defaultPriceTotal = 0.0
        }

        if (TextUtils.isEmpty(oriBrandPriceRate.toString())) {
            defaultPriceTotal = 0.0
        }


        // On the first pass a negotiated extra fee from the inquiry is kept with its wipe
        // untouched, but becomes 0 without a supplier; otherwise the computed total is rounded and
        // the removed part stored as the wipe.
        if (CommonUtil.isNotEmpty(extraManageFee) && firstGetPrice) {
            //协商后标识，首次获取 ==》 取协商 否则 取默认
            extraManageFee = if (CommonUtil.isEmpty(supplierId)) 0.0 else extraManageFee
        } else {
            val newExtraManageFee = format2Int(if (CommonUtil.isEmpty(supplierId)) 0.0 else defaultPriceTotal.toDouble())
            extraManageFee = getNewFee(newExtraManageFee.toDouble())!!

            newExtraManageWipeDerogationAll = format2Int(newExtraManageFee - extraManageFee)

        }

    }

    //选择的供应商
    override fun onDialogItemClick(item: SupplierQuoteVOS?) {
        // A null item clears the supplier; getSelectSupplierData rewrites the rows and zeroes the
        // extra fee before the fee pass for the current mode recomputes them.
        supplierName = item?.orgName ?: ""
        supplierId = item?.orgId ?: ""

        getSelectSupplierData()

        if (inCooperation) {
            calculateManagementFees()
        } else {
            setFeeData()
        }
        adapter?.notifyDataSetChanged()
        // Re-evaluates the batch link, which in part-model mode depends on the supplier just set.
        setRemarkLabel()

    }

    /**
     * For each part, finds the quality of the first ticked quote and takes that quality's price
     * from the chosen supplier; it falls back to another supplier's quote with a reference price,
     * or else to the ticked quote itself, and overwrites the matching partList rows.
     */
    private fun getSelectSupplierData() {
        //更新供应商
        sxgys1.text = CommonUtil.value(supplierName)

        for (mOriginData in allData) {
            var wipequoteInfo: AppInquiryQuotationVOS? = null
            var defSelectQuoteInfo: AppInquiryQuotationVOS? = null
            var wipeOrginInfo: AppInquiryQuotationVOS? = null
            for (mData in partList) {
                if (mData.partId == mOriginData.partId) {

                    mOriginData.appPartNameVO.appQuotationInfoVOS?.let {
                        if (CommonUtil.isNotEmpty(it)) {
                            //获取报价
                            val allQuotaionInfo: AppQuotationInfoVOS? = it.filter { it.appInquiryQuotationVOS!!.any { it.isCheck } }.firstOrNull()
                            val supplierQuotationInfo: List<AppInquiryQuotationVOS>? = allQuotaionInfo?.appInquiryQuotationVOS

                            if (CommonUtil.isNotEmpty(supplierQuotationInfo)) {

                                val isNewQuotationInfo = CommonUtil.isNotEmpty(supplierQuotationInfo?.filter { it -> it.isCheck })
                                if (isNewQuotationInfo && CommonUtil.isNotEmpty(it)) {
                                    // Only the chosen supplier's first group and the first group
                                    // of any other supplier are searched for the same quality.
                                    val isCheckQuality = supplierQuotationInfo?.filter { it.isCheck }?.first()?.quality
                                    //所选供应商同品质的报价
                                    wipequoteInfo = it.filter { it.supplierId == supplierId }.firstOrNull()?.appInquiryQuotationVOS?.firstOrNull { it.quality == isCheckQuality }

                                    // The ticked quote becomes the fallback only when the chosen
                                    // supplier has no quote of that quality or that quote has no
                                    // reference price.
                                    if (wipequoteInfo == null || CommonUtil.isEmpty(wipequoteInfo?.referencePrice)) {
                                        //默认选中的报价
                                        defSelectQuoteInfo = supplierQuotationInfo?.filter { it.isCheck }?.first()
                                    }

                                    //其他供应商同品质且有参考价的报价
                                    wipeOrginInfo = it.filter { it.supplierId != supplierId }.firstOrNull()?.appInquiryQuotationVOS?.firstOrNull {
                                        it.quality == isCheckQuality && CommonUtil.isNotEmpty(it.referencePrice)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Rows change only when their partId equals the found quote's; the ticked-quote
            // fallback applies only when the first branch does not.
            for (mData in partList) {
                if ((CommonUtil.isNotEmpty(wipequoteInfo?.referencePrice ?: 0.0) || CommonUtil.isNotEmpty(wipeOrginInfo?.referencePrice ?: 0.0)) && mData.partId == wipequoteInfo?.partId) {
                    Log.e("p-newQuotecurrent", Gson().toJson(mData))
                    wipequoteInfo?.let {
                        //所选供应商无参考价时使用其他供应商的价格
                        if (CommonUtil.isEmpty(it.referencePrice)) {
                            Log.e("p-newQuoteInfoPrice", Gson().toJson(wipeOrginInfo))

                            mData.apply {
                                selectReferencePrice = wipeOrginInfo?.referencePrice
                                referencePrice = wipeOrginInfo?.referencePrice
                                managePrice = wipeOrginInfo?.managePrice   // 管理费
                                managePriceDef = if (managePrice == null) 0.0 else managePrice!!.toDouble()
                                managePriceET = if (managePrice == null) 0.0 else managePrice!!.toDouble()
                                referenceOriginalPrice = wipeOrginInfo?.referenceOriginalPrice ?: 0.0 // 原厂参考价
                                partManageWipeDerogation = wipeOrginInfo?.partManageWipeDerogation ?: 0//管理费：分
                                partCheckPriceWipeDerogation = wipeOrginInfo?.partCheckPriceWipeDerogation ?: 0//核价：分
                                selfPrice = 0

                                id = CommonUtil.value(wipequoteInfo?.inquiryQuoteDetailId) //quoteDetailId
                                sourceId = CommonUtil.value(wipeOrginInfo?.inquiryQuoteDetailId)

                            }
                        } else {
                            //使用所选供应商的报价
                            Log.e("p-newQuoteInfo", Gson().toJson(wipequoteInfo))

                            mData.apply {
                                selectReferencePrice = it.referencePrice
                                referencePrice = it.referencePrice
                                managePrice = it.managePrice   // 管理费
                                managePriceDef = if (managePrice == null) 0.0 else managePrice!!.toDouble()
                                managePriceET = if (managePrice == null) 0.0 else managePrice!!.toDouble()
                                referenceOriginalPrice = it.referenceOriginalPrice // 原厂参考价

                                partManageWipeDerogation = it.partManageWipeDerogation//管理费：分
                                partCheckPriceWipeDerogation = it.partCheckPriceWipeDerogation//核价：分

                                // Own quote: selfPrice stays 0 only if the quote says so,
                                // otherwise 1, and both ids point at this quote alone.
                                selfPrice = if (it.selfPrice == 0) it.selfPrice else 1
                                inquiryQuoteDetailId = ""
                                sourceId = ""
                                id = it.inquiryQuoteDetailId //quoteDetailId
                            }

                        }
                    }
                } else if (CommonUtil.isNotEmpty(defSelectQuoteInfo?.referencePrice ?: 0.0) && mData.partId == defSelectQuoteInfo?.partId) {
                    //使用默认选中的报价
                    Log.e("p-defSelectQuoteInfo", Gson().toJson(defSelectQuoteInfo))
                    defSelectQuoteInfo?.let {
                        mData.apply {
                            selectReferencePrice = it.referencePrice
                            referencePrice = it.referencePrice
                            managePrice = it.managePrice   // 管理费
                            managePriceDef = it.managePrice?.toDouble() ?: 0.0
                            managePriceET = it.managePrice?.toDouble() ?: 0.0
                            referenceOriginalPrice = it.referenceOriginalPrice // 原厂参考价
                            partManageWipeDerogation = it.partManageWipeDerogation//管理费：分
                            partCheckPriceWipeDerogation = it.partCheckPriceWipeDerogation//核价：分
                            // Ticked-quote fallback: id is blanked and only sourceId is set, so
                            // doCommit and doSave refuse when every row ends this way.
                            selfPrice = 0
                            inquiryQuoteDetailId = ""
                            id = ""
                            sourceId = it.inquiryQuoteDetailId
                        }
                    }
                }
            }

            Log.e("current-change-partList", Gson().toJson(partList))
            // Runs once per part; the extra fee and its wipe are reset so the following fee pass
            // rebuilds them for the new supplier.
            extraManageFee = 0.0
            newExtraManageWipeDerogationAll = 0
        }
    }
}

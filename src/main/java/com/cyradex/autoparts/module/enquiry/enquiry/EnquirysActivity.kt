/*
 * An Android screen for building a parts enquiry. It lets the user pick quality options per part,
 * validate the rows, then either save the enquiry as a draft over the network or pass everything
 * on to SelectEnquiryFilterActivity. Setup values come from the launching intent's "bundle" extra
 * and can be overridden by a re-edit bean held in ReEditEnquiryViewModel. Parts flow in through
 * PartViewModel's LiveData and are split into a custom-parts list and a platform-parts list, each
 * shown by its own RecyclerView adapter. On save, and on destroy for non-commercial enquiries, the
 * current rows are written back into that LiveData, and the save JSON is then built from it.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.InquiryImage
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.beans.ming.Quality
import com.cyradex.autoparts.beans.reproduce.ImageParam
import com.cyradex.autoparts.event.FinishSelectCarModelActivity
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList
import com.cyradex.autoparts.lc_Quality.Quality_bill.assign.BatchQualityFilterAdapter
import com.cyradex.autoparts.module.enquiry.ReEditEnquiryViewModel
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.EnquirysPresenter
import com.cyradex.autoparts.module.enquiry.enquiry.view.EnquirysView
import com.cyradex.autoparts.module.ming.PartViewModel
import com.cyradex.autoparts.module.ming.PartsDetailFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.BatchOptPopwindow
import com.cyradex.cloud.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

/**
 * The activity implements EnquirysView for its presenter plus two bottom-sheet callback
 * interfaces: the arrival-time picker reports through onFragmentInteractions and the
 * expected-quality picker through onFragmentInteraction.
 */
@CreatePresenter(EnquirysPresenter::class)
class EnquirysActivity : BaseMvpActivityWithEditTextWithBack<EnquirysView, EnquirysPresenter>(),
        EnquirysView,
        TimePickerBottomSheetDialogFragment.OnFragmentInteractionListeners,
        HoperPickerBottomSheetDialogFragment.OnFragmentInteractionListener {
    /**
     * Platform-parts adapter. It is lateinit and only assigned near the end of onCreate, so
     * nothing may touch it before that point.
     */
    private lateinit var mAdapter: EnquirysAdapter
    private var mEnquirysCustomPartsAdapter: EnquirysCustomPartsAdapter? = null
    /**
     * Arrival-time choice sent to the next screen; it stays 1 until the time picker returns an id,
     * which is parsed as an int.
     */
    private var mComeTime = 1
    private var mCarModelInfo: CarModelInfo? = null

    private var mTimePickerBottomSheetDialogFragment: TimePickerBottomSheetDialogFragment? = null
    private var mHoperPickerBottomSheetDialogFragment: HoperPickerBottomSheetDialogFragment? = null
    private var mVinCode: String? = null
    private var mCarBrand: String? = null
    private var mBrandClass: String? = null
    private var mInvoiceType: String? = null

    // 配件列表
    var partViewModel: PartViewModel? = null
    /**
     * Rows whose source is 1 go here; customPartList below holds all other rows, re-tagged with
     * source 3, plus blank rows added for manual entry. Both lists are created in onCreate and
     * refilled by the PartViewModel observer.
     */
    private var partList: ArrayList<PartBean>? = null
    private var customPartList: ArrayList<PartBean>? = null

    /**
     * True for commercial enquiries. It forces vinType 2 in the saved data and in the forwarded
     * bundle, picks the commercial save endpoint, and makes onDestroy clear the shared part list
     * instead of saving it.
     */
    private var isFromCommercial = false
    private var isShow = false
    // 报案号
    private var mReportNumber: String? = null
    // 车牌号
    private var mCarNumber: String? = null
    // 维修厂
    private var mGarageOrgNAME: String? = null
    private var mGarageOrgPhone: String? = null
    private var mGarageOrgID: String? = null
    private var mBrand: String? = null
    private var mDiscussType: String? = null

    /**
     * Request code for EditPartInfoActivity, matched implicitly in onActivityResult, which checks
     * only the result code and the presence of extras.
     */
    private val REQ_PART_INFO = 9999
    var mFixedLossID: String? = null
    private var mLossInfoId: String? = null
    private var mVinType = 0
    /**
     * Multiplier applied to each platform part's price by formatRatioPrice when the save JSON is
     * built; it defaults to 1 when the bundle has no "Ratio" entry.
     */
    private var ratio = 1.0f
    private var mFromType: String? = null
    /**
     * For "ZaoGao" launches these three values come straight from the bundle; otherwise they come
     * from mCarModelInfo, or fall back to "0,1,2" for optionalQuality when there is no car model.
     */
    private var body: String = ""
    private var optionalQuality: String = ""
    private var vinDesignType: String = ""
    private var mQuoteType = 0
    /**
     * Row index and list chosen when a row's info area is clicked; onActivityResult writes the
     * returned remark and images back into that row.
     */
    private var currentPosition = -1
    private var isCustomAdapter = true
    /**
     * Feeds the batch-selection popup, with one entry per quality contained in optionalQuality. It
     * is rebuilt by getQuality each time the batch icon is tapped.
     */
    private var assignQualityAdapter: BatchQualityFilterAdapter? = null
    /**
     * Expected-quality selection. It defaults to "0,1,2" when the bundle or re-edit data leave it
     * empty, and becomes "" when the quality picker reports an empty choice, which makes
     * checkoutSelect reject the submit.
     */
    private var mSelectQWPZ: String? = null
    /**
     * 上次填写备注
     */
    private var mRemark: String? = null
    /**
     * 上次填写图片列表
     */
    private var mImgList: ArrayList<InquiryImage>? = null

    private var mSupplierID: String? = null
    //批量选择的品质列表
    private var qualityLists: MutableList<Quality>? = null
    //批量操作弹窗
    private var popFilter: BatchOptPopwindow? = null

    @BindView(R.id.recycler)
    lateinit var sRecycler: RecyclerView

    @BindView(R.id.ll_custom_parts)
    lateinit var sLLCustomParts: RecyclerView

    @BindView(R.id.tv_come_time)
    lateinit var sTvComeTime: TextView

    @BindView(R.id.ic_batch_opt)
    lateinit var icBatchOpt: ImageView

    /**
     * 是否可修改报价品质，false为不可修改。
     */
    private var canUpdateQuality: Boolean = true

    /**
     * The order matters: views are bound before initView, the bundle is validated before any field
     * is read, and the parts observer is registered before the adapters exist because LiveData
     * only delivers once the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enquirys)
        ButterKnife.bind(this)
        initView()
        // Without the "bundle" extra the screen cannot be set up, so it shows a toast and finishes
        // without building the lists or adapters.
        val bundle = intent.getBundleExtra("bundle")
        if (bundle == null) {
            ToastMan.show("询价列表信息获取错误")
            finish()
            return
        }
        // In the batch popup, tapping a quality row toggles it and applies the choice to every
        // part in both adapters.
        popFilter = BatchOptPopwindow(this, "批量选择")
        assignQualityAdapter = BatchQualityFilterAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_parent -> {
                        // allChecked is read before assignQualityAdapter.batchCheck runs, so both
                        // part adapters receive the state the row had at the moment of the click,
                        // together with its quality id.
                        val ischeck = assignQualityAdapter?.getItem(position)?.allChecked ?: false
                        val postion = assignQualityAdapter?.getItem(position)?.id ?: ""
                        assignQualityAdapter?.batchCheck(position)
                        mAdapter.batchCheck(postion, ischeck)
                        mEnquirysCustomPartsAdapter?.batchCheck(postion, ischeck)
                    }
                }
            }
        }
        popFilter?.setAdater(assignQualityAdapter!!)
        mVinCode = bundle.getString("vinCode")
        mCarBrand = bundle.getString("carBrand")
        mBrandClass = bundle.getString("brandClass")
        mBrand = bundle.getString("brand")
        mDiscussType = bundle.getString("discussType")
        mInvoiceType = bundle.getString("invoiceType")
        mCarModelInfo = bundle.getParcelable("carBean")
        mSupplierID = bundle.getString("id")
        mReportNumber = bundle.getString("reportNumber")
        mLossInfoId = bundle.getString("lossInfoId")
        mQuoteType = bundle.getInt("quoteType", 0)
        mCarNumber = bundle.getString("carNumber")
        mGarageOrgNAME = bundle.getString("garageOrgName")
        mGarageOrgPhone = bundle.getString("garageOrgPhone")
        mGarageOrgID = bundle.getString("garageOrgId")
        mVinType = bundle.getInt("vinType", 1)
        ratio = bundle.getFloat("Ratio", 1f)
        mFromType = bundle.getString("fromType")
        mSelectQWPZ = bundle.getString("quality")
        if (CommonUtil.isEmpty(mSelectQWPZ)) {
            mSelectQWPZ = "0,1,2"
        }
        mRemark = bundle.getString("remark")
        mImgList = bundle.getParcelableArrayList("imgList")
        isFromCommercial = bundle.getBoolean("isFromCommercial", false)
        isShow = bundle.getBoolean("isShow", false)
        partList = ArrayList()
        customPartList = ArrayList()
        qualityLists = ArrayList()
        // A "ZaoGao" source supplies its quality, body and design-type values directly. Any other
        // source derives them from the car model, where an isMjsid of true maps vinDesignType to
        // "1" and anything else to "0".
        if (CommonUtil.value(mFromType) == "ZaoGao") {
            optionalQuality = bundle.getString("optionalQuality", "0,1,2")
            this.body = bundle.getString("body", "")
            vinDesignType = bundle.getString("vinDesignType", "")
        } else {
            if (mCarModelInfo != null) {
                optionalQuality = mCarModelInfo?.reqQuality ?: ""
                this.body = mCarModelInfo?.body ?: ""
                vinDesignType = if (mCarModelInfo?.isMjsid == true) "1" else "0"
            } else {
                optionalQuality = "0,1,2"
            }
        }
        // This asks the presenter for the organisation config. requestConfigSuccess then decides
        // whether qualities can be edited and whether the batch icon is shown.
        mvpPresenter.requestConfig()//拿到后台的配置文件，看是否可以标记品质

        // The ViewModel is scoped to this activity. The same LiveData value is read by
        // buildSaveInquiryParams and written by saveData and onDestroy.
        partViewModel = ViewModelProviders.of(this)[PartViewModel::class.java]
        // Updates are applied only when the list is non-empty; an empty or null value leaves the
        // current rows as they are. The observer refers to mAdapter, which is assigned later in
        // onCreate, and this works because LiveData calls observers only after the lifecycle
        // reaches STARTED.
        partViewModel?.data?.observe(this, {
            if (CommonUtil.isNotEmpty(it)) {
                partList?.clear()
                customPartList?.clear()
                // source 为 1 的放入配件列表，其余作为自定义配件
                it!!.forEach { bean ->
                    if (bean.source == 1) {
                        // Platform rows without a quality inherit optionalQuality. For example,
                        // with optionalQuality "0,1" an empty row becomes "0,1".
                        if (CommonUtil.isEmpty(bean.quality)) {
                            bean.quality = optionalQuality
                        }
                        partList?.add(bean)
                    } else {
                        if (CommonUtil.isEmpty(bean.quality)) {
                            bean.quality = optionalQuality
                        }
                        // Every non-platform row is re-tagged as source 3, whatever source it
                        // arrived with, so it is treated as a custom part from then on.
                        bean.source = 3
                        customPartList?.add(bean)
                    }
                }
                // When the incoming list has no custom rows, a blank one is inserted so the user
                // always has an input row.
                if (CommonUtil.isEmpty(customPartList)) {
                    addCustom()
                }
                // The platform adapter's start value is kept equal to the number of custom rows.
                // This matches the row numbering in checkoutSelect, where platform rows are
                // counted after custom rows.
                mAdapter.start = CommonUtil.length(mEnquirysCustomPartsAdapter?.data)
                mEnquirysCustomPartsAdapter?.notifyDataSetChanged()
                mAdapter.notifyDataSetChanged()
            }
        })

        // When a re-edit bean is present, its inquiry and fixed-loss details override the values
        // read from the bundle. Any exception stops the copy at that point, leaving the fields
        // already assigned and the bundle values for the rest.
        try {
            val reEditEnquiryBean = ViewModelProvider(this)[ReEditEnquiryViewModel::class.java]
                    .reEditEnquiryBeanLiveData.value
            val enquiryDetailBean: EnquiryDetailBean? = reEditEnquiryBean?.enquiryDetailBean
            if (enquiryDetailBean != null) {
                val getInquiryDTO = enquiryDetailBean.getInquiryDTO
                if (getInquiryDTO != null && !TextUtils.isEmpty(getInquiryDTO.id)) {
                    mSupplierID = getInquiryDTO.id
                    mReportNumber = enquiryDetailBean.getFixedLossDTO.caseCode
                    mLossInfoId = enquiryDetailBean.getFixedLossDTO.id
                    mCarNumber = getInquiryDTO.plateNum
                    mGarageOrgID = enquiryDetailBean.getFixedLossDTO.garageOrgId
                    mGarageOrgNAME = enquiryDetailBean.getFixedLossDTO.garageOrgName
                    mGarageOrgPhone = enquiryDetailBean.getFixedLossDTO.repairFactoryPhone
                    val quality = getInquiryDTO.quality
                    mSelectQWPZ = if (!CommonUtil.isEmpty(quality)) quality else "0,1,2"
                    mRemark = getInquiryDTO.remark
                    mImgList = enquiryDetailBean.imageParams as ArrayList<InquiryImage>?
                    val inquiryType = getInquiryDTO.inquiryType
                    // Only an inquiryType of "40" marks the re-edited enquiry as commercial; any
                    // other value clears the flag that the bundle may have set.
                    isFromCommercial = "40" == inquiryType
                    val getFixedLossDTO = enquiryDetailBean.getFixedLossDTO
                    if (getFixedLossDTO != null && !TextUtils.isEmpty(getFixedLossDTO.id)) {
                        mFixedLossID = getFixedLossDTO.id
                    }
                    if (!TextUtils.isEmpty(getInquiryDTO.id)) {
                        mSupplierID = getInquiryDTO.id
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        sLLCustomParts.layoutManager = LinearLayoutManager(this)
        sLLCustomParts.addOnScrollListener(RecyclerViewOnScrollListener())
        // The custom adapter is built over customPartList. Its child clicks handle delete,
        // choosing one of three qualities per row, and opening the row's remark/image editor.
        mEnquirysCustomPartsAdapter = EnquirysCustomPartsAdapter(customPartList, this).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.icon_delete -> {
                        // The removed part is broadcast on EventBus before it is removed, so
                        // listeners get the bean while it is still in the adapter. Afterwards
                        // ifAddNewCustom re-inserts a blank row if both lists became empty.
                        EventBus.getDefault().post(PartsDetailFragment.DialogRemoveEventBusBean(mEnquirysCustomPartsAdapter?.getItem(position)))
                        mEnquirysCustomPartsAdapter?.remove(position)
                        mAdapter.start = CommonUtil.length(mEnquirysCustomPartsAdapter?.data)
                        ifAddNewCustom()
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_quality_one -> {
                        mEnquirysCustomPartsAdapter?.setCheck(position, PartQualityEnum.ORIGINAL.value)
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_quality_two -> {
                        mEnquirysCustomPartsAdapter?.setCheck(position, PartQualityEnum.BRAND.value)
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_quality_three -> {
                        mEnquirysCustomPartsAdapter?.setCheck(position, PartQualityEnum.OPEN.value)
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_info -> {
                        currentFocus?.clearFocus()
                        // The focus is cleared first so that any field being edited is no longer
                        // focused. The row index and its list are then stored for onActivityResult
                        // to use.
                        currentPosition = position
                        isCustomAdapter = true
                        val item = mEnquirysCustomPartsAdapter?.getItem(position)
                        // The row's current images, or an empty list if they are not an ArrayList,
                        // and its remark, or "", are passed to the editor under REQ_PART_INFO.
                        EditPartInfoActivity.launch(this@EnquirysActivity, REQ_PART_INFO, item?.inquiryDetailImageDOList as? ArrayList<ImageParam>
                                ?: ArrayList(), item?.remark ?: "")
                        return@setOnItemChildClickListener
                    }
                    else -> {
                    }
                }

            }
        }
        sLLCustomParts.adapter = mEnquirysCustomPartsAdapter

        sRecycler.layoutManager = LinearLayoutManager(this)
        sRecycler.addOnScrollListener(RecyclerViewOnScrollListener())
        // Nested scrolling is off and the list takes no focus, which leaves the parent layout to
        // scroll the two lists together.
        sRecycler.isFocusable = false
        sRecycler.isNestedScrollingEnabled = false
        // The platform adapter is built over partList. The third argument is true only when
        // mVinType is 2, the same case that changes the name-only duplicate check in
        // checkoutSelect.
        mAdapter = EnquirysAdapter(R.layout.activity_enquirys_item, partList, mVinType == 2).apply {
            setRatio(ratio)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.icon_delete -> {
                        // The row is deselected and broadcast before removal. The start offset is
                        // then refreshed from the custom row count, and a blank custom row is
                        // added if no rows remain.
                        mAdapter.getItem(position)?.isSelect = false
                        mAdapter.getItem(position)?.let {
                            EventBus.getDefault().post(PartsDetailFragment.DialogRemoveEventBusBean(it))
                        }
                        mAdapter.remove(position)
                        mAdapter.start = CommonUtil.length(mEnquirysCustomPartsAdapter?.data)
                        ifAddNewCustom()
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_quality_one -> {
                        mAdapter.setCheck(position, PartQualityEnum.ORIGINAL.value)
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_quality_two -> {
                        mAdapter.setCheck(position, PartQualityEnum.BRAND.value)
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_quality_three -> {
                        mAdapter.setCheck(position, PartQualityEnum.OPEN.value)
                        return@setOnItemChildClickListener
                    }
                    R.id.ll_info -> {
                        currentFocus?.clearFocus()
                        currentPosition = position
                        isCustomAdapter = false
                        val item = mAdapter.getItem(position)
                        EditPartInfoActivity.launch(this@EnquirysActivity, REQ_PART_INFO, item?.inquiryDetailImageDOList as? ArrayList<ImageParam>
                                ?: ArrayList(), item?.remark ?: "")
                        return@setOnItemChildClickListener
                    }
                    else -> {
                    }
                }
            }
        }
        sRecycler.adapter = mAdapter

        // Both adapters receive the allowed qualities. setQuality then fills in any row whose
        // finalQuality is empty, before ifAddNewCustom makes sure at least one row exists.
        mEnquirysCustomPartsAdapter?.setReqQuality(optionalQuality)
        mAdapter.setReqQuality(optionalQuality)
        setQuality()
        ifAddNewCustom()
    }

    /**
     * This ensures the screen is never empty: it adds a blank custom row only when both adapters
     * have no data, and otherwise just re-syncs the platform adapter's start offset with the
     * custom row count.
     */
    private fun ifAddNewCustom() {
        if (CommonUtil.isEmpty(mEnquirysCustomPartsAdapter?.data)) {
            if (CommonUtil.isEmpty(mAdapter.data)) {
                addCustom()
                return
            }
        }
        mAdapter.start = CommonUtil.length(mEnquirysCustomPartsAdapter?.data)
    }

    /*
    品质为空的配件，使用可选品质作为默认值。
     */
    private fun setQuality() {
        // Emptiness is tested on finalQuality, but the default is written to quality. A null
        // finalQuality is left untouched, because `isEmpty() == true` is false for null.
        var i = 0
        while (i < CommonUtil.length(customPartList)) {
            if (customPartList?.get(i)?.finalQuality?.isEmpty() == true) {
                customPartList?.get(i)?.quality = optionalQuality
            }
            i++
        }
        i = 0
        while (i < CommonUtil.length(partList)) {
            if (partList?.get(i)?.finalQuality?.isEmpty() == true) {
                partList?.get(i)?.quality = optionalQuality
            }
            i++
        }
    }

    /*
    统计各品质在全部配件中的选中情况，生成批量选择列表；全部配件都选了某品质时，该品质为全选。
     */
    private fun getQuality() {
        // A quality counts as fully selected only when every part in both lists contains it. For
        // example, with 3 parts of which 2 contain the ORIGINAL value, originalState is false;
        // with zero parts, all three counts equal totalSize 0, so every listed quality is shown as
        // selected.
        assignQualityAdapter?.data?.clear()
        var originalSize = 0
        var brandsize = 0
        var openSize = 0
        var i = 0
        while (i < CommonUtil.length(customPartList)) {
            val finalQuality = customPartList?.get(i)?.finalQuality

            if (finalQuality?.contains(PartQualityEnum.ORIGINAL.value) == true) {
                originalSize += 1
            }
            if (finalQuality?.contains(PartQualityEnum.BRAND.value) == true) {
                brandsize += 1
            }
            if (finalQuality?.contains(PartQualityEnum.OPEN.value) == true) {
                openSize += 1
            }
            i++
        }
        i = 0
        while (i < CommonUtil.length(partList)) {
            val finalQuality = partList?.get(i)?.finalQuality
            if (finalQuality?.contains(PartQualityEnum.ORIGINAL.value) == true) {
                originalSize += 1
            }
            if (finalQuality?.contains(PartQualityEnum.BRAND.value) == true) {
                brandsize += 1
            }
            if (finalQuality?.contains(PartQualityEnum.OPEN.value) == true) {
                openSize += 1
            }
            i++
        }
        val totalSize = CommonUtil.length(customPartList) + CommonUtil.length(partList)
        val originalState = originalSize == totalSize
        val brandState = brandsize == totalSize
        val openState = openSize == totalSize
        // Only qualities contained in optionalQuality are offered. The matching uses
        // String.contains, so each enum value is looked up as a substring of the comma-separated
        // list.
        if (optionalQuality.contains(PartQualityEnum.ORIGINAL.value)) {
            val qualityOriginal = Quality(PartQualityEnum.ORIGINAL.value, originalState, PartQualityEnum.ORIGINAL.desc)
            qualityLists?.add(qualityOriginal)
        }
        if (optionalQuality.contains(PartQualityEnum.BRAND.value)) {
            val qualityBrands = Quality(PartQualityEnum.BRAND.value, brandState, PartQualityEnum.BRAND.desc)
            qualityLists?.add(qualityBrands)
        }
        if (optionalQuality.contains(PartQualityEnum.OPEN.value)) {
            val qualityOpen = Quality(PartQualityEnum.OPEN.value, openState, PartQualityEnum.OPEN.desc)
            qualityLists?.add(qualityOpen)
        }
        assignQualityAdapter?.setNewData(qualityLists)
    }

    /**
     * A blank custom row whose quality field is preset to optionalQuality, so a newly added row
     * already carries the allowed qualities.
     */
    private fun getNewCustomPartBean(): PartBean {
        return PartBean("", "", "", "", "", "", "", "", 0, false, false, 1, "", false, 3, "", "", "", "", "", "",
                "", "", "", "", "", optionalQuality, "", ArrayList(), false, "")
    }

    @OnClick(R.id.btn_submit, R.id.btn_save, R.id.tv_add_custom_part, R.id.view_come_time, R.id.ic_batch_opt)
    fun onViewClicked(view: View) {
        // Adding a custom row skips the EventSmart.click gate, so it reacts to every tap. All
        // other buttons continue only when EventSmart.click() returns true.
        if (R.id.tv_add_custom_part == view.id) {
            addCustom()
            return
        }
        if (!EventSmart.click()) {
            return
        }
        when (view.id) {
            R.id.view_come_time -> {
                //到店时间选择
                showTimeDialogFragment()
            }
            R.id.btn_submit -> {
                // Submit forwards every collected value plus both row lists to
                // SelectEnquiryFilterActivity in one "bundle" extra. Nothing is sent unless
                // checkoutSelect passes.
                if (checkoutSelect()) {
                    val intent = Intent(this, SelectEnquiryFilterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("cometime", mComeTime)
                    bundle.putString("qwpz", mSelectQWPZ)
                    bundle.putString("vinCode", mVinCode)
                    bundle.putString("carBrand", mCarBrand)
                    bundle.putString("brandClass", mBrandClass)

                    bundle.putString("reportNumber", mReportNumber)
                    bundle.putString("lossInfoId", mLossInfoId)
                    bundle.putInt("quoteType", mQuoteType)
                    bundle.putString("carNumber", mCarNumber)
                    bundle.putString("id", mSupplierID)

                    bundle.putString("garageOrgName", mGarageOrgNAME)
                    bundle.putString("garageOrgPhone", mGarageOrgPhone)
                    bundle.putString("garageOrgId", mGarageOrgID)
                    bundle.putParcelable("carBean", mCarModelInfo)
                    bundle.putFloat("ratio", ratio)
                    bundle.putString("brand", mBrand)
                    bundle.putString("discussType", mDiscussType)
                    bundle.putString("invoiceType", mInvoiceType)
                    // Commercial enquiries are always forwarded as vinType 2, whatever vinType
                    // arrived in the launch bundle.
                    if (isFromCommercial) {
                        bundle.putInt("vinType", 2)
                    } else {
                        bundle.putInt("vinType", mVinType)
                    }
                    bundle.putParcelableArrayList("imgList", mImgList);
                    bundle.putString("remark", mRemark);
                    bundle.putBoolean("isFromCommercial", isFromCommercial);
                    bundle.putParcelableArrayList("list", mAdapter.data as ArrayList<PartBean>)
                    bundle.putParcelableArrayList("customList", mEnquirysCustomPartsAdapter?.data as ArrayList<PartBean>?)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
            // The batch list is rebuilt from the current rows right before the popup opens, so it
            // reflects every quality change made since the last time.
            R.id.ic_batch_opt -> {
                getQuality()
                popFilter?.showAsDropDownAlpha(view)
            }
            R.id.btn_save -> {
                // Save needs either some parts in the ViewModel or a custom row with a name or
                // part number, and both the validation and the network call depend on that.
                val plaltPartList = partViewModel?.data?.value
                if (CommonUtil.isEmpty(plaltPartList) && !hasCustomPart()) {
                    ToastMan.show("您还未选择任何配件")
                } else {
                    if (checkoutSelect()) {
                        // saveData must run before the JSON is built, because
                        // buildSaveInquiryParams reads the part list from partViewModel rather
                        // than from the adapters. Setting that value also re-runs the observer,
                        // which rebuilds both row lists.
                        saveData()
                        commitSaveInquiryInfo(buildSaveInquiryParams(), isFromCommercial)
                    }
                }
            }
        }
    }

    /**
     * 构建保存接口参数
     */
    private fun buildSaveInquiryParams(): String {
        // This builds the save request as JSON with inquiryParam, inquiryDetailDOList, orgIdList,
        // inquiryImageDOList and fixedLossInfoAddParam, plus updateParts "1". The part rows come
        // from partViewModel, not from the adapters.
        val inquiryParam = JsonObject()
        inquiryParam.addProperty("vin", mVinCode)
        inquiryParam.addProperty("select", "")
        inquiryParam.addProperty("quality", "")
        inquiryParam.addProperty("remark", "")
        inquiryParam.addProperty("plateNum", "")
        inquiryParam.addProperty("brand", mBrand)

        inquiryParam.addProperty("maker", mCarBrand)
        inquiryParam.addProperty("discussType", mDiscussType)
        inquiryParam.addProperty("invoiceType", mInvoiceType)
        // An id is added only when one is known from the bundle or the re-edit data; without it
        // the request carries no inquiry id.
        if (!TextUtils.isEmpty(mSupplierID)) {
            inquiryParam.addProperty("id", mSupplierID)
        }
        inquiryParam.addProperty("body", body)
        // source mirrors vinType. Commercial requests send 2 for both, and all others send
        // mVinType for both.
        if (isFromCommercial) {
            inquiryParam.addProperty("vinType", 2)
            inquiryParam.addProperty("source", 2)
        } else {
            inquiryParam.addProperty("vinType", mVinType)
            inquiryParam.addProperty("source", mVinType)
        }
        inquiryParam.addProperty("vinDesignType", vinDesignType)
        // The comma-separated optionalQuality is split into a JSON array. For example, "0,1,2"
        // becomes ["0","1","2"], and an empty string adds no field.
        if (CommonUtil.isNotEmpty(optionalQuality)) {
            val array = JsonArray()
            var i = 0
            val length = optionalQuality.split(",").size
            while (i < length) {
                array.add(optionalQuality.split(",")[i])
                i++
            }
            inquiryParam.add("optionalQuality", array)
        }
        // With a car model, the vehicle fields come from it. Without one, only imagePrePath is
        // taken, from the first part in the ViewModel list.
        if (mCarModelInfo != null) {
            inquiryParam.addProperty("serial", mCarModelInfo!!.carSerial)
            inquiryParam.addProperty("motor", mCarModelInfo!!.motor)
            inquiryParam.addProperty("optionCode", mCarModelInfo!!.optionCode)
            inquiryParam.addProperty("optionInfo", mCarModelInfo!!.optionInfo)
            inquiryParam.addProperty("year", mCarModelInfo!!.year)
            inquiryParam.addProperty("produceYear", mCarModelInfo!!.produceYear)
            inquiryParam.addProperty("transMission", mCarModelInfo!!.transMission)
            inquiryParam.addProperty("imagePrePath", mCarModelInfo!!.imagePrePath)
            inquiryParam.addProperty("mjsid", mCarModelInfo!!.isMjsid)
        } else {
            val list = partViewModel?.data?.value
            val bean = list?.get(0)
            inquiryParam.addProperty("imagePrePath", bean?.imagePrePath)
        }
        val fixedLossAddParam = JsonObject()
        fixedLossAddParam.addProperty("caseCode", "")
        if (!TextUtils.isEmpty(mFixedLossID)) {
            fixedLossAddParam.addProperty("id", mFixedLossID)
        }
        val inquiryDetailDOList = JsonArray()
        // When mVinType is 8738, each part sends only count, name, source, remark, quality and
        // images. Any other vinType also sends part number, prices and image-path fields.
        if (mVinType == 8738) {
            val list = partViewModel?.data?.value ?: ArrayList()
            for (bean in list) {
                val partObject = JsonObject()
                // count is at least 1, so a buyNum of 0 or less is sent as 1. An empty
                // finalQuality is sent as "0,1,2".
                partObject.addProperty("count", if (bean.buyNum <= 0) 1 else bean.buyNum)
                partObject.addProperty("standardName", bean.standardPartNames)
                partObject.addProperty("source", bean.source)
                partObject.addProperty("remark", bean.remark)
                partObject.addProperty("quality", if (CommonUtil.isEmpty(bean.finalQuality)) "0,1,2" else bean.finalQuality)
                if (CommonUtil.isNotEmpty(bean.inquiryDetailImageDOList)) {
                    val inquiryDetailImageDOList = JsonArray()
                    for (i in bean.inquiryDetailImageDOList.indices) {
                        val imageParam = bean.inquiryDetailImageDOList[i]
                        val imageObject = JsonObject()
                        imageObject.addProperty("fileName", imageParam.fileName)
                        imageObject.addProperty("id", imageParam.id)
                        imageObject.addProperty("imgUrl", imageParam.imgUrl)
                        inquiryDetailImageDOList.add(imageObject)
                    }
                    partObject.add("inquiryDetailImageDOList", inquiryDetailImageDOList)
                }
                inquiryDetailDOList.add(partObject)
            }
        } else {
            val list = partViewModel?.data?.value ?: ArrayList()
            for (bean in list) {
                val partObject = JsonObject()
                partObject.addProperty("count", if (bean.buyNum <= 0) 1 else bean.buyNum)
                partObject.addProperty("oem", bean.partNumber)
                // The reference price is the part price times ratio. For example, "100" with ratio
                // 0.9 gives "90.0".
                partObject.addProperty("referencePrice", formatRatioPrice(bean.partPrice, ratio))
                partObject.addProperty("origPrice", bean.origPrice)
                partObject.addProperty("brandPrice", bean.brandPrice)
                partObject.addProperty("suitPrice", bean.suitPrice)
                partObject.addProperty("partImgUrl", bean.partRefOnImage)
                partObject.addProperty("standardName", bean.standardPartNames)
                partObject.addProperty("remark", "")
                partObject.addProperty("image", bean.image)
                partObject.addProperty("remark", bean.remark)
                partObject.addProperty("quality", if (CommonUtil.isEmpty(bean.finalQuality)) "0,1,2" else bean.finalQuality)
                if (CommonUtil.isNotEmpty(bean.inquiryDetailImageDOList)) {
                    val inquiryDetailImageDOList = JsonArray()
                    for (i in bean.inquiryDetailImageDOList.indices) {
                        val imageParam = bean.inquiryDetailImageDOList[i]
                        val imageObject = JsonObject()
                        imageObject.addProperty("fileName", imageParam.fileName)
                        imageObject.addProperty("id", imageParam.id)
                        imageObject.addProperty("imgUrl", imageParam.imgUrl)
                        inquiryDetailImageDOList.add(imageObject)
                    }
                    partObject.add("inquiryDetailImageDOList", inquiryDetailImageDOList)
                }
                // Both imagePrePath and prefix use the car model's path when there is a car model;
                // otherwise each part's own path is used.
                if (mCarModelInfo != null) {
                    partObject.addProperty("imagePrePath", mCarModelInfo!!.imagePrePath)
                    partObject.addProperty("prefix", mCarModelInfo!!.imagePrePath)
                } else {
                    partObject.addProperty("imagePrePath", bean.imagePrePath)
                    partObject.addProperty("prefix", bean.imagePrePath)
                }
                partObject.addProperty("source", bean.source)
                inquiryDetailDOList.add(partObject)
            }
        }
        // orgIdList is always sent as an empty array. Inquiry-level images include an id only when
        // one is set.
        val orgIdList = JsonArray()
        val imgJrray = JsonArray()
        mImgList?.apply {
            this.forEach {
                val imageObject = JsonObject()
                if (!TextUtils.isEmpty(it.id))
                    imageObject.addProperty("id", it.id)
                imageObject.addProperty("imgUrl", it.imgUrl)
                imgJrray.add(imageObject)
            }
        }
        val jsonObject = JsonObject()
        jsonObject.add("inquiryParam", inquiryParam)
        jsonObject.add("inquiryDetailDOList", inquiryDetailDOList)
        jsonObject.add("orgIdList", orgIdList)
        jsonObject.add("inquiryImageDOList", imgJrray)
        jsonObject.add("fixedLossInfoAddParam", fixedLossAddParam)
        jsonObject.addProperty("updateParts", "1")
        return jsonObject.toString()
    }

    /**
     * This disposes the pending save subscription, if any, and is called before a new save starts
     * and in onDestroy.
     */
    private fun unDisposableSaveInquiry() {
        mSaveInquiryDisposable?.dispose()
    }

    private var mSaveInquiryDisposable: Disposable? = null

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. The
     * commercial flag chooses between saveEnquiryCommercial and saveEnquiry, and both are
     * otherwise handled the same way.
     */
    private fun commitSaveInquiryInfo(jsonParams: String, isFromCommercial: Boolean) {
        // Any earlier save still in flight is disposed first, so only the latest request can
        // finish this screen.
        unDisposableSaveInquiry()
        if (isFromCommercial) {
            mSaveInquiryDisposable = NetWork.getSelectEnquiryFilterApi().saveEnquiryCommercial(RequestBodyFactory.create(jsonParams))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ booleanBaseBean ->
                        if (booleanBaseBean.isSuccess) {
                            ToastMan.show("保存草稿成功~")
                            // On success, two EventBus events are posted before finish(), and
                            // subscribers receive them even though this activity is closing. A
                            // failure response shows its message and keeps the screen open.
                            EventBus.getDefault().post(FinishSelectCarModelActivity())
                            EventBus.getDefault().post(SaveInquiry2JumpInquiryList())
                            finish()
                        } else {
                            ToastMan.show(booleanBaseBean.message)
                        }
                    }, { throwable ->
                        ToastMan.show("请求失败，请稍后再试！")
                        Logger.e("save inquiry error: " + throwable.message)
                    })
        } else {
            mSaveInquiryDisposable = NetWork.getSelectEnquiryFilterApi().saveEnquiry(RequestBodyFactory.create(jsonParams))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ booleanBaseBean ->
                        if (booleanBaseBean.isSuccess) {
                            ToastMan.show("保存草稿成功~")
                            EventBus.getDefault().post(FinishSelectCarModelActivity())
                            EventBus.getDefault().post(SaveInquiry2JumpInquiryList())
                            finish()
                        } else {
                            ToastMan.show(booleanBaseBean.message)
                        }
                    }, { throwable ->
                        ToastMan.show("请求失败，请稍后再试！")
                        Logger.e("save inquiry error: " + throwable.message)
                    })
        }
    }

    /**
     * The blank row is inserted at the top of the custom list. The platform adapter's start offset
     * is then set to the new custom count; for example, going from 2 custom rows to 3 gives start
     * 3.
     */
    private fun addCustom() {
        customPartList?.add(0, getNewCustomPartBean())
        mEnquirysCustomPartsAdapter?.notifyDataSetChanged()
        mAdapter.start = CommonUtil.length(customPartList)
    }

    /**
     * Returns true only when every rule passes, and stops at the first failure with a message. The
     * checks run in order: expected quality chosen, at least one named part, no part number
     * without a name, a quality on every filled row, then duplicates within the custom list,
     * within the platform list, and between the two.
     */
    private fun checkoutSelect(): Boolean {
        if (TextUtils.isEmpty(mSelectQWPZ)) {
            ToastMan.show("请选择您期望的品质")
            return false
        }
        val data = mEnquirysCustomPartsAdapter?.data
        // 没有平台配件，只有自定义配件
        var onlyCustom = false
        // With no platform rows, an empty custom list or a single custom row without a name fails
        // here. Otherwise only custom rows remain, and onlyCustom is set for the name check below.
        if (mAdapter.data.size == 0) {
            if (data != null && data.size == 0) {
                ToastMan.show("您的询价列表没有配件")
                return false
            }
            if (data != null && data.size == 1) {
                val bean = data[0]
                if (CommonUtil.isEmpty(bean?.standardPartNames)) {
                    ToastMan.show("请添加询价配件")
                    return false
                }
            }
            onlyCustom = true
        }
        // Only the first custom row that has a part number but no name is flagged and reported.
        // allNameMissing stays true only if every custom row lacks a name.
        if (data != null && data.size != 0) {
            // 填了零件号却没填名称的自定义配件
            var hasError = false
            var allNameMissing = true
            for (i in 0 until CommonUtil.length(data)) {
                val bean = data[i]
                bean.isRepeat = false
                if (TextUtils.isEmpty(bean?.standardPartNames) && !TextUtils.isEmpty(bean?.partNumber)) {
                    if (!hasError && !TextUtils.isEmpty(bean.partNumber)) {
                        mEnquirysCustomPartsAdapter?.setRepeat(i)
                        showToast("第" + (i + 1) + "行配件名称必填")
                        hasError = true
                    }
                } else {
                    allNameMissing = false
                }
            }
            if (hasError) {
                return false
            }
            if (onlyCustom && allNameMissing) {
                ToastMan.show("您的询价列表没有配件")
                return false
            }
        }
        // 已填写的配件必须选择品质
        for (i in 0 until CommonUtil.length(mEnquirysCustomPartsAdapter?.data)) {
            // Custom rows that are completely blank are skipped; only rows with a part number or a
            // name must have a quality.
            val bean = mEnquirysCustomPartsAdapter?.data?.get(i)
            if ((CommonUtil.isNotEmpty(bean?.partNumber) || CommonUtil.isNotEmpty(bean?.standardPartNames))
                    && CommonUtil.isEmpty(bean?.finalQuality)) {
                showToast("第" + (i + 1) + "行配件品质未选择，请选择")
                return false
            }
        }
        for (i in 0 until CommonUtil.length(mAdapter.data)) {
            val item = mAdapter.getItem(i)
            if (CommonUtil.isEmpty(item?.finalQuality)) {
                // Platform rows are numbered after the custom rows. For example, with 2 custom
                // rows, platform index 0 is reported as row 3.
                showToast("第" + (i + 1 + CommonUtil.length(mEnquirysCustomPartsAdapter?.data)) + "行配件品质未选择，请选择")
                return false
            }
        }
        // 自定义配件之间查重
        for (i in 0 until CommonUtil.length(data)) {
            // Duplicates are detected with PartBean equality. Both rows of the first duplicate
            // pair found are flagged and the check stops there.
            val bean = data?.get(i)
            bean?.isRepeat = false
            for (j in 0 until CommonUtil.length(data)) {
                val other = data?.get(j)
                if (i != j && bean == other) {
                    mEnquirysCustomPartsAdapter?.setRepeat(i)
                    mEnquirysCustomPartsAdapter?.setRepeat(j)
                    showToast("第" + (i + 1) + "行与第" + (j + 1) + "行配件重复，请修改")
                    return false
                }
            }
        }
        // 平台配件之间查重
        for (i in 0 until CommonUtil.length(mAdapter.data)) {
            // The platform list is checked the same way, and the reported row numbers are shifted
            // by the number of custom rows.
            val item = mAdapter.getItem(i)
            item?.isRepeat = false
            for (j in 0 until CommonUtil.length(mAdapter.data)) {
                val other = mAdapter.getItem(j)
                if (i != j && item == other) {
                    mAdapter.setRepeat(i)
                    mAdapter.setRepeat(j)
                    if (CommonUtil.isEmpty(mAdapter.data)) {
                        showToast("第" + (i + 1) + "行与第" + (j + 1) + "行配件重复，请修改")
                    } else {
                        val customLength = CommonUtil.length(mEnquirysCustomPartsAdapter?.data)
                        showToast("第" + (i + customLength + 1) + "行与第" + (customLength + j + 1) + "行配件重复，请修改")
                    }
                    return false
                }
            }
        }
        // 自定义配件与平台配件查重
        for (i in 0 until CommonUtil.length(mEnquirysCustomPartsAdapter?.data)) {
            // A custom row and a platform row clash only when their names match. When mVinType is
            // 2, the clash is reported only if the custom row has no part number; otherwise the
            // part numbers must also match.
            val bean = mEnquirysCustomPartsAdapter?.data?.get(i)
            bean?.isRepeat = false
            for (j in 0 until CommonUtil.length(mAdapter.data)) {
                val platBean = mAdapter.data[j]
                platBean.isRepeat = false
                if (bean?.standardPartNames == platBean?.standardPartNames) {
                    if (mVinType == 2) {
                        if (CommonUtil.isEmpty(bean?.partNumber)) {
                            mEnquirysCustomPartsAdapter?.setRepeat(i)
                            mAdapter.setRepeat(j)
                            showToast("第" + (i + 1) + "行与第" + (CommonUtil.length(mEnquirysCustomPartsAdapter?.data) + j + 1) + "行配件重复，请修改")
                            return false
                        }
                    } else if (bean?.partNumber == platBean.partNumber) {
                        mEnquirysCustomPartsAdapter?.setRepeat(i)
                        mAdapter.setRepeat(j)
                        showToast("第" + (i + 1) + "行与第" + (CommonUtil.length(mEnquirysCustomPartsAdapter?.data) + j + 1) + "行配件重复，请修改")
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Validation messages are shown in a dialog that cannot be cancelled and has a single dismiss
     * button, so the user must acknowledge each error.
     */
    private fun showToast(message: String) {
        AlertDialog.Builder(this)
                .setMessage(message)
                .setNegativeButton("确认") { dialog, which -> }
                .setCancelable(false)
                .create()
                .show()
    }

    /**
     * The picker fragment is created once and reused on later taps.
     */
    private fun showTimeDialogFragment() {
        if (mTimePickerBottomSheetDialogFragment == null) {
            mTimePickerBottomSheetDialogFragment = TimePickerBottomSheetDialogFragment.newInstance("", "");
        }
        mTimePickerBottomSheetDialogFragment?.show(supportFragmentManager, "time picke");
    }

    private fun showHoperDialogFragment() {
        if (mHoperPickerBottomSheetDialogFragment == null) {
            isShow = isShow && mHoperPickerBottomSheetDialogFragment == null || TextUtils.isEmpty(mSelectQWPZ)
            mHoperPickerBottomSheetDialogFragment = HoperPickerBottomSheetDialogFragment.newInstance(mSelectQWPZ
                    , if (isFromCommercial) "" else "ocn", isShow)
        } else {
            isShow = false
            mHoperPickerBottomSheetDialogFragment!!
                    .setNewData(mSelectQWPZ, if (isFromCommercial) "" else "ocn", false)
        }
        mHoperPickerBottomSheetDialogFragment?.show(supportFragmentManager, "hoper picke")
    }

    /**
     * 到店时间选择 回调
     */
    override fun onFragmentInteractions(name: String, id: String) {
        // The picker's id must parse as an int; Integer.parseInt throws on any other text.
        sTvComeTime.text = name;
        mComeTime = Integer.parseInt(id);
    }

    /**
     * 期望品质选择 回调
     */
    override fun onFragmentInteraction(str: String, arrayList: String) {
        // An empty str clears the expected quality, which makes checkoutSelect fail until the user
        // picks one again. Otherwise the selection comes from the second argument.
        if (!TextUtils.isEmpty(str)) {
            mSelectQWPZ = arrayList;
        } else {
            mSelectQWPZ = "";
        }
    }

    /**
     * This handles the result of EditPartInfoActivity. It applies the returned remark and images
     * to the row stored when ll_info was clicked, in the adapter chosen by isCustomAdapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without extras leaves the row unchanged. A missing remark
        // becomes "" and a missing image list becomes an empty list.
        if (data == null || data.extras == null || resultCode != Activity.RESULT_OK) return
        val list: MutableList<ImageParam>? = data.extras?.getParcelableArrayList("CST_IMAGE_LIST")
        val remark: String? = data.extras?.getString("CST_REMARK")
        if (isCustomAdapter) {
            mEnquirysCustomPartsAdapter?.getItem(currentPosition)?.remark = remark ?: ""
            mEnquirysCustomPartsAdapter?.getItem(currentPosition)?.inquiryDetailImageDOList = list
                    ?: listOf()
            mEnquirysCustomPartsAdapter?.notifyItemChanged(currentPosition)
        } else {
            mAdapter.getItem(currentPosition)?.remark = remark ?: ""
            mAdapter.getItem(currentPosition)?.inquiryDetailImageDOList = list ?: listOf()
            mAdapter.notifyItemChanged(currentPosition)
        }
    }

    companion object {
        const val CST_IMAGE_LIST = "CST_IMAGE_LIST"
        const val CST_REMARK = "CST_REMARK"

        /**
         * The multiplication goes through BigDecimal and turns the Float ratio into text first, so
         * for example 0.9f counts as 0.9 and not its binary approximation. A null or unparsable
         * price counts as 0.0, giving "0.0"; "12.5" with ratio 0.8 gives "10.0".
         */
        @JvmStatic
        fun formatRatioPrice(oldPrice: String?, ratio: Float): String {
            return ((if (oldPrice != null) try {
                oldPrice.toDouble()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0.0
            } else {
                0.0
            }).toBigDecimal() * ratio.toString().toBigDecimal()).toDouble().toString();
        }
    }

    override fun requestSuccess() {

    }

    override fun deleteFail() {
    }

    override fun deleteSuccess() {
    }

    override fun requestFail() {
    }

    /**
     * Quality editing is allowed only when updateQuality is exactly 1, and the batch icon is
     * hidden otherwise. This touches the lateinit mAdapter, so the callback must arrive after
     * onCreate has assigned it.
     */
    override fun requestConfigSuccess(orgConfig: InsOrgConfig) {
        canUpdateQuality = (orgConfig.updateQuality == 1)
        mAdapter.setCanUpdate(canUpdateQuality)
        mEnquirysCustomPartsAdapter?.setCanUpdate(canUpdateQuality)
        icBatchOpt.visibility = if (canUpdateQuality) View.VISIBLE else View.GONE
    }

    /**
     * The pending save is disposed first. Non-commercial enquiries keep their rows in
     * PartViewModel, while commercial ones clear the list, using postValue, which can be called
     * from any thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        unDisposableSaveInquiry()
        if (!isFromCommercial) {
            saveData()
        } else {
            partViewModel?.data?.postValue(ArrayList())
        }
    }

    /**
     * Returns true as soon as any custom row has a name or a part number; an empty or null list
     * gives false.
     */
    private fun hasCustomPart(): Boolean {
        customPartList?.forEach {
            if (CommonUtil.isNotEmpty(it.standardPartNames) || CommonUtil.isNotEmpty(it.partNumber)) {
                return true
            }
        }
        return false
    }

    /**
     * Blank custom rows are dropped, and the remaining custom rows come before the platform rows.
     * The result is a new list, so the observer clearing partList afterwards does not empty it.
     */
    private fun saveData() {
        val list = arrayListOf<PartBean>()
        customPartList?.forEach {
            if (CommonUtil.isNotEmpty(it.standardPartNames) || CommonUtil.isNotEmpty(it.partNumber)) {
                list.add(it)
            }
        }
        list.addAll(partList ?: arrayListOf())
        // setValue notifies active observers right away on the main thread, so this observer
        // rebuilds both row lists from the saved list.
        partViewModel?.data?.value = list
    }

}

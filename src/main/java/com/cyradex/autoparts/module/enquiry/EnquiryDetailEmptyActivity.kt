/*
 * Shows the detail of one enquiry, which it fetches by id through its presenter each time the
 * screen resumes. requestSuccess fills the header views and the part list, and caches values such
 * as the VIN, brand, case code and images in fields. goNextPage, the re-edit button and
 * onActivityResult read those fields, so they depend on a load having succeeded first. Data moves
 * to the next screens through a Bundle and through two activity-scoped view models,
 * ReEditEnquiryViewModel and PartViewModel. EventBus events close the screen, and onActivityResult
 * branches on inquirySourceType and on the car-selection flags to open ScanPartsActivity or
 * MingActivity.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.VinMock
import com.cyradex.autoparts.beans.car.CarModeLYBean
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS
import com.cyradex.autoparts.beans.enquirybill.InquiryImage
import com.cyradex.autoparts.beans.enquirybill.ProtocolImages
import com.cyradex.autoparts.beans.enquirybill.toPartBean
import com.cyradex.autoparts.beans.enquirybill.toPartsBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.beans.sanparts.PartsBean
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.event.SaveInquiry2JumpInquiryList
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.visible
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.local_price.PartReferencePriceDialog
import com.cyradex.autoparts.module.enquiry.presenter.EnquiryDetailsEmptyPresenter
import com.cyradex.autoparts.module.enquiry.view.EnquiryDetailsEmptyView
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.PartViewModel
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.LoadingDialog
import com.cyradex.autoparts.view.TipBubblePopup
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_enquiry_detail_empty.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * CreatePresenter names EnquiryDetailsEmptyPresenter as the presenter type, reached below as
 * mvpPresenter. The class implements EnquiryDetailsEmptyView, and its requestSuccess and
 * requestFail overrides receive the presenter's results.
 */
@CreatePresenter(EnquiryDetailsEmptyPresenter::class)
class EnquiryDetailEmptyActivity :
    BaseMvpActivityWithBack<EnquiryDetailsEmptyView, EnquiryDetailsEmptyPresenter>(),
    EnquiryDetailsEmptyView {

    /**
     * Extra keys shared by both launchers and read back by the inquiryId and hideHistoryPrice
     * delegates.
     */
    companion object {
        private const val PARAM_HIDE_HISTORY = "param_hide_history"
        private const val PARAM_INQUIRY_ID = "inquiryId"

        /**
         * Starts the screen from an existing context; hideHistoryPrice defaults to false, and
         * JvmOverloads also generates a two-argument form for Java callers.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, hideHistoryPrice: Boolean = false) {
            val intent = Intent(context, EnquiryDetailEmptyActivity::class.java).apply {
                putExtra(PARAM_INQUIRY_ID, inquiryId)
                putExtra(PARAM_HIDE_HISTORY, hideHistoryPrice)
            }
            context.startActivity(intent)
        }

        /**
         * Same extras as launch, plus FLAG_ACTIVITY_NEW_TASK, which Android requires when the
         * starting context is not an Activity.
         */
        @JvmStatic
        @JvmOverloads
        fun launchFromPush(context: Context, inquiryId: String, hideHistoryPrice: Boolean = false) {
            val intent = Intent(context, EnquiryDetailEmptyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(PARAM_INQUIRY_ID, inquiryId)
                putExtra(PARAM_HIDE_HISTORY, hideHistoryPrice)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Holds the GetInquiryDetailDTOS rows; goNextPage and the re-edit button convert its data into
     * PartBean lists.
     */
    private val mAdapter: EnquiryDetailEmptyPartAdapter = EnquiryDetailEmptyPartAdapter()
    /**
     * A missing extra falls back to "-1", which onCreate treats as an error.
     */
    private val inquiryId: String by extraString(PARAM_INQUIRY_ID, "-1")
    /**
     * When true, the history price entry, the apply button and, through them, the apply row are
     * all hidden.
     */
    private val hideHistoryPrice by extraBoolean(PARAM_HIDE_HISTORY, false)
    /**
     * Set from the loaded detail. In onActivityResult, the value 1 routes to ScanPartsActivity and
     * any other value routes to the car-model branch; the initial 0 takes that second branch.
     */
    private var inquirySourceType: Int = 0

    var mVinCode: String? = null
    var mCarBrand: String? = null
    /**
     * Case code from the fixed-loss record; the history price entry refuses to open while it is
     * empty.
     */
    var mCaseCode: String = ""
    /**
     * Maker of the car, passed to PartReferencePriceDialog; an empty string stands in when the DTO
     * has none.
     */
    private var mMarker: String = ""
    /**
     * An empty optionCode makes onActivityResult look the car model up by VIN instead of using the
     * returned car info.
     */
    private var optionCode: String = ""
    /**
     * Fixed-loss record id, read with !! on load and passed on to MingActivity.
     */
    private var lossId: String = ""
    var mSource: Int? = 0
    var mBrandClass: String? = null
    var mBrand: String? = null
    var mReportNumber: String? = null
    var mLossInfoId: String? = null
    var mCarNumbar: String? = null
    var mVinType: Int? = null
    /**
     * Enquiry status, forwarded to RequirementPicActivity.
     */
    private var mStatus: String = ""
    /**
     * Parsed with toInt() when the next-page Bundle is built, so it must hold numeric text by
     * then; the initial empty string would throw NumberFormatException.
     */
    var quoteTypes: String = ""
    private var loadingDialog: LoadingDialog? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Requirement images and protocol images. Both are rebuilt on each successful load and cleared
     * on failure; when both are empty, the picture page does not open.
     */
    private val picList = arrayListOf<ImageUploadBean>()
    private val proList = arrayListOf<ImageUploadBean>()

    var mRemark: String? = null
    private var inquiryQuality: String? = null
    var garageOrgNAME: String? = null
    var garageOrgPhone: String? = null
    var garageOrgID: String? = null
    /**
     * Cast to ArrayList when bundled, so the list object set here is the one that must satisfy
     * that cast.
     */
    var imgList: List<InquiryImage>? = null
    var protocolImagesList: List<ProtocolImages>? = null
    private var isFromCommercial: Boolean = false
    var mQualityStr: String? = null

    /**
     * Handle for the VIN mock request, replaced on every getVinMock call.
     */
    private var mDisposableVinMock: Disposable? = null
    /**
     * Handle for the VIN car-model lookup, disposed in onDestroy.
     */
    private var mDisposableCarModel: Disposable? = null

    /**
     * Activity-scoped view model created with the application factory; posting a ReEditEnquiryBean
     * to its LiveData hands the current detail, or an empty one, to its observers.
     */
    val reEditViewModel: ReEditEnquiryViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    /**
     * Assigned only in requestSuccess; any read before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEnquiryDetailBean: EnquiryDetailBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and before any synthetic view reference below.
        setContentView(R.layout.activity_enquiry_detail_empty)
        initView()
        loadingDialog = newLoadingDialog()
        // finish() only schedules the close, so the rest of onCreate still runs for the "-1" id.
        if (inquiryId == "-1") {
            ToastMan.show("获取询价单详情出错")
            finish()
        }
        // Child clicks inside a row are dispatched on the clicked view's id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_images -> { //查看图片
                    // Rows are GetInquiryDetailDTOS, so the cast matches the adapter's data.
                    val item = adapter.data[position] as GetInquiryDetailDTOS
                    // Opens the photo viewer on the row's image URLs, starting at index 0, with
                    // the tapped view passed along.
                    ViewPagerShowPhotoActivity.start(
                        this,
                        item.inquiryDetailImageDOList.map { it.imgUrl },
                        0,
                        view
                    )
                }
                // Both the OE text and its icon open a bubble popup anchored at the tapped view;
                // isDestroyOnDismiss gives each tap a fresh popup.
                R.id.tv_oe, R.id.tv_oe_icon -> {
                    XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(
                            TipBubblePopup(this, adapter.getItem(position) as GetInquiryDetailDTOS)
                                .setArrowRadius(XPopupUtils.dp2px(this, 3f))
                        )
                        .show()
                }
                R.id.tv_local_price -> {
                    val item = adapter.data[position] as GetInquiryDetailDTOS
                    // Rows without an OE skip the dialog. The reference price text is parsed to a
                    // number, so "12.5" becomes 12.5 and "" or any non-numeric text becomes 0.0.
                    if (item.oem.isNotEmpty()) {
                        PartReferencePriceDialog
                            .newInstance(mMarker, mVinCode.orEmpty(), item.oem, item.referencePrice.toDoubleOrNull() ?: 0.0)
                            .show(supportFragmentManager)
                    }
                }
            }
        }
        // Nested scrolling is disabled and focus is refused, so the list scrolls with its
        // enclosing content instead of on its own.
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.isNestedScrollingEnabled = false
        recycler.isFocusable = false
        recycler.adapter = mAdapter

        // mLoadingDialog is not declared in this class; it is only created here when still null,
        // separately from loadingDialog.
        if (null == mLoadingDialog) {
            mLoadingDialog = newLoadingDialog()
        }

        // Opens the requirement picture page with the remark, status and both image lists, unless
        // both lists are empty.
        tv_pic_view.singleClick {
            //查看图片
            if (picList.isEmpty() && proList.isEmpty()) {
                ToastMan.show("暂无图片")
                return@singleClick
            }
            RequirementPicActivity.launch(this@EnquiryDetailEmptyActivity, inquiryId, CommonUtil.value(mRemark), mStatus, picList, proList)
        }
        // History price is hidden when the launcher asked for it; otherwise it opens past prices
        // for the case code.
        tv_history_price.visible = hideHistoryPrice.not()
        tv_history_price.singleClick {
            if (mCaseCode.isNotEmpty()) {
                HistoryInquiryPriceActivity.launch(this, mCaseCode, inquiryId)
            } else {
                ToastMan.show("报案号不能为空！")
            }
        }

        // The apply button mirrors the history price visibility, so one extra controls both.
        btn_enquiry_apply.visible = tv_history_price.visible
        btn_enquiry_apply.singleClick {
            goNextPage()
        }

        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Reloads on every resume, so returning from the edit or picture screens refreshes the detail,
     * with the loading dialog up until a callback hides it.
     */
    override fun onResume() {
        super.onResume()
        showDialogLoading("")
        mvpPresenter.requestList(inquiryId)
    }

    /**
     * Inflates an error-tip popup for a row, finds the OE icon among the tapped view's siblings,
     * and shows the popup centred above that icon.
     */
    private fun showTipPopupWindowDialog(view: View?, dtos: GetInquiryDetailDTOS?) {
        val parent: ViewGroup = view!!.parent as ViewGroup

        val tv_oe_icon: View = parent.findViewById(R.id.tv_oe_icon)
        val inflater = LayoutInflater.from(this)
        val viewShowDialog: View = inflater.inflate(
            R.layout.item_enquiry_detail_empty_part_list_popupwindow,
            tv_oe_icon.parent as ViewGroup, false
        )
        val tv_oe: TextView = viewShowDialog.findViewById(R.id.tv_oe)
        val tv_part_name: TextView = viewShowDialog.findViewById(R.id.tv_part_name)
        val tv_price: TextView = viewShowDialog.findViewById(com.cyradex.cloud.R.id.tv_price)
        val tv_person: TextView = viewShowDialog.findViewById(R.id.tv_person)

        dtos?.let {
            // The OE, price and person lines show only when errOem is non-empty; the name line
            // shows only when errStdName is non-empty and differs from partName.
            val isShowTips = CommonUtil.isEmpty(it.errOem)
            val isShowErrTip: Boolean =
                (it.partName.equals(it.errStdName) == false && CommonUtil.isNotEmpty(
                    it.errStdName
                ))
            tv_oe.visibility = if (isShowTips) View.GONE else View.VISIBLE
            tv_price.visibility = if (isShowTips) View.GONE else View.VISIBLE
            tv_person.visibility = if (isShowTips) View.GONE else View.VISIBLE
            tv_part_name.visibility = if (isShowErrTip) View.VISIBLE else View.GONE
            tv_oe.text = dtos.errOem
            tv_part_name.text = "纠错前: " + (dtos.errStdName ?: "")
            tv_price.text = "4S 店参考价：" + dtos.errPrice.toString()
        }


        popupWindow = PopupWindow(viewShowDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow!!.setTouchable(true)
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setBackgroundDrawable(BitmapDrawable())
        popupWindow!!.setFocusable(true)
        popupWindow!!.setAnimationStyle(R.style.AnimBottom)
        // Measuring with UNSPECIFIED gives the popup's natural size, which the position below
        // needs before it is shown.
        viewShowDialog.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = viewShowDialog.measuredWidth
        val i = viewShowDialog.measuredHeight
        var location: IntArray = IntArray(2)
        tv_oe_icon.getLocationOnScreen(location)
        //第一个参数是相对的View,第二个参数是Gravity属性.第三个参数和第四个参数确定位置.


        //第三个参数是相对应该view的x,第四个参数是相对于view的y
        popupWindow!!.showAtLocation(
            tv_oe_icon,
            Gravity.NO_GRAVITY,
            location[0] + tv_oe_icon.width / 2 - width / 2,
            location[1] - i - 10
        )
    }

    /**
     * Posts the loaded detail and the current parts to the two view models, then starts
     * EnquirysActivity with every cached field in a Bundle under the key "bundle". It needs
     * mEnquiryDetailBean to be loaded.
     */
    private fun goNextPage() {
        val reEditEnquiryBean = ReEditEnquiryBean(mEnquiryDetailBean)
        reEditViewModel.reEditEnquiryBeanLiveData.postValue(reEditEnquiryBean)
        val intent = Intent(this, EnquirysActivity::class.java)
        val bundle = Bundle()
        val partList = arrayListOf<PartBean>()
        // Each adapter row becomes a PartBean through toPartBean, keeping the list order.
        mAdapter.data.forEach {
            partList.add(it.toPartBean())
        }
        // PartViewModel is scoped to this activity, so the posted part list lives in this
        // activity's store.
        val viewModelProvider = ViewModelProviders.of(this)
            .get(PartViewModel::class.java)
        viewModelProvider.data.postValue(partList)
        bundle.putString("discussType", mEnquiryDetailBean.getInquiryDTO.discussType)
        bundle.putString("invoiceType", mEnquiryDetailBean.getInquiryDTO.invoiceType)
        bundle.putString("vinCode", mVinCode)
        bundle.putString("carBrand", mCarBrand)
        bundle.putString("brandClass", mBrandClass)
        bundle.putString("brand", mBrand)
        bundle.putString("reportNumber", mReportNumber)
        bundle.putString("lossInfoId", mLossInfoId)
        bundle.putString("carNumber", mCarNumbar)
        bundle.putString("id", inquiryId)
        // A null VIN type is sent as 1.
        bundle.putInt("vinType", mVinType ?: 1)
        bundle.putInt("quoteType", quoteTypes.toInt())
        bundle.putString("fromType", "ZaoGao")
        bundle.putString("quality", inquiryQuality)
        bundle.putString("qualityStr", mQualityStr)
        bundle.putString("garageOrgName", garageOrgNAME)
        bundle.putString("garageOrgPhone", garageOrgPhone)
        bundle.putString("garageOrgId", garageOrgID)
        bundle.putParcelableArrayList("imgList", imgList as ArrayList<out Parcelable>)
        bundle.putString("remark", mRemark)
        bundle.putBoolean("isFromCommercial", isFromCommercial)
        bundle.putBoolean("isShow", false)
        bundle.putString("optionalQuality", mEnquiryDetailBean.getInquiryDTO.reqQuality)
        bundle.putString("body", mEnquiryDetailBean.getInquiryDTO.body)
        bundle.putString("vinDesignType", mEnquiryDetailBean.getInquiryDTO.vinDesignType)
        bundle.putString("vinDesignType", mEnquiryDetailBean.getInquiryDTO.vinDesignType)
        bundle.putString("vinDesignType", mEnquiryDetailBean.getInquiryDTO.vinDesignType)

        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    /**
     * Hides loading, caches the detail and the fields the later screens need, fills every header
     * view, and replaces the adapter data. Only after this does the content view become visible.
     */
    override fun requestSuccess(data: EnquiryDetailBean) {
        hideDialogLoading()
        data.let {
            mEnquiryDetailBean = it

            // Both non-null assertions throw if the fixed-loss id or the source type is missing
            // from the response.
            lossId = mEnquiryDetailBean.getFixedLossDTO?.id!!
            inquirySourceType = mEnquiryDetailBean.getInquiryDTO?.inquirySourceType!!
            val inquiryType = it.getInquiryDTO.inquiryType
            val inquirySourceType = it.getInquiryDTO.inquirySourceType
            mSource = it.getInquiryDTO.source

            // Only inquiry type "10" wires the re-edit button and posts the detail for re-editing;
            // any other type hides it.
            if (inquiryType == "10") {
                val reEditEnquiryBean = ReEditEnquiryBean(it)
                reEditViewModel.reEditEnquiryBeanLiveData.postValue(reEditEnquiryBean)
                btn_reedit.visibility = View.VISIBLE
                // Same navigation as goNextPage, but the DTO fields come from the bean captured at
                // load time.
                btn_reedit.singleClick {
                    val intent = Intent(this, EnquirysActivity::class.java)
                    val bundle = Bundle()
                    val partList = arrayListOf<PartBean>()
                    // The inner it is each adapter row here, shadowing the loaded bean.
                    mAdapter.data.forEach {
                        partList.add(it.toPartBean())
                    }

                    ViewModelProviders.of(this)
                        .get(PartViewModel::class.java)
                        .data.postValue(partList)
                    bundle.putString("discussType", it.getInquiryDTO.discussType)
                    bundle.putString(
                        "invoiceType",
                        it.getInquiryDTO.invoiceType
                    )
                    bundle.putString("vinCode", mVinCode)
                    bundle.putString("carBrand", mCarBrand)
                    bundle.putString("brandClass", mBrandClass)
                    bundle.putString("brand", mBrand)
                    bundle.putString("reportNumber", mReportNumber)
                    bundle.putString("lossInfoId", mLossInfoId)
                    bundle.putString("carNumber", mCarNumbar)
                    bundle.putString("id", inquiryId)
                    bundle.putInt("vinType", mVinType ?: 1)
                    bundle.putInt("quoteType", quoteTypes.toInt())
                    bundle.putString("fromType", "ZaoGao")
                    bundle.putString("quality", inquiryQuality)
                    bundle.putString("qualityStr", mQualityStr)
                    bundle.putString("garageOrgName", garageOrgNAME)
                    bundle.putString("garageOrgPhone", garageOrgPhone)
                    bundle.putString("garageOrgId", garageOrgID)
                    bundle.putParcelableArrayList("imgList", imgList as ArrayList<out Parcelable>)
                    bundle.putString("remark", mRemark)
                    bundle.putBoolean("isFromCommercial", isFromCommercial)
                    bundle.putBoolean("isShow", false)
                    bundle.putString("optionalQuality", it.getInquiryDTO.reqQuality)
                    bundle.putString("body", it.getInquiryDTO.body)
                    bundle.putString("vinDesignType", it.getInquiryDTO.vinDesignType)
                    bundle.putString("vinDesignType", it.getInquiryDTO.vinDesignType)
                    bundle.putString("vinDesignType", it.getInquiryDTO.vinDesignType)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                // Overrides the VISIBLE set just above: the button stays shown only when both body
                // and optionCode are non-empty.
                if (!CommonUtil.isEmpty(it.getInquiryDTO.body) && !CommonUtil.isEmpty(it.getInquiryDTO.optionCode)) {
                    btn_reedit.visibility = View.VISIBLE
                } else {
                    btn_reedit.visibility = View.GONE
                }
            } else {
                btn_reedit.visibility = View.GONE
            }

            val fixedLossDTO = it.getFixedLossDTO
            mCaseCode = fixedLossDTO.caseCode ?: ""
            tv_report_no.text = getString(R.string.text_home_report_no, fixedLossDTO.caseCode ?: "")
            // When modelStatus is true and a garage name exists, cooperationStatus 0 appends
            // "（不合作）" and 1 appends "（合作）". Every other case shows the bare name or an empty
            // string.
            if (fixedLossDTO.modelStatus && fixedLossDTO.cooperationStatus == 0 && !TextUtils.isEmpty(fixedLossDTO.garageOrgName)) {
                tv_enquiry_company.text = fixedLossDTO.garageOrgName + " （不合作）"
            } else if (fixedLossDTO.modelStatus && fixedLossDTO.cooperationStatus == 1 && !TextUtils.isEmpty(fixedLossDTO.garageOrgName)) {
                tv_enquiry_company.text = fixedLossDTO.garageOrgName + " （合作）"
            } else {
                tv_enquiry_company.text = fixedLossDTO.garageOrgName ?: ""
            }
            tv_enquiry_company_phone.text = fixedLossDTO.repairFactoryPhone ?: ""
            garageOrgID = fixedLossDTO.garageOrgId
            garageOrgNAME = fixedLossDTO.garageOrgName

            mReportNumber = it.getFixedLossDTO.caseCode
            mLossInfoId = it.getFixedLossDTO.id
            it.getInquiryDTO = it.getInquiryDTO

            val inquiryDTO = it.getInquiryDTO
            Logger.e(inquiryDTO.toString())
            mMarker = inquiryDTO.maker ?: ""
            // Type "40" marks the enquiry as commercial; the flag is bundled as isFromCommercial.
            isFromCommercial = (inquiryType == "40")

            mStatus = inquiryDTO.status
            val status = inquiryDTO.status
            // Out-of-time, draft and completed statuses are shown in gray; every other status is
            // shown in red.
            tv_status.setTextColor(
                if (status == EnquiryStatusEnum.OUT_TIME.value
                    || status == EnquiryStatusEnum.DRAFT.value
                    || status == EnquiryStatusEnum.COMPLETED.value
                ) {
                    tv_status.resources.getColor(R.color.rgb_aaaaaa)
                } else {
                    tv_status.resources.getColor(R.color.colorRed)
                }
            )
            tv_status.text = EnquiryStatusEnum.getStatus(status)

            // The apply row appears only for drafts, and only when history price is visible; its
            // button then reads "发布询价".
            ll_enquiry_apply.visible = if (status == EnquiryStatusEnum.DRAFT.value) {
                btn_enquiry_apply.text = "发布询价"
                tv_history_price.visible
            } else {
                false
            }
            tv_car_info.text = inquiryDTO.carInfo ?: ""
            tv_car_no.text = inquiryDTO.plateNum ?: ""
            tv_car_type_no.text = inquiryDTO.vin ?: ""
            tv_enquiry_number.text = inquiryDTO.code ?: ""

            // For a count of "3", the text becomes "含本次已询价3次"; an empty count shows nothing.
            tv_report_num.text = if (TextUtils.isEmpty(inquiryDTO.vinInquiryCount)) {
                ""
            } else {
                "含本次已询价" + inquiryDTO.vinInquiryCount + "次"
            }

            // The return remark row is shown only when a remark exists.
            if (TextUtils.isEmpty(inquiryDTO.backedRemark)) {
                lin_reback.visibility = View.GONE
            } else {
                lin_reback.visibility = View.VISIBLE
                tv_reback.text = inquiryDTO.backedRemark
            }

            mCarNumbar = inquiryDTO.plateNum
            mVinCode = inquiryDTO.vin
            mCarBrand = inquiryDTO.maker
            mVinType = inquiryDTO.vinType
            mBrand = inquiryDTO.brand
            optionCode = inquiryDTO.optionCode ?: ""
            quoteTypes = inquiryDTO.quoteType
            // The adapter shows the local price column only for VIN type 1.
            mAdapter.isNeedShowLocalPrice = mVinType == 1

            tv_enquiry_person.text = inquiryDTO.creator ?: ""
            inquiryQuality = inquiryDTO.quality
            mRemark = inquiryDTO.remark

            tv_apply_person.text = inquiryDTO.checkEmpName ?: ""
            tv_max_quoted_money.text = inquiryDTO.maxQuotePrice ?: ""

            // The max quote text is filled but the view stays hidden.
            tv_max_quoted_money.visibility = View.GONE

            // Quote type "0", "1" and "2" map to labels; any other value shows an empty label.
            tv_inqury_type.text = when (inquiryDTO.quoteType) {
                "0" -> "无"
                "1" -> "直赔"
                "2" -> "直供"
                else -> ""
            }

            // Image and protocol lists are mapped to ImageUploadBean with the flag false, after
            // clearing, so repeated resumes do not duplicate entries.
            ll_pic.visibility = View.VISIBLE
            imgList = data.imageParams
            protocolImagesList = data.protocolImages

            picList.clear()
            picList.addAll(data.imageParams.map { ImageUploadBean(it.imgUrl, it.id, false) })
            proList.clear()
            proList.addAll(data.protocolImages.map {
                ImageUploadBean(it.imgUrl, it.id, false)
            })

            // When the detail list is null or empty, the adapter, supplier text and part count
            // are cleared.
            if (!data.getInquiryDetailDTOS.isNullOrEmpty()) {
                // Supplier names from the quote DTOs are joined with "、", and blank names are
                // dropped.
                tv_gys.text = data.getInquiryQuoteDTOS.map {
                    it.orgName
                }.filter {
                    it.isNotEmpty()
                }.joinToString("、")
                // The brand class comes from the first row's imagePrePath, and the part count is
                // the number of rows.
                tv_ljh_number.text = data.getInquiryDetailDTOS.let { list ->
                    if (list.isNotEmpty()) {
                        mBrandClass = list[0].imagePrePath
                        list.size.toString()
                    }
                    else {
                        "0"
                    }
                }
                mAdapter.setNewData(data.getInquiryDetailDTOS)
            } else {
                tv_gys.text = ""
                tv_ljh_number.text = "0"
                mAdapter.setNewData(mutableListOf())
            }
        }
        // Content becomes visible only after a successful load; requestFail hides it.
        nv_content.visibility = View.VISIBLE
    }

    /**
     * Posts a record with source 5 and the given type. The result is only logged, the subscription
     * is not kept, and failures never reach the user.
     */
    private fun addRecord(type: Int) {
        val jsonObject = JsonObject().apply {
            addProperty("source", 5)
            addProperty("type", type)
        }
        NetWork.getMjRecordCountApi()
            .mjRecordAdd(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    Logger.d("addRecord:success")
                }
            }, {
                Logger.d("addRecord:fail")
            })
    }

    /**
     * Acts only when a result Intent exists and the result code is 4369. It reads two flags:
     * clearing all parts, and giving up the stereotypes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (resultCode == 4369) {
                val emptyAllAutoParts = data.getBooleanExtra("EMPTY_ALL_AUTO_PARTS", false)
                val giveUpStereotypes = data.getBooleanExtra("GIVE_UP_STEREOTYPES", false)

                // Source type 1 rebuilds the parts from the loaded detail and opens the scan-parts
                // screen.
                if (inquirySourceType == 1) {
                    val partList = arrayListOf<PartsBean>()
                    mEnquiryDetailBean.getInquiryDetailDTOS.forEach {
                        partList.add(it.toPartsBean())
                    }
                    // Discuss editing is on for VIN type 2, and is forced on when stereotypes are
                    // given up.
                    var isDisCussEdit = mEnquiryDetailBean.getInquiryDTO.vinType == 2

                    // Either flag empties the part list and posts a fresh ReEditEnquiryBean whose
                    // detail list, when its bean exists, is empty.
                    if (emptyAllAutoParts) {
                        partList.clear()
                        reEditViewModel.reEditEnquiryBeanLiveData.postValue(ReEditEnquiryBean().apply {
                            enquiryDetailBean?.getInquiryDetailDTOS = mutableListOf()
                        })
                    }
                    if (giveUpStereotypes) {
                        isDisCussEdit = true
                        partList.clear()
                        reEditViewModel.reEditEnquiryBeanLiveData.postValue(ReEditEnquiryBean().apply {
                            enquiryDetailBean?.getInquiryDetailDTOS = mutableListOf()
                        })
                    }

                    ScanPartsActivity.enterStart(
                        this@EnquiryDetailEmptyActivity,
                        isDisCussEdit,
                        mEnquiryDetailBean.getInquiryDTO.vin,
                        partList,
                        mEnquiryDetailBean.getInquiryDTO.id,
                        mEnquiryDetailBean.getFixedLossDTO.caseCode ?: "",
                        mEnquiryDetailBean.getInquiryDTO.plateNum ?: "",
                        mEnquiryDetailBean.getFixedLossDTO.id,
                        null
                    )
                } else {
                    // Clearing all parts rebuilds the model info from the returned car and
                    // options. The hard cast throws if the options extra is absent.
                    if (emptyAllAutoParts) {
                        val options = data.getParcelableExtra<HeterogeneityBean>("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
                        val carInfo = data
                            .getParcelableExtra<SalesVINInfoBaseBean>("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO")
                        val modelInfo = CarModelInfo()
                        carInfo?.let {
                            // The year prefix appears only when a year exists, so "2019" gives
                            // "2019款 " and an empty year gives nothing.
                            var produceInfo = ""
                            if (!TextUtils.isEmpty(it.year)) {
                                produceInfo = it.year + "款 "
                            }
                            val carContent = it.maker + " " + it.carSerial + " " + produceInfo + it.motor + " " + it.transMission
                            modelInfo.brand = it.brand
                            modelInfo.maker = it.maker
                            modelInfo.motor = it.motor
                            modelInfo.transMission = it.transMission
                            modelInfo.produceYear = it.producedYear
                            modelInfo.year = it.year
                            modelInfo.carSerial = it.carSerial
                            modelInfo.optionCode = options.mjsid
                            modelInfo.body = carInfo.body
                            modelInfo.findVehicWay = "B"
                            modelInfo.imagePrePath = carInfo.prefix
                            modelInfo.source = 1
                            modelInfo.isMjsid = true

                            // Inside this branch emptyAllAutoParts is true, so the request code
                            // passed is 4369.
                            MingActivity.enterStart(
                                this@EnquiryDetailEmptyActivity,
                                if (emptyAllAutoParts) 4369 else 8738,
                                mVinCode, modelInfo.maker, carContent, mBrandClass,
                                mBrand, lossId, inquiryId, modelInfo
                            )
                        }
                        //清空零件编辑中的零件
                        reEditViewModel.reEditEnquiryBeanLiveData.postValue(ReEditEnquiryBean().apply {
                            // The safe call sets the list only when the new bean holds a detail
                            // bean; the post happens without waiting for MingActivity.
                            enquiryDetailBean?.getInquiryDetailDTOS = mutableListOf()
                        })
                    } else {
                        // With stereotypes kept and a known option code, the model info comes from
                        // the returned car info, and the options id defaults to an empty string.
                        if (!giveUpStereotypes && !TextUtils.isEmpty(optionCode)) { //明码
                            val options = data.getParcelableExtra<HeterogeneityBean>("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS")
                            val carInfo = data
                                .getParcelableExtra<SalesVINInfoBaseBean>("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO")
                            val modelInfo = CarModelInfo()
                            carInfo?.let {
                                modelInfo.brand = it.brand
                                modelInfo.maker = it.maker
                                modelInfo.motor = it.motor
                                modelInfo.transMission = it.transMission
                                modelInfo.produceYear = it.producedYear
                                modelInfo.year = it.year
                                modelInfo.carSerial = it.carSerial
                                modelInfo.optionCode = options?.mjsid ?: ""
                                modelInfo.body = carInfo.body
                                modelInfo.findVehicWay = "B"
                                modelInfo.imagePrePath = carInfo.prefix
                                modelInfo.source = 1
                                modelInfo.isMjsid = true
                            }

                            val carContent =
                                modelInfo.maker + " " + modelInfo.carSerial + " " + modelInfo.year + "款 " + modelInfo.motor + " " + modelInfo.transMission
                            MingActivity.enterStart(
                                this@EnquiryDetailEmptyActivity,
                                4369,
                                mVinCode,
                                mCarBrand,
                                carContent,
                                mBrandClass,
                                mBrand,
                                modelInfo,
                                mEnquiryDetailBean.getInquiryDTO.plateNum ?: "",
                                mCaseCode
                            )
                        } else {
                            // Otherwise the car model is looked up by VIN. On success a type-1
                            // record is added and the first result, marked way "A", opens
                            // MingActivity; an empty result list opens nothing.
                            mDisposableCarModel = NetWork.getSelectCarModelApi().getCarModelByVin_LY(mVinCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    if (it.isSuccess) {
                                        addRecord(1)
                                        val infos =
                                            (it.data as CarModeLYBean).vinInfoVOList
                                        if (infos.size > 0) {
                                            infos[0].findVehicWay = "A"
                                            val modelInfo = infos[0]
                                            mCarBrand = modelInfo.maker
                                            val carContent =
                                                modelInfo.maker + " " + modelInfo.carSerial + " " + modelInfo.year + "款 " + modelInfo.motor + " " + modelInfo.transMission
                                            val invokeLY =
                                                "LY" == if (modelInfo.source == 2) "LY" else "XM"
                                            MingActivity.enterStart(
                                                this@EnquiryDetailEmptyActivity,
                                                if (invokeLY) 8738 else 4369,
                                                mVinCode, mCarBrand, carContent, mBrandClass,
                                                mBrand, lossId, inquiryId, modelInfo
                                            )
                                        }
                                    } else {
                                        ToastMan.show(it.message)
                                    }
                                }, {
                                    Logger.e("get ly car info request error:" + it.message)
                                })
                            //清空零件编辑中的零件
                            reEditViewModel.reEditEnquiryBeanLiveData.postValue(ReEditEnquiryBean().apply {
                                // This clear is posted right away, before the VIN lookup above has
                                // returned.
                                enquiryDetailBean?.getInquiryDetailDTOS = mutableListOf()
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the shared view model to an empty bean, cancels the car-model lookup, and unregisters
     * from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        reEditViewModel.reEditEnquiryBeanLiveData.postValue(ReEditEnquiryBean())
        mDisposableCarModel?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides loading and the content, and empties both image lists, so the picture entry reports no
     * images.
     */
    override fun requestFail() {
        hideDialogLoading()
        nv_content.visibility = View.GONE
        picList.clear()
        proList.clear()
    }

    /**
     * 发布询价成功，关闭当前页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnquirySuccess(event: EnquirySuccessEvent) {
        // Closes this screen once an enquiry is published.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMingPageSaveDraft(event: SaveInquiry2JumpInquiryList) {
        // Closes this screen when the part page saves a draft and jumps to the enquiry list.
        finish()
    }

    /**
     * Disposes the VIN mock request only while it is still live; a null handle is ignored.
     */
    fun unsubscribeVinMock() {
        if (mDisposableVinMock?.isDisposed == false) mDisposableVinMock?.dispose()
    }

    /**
     * Cancels any earlier VIN mock request before starting a new one, so at most one runs. Both
     * consumers run on the main thread.
     */
    fun getVinMock(
        successConsumer: Consumer<BaseBean<VinMock>>,
        throwableConsumer: Consumer<Throwable>
    ) {
        unsubscribeVinMock()
        mDisposableVinMock =
            NetWork.getEnquirysApi().vinMock
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, throwableConsumer)
    }
}

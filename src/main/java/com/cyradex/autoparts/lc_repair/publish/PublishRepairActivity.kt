/*
 * Screen for creating, editing, saving and publishing a repair inquiry. It collects case and plate
 * data, the VIN and the car model it resolves to, car photos, a repair shop and its type, a pickup
 * address, the receptionist, and a list of parts. User actions and network callbacks write into
 * the LiveData fields of PublishRepairViewModel (selectRepairInfo, selectedDetailAddress,
 * addPartList, carModelInfo), and the observers registered in setCallbackListener copy those
 * values into views and fields. Typing a 17-character VIN runs a quota check, then a model lookup
 * that ends in one model, a choice dialog, or a manual selection screen whose result comes back in
 * onActivityResult. Submitting runs the checks in postPublishInfo in order, uploads the car
 * pictures, and then invokes PostPublishInfoAction. When an inquiry id is passed, the form is
 * filled from the server, and second-inquiry mode locks the vehicle fields.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ocnyang.city_picker.citywheel.CityConfig
import com.orhanobut.logger.Logger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.dictionary.Record
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.format
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toArrayList
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.module.car.BaseVinActivity
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_publish_repair.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.io.File

/**
 * 保存、发布修理询价
 */
class PublishRepairActivity : BaseVinActivity(),
    SelectImageTypeFragment.OnFragmentInteractionListener,
    SelectFactoryTypeDialogFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia> {

    /**
     * The ViewModel that carries state between this screen and the screens it launches; onCreate
     * also stores this activity's ViewModelStore in the companion's mViewModelStore.
     */
    internal val publishRepairViewModel: PublishRepairViewModel by viewModels()

    /**
     * These four fields are copied from the chosen CarModelInfo each time a model is fixed: a
     * single lookup hit, a pick in the choice dialog, or a manual selection result. vinType is
     * parsed as an Int and falls back to 0 when it is null or not numeric.
     */
    internal var currentVinType: Int = 0
    internal var currentOptionCode: String = ""
    internal var currentMjsid: Boolean = false
    internal var currentMaker: String = ""

    /**
     * Receives the query text confirmed in AutoMatchDialog. It fills the case code, plate,
     * receptionist name and phone from the server's match, then posts a shop and an address. The
     * dialog loading indicator is hidden on both the success and the error path.
     */
    private val autoMatchDialogCallback: (String) -> Unit = { queryText: String ->
        showDialogLoading()
        NetWork.getRepairPublishApi().requestPublishAutoMatch(queryText).async(this).subscribe({ bean ->
            hideDialogLoading()
            if (bean.isSuccess) {
                val data = bean.data
                et_case_code.setText(data.caseCode)
                et_car_code.setText(data.plateNum)
                et_receptionist_name.setText(data.receptionist)
                et_receptionist_tell.setText(data.receptionistPhone)
                // The id and name are posted as empty strings, so the observer sets orgName to "".
                // A shop already chosen is kept.
                if (publishRepairViewModel.selectRepairInfo.value?.isSelected() != true) publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean("", "", data.garageOrgAddress, data.districtId, data.garageLat, data.garageLng)
                )
                // The address is always posted, so the selectedDetailAddress observer runs
                // changeAddressPrompt. If a full address already exists with different codes, the
                // user must confirm before the fields change.
                publishRepairViewModel.selectedDetailAddress.postValue(
                    SelectDetailAddressBean(
                        data.provinceName,
                        data.cityName,
                        data.districtName,
                        data.provinceId,
                        data.cityId,
                        data.districtId,
                        data.garageOrgAddress,
                        data.garageLat,
                        data.garageLng
                    )
                )
            } else {
                // A failed response hands its code and message to onRequestFail, and the form is
                // left untouched.
                onRequestFail(bean.code, bean.message)
            }
        }, { e ->
            hideDialogLoading()
            ToastMan.show("自动识别失败！")
            Log.e("tx", "auto match error: ${e.printStackTrace()}")
        })
    }

    //车辆图
    internal lateinit var mCarSelectPicFragment: SelectPicFragment

    /**
     * Created in initView and bound to the VIN field.
     */
    internal lateinit var mKeyboardManager: KeyboardManager

    /**
     * Created lazily by initQiniuSDK on the first upload; uploadFile2Qiniu checks isInitialized
     * before using it.
     */
    private lateinit var uploadManager: UploadManager

    /**
     * Built in initSwipeRecyclerview, which runs from initView. It must exist before
     * setCallbackListener registers the addPartList observer and before getInquiryInfo writes into
     * it.
     */
    internal lateinit var mPartAdapter: AddRepairPartAdapter

    //地址city
    private val mCityPickerView: CityPickerView = CityPickerView()
    /**
     * These beans start empty and are replaced field by field when an address is accepted. Their
     * codes drive the comparison in changeAddressPrompt, and their names preset the city picker.
     */
    internal var mProvinceBean: MyCityParseHelper.ProvinceBean = MyCityParseHelper.ProvinceBean()
    internal var mCityBean: MyCityParseHelper.CityBean = MyCityParseHelper.CityBean()
    internal var mDistrictBean: MyCityParseHelper.DistrictBean = MyCityParseHelper.DistrictBean()

    /**
     * Initial, empty data for mPartAdapter. Later contents come through setNewData.
     */
    private var list: List<InquiryPartAddParamBean> = ArrayList()

    /**
     * true means publish and false means save. Each button sets this before postPublishInfo runs.
     * Saving skips the shop-type label check and the non-empty parts check.
     */
    internal var isPublish: Boolean = true
    /**
     * Read from the intent in onCreate, with a default of true.
     */
    internal var isRepublish: Boolean = true
    private var isSecondInquiry: Boolean = false // 是否为二次询价模式
    /**
     * Empty for a new inquiry. When it is not empty, onCreate loads that inquiry through
     * getInquiryInfo.
     */
    var mInquiryId: String = ""
    /**
     * Model text from a loaded inquiry. The carModelInfo observer shows it whenever the posted
     * info lacks a maker, or lacks all of series, engine and transmission.
     */
    private var preCarModeInfo: String = ""

    /**
     * Kept in step with the name of the selected shop by the selectRepairInfo observer.
     */
    internal var orgName: String = ""

    /**
     * Set together by onSelectTypeFragmentInteraction or from a loaded inquiry.
     * selectedRepairTypeCheck requires both to be non-empty.
     */
    internal var factoryTypeId: String = ""
    internal var factoryTypeLabel: String = ""

    /**
     * Created on first use and reused on later taps.
     */
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null

    /**
     * The VIN of the inquiry loaded by getInquiryInfo.
     */
    internal var lastVin = ""

    /**
     * The order of setup matters. Views, the adapter and the picker are built first, then click
     * handlers, then the LiveData observers. Only after that does the inquiry load or the empty
     * picture fragment get created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store is published before the layout and any fragment are created.
        mViewModelStore = viewModelStore
        setContentView(R.layout.activity_publish_repair)
        mInquiryId = CommonUtil.value(intent.getStringExtra(EXTRA_PARAM_INQUIRY_ID))
        isPublish = intent.getBooleanExtra(EXTRA_PARAM_PUBLISH, true)
        isRepublish = intent.getBooleanExtra(EXTRA_PARAM_IS_REPUBLISH, true)
        isSecondInquiry = intent.getBooleanExtra(EXTRA_PARAM_IS_SECOND_INQUIRY, false) // 读取参数
        //设置状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).fitsSystemWindows(true).autoDarkModeEnable(true).init()

        // initView must run before setCallbackListener, because the addPartList observer uses
        // mPartAdapter.
        initView()
        initEvent()
        setCallbackListener()
        // In edit mode the picture fragment is created only after the inquiry loads successfully.
        // A new inquiry gets an empty picture fragment right away.
        if (mInquiryId.isNotEmpty()) {
            getInquiryInfo(mInquiryId)
        } else {
            preCarModeInfo = ""
            initCarPic()
        }
        // 设置二次询价模式
        if (isSecondInquiry) {
            // Runs right after the load request starts, so the vehicle fields are disabled before
            // the server data fills them.
            setupSecondInquiryMode()
        }
    }

    /**
     * Extends the parent's view setup with the VIN keyboard, the city picker and the parts list.
     */
    override fun initView() {
        super.initView()
        mKeyboardManager = KeyboardManager(this).apply {
            bindToEditor(et_vin_code)
        }

        // The picker is initialised once here. selectCityAreaDialog only reconfigures and shows
        // it.
        mCityPickerView.init(this)
        initSwipeRecyclerview()
    }

    //车辆图片
    private fun initCarPic(picList: ArrayList<ImageUploadBean> = ArrayList()) {
        // Replaces any picture fragment with one seeded from picList. The last argument is false
        // in second-inquiry mode.
        mCarSelectPicFragment = SelectPicFragment.newInstance(5, picList, false,false,!isSecondInquiry)
        // commitAllowingStateLoss is used because this can run from a network callback after the
        // state has been saved.
        // replace, so a fragment restored after a recreation does not stay under the new one.
        supportFragmentManager.beginTransaction().replace(R.id.fl_pic_container, mCarSelectPicFragment).commitAllowingStateLoss()
    }

    /**
     * Wires every click and text listener. Results from the launched screens and dialogs come back
     * through the ViewModel or the listener overrides in this class.
     */
    private fun initEvent() {
        //选择维修厂
        ll_repair_org.singleClick {
            // Location permission is requested before the shop list opens. The chosen shop is
            // expected back through selectRepairInfo.
            PermissionGet.location(this, "获取定位") {
                SelectRepairListActivity.launch(this)
            }
        }

        ll_repair_org_type.singleClick {
            // The chosen type arrives in onSelectTypeFragmentInteraction.
            SelectFactoryTypeDialogFragment.newInstance().show(supportFragmentManager, "select enquiry type")
        }

        //地址选择
        ll_pickup_address.singleClick {
            selectCityAreaDialog()
        }

        //地图定位
        ll_location.singleClick {
            PermissionGet.location(this, "地图定位") {
                SelectFromMapActivity.launch4Address(this)
            }
        }

        // Adding a part needs a non-empty VIN, then one of exactly 17 characters, then a selected
        // shop. A 16-character VIN only shows the error on the field.
        btn_add_part.singleClick {
            if (editInputVerify(et_vin_code)) {
                if (et_vin_code.text.toString().length == 17) {
                    // selectedRepairCheck invokes the CheckAddressThenSelectPart callback only
                    // when a shop is selected; otherwise it shows a toast.
                    selectedRepairCheck(CheckAddressThenSelectPart(this))
                } else {
                    et_vin_code.showError("请输入正确的VIN码")
                }
            }
        }

        //保存
        btn_save.publishClick {
            // Save and publish share postPublishInfo and differ only in the isPublish value set
            // just before it.
            Log.e("click","btn_save")
            isPublish = false
            postPublishInfo()
        }
        //发布
        btn_publish.publishClick {
            Log.e("click","btn_publish")
            isPublish = true
            postPublishInfo()
        }

        iv_pic_vin.singleClick {
            // Parts are tied to the current VIN. When any exist, the user confirms first, and the
            // list is cleared by posting an empty list that the addPartList observer passes to the
            // adapter.
            if (mPartAdapter.data.isNotEmpty()) {
                confirmDialog(
                    "温馨提示",
                    "修改VIN码，将删除已添加的配件，是否继续？",
                    "继续"
                ) {
                    publishRepairViewModel.addPartList.postValue(arrayListOf())
                    showVINBottomSheetDialog()
                }
            } else {
                showVINBottomSheetDialog()
            }
        }

        //VIN码输入完整后查询车型信息
        et_vin_code.addTextChangedListener(KTextWatcher().apply {
            // Fires on every change, including setText from getInquiryInfo, updateVinResult or
            // auto fill. So any text that reaches exactly 17 characters starts a quota check and a
            // model lookup.
            onTextChanged { s, _, _, _ ->
                val vin = s.toString()
                if (vin.length == 17) {
                    getUserDataTip(content = vin)
                }
            }
        })

        iv_pic_car.singleClick {
            showSelectImg()
        }

        btn_auto_match.singleClick {
            val dialog = AutoMatchDialog.newInstance()
            dialog.setConfirmCallback(autoMatchDialogCallback)
            dialog.show(supportFragmentManager, "AutoMatchDialog")
        }
    }

    /**
     * Looks up models for the VIN. One result fixes the model directly. Several results open the
     * choice dialog. None opens SelectCarModelsActivity with request code 2000. A failure records
     * a usage entry of type 1, posts an empty CarModelInfo, and shows a toast.
     */
    fun toVehicleSetting(text: String) {
        NetWork.getSelectCarModelApi().getCarModelByVin2(text.toString())
            .async(this)
            .subscribe({ bean ->
                dismissNewLoading()
                if (bean.isSuccess) {
                    val vinInfoVOList = bean.data.vinInfoVOList
                    if (vinInfoVOList != null && vinInfoVOList.size > 0) {
                        mJayArray = null
                        // More than one model matches, so the user must pick one before anything
                        // is stored.
                        if (vinInfoVOList.size > 1) {
                            //该VIN码对应多个车，需要唯一指定
                            showMultipleDialog2(vinInfoVOList, text.toString())
                        } else {
                            // setValue on the main thread runs the carModelInfo observer at once,
                            // so et_car_innfo already holds the new text when carInfoTemp reads
                            // it.
                            publishRepairViewModel.carModelInfo.value = vinInfoVOList[0].apply {
                                vinCode = text.toUpperCase()
                                // For example, vinType "2" gives 2, while null or "abc" gives 0.
                                currentVinType = vinType?.toIntOrNull() ?: 0
                                currentOptionCode = optionCode
                                currentMjsid = isMjsid
                                currentMaker = maker
                            }
                            carInfoTemp()
                        }
                    } else {
                        //没有匹配到车型，手动选择车型
                        val bundle = Bundle()
                        // The sales VIN list is passed as the "data" extra, and the result comes
                        // back in onActivityResult with request code 2000.
                        val intent = Intent(this, SelectCarModelsActivity::class.java)
                        bundle.putParcelableArrayList("data", bean.data.salesVinInfoList)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 2000)
                    }
                } else {
                    // Failure and error paths both post an empty CarModelInfo, which makes the
                    // observer fall back to preCarModeInfo.
                    addRecord(1)
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    ToastMan.show("车型定型失败！")
                }
            }, {
                dismissNewLoading()
                addRecord(1)
                publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                ToastMan.show("车型定型失败！")
            })
    }

    /**
     * Set while the choice dialog is showing so that a second lookup cannot stack another dialog.
     * Cancel and dismiss both clear it.
     */
    private var mIsShowMultipleCarByVinDialog: Boolean = false
    /**
     * Cleared whenever a lookup returns a usable result and on a failed fallback lookup.
     */
    private var mJayArray: JSONArray? = null
    private fun showMultipleDialog2(jay: List<CarModelInfo>, vinCode: String) {
        // A second request while the dialog is open is ignored.
        if (mIsShowMultipleCarByVinDialog) return
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null)
        val dialog = AlertDialog.Builder(this).setView(v).create()

        // The list id comes from another module's resources.
        val recycleView = v.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)

        recycleView.layoutManager = LinearLayoutManager(this)
        val adapter = MultipleCarByVinDialogAdapter2(jay)
        // A pick proceeds only when EventSmart.click() returns true. It stamps the VIN on the
        // model, copies the current* fields, stores the model, reports it through carInfoTemp, and
        // closes the dialog.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (EventSmart.click()) {
                val carInfo = adapter.data[position] as CarModelInfo
                carInfo.setVinCode(vinCode)
                currentVinType = carInfo.vinType?.toIntOrNull() ?: 0
                currentOptionCode = carInfo.optionCode
                currentMjsid = carInfo.isMjsid
                currentMaker = carInfo.maker
                publishRepairViewModel.carModelInfo.value = carInfo
                carInfoTemp()
                dialog.dismiss()
            }
        }
        recycleView.adapter = adapter

        // Hides the dialog loading indicator when the choice list appears.
        hideDialogLoading()
        dialog.setOnCancelListener {
            mIsShowMultipleCarByVinDialog = false
        }
        dialog.setOnDismissListener {
            mIsShowMultipleCarByVinDialog = false
        }
        mIsShowMultipleCarByVinDialog = true
        dialog.show()
    }

    /**
     * Fallback lookup used when manual selection returns no extras. A usage record of type 1 is
     * added on every response. Only a non-empty list sets the model, and the current* fields are
     * not updated here. Stream errors are only logged.
     */
    fun toLyVehicleSetting(vin: String) {
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ bean ->
            addRecord(1)
            // A successful response with an empty list leaves the model unchanged.
            if (bean.isSuccess) {
                val vinInfoVOList = bean.data.vinInfoVOList
                if (vinInfoVOList != null && vinInfoVOList.size > 0) {
                    publishRepairViewModel.carModelInfo.setValue(vinInfoVOList[0].apply {
                        vinCode = vin.toUpperCase()
                    })
                    carInfoTemp()
                }
            } else {
                mJayArray = null
                publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                ToastMan.show("车型定型失败！")
            }
        }, { e ->
            Logger.e("get ly car info request error:" + e.message)
        })
    }

    /**
     * Asks the server for the user's remaining data quota before decoding. Status 0 goes straight
     * to toVehicleSetting. Statuses 7 and 8 post a VipEvent and stop. Every other status shows a
     * decoding dialog whose trailing action runs toVehicleSetting. This screen only calls it with
     * type "1".
     */
    fun getUserDataTip(type: String = "1", content: String) {
        NetWork.getPayApi().getUserDataTip(content, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ bean ->
            val data = bean.data
            // Statuses 7 and 8 also count as showing, but their branches return before the dialog
            // is reached.
            val showDialog = data.status != 0
            val tip: String
            val leftText: String
            val rightText: String
            // Every branch assigns tip, leftText and rightText or returns, so these vals are
            // definitely assigned. For example, status 1 with type "1" tells the user how many VIN
            // decodes remain, using vinCount.
            when (data.status) {
                0 -> {
                    toVehicleSetting(content)
                    tip = ""
                    leftText = ""
                    rightText = ""
                }
                // Status 1 with any type other than "1" or "3" leaves all three texts empty.
                1 -> when (type) {
                    "1" -> {
                        tip = "您的车辆定型剩余" + data.vinCount + "次  请及时关注！"
                        leftText = "快速充值"
                        rightText = "精准译码"
                    }
                    "3" -> {
                        tip = "您的OE查询剩余" + data.oeCount + "次  请及时关注！"
                        leftText = "精准译码"
                        rightText = "快速充值"
                    }
                    else -> {
                        tip = ""
                        leftText = ""
                        rightText = ""
                    }
                }
                2 -> {
                    tip = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                    leftText = "模糊译码"
                    rightText = "精准译码"
                }
                3 -> {
                    tip = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                    leftText = "模糊译码"
                    rightText = "快速充值"
                }
                4 -> {
                    leftText = "关闭"
                    tip = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                    rightText = "精准译码"
                }
                5 -> {
                    leftText = "关闭"
                    tip = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                    rightText = "快速充值"
                }
                // The limit statuses are turned into an event for other listeners, and no lookup
                // runs.
                7 -> {
                    EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                    return@subscribe
                }
                8 -> {
                    EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                    return@subscribe
                }
                else -> {
                    tip = ""
                    leftText = ""
                    rightText = ""
                }
            }
            // An unknown status, such as 6, still shows the dialog, but with empty texts.
            if (showDialog) {
                // The lambda is the only path from a warned status to the model lookup.
                DialogPrompt().showDecodingDialog(this, "译码提示", tip, leftText, rightText) {
                    toVehicleSetting(content)
                }
            }
        }, { e ->
            Log.e("Throwable", e.message.toString())
            // A failed quota request never reaches the model lookup.
            ToastMan.show("车型定型失败！")
        })
    }

    /**
     * Runs confirmFun directly when no complete previous address exists or the codes are
     * unchanged. Otherwise it asks first, because a changed area rematches repair providers.
     * Declining leaves the old fields shown, but the LiveData already holds the new value.
     */
    private fun changeAddressPrompt(provinceCode: String, cityCode: String, distCode: String, confirmFun: () -> Unit) {
        val oldProvinceCode = mProvinceBean.code ?: ""
        val oldCityCode = mCityBean.code ?: ""
        val oldDistCode = mDistrictBean.code ?: ""
        // For example, a previous province and city with no district code counts as having no
        // previous address.
        if (CommonUtil.isEmpty(oldProvinceCode) || CommonUtil.isEmpty(oldCityCode) || CommonUtil.isEmpty(oldDistCode)) {
            //之前没有选择地址或数据不全，直接选地址
            confirmFun()
            return
        }

        if (provinceCode == oldProvinceCode && cityCode == oldCityCode && distCode == oldDistCode) {
            //选择的地址和原来一致
            confirmFun()
            return
        }

        //选择的地址发生变化，提示用户会重新匹配外修商
        confirmDialog("提醒", "修改取件地区会重新匹配外修商", "确定") {
            confirmFun()
        }
    }

    /**
     * Pass-through that always runs its callback. postPublishInfo routes submission through it.
     */
    fun checkAddress(confirmFun: () -> Unit) {
        confirmFun()
    }

    /**
     * 初始化SwipeRecyclerview
     */
    private fun initSwipeRecyclerview() {
        // Tapping a child view of a row opens that part's images in the viewer, starting at the
        // first one. Parts without images do nothing.
        mPartAdapter = AddRepairPartAdapter(list).apply {
            setOnItemChildClickListener { adapter, _, position ->
                //查看配件图片
                val bean = adapter.data[position] as InquiryPartAddParamBean
                if (bean.imgList.isNotEmpty()) {
                    ViewPagerShowPhotoActivity.start(this@PublishRepairActivity, bean.imgList.map { it.url.imgPrefixFormat() }, 0, null)
                }
            }
        }
        // Each row gets a swipe menu. Menu index 0 edits and any other index deletes.
        rv_list.apply {
            //设置创建器
            setSwipeMenuCreator { _, rightMenu, _ ->
                val context = this@PublishRepairActivity
                // A height of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each menu item fills
                // the row height.
                rightMenu.addMenuItem(
                    SwipeMenuItem(context).setBackgroundColor(context.getColor2(R.color.colorRed2)).setText("编辑").setTextColor(context.getColor2(R.color.white)).setTextSize(18).setWidth(200).setHeight(-1)
                )
                rightMenu.addMenuItem(
                    SwipeMenuItem(context).setBackgroundColor(context.getColor2(R.color.colorRed)).setText("删除").setTextColor(context.getColor2(R.color.white)).setTextSize(18).setWidth(200).setHeight(-1)
                )
            }
            //设置点击监听
            setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                // menuBridge.position is the index of the tapped menu item, while position is the
                // row index.
                if (menuBridge.position == 0) {
                    //编辑
                    AddPartActivityNew.launch(this@PublishRepairActivity, position)
                } else {
                    //删除
                    this@PublishRepairActivity.confirmDialog("删除", "是否确认删除此配件？", "删除") {
                        // Removes the row from the adapter only after the user confirms.
                        mPartAdapter.remove(position)
                    }
                }
            }
            addItemDecoration(DefaultItemDecoration(this@PublishRepairActivity.getColor2(R.color.common_gray_bg)))
            layoutManager = LinearLayoutManager(this@PublishRepairActivity)
            adapter = mPartAdapter
        }
    }

    /**
     * Registers the observers that turn ViewModel updates into view and field changes. Posted
     * values arrive on the main thread after the posting code returns.
     */
    private fun setCallbackListener() {
        // Copies the shop name into orgName. The whole bean stays in the LiveData for
        // selectedRepairCheck.
        publishRepairViewModel.selectRepairInfo.observe(this, Observer {
            Log.e("selectRepairInfo", it.toString())
            orgName = it.name
        })

        // Address fields change only through changeAddressPrompt. The summary line shows
        // "province-city-district", and the detail field takes address.details.
        publishRepairViewModel.selectedDetailAddress.observe(this, Observer { address ->
            changeAddressPrompt(address.provinceCode, address.cityCode, address.distCode) {
                mProvinceBean.name = address.province
                mProvinceBean.code = address.provinceCode
                mCityBean.name = address.city
                mCityBean.code = address.cityCode
                mDistrictBean.name = address.dist
                mDistrictBean.code = address.distCode
                et_pickup_address.text = "${address.province}-${address.city}-${address.dist}"
                et_pickup_address_detail.setText(address.details)
            }
        })

        // Replaces the adapter data with each list posted, including the empty list posted on a
        // VIN change.
        publishRepairViewModel.addPartList.observe(this, Observer {
            mPartAdapter.setNewData(it)
        })

        // Shows the model text only when a maker exists and at least one of series, engine or
        // transmission exists. For example, maker "A" with engine "1.5T" shows "A  1.5T " plus the
        // transmission text. A model year is rendered as the year followed by "款".
        publishRepairViewModel.carModelInfo.observe(this, Observer { info ->
            val hasCarInfo = !CommonUtil.isEmpty(info.maker) &&
                (!CommonUtil.isEmpty(info.carSerial) || !CommonUtil.isEmpty(info.motor) || !CommonUtil.isEmpty(info.transMission))
            // Incomplete info, including the empty CarModelInfo posted on lookup failure, shows
            // preCarModeInfo, which is empty for a new inquiry.
            if (!hasCarInfo) {
                et_car_innfo.setText(preCarModeInfo)
            } else {
                val year = if (!TextUtils.isEmpty(info.year)) info.year + "款 " else ""
                et_car_innfo.setText(info.maker + " " + info.carSerial + " " + year + " " + info.motor + " " + info.transMission)
            }
        })
    }


    /**
     * Opens the area picker preset to the current names. A selection posts an address with empty
     * detail and 0.0 coordinates through the same observer, so an accepted change clears the
     * detail field and detailAddressCheck then requires it again.
     */
    private fun selectCityAreaDialog() {
        val cityConfig = CityConfig.Builder().title(resources.getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .province(mProvinceBean.name ?: "")
            .city(mCityBean.name ?: "")
            .district(mDistrictBean.name ?: "")
            .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
            override fun onSelected(province: MyCityParseHelper.ProvinceBean?, city: MyCityParseHelper.CityBean?, district: MyCityParseHelper.DistrictBean?) {
                // A null bean in the selection becomes empty strings.
                publishRepairViewModel.selectedDetailAddress.postValue(
                    SelectDetailAddressBean(
                        province?.name ?: "", city?.name ?: "", district?.name ?: "", province?.code
                            ?: "", city?.code ?: "", district?.code ?: "", "", 0.0, 0.0
                    )
                )
            }

            override fun onCancel() {}
        })
        mCityPickerView.showCityPicker()

    }

    /**
     * An empty plate and an invalid plate each get their own toast. Only a plate that
     * CommonUtil.validatePlateNumber accepts passes.
     */
    private fun plateCheck(): Boolean {
        return if (et_car_code.text.toString().isEmpty()) {
            ToastMan.show("请选择输入车牌号")
            false
        } else if (CommonUtil.validatePlateNumber(et_car_code.text.toString())) {
            true
        } else {
            ToastMan.show("请输入正确的车牌号")
            false
        }
    }

    /**
     * The checks short-circuit, so only the first failing one shows its message. A plate starting
     * with "临" also requires the policy field. Saving skips the label check and the parts check.
     * When everything passes, the car pictures upload first and PostPublishInfoAction runs only
     * after that.
     */
    private fun postPublishInfo() {

        // Order matters for the user: the first invalid field in form order is the one reported.
        if (editInputVerify(et_case_code) &&
            editInputVerify(et_car_code) &&
            plateCheck() &&
            (!et_car_code.text.startsWith("临") || editInputVerify(et_policy)) &&
            editInputVerify(et_vin_code) &&
            editInputVerify(et_car_innfo) &&
            carImageCheck() &&
            selectedRepairCheck() &&
            selectedRepairTypeCheck() &&
            (!isPublish || selectedTypeCheck()) &&
            detailAddressCheck() &&
            editInputVerify(et_receptionist_name) &&
            editInputVerify(et_receptionist_tell) &&
            (!isPublish || selectedPartCheck())
        ) {
            // Every check passed, so the pictures are uploaded and the inquiry is then submitted.
            checkAddress {
                //车辆图片上传完成后提交询价单
                mCarSelectPicFragment.uploadPic2Qiniu {
                    PostPublishInfoAction(this).invoke()
                }
            }
        }
    }

    /**
     * 验证编辑框是否为空，不为空则返回true，否则显示Error，返回false
     * @param editText 需要验证的编辑框
     * @return true不为空，false为空
     */
    private fun editInputVerify(editText: EditText): Boolean {
        // Uses the field's hint as the error text. Spaces are not trimmed, so a field holding only
        // a space passes.
        return if (editText.text.toString().isEmpty()) {
            editText.showError(editText.hint.toString())
            false
        } else {
            true
        }
    }

    /**
     * 车辆图片
     */
    private fun carImageCheck(): Boolean {
        // Requires at least one picture in the picture fragment.
        return (mCarSelectPicFragment.selectPicList.isNotEmpty()).also {
            if (!it) ToastMan.show("请选择车辆图片！")
        }
    }

    /**
     * 检查是否选择了修理厂
     *
     * @param isSelectedCallback 选择了修理厂之后的回调
     * @return
     */
    private fun selectedRepairCheck(isSelectedCallback: () -> Unit = {}): Boolean {
        // Both a missing bean and an unselected bean show the same toast. The callback, a no-op by
        // default, runs only on success.
        return if (publishRepairViewModel.selectRepairInfo.value != null) {
            if (publishRepairViewModel.selectRepairInfo.value!!.isSelected()) {
                isSelectedCallback()
                true
            } else {
                ToastMan.show("请选择修理厂！")
                false
            }
        } else {
            ToastMan.show("请选择修理厂！")
            false
        }
    }

    /**
     * 检查是否选择了修理厂类型
     *
     * @return
     */
    private fun selectedRepairTypeCheck(): Boolean {
        // Fails when either the id or the label is empty.
        return if (!CommonUtil.isEmpty(factoryTypeId) && !CommonUtil.isEmpty(factoryTypeLabel)) {
            true
        } else {
            ToastMan.show("请选择修理厂类型！")
            false
        }
    }

    /**
     * 检查是否选择了具体地址
     */
    private fun detailAddressCheck(): Boolean {
        // Needs a posted address and a detail text that is not blank after trimming.
        return if (publishRepairViewModel.selectedDetailAddress.value == null || et_pickup_address_detail.text.toString().trim().isEmpty()) {
            ToastMan.show("请选择取件地址~")
            false
        } else {
            true
        }
    }

    /**
     * 检查是否添加了配件
     */
    private fun selectedPartCheck(): Boolean {
        // Reads the adapter, so rows removed through the swipe menu count as gone.
        return (mPartAdapter.data.isNotEmpty()).also {
            if (!it) {
                ToastMan.show("请添加配件！")
            }
        }
    }

    /**
     * 检查是否选择了修理厂类型
     */
    private fun selectedTypeCheck(): Boolean {
        // Looks only at the label; postPublishInfo calls it only when publishing.
        return (factoryTypeLabel.isNotEmpty()).also {
            if (!it) ToastMan.show("请选择修理厂类型！")
        }
    }


    /**
     * Called with a recognised VIN. Setting the text fires the VIN watcher, so a 17-character
     * result starts the quota check and lookup.
     */
    override fun updateVinResult(vinCode: String) {
        et_vin_code.error = null
        // Clears any earlier "invalid VIN" error before the new value is shown.
        et_vin_code.setText(vinCode)
    }

    /**
     * Posts a JSON object with source 5 and the given type. The outcome is only logged, and the
     * subscription replaces whatever disposable held before.
     */
    private fun addRecord(type: Int) {
        val v = JsonObject()
        v.addProperty("source", 5)
        v.addProperty("type", type)
        disposable = NetWork.getMjRecordCountApi()
            .mjRecordAdd(v)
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
     * Sends the VIN and the model text currently shown, so it must run after the carModelInfo
     * observer has updated et_car_innfo. Success and error are both ignored.
     */
    private fun carInfoTemp() {
        disposable = NetWork.getMjRecordCountApi().carInfoTemp(et_vin_code.text.toString(), et_car_innfo.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
    }

    /**
     * Reuses one type picker. The listener is set again on each show.
     */
    private fun showSelectImg() {
        if (null == mSelectImageTypeFragment) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("aaa", "bbb")
        }
        mSelectImageTypeFragment?.apply {
            show(supportFragmentManager, "select_img_type")
            setListener(this@PublishRepairActivity)
        }
    }

    /**
     * "gallery_photo" opens the gallery limited to one image, and "take_photo" opens the camera,
     * each behind its permission request. Both deliver to onResult.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if (actionStr == "gallery_photo") {
            PermissionGet.gallery(this, "选择图片") {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.camera(this, "拍摄照片") {
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                    .forResult(this)
            }
        }
    }

    /**
     * Handles only request 2000 with result code 4369 from manual model selection. Missing extras
     * fall back to toLyVehicleSetting on the current VIN. Otherwise a CarModelInfo is built from
     * the returned option and car beans.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //手动选择车型返回
        if (2000 == requestCode && 4369 == resultCode) {
            // data is assumed non-null for this request and result pair.
            if (data!!.extras==null){
                toLyVehicleSetting(et_vin_code.text.toString())
            }else {
                // The two extras are read by their bundle keys and cast to the expected bean
                // types.
                val mjsid: HeterogeneityBean = data.extras?.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
                val carInfoValue: SalesVINInfoBaseBean = data.extras?.get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean
                // Destructuring follows the component order of SalesVINInfoBaseBean. The third and
                // ninth components are skipped.
                val (brand, carSerial, _, maker, motor, imagePrePath, produceYear, transMission, _, vinCode, year, body) = carInfoValue
                val carModelInfo = CarModelInfo()
                carModelInfo.brand = brand
                carModelInfo.maker = maker
                carModelInfo.motor = motor
                carModelInfo.transMission = transMission
                carModelInfo.produceYear = produceYear
                carModelInfo.year = year
                carModelInfo.carSerial = carSerial
                carModelInfo.optionCode = mjsid.mjsid
                carModelInfo.body = body
                carModelInfo.findVehicWay = "B"
                carModelInfo.imagePrePath = imagePrePath
                carModelInfo.setSource(1)
                carModelInfo.isMjsid = true

                // setValue updates the model text synchronously, so carInfoTemp reports the new
                // text.
                publishRepairViewModel.carModelInfo.setValue(carModelInfo.also { car ->
                    car.vinCode = vinCode.toUpperCase()
                    currentVinType = car.vinType?.toIntOrNull() ?: 0
                    currentOptionCode = car.optionCode
                    currentMjsid = car.isMjsid
                    currentMaker = car.maker
                })
                carInfoTemp()
            }
        }
    }

    /**
     * 初始化七牛SDK
     */
    private fun initQiniuSDK() {
        val config = Configuration.Builder().chunkSize(512 * 1024) // 分片上传时，每片的大小
            .putThreshold(1024 * 1024) // 启用分片上传阀值
            .connectTimeout(10) // 链接超时
            .useHttps(true) // 是否使用https上传域名
            .responseTimeout(60).build()
        uploadManager = UploadManager(config)
    }

    /**
     * Cached upload token. It is cleared after a token error or a failed upload, so the next
     * upload fetches a fresh one.
     */
    private var mQiNiuToken = ""
    /**
     * 获取七牛上传Token
     * @param successNext Token获取成功后的执行事务
     */
    private fun getQiniuUploadToken(successNext: (token: String) -> Unit = {}) {
        showNewLoading()
        NetWork.getsQiniuTokenApi()
            .getQiniuToken(1)
            .async(this)
            .subscribe({
                dismissNewLoading()
                // The token is cached before successNext runs, so uploadFile reads it from
                // mQiNiuToken.
                mQiNiuToken = it.data.token
                successNext(it.data.token)
            }, { e ->
                ToastMan.show("获取图片 token 错误！")
                // On error the successNext action never runs, so the pending upload is dropped.
                mQiNiuToken = ""
                dismissNewLoading()
                Logger.e("get qiniu token error:" + e.message)
            })
    }

    /**
     * 上传文件到七牛服务器
     * @param filePath 文件路径
     * @param uploadSuccCallback 上传成功后的回调，参数为上传文件的key
     */
    internal fun uploadFile2Qiniu(filePath: String, uploadSuccCallback: (key: String) -> Unit) {
        // Uploads with a null key and the cached token. On success the callback gets the "key"
        // field of the response.
        fun uploadFile() {
            showNewLoading()
            // The completion handler hides the loading indicator before it checks the result.
            uploadManager.put(File(filePath), null, mQiNiuToken, { _, info, response ->
                dismissNewLoading()
                // Only an OK response reaches the callback. Any other response clears the token
                // and shows a toast.
                if (info.isOK) {
                    uploadSuccCallback(response.getString("key"))
                } else {
                    mQiNiuToken = ""
                    ToastMan.show("图片上传失败！")
                }
            }, UploadOptions(null, null, false, null, null))
        }

        // The upload manager is built on the first upload only.
        if (!::uploadManager.isInitialized) {
            initQiniuSDK()
        }
        // Without a cached token, a token fetch runs first and the upload follows only if it
        // succeeds.
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadFile()
            }
        } else {
            uploadFile()
        }
    }

    /**
     * Asks the server to read the plate from an uploaded picture URL. An empty or missing result
     * leaves the plate field empty with a hint to retry or type it in.
     */
    private fun getPlateNumByPic(picFullPath: String) {
        showNewLoading()
        NetWork.getRepairPublishApi()
            .getPlateNumByPic(picFullPath)
            .async(this)
            .subscribe({ bean ->
                dismissNewLoading()
                if (bean.isSuccess) {
                    et_car_code.setText(bean.data?.value ?: "")
                    if (et_car_code.text.toString().isEmpty()) {
                        ToastMan.show("未能成功识别车牌号，请重试或手动输入")
                    }
                } else {
                    onRequestFail(bean.code, bean.message)
                }
            }, {
                dismissNewLoading()
                ToastMan.show("识别失败！")
            })
    }

    /**
     * Loads a saved inquiry into every field, rebuilds the picture fragment, and posts the shop,
     * address, model and parts. Observers see posted values after this callback returns. Any
     * failure closes the screen.
     */
    private fun getInquiryInfo(inquiryId: String) {
        showNewLoading()
        NetWork.getRepairPublishApi()
            .requestAfreshInquiry(inquiryId)
            .async(this)
            .subscribe({ bean ->
                dismissNewLoading()
                if (bean.isSuccess) {
                    val data = bean.data
                    val inquiryAddParam = data.inquiryAddParam
                    // Filled first, and then replaced by the carModelInfo observer once the posted
                    // model arrives.
                    et_car_innfo.setText(inquiryAddParam.carBrandName)
                    et_case_code.setText(inquiryAddParam.caseCode)
                    et_policy.setText(inquiryAddParam.insCode)
                    et_car_code.setText(inquiryAddParam.plateNum)
                    lastVin = inquiryAddParam.vin
                    // A 17-character VIN fires the watcher, so loading also starts a quota check
                    // and model lookup.
                    et_vin_code.setText(lastVin)
                    et_repair_org_type.text = inquiryAddParam.garageOrgTypeName
                    factoryTypeId = inquiryAddParam.garageOrgType
                    factoryTypeLabel = inquiryAddParam.garageOrgTypeName

                    //二次询价时显示退回原因
                    val returnRemark = data.returnRemark
                    // The return remark is shown only in second-inquiry mode. The response-level
                    // remark is preferred and the parameter's remark is used when it is empty.
                    if (isSecondInquiry) {
                        if (!TextUtils.isEmpty(returnRemark) || !TextUtils.isEmpty(inquiryAddParam.returnRemark)) {
                            val remark = if (TextUtils.isEmpty(returnRemark)) inquiryAddParam.returnRemark else returnRemark
                            val spannable = SpannableString("外修审核员退回报价：$remark")
                            // Indices 0 to 9 cover the first nine characters, "外修审核员退回报价", which
                            // are bold and red. The colon and the remark from index 9 onward are
                            // grey.
                            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(ForegroundColorSpan(getColor2(R.color.colorRed)), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(ForegroundColorSpan(getColor2(R.color.rgb222222)), 9, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tv_return_remark.text = spannable
                            layout_return_remark.visibility = View.VISIBLE
                        }
                    }

                    // Each stored image becomes an upload bean whose URL also serves as its upload
                    // path, so existing images need no new upload.
                    initCarPic(inquiryAddParam.imgList.map { img ->
                        ImageUploadBean(img.url, img.id, false).apply {
                            filePathUpload = img.url
                        }
                    }.toArrayList())

                    // The loaded shop is posted as the selection, and its address also fills the
                    // detail address.
                    publishRepairViewModel.selectRepairInfo.postValue(
                        PublishSelectRepairBean(
                            inquiryAddParam.garageOrgId,
                            inquiryAddParam.garageOrgName,
                            inquiryAddParam.garageOrgAddress,
                            inquiryAddParam.districtId,
                            inquiryAddParam.garageLat.format("0").toDouble(),
                            inquiryAddParam.garageLng.format("0").toDouble()
                        )
                    )
                    publishRepairViewModel.selectedDetailAddress.postValue(
                        SelectDetailAddressBean(
                            inquiryAddParam.provinceName,
                            inquiryAddParam.cityName,
                            inquiryAddParam.districtName,
                            inquiryAddParam.provinceId,
                            inquiryAddParam.cityId,
                            inquiryAddParam.districtId,
                            inquiryAddParam.garageOrgAddress,
                            inquiryAddParam.garageLat.format("0").toDouble(),
                            inquiryAddParam.garageLng.format("0").toDouble()
                        )
                    )
                    et_receptionist_name.setText(inquiryAddParam.receptionist)
                    et_receptionist_tell.setText(inquiryAddParam.receptionistPhone)

                    // The posted model carries the saved VIN, vinType, option code and mjsid.
                    // maker is set to the option code.
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo().apply {
                        vinCode = data.inquiryAddParam.vin
                        vinType = data.inquiryAddParam.vinType.toString()
                        maker = data.inquiryAddParam.optionCode
                        optionCode = data.inquiryAddParam.optionCode
                        isMjsid = data.inquiryAddParam.mjsid
                    })
                    // Set after postValue, but the observer runs later, so it already sees this
                    // text when it falls back to preCarModeInfo.
                    preCarModeInfo = inquiryAddParam.model

                    // Each part's mImageUploadBeans is rebuilt from its imgList, using the URL as
                    // both path and upload path. The same list is then posted so that addPartList
                    // holds it too.
                    mPartAdapter.setNewData(data.inquiryPartAddParamList)
                    for (part in mPartAdapter.data) {
                        val images = ArrayList<ImageUploadBean>()
                        for (img in part.imgList) {
                            images.add(ImageUploadBean().apply {
                                filePath = img.url
                                id = img.id
                                filePathUpload = img.url
                            })
                        }
                        part.mImageUploadBeans = images
                    }
                    publishRepairViewModel.addPartList.postValue(mPartAdapter.data)
                } else {
                    onRequestFail(bean.code, bean.message)
                    // A failed load closes the screen instead of leaving an empty edit form.
                    finish()
                }
            }, { e ->
                dismissNewLoading()
                ToastMan.show("获取信息失败！")
                finish()
                Logger.e("get detail info error :${e.printStackTrace()}")
            })
    }

    /**
     * Result of the shop-type dialog. The label is shown, and the id and label are kept for
     * validation.
     */
    override fun onSelectTypeFragmentInteraction(item: Record) {
        et_repair_org_type.text = item.label
        factoryTypeId = item.value
        factoryTypeLabel = item.label
    }

    /**
     * Takes the first picked image, uploads it, and then asks the server to read the plate from
     * the uploaded file's URL.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let {
            if (it.isNotEmpty()) {
                // Prefers the compressed path. If that is null or empty it uses realPath, and
                // otherwise "".
                val compressPath = it[0].compressPath.takeUnless { p -> p.isNullOrEmpty() } ?: it[0].realPath ?: ""
                //上传图片后识别车牌号
                uploadFile2Qiniu(compressPath) { key ->
                    getPlateNumByPic("http://image.cdn.example/$key")
                }
            }
        }
    }

    /**
     * In second-inquiry mode the case, policy, plate, VIN and model fields and the auto-match, VIN
     * and car picture triggers are disabled and dimmed to 0.5 alpha. Shop, type, address,
     * receptionist, parts and publish stay enabled, and the save button is hidden, so the user can
     * only publish.
     */
    private fun setupSecondInquiryMode() {
        // 禁用不允许修改的字段
        et_case_code.isEnabled = false
        // These fields were filled from the loaded inquiry and cannot be edited here.
        et_policy.isEnabled = false
        et_car_code.isEnabled = false
        et_vin_code.isEnabled = false
        et_car_innfo.isEnabled = false

        // 禁用按钮和图片点击
        btn_auto_match.isEnabled = false
        // Disabling the triggers blocks VIN and plate recognition, so the disabled fields cannot
        // be changed through them either.
        iv_pic_vin.isEnabled = false
        iv_pic_car.isEnabled = false
        btn_auto_match.alpha = 0.5f
        iv_pic_vin.alpha = 0.5f
        iv_pic_car.alpha = 0.5f

        // 启用其他所有配置项
        ll_repair_org.isEnabled = true
        // Enabled explicitly so this mode leaves every other input usable.
        ll_repair_org_type.isEnabled = true
        et_repair_org.isEnabled = true
        et_repair_org_type.isEnabled = true
        ll_pickup_address.isEnabled = true
        et_pickup_address.isEnabled = true
        et_pickup_address_detail.isEnabled = true
        ll_location.isEnabled = true
        et_receptionist_name.isEnabled = true
        et_receptionist_tell.isEnabled = true
        btn_add_part.isEnabled = true
        // Publish is the only submit action left in this mode.
        btn_publish.isEnabled = true

        // 隐藏保存按钮
        btn_save?.visibility = View.GONE
    }

    fun vehicleSettingFailure() {}

    override fun onCancel() {
        // 仅用于满足OnResultCallbackListener接口要求
    }
    companion object {
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        private const val EXTRA_PARAM_PUBLISH = "extra_is_publish"
        private const val EXTRA_PARAM_IS_REPUBLISH = "extra_is_republish"
        private const val EXTRA_PARAM_RETURN_REMARK = "extra_return_remark"
        private const val EXTRA_PARAM_IS_SECOND_INQUIRY = "extra_is_second_inquiry" // 二次询价标识参数

        /**
         * Holds the store of the most recent PublishRepairActivity, set in onCreate.
         */
        @JvmStatic
        var mViewModelStore: ViewModelStore? = null

        /**
         * @param  inquiryId 询价单ID，新增时为空，加载已保存的询价单时为询价单ID
         */
        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "", isPublish: Boolean = true, isRepublish: Boolean = true, isSecondInquiry: Boolean = false) {
            // Defaults open an empty inquiry in publish mode. Passing an id loads that inquiry,
            // and isSecondInquiry locks the vehicle fields.
            context.startActivity(Intent(context, PublishRepairActivity::class.java).apply {
                putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
                putExtra(EXTRA_PARAM_PUBLISH, isPublish)
                putExtra(EXTRA_PARAM_IS_REPUBLISH, isRepublish)
                putExtra(EXTRA_PARAM_IS_SECOND_INQUIRY, isSecondInquiry) // 传递二次询价参数
            })
        }

        /**
         * Maps the type codes "1", "2" and "3" to their display labels. Any other code gives an
         * empty string.
         */
        fun getGarageOrgType(type: String): String {
            val garageOrgType: String
            when (type) {
                "1" -> garageOrgType = "4s店"
                "2" -> garageOrgType = "合作维修厂"
                "3" -> garageOrgType = "非合作维修厂"
                else -> garageOrgType = ""
            }
            return garageOrgType
        }
    }
}

/*
 * Lets the user type, pick or scan a 17-character VIN. It checks the user's daily decoding quota,
 * resolves the vehicle model, shows the model and unlocks the inquiry buttons. Model data arrives
 * by three routes: the presenter callbacks (the PassengerCarView overrides), the MJSdkService VIN
 * query parsed in parseVINInfo, and activity results from the model-selection screens. All three
 * fill the shared fields mCarModelInfo, carInfo, mCarBrand, mBrand and mIsLYVin. The button
 * handlers then run getConfig, which dereferences mCarModelInfo, so a model must be set first;
 * only then do they open MingActivity or ScanPartsActivity. Network subscriptions and the OCR
 * kernel are released in onDestroyView.
 */
package com.cyradex.autoparts.module.car

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.mj.sdk.bean.CarInfo
import com.mj.sdk.callback.OnSdkInitLisener
import com.mj.sdk.callback.QueryCallBack
import com.mj.sdk.service.MJSdkService
import com.mj.sdk.view.DrawManager
import com.ocrgroup.utils.VinConfig
import com.ocrgroup.vin.VINAPI
import com.ocrgroup.vin.VinOcrApi
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.module.car.presenter.PassengerCarPresenter
import com.cyradex.autoparts.module.car.view.PassengerCarView
import com.cyradex.autoparts.module.enquiry.ReEditEnquiryViewModel
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.PartViewModel
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.view.DrawableCenterTextView
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.autoparts.vip.bean.UserDataTips
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.cyradex.cmr.bean.SalesVINInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.runOnUiThread
import org.json.JSONArray
import org.json.JSONObject

/**
 * The PassengerCarView overrides in this class are the callbacks for the requests made through
 * mvpPresenter, such as getVinMatchRecords and getCarModelByVin2.
 */
@CreatePresenter(PassengerCarPresenter::class)
class PassengerCarFragment : BaseMvpFragment<PassengerCarView, PassengerCarPresenter>(), PassengerCarView {

    /*明觉Start*/
    var mCarBrand: String = ""//车型品牌
    var mBrand: String = ""//明觉的品牌标志
    var mBrandClass: String = ""//明觉的品牌+标识
    /**
     * Human-readable model line built as "maker serial [year款 ] motor transmission". It is
     * lateinit, so it must be assigned by getCarModelByVinSuccess, initCarInfoView or
     * toLyVehicleSetting before the inquiry handlers read it.
     */
    lateinit var carInfo: String//明觉车辆信息
    private var strings: Array<String?>? = null
    /**
     * True when the resolved model's source is 2. It selects the come-from extra passed to
     * MingActivity and the tip string shown under the model.
     */
    var mIsLYVin = false //是否是达智的VIN码
    private var mLyGlobalVin = ""//LY大屏car_vin
    private var isVinRecognizing = false
    private lateinit var vinApi: VINAPI
    private val VIN_REQ_CODE = 999999
    private val VIN_RECOG_CODE = 101
    private val SCAN_PERMISSION_CODE = 102
    private val IMPORT_PERMISSION_CODE = 103
    /**
     * Holds the latest addRecord or carInfoTemp subscription. Each call replaces the reference, so
     * onDestroyView disposes only the most recent one.
     */
    private var mDispose: Disposable? = null
    /**
     * Subscription of the current getConfig request. unsubscribe cancels it before a new request
     * starts, so at most one config request is live.
     */
    private var configDisposable: Disposable? = null
    /**
     * Collects the quota-check and LY lookup subscriptions; cleared together in onDestroyView.
     */
    private val mViewDisposables = CompositeDisposable()
    /**
     * Set by the picture-inquiry button and cleared by the precision button. It decides whether
     * picking a vehicle opens ScanPartsActivity or goes through setCarInfoAndStartMing.
     */
    private var isPicInquiry: Boolean = false
    private var mIsMjsid = false//区分是不是明觉的
    private val selectImagePath: String = ""
    /**
     * Result code that onActivityResult requires, together with VIN_REQ_CODE, before it reads a
     * hand-selected model.
     */
    private val SELECT_CAR_RESULT_CODE = 0x1111
    /**
     * Prefix of the result extras keys; the keys are this text followed by " OPTIONS" or " CAR
     * INFO".
     */
    private val SELECT_CAR_RESULT_BUNDLE_KEY = "SELECT_CAR_RESULT_BUNDLE_KEY"
    /**
     * When null, the precision button goes straight to startMing; otherwise it first offers the
     * vehicles in this array. getCarModelByVinSuccess2 and the LY failure path reset it to null.
     */
    private var mJayArray: JSONArray? = null
    /**
     * Set by the precision button. setCarInfoAndStartMing launches startMing only while this is
     * true; every failure path and each launch clear it.
     */
    var mBtnClick: Boolean = false
    /**
     * Counts retries with LOCAL_FADE_VIN in parseVINInfo. toVehicleSetting resets it to 0, and so
     * does the branch that gives up after three tries.
     */
    private var mLocalFakeVINInitCount = 0
    private var mIsMingCheckVinSuccess = false
    private var isPicClick = false
    /**
     * Guard that keeps showMultipleDialog2 from opening a second dialog while one is showing.
     */
    private var mIsShowMultipleCarByVinDialog = false
    /**
     * Currently resolved model. getConfig writes optionalQuality into it, and it is passed on to
     * MingActivity and ScanPartsActivity.
     */
    var mCarModelInfo: CarModelInfo? = null
    private lateinit var mKeyboardManager: KeyboardManager

    /*明觉End*/
    /* VIN码识别和历史记录 */

    private lateinit var mRecordsAdapter: MatchVinRecordsAdapter
    /**
     * Version text from the VINAPI kernel. initVersion turns it into "" when empty, or appends a
     * trailing dot.
     */
    private lateinit var ocrVersion: String

    companion object {
        /**
         * TAG
         */
        const val TAG = "明觉SDK"

        /**
         * VIN码长度
         */
        const val VIN_CODE_LENGTH = 17
        const val REQUEST_CODE_VIN_OPEN_ALBUM = 0x2018
        /**
         * In parseVINInfo, when the SDK answers with a code other than "0000" or "9002",
         * initMingSDK is re-run with this VIN instead of the typed one, at most three times in a
         * row.
         */
        const val LOCAL_FADE_VIN = "WBAPX32060C186115"// 本地伪装的VIN码
        fun  newInstance() = PassengerCarFragment()
    }

    /**
     * Every other method finds its views through requireView(), so none of them may run before
     * this view exists or after it is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_passener_car, container, false)
    }

    /**
     * initView must come before initEventListener because the text watcher uses mKeyboardManager,
     * which initView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEventListener()
        initVinSdk()

    }

    /**
     * Binds the custom keyboard to the VIN field and sets up the history list. Tapping a history
     * row writes its VIN into the field, which fires the text watcher and, for a 17-character VIN,
     * the quota check.
     */
    private fun initView() {
        mKeyboardManager = KeyboardManager(requireContext()).apply {
            bindToEditor(requireView().findViewById<EditText>(R.id.et_vin_code))
        }
        mRecordsAdapter = MatchVinRecordsAdapter(R.layout.item_vin_match_records, null).apply {
            setOnItemClickListener { adapter, view, position ->
                if (EventSmart.click()) {
                    val item = adapter.data[position] as VinMatchRecordsBean
                    requireView().findViewById<EditText>(R.id.et_vin_code).setText(item.vin)
                    requireView().findViewById<EditText>(R.id.et_vin_code).setSelection(item.vin.length)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_match_records).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mRecordsAdapter
        }
        // The history arrives in getVinRecordsSuccess, or getVinRecordsFail hides the list.
        mvpPresenter.getVinMatchRecords()
    }

    private fun initEventListener() {

        /*VIN码输入动态监听*/
        requireView().findViewById<EditText>(R.id.et_vin_code).addTextChangedListener(KTextWatcher().apply {
            // Runs on every edit and reads the whole field in upper case. Example: typing the 17th
            // character starts getUserDataTip; deleting one character (16 left) disables the
            // inquiry buttons again. The keyboard view is given the raw text s, not the
            // upper-cased copy.
            onTextChanged { s, start, before, count ->
                val upperCase = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString().uppercase(Locale.getDefault())
                /*查询用户当日数据情况*/

                if (upperCase.isNotEmpty() && upperCase.length == VIN_CODE_LENGTH) {
                    // Type "1" marks a VIN lookup in getUserDataTip; type "3" is the OE variant.
                    getUserDataTip("1", upperCase)
                } else {
                    vehicleSettingFailure()
                }
                mKeyboardManager.updateKeyboardViewText(s.toString())
            }
        })

        /*扫一扫根据VIN码查轮胎*/
        requireView().findViewById<ImageView>(R.id.iv_camera_scan).singleClick {
            // Focus is dropped first so the bottom sheet is not covered by the keyboard bound to
            // the field.
            if (hasFocus()) {
                clearFocus()
            }
            // The previous model row and match tip are hidden while a new VIN is being scanned.
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).setVisible(false)
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(false)
            (activity as NewSelectCarModelActivity?)?.showVINBottomSheetDialog()
        }

        /*精准询价根据VIN码查轮胎*/
        requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).singleClick {
            if (EventSmart.click()) {
                mBtnClick = true
                isPicClick = false
                isPicInquiry = false
                val vinCode = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
                // With no multi-vehicle array pending, startMing fetches the config and opens
                // MingActivity with the current model.
                if (null == mJayArray) {
                    Logger.e("vincode-----------${vinCode}")
                    startMing(vinCode)
                    return@singleClick
                }
                // mJayArray is non-null here, so the user picks a vehicle; with isPicInquiry false
                // the choice goes through setCarInfoAndStartMing.
                showMultipleDialog(mJayArray!!, vinCode)
            }
        }

        /*图搜根据VIN码查轮胎*/
        requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).singleClick {
            // The VIN is read before the config request, so a later edit does not change what is
            // sent. ScanPartsActivity opens only when both carInfo and the VIN are non-empty.
            val vinCode = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
            isPicInquiry = true
            //选择车辆
            getConfig {
                if (carInfo.isNotEmpty() && vinCode.isNotEmpty()) {
                    ScanPartsActivity.enterStart(requireActivity(), mIsLYVin, vinCode, mCarBrand, carInfo, mBrand, mCarModelInfo)
                }
            }
        }

        /*选择现有图片拍照搜索*/
        requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).singleClick {
            // Unlike the button above, this reads the VIN inside the callback and opens
            // ScanPartsActivity without checking for empty values.
            getConfig {
                val vinCode = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
                ScanPartsActivity.enterStart(requireActivity(), mIsLYVin, vinCode, mCarBrand, carInfo, mBrand, mCarModelInfo)
            }
        }
    }

    /**
     * 根据VIN码查询车型
     */
    fun toVehicleSetting(vinCode: String) {
        // Resets the fake-VIN retry counter and the Ming check flag before asking the presenter
        // for the model. The answer arrives in getCarModelByVinSuccess2, getSalesCarSuccess or
        // getCarModelByVinFail.
        mKeyboardManager.hideSoftKeyboard()
        mLocalFakeVINInitCount = 0
        mvpPresenter.getCarModelByVin2(vinCode)
        clearFocus()   //清除焦点
        mIsMingCheckVinSuccess = false

    }

    /**
     * 检查VIN码情况，查询用户当日数据情况
     * @param type String  1:vin码 3:OE
     * @param  de_code  String   vin码
     */
    private fun getUserDataTip(type: String = "1", de_code: String) {

        // Maps the server's status to a prompt. Status 0 resolves the model at once with no
        // dialog. Statuses 1 to 5 fill the texts and show a dialog. Statuses 7 and 8 post a
        // VipEvent and show nothing. Any other non-zero status shows the dialog with empty texts.
        // Example: status 2 gives cancel "模糊译码", confirm "精准译码" and the daily-limit message.
        mViewDisposables.add(NetWork.getPayApi().getUserDataTip(de_code, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //讯息提示
                    var dialogShow = false
                    var cancelText = ""
                    var confirmText = ""
                    var dialogTitle = "译码提示"
                    var dialogContent = ""
                    val userInfo = it.data as UserDataTips
                    // Any non-zero status turns the dialog on by default; the 7 and 8 branches
                    // turn it back off.
                    if (userInfo.status != 0) {
                        dialogShow = true
                    }

                    when (userInfo.status) {
                        0 -> {
                            toVehicleSetting(de_code)
                        }
                        1 -> {
                            // For type "1" recharge is the cancel label and decoding the confirm
                            // label; type "3" swaps them.
                            if (type == "1") {//vin码
                                cancelText = "快速充值"
                                confirmText = "精准译码"
                                dialogContent = "您的车辆定型剩余" + userInfo.vinCount + "次  请及时关注！"
                            } else if (type == "3") {//OE
                                cancelText = "精准译码"
                                confirmText = "快速充值"
                                dialogContent = "您的OE查询剩余" + userInfo.oeCount + "次  请及时关注！"

                            }
                        }

                        2 -> {
                            cancelText = "模糊译码"
                            confirmText = "精准译码"
                            dialogContent = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                        }

                        3 -> {
                            cancelText = "模糊译码"
                            confirmText = "快速充值"
                            dialogContent = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                        }

                        4 -> {
                            confirmText = "精准译码"
                            cancelText = "关闭"
                            dialogContent = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                        }

                        5 -> {

                            cancelText = "关闭"
                            confirmText = "快速充值"
                            dialogContent = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"

                        }
                        // No dialog and no lookup for this status; whoever listens for VipEvent
                        // handles the VIN limit.
                        7 -> {//限制查询VIN码

                            dialogShow = false
                            EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))

                        }

                        8 -> {//限制OE查询

                            dialogShow = false
                            EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))

                        }
                    }

                    // The lambda starts toVehicleSetting for the same VIN; which button calls it
                    // is decided inside DialogPrompt.
                    if (dialogShow) {
                        DialogPrompt().showDecodingDialog(requireContext(), dialogTitle, dialogContent, cancelText, confirmText,
                                { toVehicleSetting(de_code) }
                        )
                    }

                }, {
                    // A failed quota request is only logged; no lookup starts and the buttons keep
                    // their state.
                    Log.e("Throwable", it.message.toString())
                }))
    }

    /**
     * Disables the three inquiry buttons; the two picture buttons also get the disabled text
     * colour. Each button is touched only if it is still enabled. getCarModelByVinSuccess and
     * initCarInfoView undo this.
     */
    fun vehicleSettingFailure() {
        if (requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled = false
        }

        if (requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled = false
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).setTextColor(Color.parseColor("#FDCD99"))
        }

        if (requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled = false
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).setTextColor(Color.parseColor("#FDCD99"))
        }
    }

    /*检测车辆配件*/
    private fun startMing(vinCode: String) {
        // MingActivity opens only after getConfig succeeds, so it needs a model with a produce
        // year. If the fragment is detached by then, nothing is launched.
        getConfig {
            this.mBtnClick = false
            hideDialogLoading()
            val context = activity ?: return@getConfig
            // The come-from extra follows mIsLYVin; the last two arguments are passed as empty
            // strings.
            MingActivity.enterStart(context,
                    if (mIsLYVin) BaseMingActivity.EXTRA_COME_FROM_LIYANG else BaseMingActivity.EXTRA_COME_FROM_XIAOMING,
                    vinCode,
                    mCarBrand, carInfo, mBrandClass, mBrand, mCarModelInfo, "", "")
        }
    }


    /*明觉Start-----------------------------------------------------------*/
    override fun onResume() {
        // A VINAPI kernel is fetched and initialised on every resume and released in
        // onDestroyView. A non-zero init code shows that code with VinConfig's error text, and the
        // recognition parameter is not set.
        super.onResume()
        vinApi = VINAPI.getVinInstance()
        val code = vinApi.initVinKernal(requireContext())
        Log.e("initKernalCode","${code}")
        if (code == 0) {
            // 设置识别参数
            vinApi.VinSetRecogParam(0)
        } else {
            ToastMan.show("初始化核心失败,错误码:" + code + VinConfig.getErrorInfo(code))
        }

        // 获取版本号
        ocrVersion = vinApi.VinGetVersionInfo()
        // Must run after the assignment above, because it rewrites ocrVersion into display form.
        initVersion()
    }

    /**
     * For example, a kernel version "v" becomes "v.", and an empty one stays "".
     */
    private fun initVersion() {
        if (CommonUtil.isEmpty(ocrVersion)) {
            ocrVersion = ""
        } else {
            ocrVersion = "$ocrVersion."
        }
    }

    /**
     * Initialises the VinOcrApi kernel, which is separate from the VINAPI kernel set up in
     * onResume. On code 0 it logs the kernel version; otherwise it logs the error text.
     */
    private fun initVinSdk(){
        val code = VinOcrApi.initVinKernal(requireContext(),"YOUR_VIN_OCR_KEY")
        if(code==0){
            LogUtils.e(VinOcrApi.getVinVersion())
        }else{
            LogUtils.e(VinConfig.getErrorInfo(code))
        }
    }


    /*选择车型的代码*/
    private fun showMultipleDialog(jay: JSONArray, vinCode: String) {
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_multiple_car_by_vin, null)
        val alertDialog = AlertDialog.Builder(requireContext()).setView(v).create()
        val recycle = v.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(requireContext())
        val options = ArrayList<String>()
        for (i in 0 until jay.length()) {
            options.add(jay.optJSONObject(i).optJSONObject("vehicle").optString("optionInfo"))
        }
        recycle.adapter = MultipleCarByVinDialogAdapter(options).also {
            it.setOnItemClickListener { adapter, view, position ->
                if (!isPicInquiry) {
                    val jsonObject = jay.optJSONObject(position)
                    alertDialog.dismiss()
                    setCarInfoAndStartMing(vinCode, jsonObject)
                } else {
                    if (!CommonUtil.isEmpty(carInfo) && !CommonUtil.isEmpty(vinCode)) {
                        mKeyboardManager.hideSoftKeyboard()
                        val vincoed =requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
                        ScanPartsActivity.enterStart(requireActivity(), mIsLYVin, vincoed, mCarBrand, carInfo, mBrand, mCarModelInfo)
                    }
                    alertDialog.dismiss()
                    isPicInquiry = false
                }
            }
        }
        // The loading indicator is hidden before the dialog appears.
        hideDialogLoading()
        alertDialog.show()
    }

    /**
     * Cancels a pending config request so its callback cannot run after a newer request or after
     * the view is gone.
     */
    protected fun unsubscribe() {
        if (configDisposable != null && !configDisposable!!.isDisposed) {
            configDisposable!!.dispose()
        }
    }

    /**
     * 获取配置 质量配件限制
     */
    fun getConfig(success: () -> Unit) {
        unsubscribe()
        // Cached part and re-edit data are cleared each time a new config is fetched.
        clearCache()
        configDisposable = NetWork.getSelectEnquiryFilterApi().config
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.data != null) {
                        if (CommonUtil.isNotEmpty(mCarModelInfo!!.produceYear)) {
                            val (currentYear, qualityRestrictionList) = it.data!!.qualityRestrictionVO
                            // This code runs inside the RxJava lambda subscriber, so an exception
                            // here, for example toInt on a non-numeric year, ends up in the error
                            // lambda below.
                            var carProduceYear = mCarModelInfo!!.produceYear.toInt()
                            var yearInterval = currentYear - carProduceYear
                            Collections.sort(qualityRestrictionList)
                            // size holds the last index, which the two equality branches use to
                            // test for the final entry.
                            val size = CommonUtil.length(qualityRestrictionList) - 1
                            for (i in 0 until CommonUtil.length(qualityRestrictionList)) {
                                if (yearInterval > qualityRestrictionList.get(i).year) {
                                    if (i == 0) {
                                        mCarModelInfo!!.optionalQuality = qualityRestrictionList.get(i).quality
                                        break
                                    } else {
                                        mCarModelInfo!!.optionalQuality = qualityRestrictionList.get(i).quality
                                        break
                                    }
                                } else if (yearInterval == qualityRestrictionList.get(i).year && i == size) {
                                    mCarModelInfo!!.optionalQuality = qualityRestrictionList.get(i).quality
                                    break
                                } else if (yearInterval >= qualityRestrictionList.get(i).year && i == size) {
                                    mCarModelInfo!!.optionalQuality = qualityRestrictionList.get(i).quality
                                }
                            }
                            // A null or empty quality list falls back to the three values "0", "1"
                            // and "2".
                            if (mCarModelInfo!!.optionalQuality != null) {
                                if (mCarModelInfo!!.optionalQuality.size == 0) {
                                    mCarModelInfo!!.optionalQuality = arrayOf("0", "1", "2")
                                }
                            } else {
                                mCarModelInfo!!.optionalQuality = arrayOf("0", "1", "2")
                            }

                            success()
                        }
                    }
                }, {
                    // Resets the click flag and the loading indicator so the user can retry.
                    mBtnClick = false
                    hideDialogLoading()
                    //用自定义吐司工具类
                    ToastMan.show("请求失败，请稍后再试！")
                    Logger.e("get config" + it.message)

                })
    }

    /**
     * 添加VIN码使用记录
     * @param type Int
     */
    private fun addRecord(type: Int) {
        // Posts a usage record {source: 5, type}. The response data is not used, and errors are
        // ignored.
        val jsonObject = JsonObject()
        jsonObject.addProperty("source", 5)
        jsonObject.addProperty("type", type)
        mDispose = NetWork.getMjRecordCountApi().mjRecordAdd(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val time = it.data
                    }
                }, {
                })


    }

    /***
     * 记录VIN码与车型信息
     * @param vinCode String
     * @param carModelInfo CarModelInfo?
     */
    private fun carInfoTemp(vinCode: String, carModelInfo: CarModelInfo?) {
        // Sends the VIN with a text built like the model line. Example: maker "Mk", serial "Sr",
        // empty year, motor "1.6T", transmission "AT" gives "Mk Sr 1.6T AT". With a null model the
        // VIN is still sent, with an empty text.
        var year = ""
        var carInfo = ""
        if (null != carModelInfo) {
            if (CommonUtil.isEmpty(carModelInfo.year)) {
                year = ""
            } else {
                year = carModelInfo.year + "款 "
            }
            carInfo = carModelInfo.maker + " " + carModelInfo.carSerial + " " + year + carModelInfo.motor + " " + carModelInfo.transMission
        }
        mDispose = NetWork.getMjRecordCountApi().carInfoTemp(vinCode, carInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        val time = it.data
                    }
                }, {
                })
    }

    /*明觉改造end----------------------------------------------------------------------------*/
    override fun getVinRecordsSuccess(result: MutableList<VinMatchRecordsBean>?) {
        // A non-empty list replaces the adapter data and shows the history block; null or empty
        // hides it.
        result?.run {
            if (isNotEmpty()) {
                mRecordsAdapter.replaceData(this)
                requireView().findViewById<LinearLayout>(R.id.ll_match_records).setVisible(true)
                return
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_match_records).setVisible(false)
    }

    /**
     * An empty brand hides the model row and leaves the buttons as they are. Otherwise carInfo,
     * the brand and the LY flag are set, the row is shown and the buttons are re-enabled. The
     * history list is refreshed in both cases.
     */
    override fun getCarModelByVinSuccess(vinCode: String, result: CarModelInfo) {
        mCarBrand = result.maker
        mCarModelInfo = result
        if (CommonUtil.isEmpty(result.brand)) {//车辆信息为空
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).setVisible(false)
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(false)
        } else {
            var year = ""
            if (CommonUtil.isEmpty(result.year)) {
                year = ""
            } else {
                year = result.year + "款 "
            }

            carInfo = (result.maker + " " + result.carSerial + " " + year + result.motor + " " + result.transMission)
            mBrand = result.brand
            mIsLYVin = 2 == result.source//达智车型
            // A null vinMock is stored as an empty string.
            mLyGlobalVin = result.vinMock ?: ""
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).setVisible(true)
            requireView().findViewById<TextView>(R.id.tv_car_model).text = carInfo
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(true)
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).text = getString(if (mIsLYVin) R.string.car_parsing_tips_liyang else R.string.car_parsing_tips_xiaoming)
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled = true
            }

            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled = true
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).setTextColor(Color.parseColor("#FA8000"))
            }

            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled = true
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).setTextColor(Color.parseColor("#FA8000"))
            }

        }
        mvpPresenter.getVinMatchRecords()
    }

    override fun addCarModelFail() {
    }

    /**
     * Expects a non-null, non-empty list. More than one entry opens the picker; otherwise the
     * single entry goes to initCarInfoView. The dialog guard is reset first, so a new picker can
     * open for this result.
     */
    override fun getCarModelByVinSuccess2(vinCode: String?, result: MutableList<CarModelInfo>?) {
        mJayArray = null
        mIsShowMultipleCarByVinDialog = false
        addRecord(1)
        if (result!!.size > 1) {
            showMultipleDialog2(result, vinCode!!)
        } else {
            initCarInfoView(result?.get(0)!!)
        }
    }

    /**
     * 初始化明觉SDK
     * @param vinCode String
     */
    private fun initMingSDK(vinCode: String) {
        // On success, vinParse runs on the UI thread and the application is marked as having
        // finished init. On failure, a toast is shown and the click and check flags are cleared.
        // Exceptions thrown by the init call itself are only printed.
        try {
            MJSdkService.getInstance().init(requireActivity().applicationContext, "", object : OnSdkInitLisener {
                override fun onInitSuccess() {
                    //SDK初始化成功，可调用SDK其他接口
                    Logger.e("onInitSuccess")
                    activity?.runOnUiThread {
                        vinParse(vinCode)
                        BaseApplication.getInstance().setInitMingSuccess(true)
                    }
                }

                override fun onInitFailure(e: Exception?) {
                    activity?.runOnUiThread {
                        ToastMan.show("SDK 初始化失败")
                        mBtnClick = false
                        mIsMingCheckVinSuccess = false
                        hideDialogLoading()
                    }
                    Logger.e("onInitFailure ${e?.run { e.printStackTrace() }}")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*明觉改造start-*/
    /**
     * VIN码解析
     * @param vinCode String
     */
    private fun vinParse(vinCode: String) {
        // Each SDK query is recorded as type 1 before it is sent. The responseBody goes to
        // parseVINInfo.
        addRecord(1)

        MJSdkService.getInstance().VINQuery(vinCode, 3, object : QueryCallBack {
            override fun onSuccess(responseBody: String) {
                hideDialogLoading()
                parseVINInfo(responseBody, vinCode)
            }

            override fun onFail(e: Exception?) {
                activity?.runOnUiThread {
                    ToastMan.show("VIN码 解析失败")
                    mBtnClick = false
                    mIsMingCheckVinSuccess = false
                    hideDialogLoading()
                }
                Log.e(TAG, "VINQuery Exception", e)
            }
        })
    }

    /*
    *  VIN助手解析VIN码
    * */
    private fun parseVINInfo(result: String, vinCode: String) {
        // Code "0000" matches only when the JSON code is a string. With it: several vehicles open
        // the picker, one vehicle goes to the picture or Ming path, and an empty list does
        // nothing. "9002" offers a credential refresh. Other codes retry with LOCAL_FADE_VIN:
        // counts 0, 1 and 2 each retry (reaching 3). The next failure resets the count to 0 and
        // shows the server's toastMessage. Parse errors are only printed.
        try {
            val resultJson = JSONObject(result)
            val code = resultJson.opt("code")
            // Read before the code check, so even a failed response overwrites mBrandClass.
            mBrandClass = resultJson.optString("brandClass")
            if (code == "0000") {
                val array = resultJson.optJSONArray("vehicleList")
                val length = array.length()
                if (length > 1) {
                    activity?.runOnUiThread { showMultipleDialog(array, vinCode) }

                } else if (array.length() == 1) {
                    if (isPicInquiry) {
                        // Only opens the scan page when a model line already exists; otherwise
                        // this single-vehicle result is dropped.
                        if (carInfo.isNotEmpty() && vinCode.isNotEmpty()) {
                            //选择车辆
                            getConfig {
                                this.mBtnClick = false
                                hideDialogLoading()
                                //在回调中做自己的操作
                                ScanPartsActivity.enterStart(requireActivity(), mIsLYVin, vinCode, mCarBrand, carInfo, mBrand, mCarModelInfo)
                            }
                        }
                    } else {
                        isPicInquiry = false
                        val jsonObject = array.optJSONObject(0)
                        setCarInfoAndStartMing(vinCode, jsonObject)
                    }
                }
            } else {
                activity?.runOnUiThread {
                    when (code) {
                        "9002" -> {
                            Snackbar.make(requireView().findViewById<EditText>(R.id.et_vin_code), "您已离开太久，用户凭据已失效", Snackbar.LENGTH_LONG).setAction("刷新凭据") {
                                initMingSDK(vinCode)
                            }.show()
                            mBtnClick = false
                            mIsMingCheckVinSuccess = false
                            hideDialogLoading()
                        }
                        else -> {
                            if (mLocalFakeVINInitCount < 3) {
                                ++mLocalFakeVINInitCount
                                val message = "" + resultJson.optString("toastMessage")
                                Logger.e("VIN解析：$message")
                                // The LY flag and tip are switched before the retry, so the
                                // fallback result is labelled as LY.
                                mIsLYVin = true
                                requireView().findViewById<TextView>(R.id.tv_vin_match_result).text = getString(R.string.car_parsing_tips_liyang)
                                initMingSDK(LOCAL_FADE_VIN)
                            } else {
                                //初始化伪装VIN码失败，超过3次，不再尝试。
                                mLocalFakeVINInitCount = 0
                                val message = "" + resultJson.optString("toastMessage")
                                Snackbar.make(requireView().findViewById<EditText>(R.id.et_vin_code), "${message}", Snackbar.LENGTH_LONG).setAction("刷新凭据") {
                                    initMingSDK(requireView().findViewById<EditText>(R.id.et_vin_code).text.toString())
                                }.show()
                                mBtnClick = false
                                mIsMingCheckVinSuccess = false
                                hideDialogLoading()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the SDK CarInfo for DrawManager from the vehicle JSON and collects
     * partNameListAsList. mCarModelInfo is filled from the JSON only when it is still null, so a
     * model from an earlier lookup is kept. The Ming launch happens only when mBtnClick is set and
     * isPicClick is false.
     */
    private fun setCarInfoAndStartMing(vinCode: String, jsonObject: JSONObject) {
        val vehicle = jsonObject.optJSONObject("vehicle")
        val carInfo = CarInfo()
        val selectCarPartList = ArrayList<String>()
        val body = vehicle.optString("body")
        carInfo.run {
            this.brand = vehicle.optString("gyroBrand")
            // optString gives "" for a missing key and "null" for a JSON null. Both cases, like an
            // empty value, default to "三厢4门".
            this.body = if (CommonUtil.isEmpty(body) || body == "" || body == "null") "三厢4门" else body
            this.vinCode = vinCode
            this.optionCode = vehicle.optString("optionCode")
            this.country = vehicle.optString("carCountry")
            this.maker = vehicle.optString("maker")
            this.vehicleChn = vehicle.optString("vehicleChn")
            this.carGrade = vehicle.optString("carGrade")
            this.minPrice = vehicle.optString("minPrice")
            this.maxPrice = vehicle.optString("maxPrice")
            this.prefix = vehicle.optString("prefix")
        }
        DrawManager.getInstance().init(carInfo)
        selectCarPartList.clear()
        val partNames = jsonObject.optJSONArray("partNameListAsList")
        val len = partNames.length()
        for (i in 0 until len) {
            selectCarPartList.add(partNames.optString(i))
        }
        strings = arrayOfNulls<String>(selectCarPartList.size)
        val carParts = selectCarPartList.toTypedArray()
        if (mCarModelInfo == null) {
            mCarModelInfo = CarModelInfo().apply {
                brand = carInfo.brand
            }
            mCarModelInfo!!.maker = carInfo.maker
            mCarModelInfo!!.motor = vehicle.optString("displacement")
            mCarModelInfo!!.optionCode = carInfo.optionCode
            mCarModelInfo!!.optionInfo = vehicle.optString("optionInfo")
            mCarModelInfo!!.transMission = vehicle.optString("transmission")
            mCarModelInfo!!.produceYear = vehicle.optString("producedYear")
            mCarModelInfo!!.year = vehicle.optString("year")
            mCarModelInfo!!.carSerial = carInfo.vehicleChn
        }

        if (mBtnClick){
            requireContext().runOnUiThread {
                mBtnClick = false
                if (!isPicClick) {
                    startMing(vinCode)
                }
            }
        }
    }

    /**
     * 多个车型展示对话框
     * @param jay List<CarModelInfo>
     * @param vinCode String
     */
    private fun showMultipleDialog2(jay: MutableList<CarModelInfo>, vinCode: String) {
        if (mIsShowMultipleCarByVinDialog) {
            return
        }
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_multiple_car_by_vin, null)
        val alertDialog = AlertDialog.Builder(requireContext()).setView(v).create()
        val recycle = v.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(requireContext())
        recycle.adapter = MultipleCarByVinDialogAdapter2(jay).also {
            it.setOnItemClickListener { adapter, view, position ->
                if (EventSmart.click()) {
                    val item = adapter.data[position] as CarModelInfo
                    alertDialog.dismiss()
                    initCarInfoView(item)
                }
            }
        }
        hideDialogLoading()
        alertDialog.setOnCancelListener {
            mIsShowMultipleCarByVinDialog = false
        }
        alertDialog.setOnDismissListener {
            mIsShowMultipleCarByVinDialog = false
        }
        mIsShowMultipleCarByVinDialog = true
        alertDialog.show()
    }

    /*明觉End-----------------------------------------------------------------------------------------*/

    override fun getVinRecordsFail() {
        requireView().findViewById<LinearLayout>(R.id.ll_match_records).setVisible(false)
    }

    /**
     * Shows a chosen model and records it with the VIN currently in the field. It re-enables all
     * three buttons, builds carInfo when a brand exists and refreshes history. For enterType
     * "clickSelect", the match tip is not made visible, but its text is still updated.
     */
    private fun initCarInfoView(result: CarModelInfo) {
        var vinCode = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
        mCarModelInfo = result
        mCarBrand = result.maker
        if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled = true
        }

        if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled = true
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).setTextColor(Color.parseColor("#FA8000"))
        }

        if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled = true
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).setTextColor(Color.parseColor("#FA8000"))
        }

        carInfoTemp(vinCode, mCarModelInfo)
        if (CommonUtil.isEmpty(result.brand)) {
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.GONE
        } else {
            var year = ""
            if (CommonUtil.isEmpty(result.year)) {
                year = ""
            } else {
                year = result.year + "款 "
            }

            carInfo = (result.maker + " " + result.carSerial + " " + year + result.motor + " " + result.transMission)
            mBrand = result.brand
            mIsMjsid = result.isMjsid//明觉的VIN码标志
            // Source 2 maps to "LY" (true); any other source maps to "XM" (false).
            mIsLYVin = "LY" == if (result.source == 2) "LY" else "XM" //达智车型
            mLyGlobalVin = if (CommonUtil.isEmpty(result.lyGlobalVin)) "" else result.lyGlobalVin
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_car_model).text = carInfo

            if ("clickSelect" != result.enterType) {
                requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).text = getString(if (mIsLYVin) R.string.car_parsing_tips_liyang else R.string.car_parsing_tips_xiaoming)
        }
        mvpPresenter.getVinMatchRecords()
    }

    /**
     * The toast appears only when isFail is true; the model row and tip are hidden either way.
     */
    override fun getCarModelByVinFail(isFail: Boolean) {
        if (isFail) {
            ToastMan.show("该车型暂不支持精确询价，请在PC端进行询价！")
        }
        requireView().findViewById<LinearLayout>(R.id.ll_car_model).setVisible(false)
        requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(false)
    }

    override fun addCarModelSuccess() {
        Logger.e("添加历史记录成功")
    }

    /**
     * Shows an empty model row, records the lookup and opens SelectCarModelsActivity with the list
     * under "data". The choice returns through onActivityResult with VIN_REQ_CODE.
     */
    override fun getSalesCarSuccess(vinCode: String?, salesVinInfoList: ArrayList<SalesVINInfoBean>?) {
        requireView().findViewById<LinearLayout>(R.id.ll_car_model).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_car_model).text = ""
        requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(false)
        addRecord(1)

        val bundle = Bundle()
        val intent = Intent(requireContext(), SelectCarModelsActivity::class.java)
        bundle.putParcelableArrayList("data", salesVinInfoList)
        intent.putExtras(bundle)
        startActivityForResult(intent, VIN_REQ_CODE)//车型选择页面
    }

    /**
     * The isInitialized check covers a view destroyed before onResume ever assigned vinApi.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDispose?.dispose()
        unsubscribe()
        mViewDisposables.clear()

        if (::vinApi.isInitialized) vinApi.releaseKernal()
    }

    /**
     * Handles three results. A hand-selected model arrives with VIN_REQ_CODE and
     * SELECT_CAR_RESULT_CODE; without extras it falls back to the LY lookup. An OCR result arrives
     * with VIN_RECOG_CODE. A brand or model pick arrives with request 801: result 0x1122 carries a
     * LySalesInfo, and any other result code with extras is read as a sales bean. Exceptions, such
     * as a missing extra hitting !!, are printed and clear isVinRecognizing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            if (VIN_REQ_CODE == requestCode && SELECT_CAR_RESULT_CODE == resultCode) {
                //新的手选车型
                if (data!!.extras == null) {
                    toLyVehicleSetting(requireView().findViewById<EditText>(R.id.et_vin_code).text.toString())
                } else {
                    val options = (data.extras!!.get("$SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean?)!!
                    val baseBean = (data.extras!!.get("$SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean?)!!

                    val carModelInfo = CarModelInfo().apply {
                        brand = baseBean.brand
                        maker = baseBean.maker
                        motor = baseBean.motor
                        transMission = baseBean.transMission
                        produceYear = baseBean.producedYear
                        year = baseBean.year
                        carSerial = baseBean.carSerial
                        optionCode = options.mjsid
                        body = baseBean.body
                        // Hand-selected models are tagged "B" with source 1; the other paths use
                        // "A" for LY picks and "C" for the sales-bean pick.
                        findVehicWay = "B"//手选
                        imagePrePath = baseBean.prefix
                        source = 1
                        isMjsid = true
                    }
                    initCarInfoView(carModelInfo)
                }
            }

            if (data != null && requestCode == VIN_RECOG_CODE) {
                val rectStr = data.getStringExtra("vinResult")
                val recogCode = data.getIntExtra("recogCode", -1)
                val vinThumbPath = data.getStringExtra("vinThumbPath")
                val vinAreaPath = data.getStringExtra("vinAreaPath")
                if (recogCode == 0) {
                    // Setting the text fires the text watcher, so a 17-character result starts the
                    // quota check right away.
                    requireView().findViewById<EditText>(R.id.et_vin_code).setText("$rectStr")
                    if (rectStr != null) {
                        requireView().findViewById<EditText>(R.id.et_vin_code).setSelection(rectStr.length)
                    }
                } else {
                    ToastMan.show("识别失败！")
                }
            } else {
                // Reached for every request except a VIN_RECOG_CODE result that has data.
                isVinRecognizing = false
            }

            if (801 == requestCode) {//LY点选品牌车型
                Logger.e("点选结果")
                if (0x1122 == resultCode) {
                    if (data == null || data.extras == null) {
                        return
                    }
                    // The tip is hidden before the model is shown, and the "clickSelect" enterType
                    // keeps initCarInfoView from showing it again.
                    requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.GONE

                    val carBean = (data.extras!!.get("ly car bean") as LySalesInfo?)!!
                    val carModelInfo = CarModelInfo().apply {
                        brand = carBean.carBrandName
                        maker = carBean.carMaker
                        motor = carBean.motor
                        produceYear = carBean.producedYear
                        year = carBean.year
                        carSerial = carBean.carSeries
                        optionCode = carBean.optionCode
                        body = carBean.body
                        lyGlobalVin = carBean.vinMock
                        findVehicWay = "A"//点选
                        source = 2//达智车型
                        isMjsid = false
                        enterType = "clickSelect"//车辆选择来自于车型选择
                    }
                    initCarInfoView(carModelInfo)

                } else {
                    if (data == null || data.extras == null) {
                        return
                    }
                    requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.GONE

                    val options = (data.extras!!.get("$SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean?)!!
                    val baseBean = (data.extras!!.get("$SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean?)!!

                    val carModelInfo = CarModelInfo().apply {
                        brand = baseBean.brand
                        maker = baseBean.maker
                        motor = baseBean.motor
                        transMission = baseBean.transMission
                        produceYear = baseBean.producedYear
                        year = baseBean.year
                        carSerial = baseBean.carSerial
                        optionCode = options.mjsid
                        body = baseBean.body
                        findVehicWay = "C"
                        imagePrePath = baseBean.prefix
                        source = 1
                        isMjsid = true
                        enterType = "clickSelect"//车辆选择来自于车型选择
                    }
                    initCarInfoView(carModelInfo)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isVinRecognizing = false
        }
    }

    /**
     * Every response is recorded as type 1. Success shows the first vehicle tagged "A", and an
     * empty list changes nothing. Failure clears the model and the pending array, hides the row
     * and toasts the server message. Request errors are only logged.
     */
    fun toLyVehicleSetting(vin: String) {
        //达智的校验接口
        mViewDisposables.add(NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addRecord(1)
                    if (it.isSuccess) {
                        val data = it.data!!.vinInfoVOList
                        if (data.size > 0) {
                            data.get(0).findVehicWay = "A"
                            initCarInfoView(data.get(0))
                        }

                    } else {
                        mCarModelInfo = null
                        mJayArray = null
                        // The literal text "null" keeps the lateinit field assigned, so later
                        // reads of carInfo do not throw.
                        carInfo = "null"
                        requireView().findViewById<LinearLayout>(R.id.ll_car_model).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.GONE
                        ToastMan.show(it.message)
                    }


                }, {
                    Logger.e("get ly car info request error:" + it.message)
                }))

    }

    /**
     * Setting the text fires the text watcher, and a 17-character VIN triggers the quota check.
     */
    fun updateVinResult(vinCode: String) {
        requireView().findViewById<EditText>(R.id.et_vin_code).setText(vinCode)
        requireView().findViewById<EditText>(R.id.et_vin_code).setSelection(vinCode.length)
    }

    fun hasFocus(): Boolean {
        return requireView().findViewById<EditText>(R.id.et_vin_code) != null && requireView().findViewById<EditText>(R.id.et_vin_code).hasFocus()
    }

    fun clearFocus() {
        return requireView().findViewById<EditText>(R.id.et_vin_code).clearFocus()
    }

    /**
     * ViewModelProviders.of(this) scopes both view models to this fragment. LiveData.postValue
     * delivers the nulls on the main thread later, not at once.
     */
    fun clearCache() {
        ViewModelProviders.of(this).get(PartViewModel::class.java).data.postValue(null)
        ViewModelProviders.of(this).get(ReEditEnquiryViewModel::class.java).reEditEnquiryBeanLiveData.postValue(null)
    }
}

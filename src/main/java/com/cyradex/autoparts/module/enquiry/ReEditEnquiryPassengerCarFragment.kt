/*
 * Re-edits a passenger-car enquiry. It takes the enquiry held by the host activity's view model,
 * settles the car model for its VIN and opens the next screen: MingActivity for precise inquiry,
 * or ScanPartsActivity and PostImageEnquiryActivity for picture inquiry. A 17-character VIN in the
 * text field starts a quota check through the pay API, whose status leads to the precise lookup in
 * the presenter, the fuzzy lookup in toLyVehicleSetting or a dialog that lets the user choose. The
 * inquiry buttons then parse the VIN through MJSdkService, initializing the SDK first when the
 * application flag says it is not ready, and parseVINInfo either opens a choice dialog for several
 * vehicles or continues with the single one. Lookups and dialogs hand results on through shared
 * fields such as carInfo, mCarBrand, mBrand, mCarModelInfo, mIsLYVin and isPicInquiry, so each
 * step reads what an earlier callback stored, and network subscriptions are disposed in
 * onDestroyView.
 */
package com.cyradex.autoparts.module.enquiry

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.mj.sdk.bean.CarInfo
import com.mj.sdk.callback.OnSdkInitLisener
import com.mj.sdk.callback.QueryCallBack
import com.mj.sdk.service.MJSdkService
import com.mj.sdk.view.DrawManager
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.app.base.BaseMvpFragment
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.car.CarModeLYBean
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.toPartsBean
import com.cyradex.autoparts.beans.sanparts.PartsBean
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2
import com.cyradex.autoparts.module.car.presenter.PassengerCarPresenter
import com.cyradex.autoparts.module.car.view.PassengerCarView
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostImageEnquiryActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.view.DrawableCenterTextView
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.autoparts.vip.bean.UserDataTips
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.cyradex.cmr.bean.SalesVINInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements PassengerCarView, so the override methods further down are its callbacks;
 * mvpPresenter is the presenter this fragment calls for the VIN record and model lookups.
 */
@CreatePresenter(PassengerCarPresenter::class)
class ReEditEnquiryPassengerCarFragment : BaseMvpFragment<PassengerCarView, PassengerCarPresenter>(),
    PassengerCarView {

    companion object {

        const val REQUEST_CODE_VIN_OPEN_ALBUM = 0x2018
        /**
         * Length a VIN must reach, the standard 17 characters, before the text watcher starts the
         * quota check.
         */
        const val VIN_CODE_LENGTH = 17
        /**
         * Log tag used by the SDK query logs in vinParse.
         */
        const val TAG = "明觉SDK"
        /**
         * Fixed VIN that parseVINInfo retries with through initMingSDK after a failing SDK
         * response, while mLocalFakeVINInitCount is still 0 to 2.
         */
        const val LOCAL_FADE_VIN = "WP1AG2929DLA65819"


        /**
         * Argument keys: PARAM_DATA carries mjsid and PARAM_DATA1 the source number read back in
         * onViewCreated.
         */
        const val PARAM_DATA = "PARAM_DATA"
        const val PARAM_DATA1 = "PARAM_DATA1"

        /**
         * mSource must be non-null, since the !! throws before the fragment is built. A source of
         * 2 later makes onViewCreated skip the text field and run the fuzzy lookup at once.
         */
        fun newInstance(mjsid: String?, mSource: Int?): ReEditEnquiryPassengerCarFragment {
            val f = ReEditEnquiryPassengerCarFragment()
            val args = Bundle()
            args.putString(PARAM_DATA, mjsid)
            args.putInt(PARAM_DATA1, mSource!!)
            f.arguments = args
            return f

        }
    }
    /**
     * Request code for SelectCarModelsActivity; onActivityResult acts only when it comes back
     * together with SELECT_CAR_RESULT_CODE.
     */
    private val VIN_REQ_CODE=999999
    private var mIsMingCheckVinSuccess: Boolean = false
    /**
     * True when the current model came from a source-2 lookup. Then the inquiry buttons parse
     * mLyGlobalVin instead of the typed VIN, and the launch number given to MingActivity switches
     * from 0x1111 to 0x2222.
     */
    private var mIsLYVin:Boolean=false
    private lateinit var mKeyboardManager: KeyboardManager
    /**
     * Substitute VIN taken from vinMock or lyGlobalVin; empty when the model carries none.
     */
    private var mLyGlobalVin: String = ""
    private var mBrandClass: String = ""
    private var mBrand: String = ""
    /**
     * Display string of the form maker, serial, year with 款, motor and transmission, shown in
     * tv_car_model and passed on to MingActivity and ScanPartsActivity; the picture paths open
     * nothing while it is empty.
     */
    private var carInfo: String = ""
    private var mCarBrand: String = ""
    /**
     * parseVINInfo moves it from 0 up to 3 and back to 0, and toVehicleSetting resets it for each
     * new precise lookup.
     */
    private var mLocalFakeVINInitCount = 0//测试假数据调用VIN码次数
    /**
     * Guards showMultipleDialog2 against opening a second dialog; cleared by that dialog's cancel
     * and dismiss listeners and by getCarModelByVinSuccess2.
     */
    private var mIsShowMultipleCarByVinDialog = false
    /**
     * lateinit: reading it before getCarModelByVinSuccess or initCarInfoView assigns it throws
     * UninitializedPropertyAccessException, which concerns startMingActivity, the picture-enquiry
     * button and both picture paths after parsing.
     */
    private lateinit var mCarModelInfo: CarModelInfo
    private var isVinRecognizing=false
    /**
     * Sized to the part-name count in setCarInfoAndStartMing and holds only nulls.
     */
    private var strings: Array<String?>? = null
    private var mBtnClick: Boolean = false
    /**
     * After parsing, true leads to ScanPartsActivity and false to MingActivity; the two inquiry
     * buttons set it before the parse starts.
     */
    private var isPicInquiry: Boolean = false//是否是拍照询价
    private var mSource = 0
    private var mJayArray: JSONArray? = null
    private val selectImagePath = ""
    private var mjsid = ""
    /**
     * Expected result code, and the prefix of the two extra keys read in onActivityResult.
     */
    private val SELECT_CAR_RESULT_CODE = 0x1111
    private val SELECT_CAR_RESULT_BUNDLE_KEY = "SELECT_CAR_RESULT_BUNDLE_KEY"
    /**
     * The enquiry being re-edited, taken from the host activity's view model in onViewCreated; it
     * supplies the stored VIN, plate number, case code, ids and part list.
     */
    private lateinit var mEnquiryDetailBean: EnquiryDetailBean
    /**
     * Copied from the enquiry; a value of 1 makes getCarModelByVinSuccess2 go straight to
     * ScanPartsActivity with the enquiry's stored parts.
     */
    private var inquirySourceType:Int=0
    private var mIsMjsid: Boolean = false
    /**
     * Holds only the latest addRecord subscription, because each call replaces it.
     */
    private var mDispose: Disposable? = null
    /**
     * Holds the quota and fuzzy-lookup requests; clearing it in onDestroyView stops their
     * callbacks, which call requireView, from running after the view is gone.
     */
    private val mRequestDisposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_reedit_enquiry_passenger_car, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.e("ReEditEnquiryPassengerCarFragment","onViewCreated")
        initView()
        // Must run before the setText below, so the watcher is already attached and sees the
        // stored VIN.
        initEventListener()
        // The loading dialog stays up until a lookup result or the watcher's failure branch hides
        // it.
        showDialogLoading("")
        mjsid = arguments?.getString(PARAM_DATA) ?: ""
        mSource = arguments?.getInt(PARAM_DATA1,0)!!
        // The cast throws unless the host is EnquiryDetailEmptyActivity, and the !! throws unless
        // its view model already holds the enquiry detail.
        val activity: EnquiryDetailEmptyActivity = this.activity as EnquiryDetailEmptyActivity
        mEnquiryDetailBean = activity.reEditViewModel.reEditEnquiryBeanLiveData?.value?.enquiryDetailBean!!
        // The !! also requires inquirySourceType to be present on the enquiry.
        inquirySourceType=mEnquiryDetailBean.getInquiryDTO?.inquirySourceType!!
        // Source 2 leaves the field empty and runs the fuzzy lookup with the stored VIN; any other
        // source puts the VIN in the field, which fires the watcher. A null VIN becomes the text
        // "null", four characters long, so the watcher takes its failure branch and disables the
        // buttons.
        if (mSource==2){
            toLyVehicleSetting(mEnquiryDetailBean.getInquiryDTO?.vin.toString())
        }else {
            requireView().findViewById<EditText>(R.id.et_vin_code).setText(mEnquiryDetailBean.getInquiryDTO?.vin.toString())
        }
    }

    private fun initView() {
        // Binds the custom keyboard to the VIN field; the watcher pushes each later change to it
        // through updateKeyboardViewText.
        mKeyboardManager = KeyboardManager(requireContext())
        mKeyboardManager.bindToEditor(requireView().findViewById<EditText>(R.id.et_vin_code))
        // Requests VIN match records; this fragment's getVinRecordsSuccess and getVinRecordsFail
        // overrides are empty.
        mvpPresenter.getVinMatchRecords()

    }

    @SuppressLint("CheckResult")
    private fun initEventListener() {
        // Runs on every edit. Exactly 17 characters after uppercasing starts the quota check with
        // the uppercased VIN, and any other length disables the three buttons; typing the 17th
        // character calls getUserDataTip, and deleting one disables the buttons again.
        requireView().findViewById<EditText>(R.id.et_vin_code).apply {
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { c, _, _, _ ->
                    when {
                        requireView().findViewById<EditText>(R.id.et_vin_code).text.toString().uppercase().isNotEmpty() && requireView().findViewById<EditText>(R.id.et_vin_code).text.toString().uppercase().length == VIN_CODE_LENGTH -> {
                          getUserDataTip("1",requireView().findViewById<EditText>(R.id.et_vin_code).text.toString().uppercase())
                        }
                        else -> {
                            vehicleSettingFailure()
                            hideDialogLoading()
                        }
                    }
                    // Mirrors the raw, not uppercased, text into the keyboard view.
                    mKeyboardManager.updateKeyboardViewText(c.toString())
                }
            })
        }
        // Precise inquiry: isPicInquiry is cleared so a single parsed vehicle opens MingActivity.
        // When mIsLYVin is set the substitute VIN replaces the typed one; if the application flag
        // says the SDK is not initialized, initMingSDK runs first and its success callback parses
        // the same VIN.
        requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).singleClick {
            var mVin=requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
            isPicInquiry=false;
            mBtnClick = true
            showDialogLoading("")
            if (!BaseApplication.getInstance().isInitMingSuccess) {
                mVin = if(mIsLYVin){
                    mLyGlobalVin
                }else {
                    mVin
                }
                initMingSDK(mVin)
            } else {
                mVin=if (mIsLYVin){
                    mLyGlobalVin
                } else{
                    mVin
                }
                vinParse(mVin)
            }
        }
        // Same flow as the precise button, except that isPicInquiry is set, so a single parsed
        // vehicle opens ScanPartsActivity, and mBtnClick is left unchanged.
        requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).singleClick {
            var mVin=requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
            isPicInquiry=true
            showDialogLoading("")
            if (!BaseApplication.getInstance().isInitMingSuccess) {
                mVin = if(mIsLYVin){
                    mLyGlobalVin
                }else {
                    mVin
                }
                initMingSDK(mVin)
            } else {
                 mVin=if (mIsLYVin) {
                    mLyGlobalVin
                } else{
                    mVin
                }
                vinParse(mVin)
            }
        }
        // Opens picture enquiry with the current model; vinType is 2 in the substitute-VIN case,
        // else 1, and the typed VIN is sent either way. mCarModelInfo must be assigned; the two
        // places that enable this button also assign it.
        requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).singleClick {
            val bundle = Bundle()
            bundle.putInt("vinType",if (mIsLYVin) 2 else 1)
            bundle.putString("vinCode",
                requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
            )
            bundle.putString("carBrand",mCarBrand)
            bundle.putString("brandClass",mBrandClass)
            bundle.putString("brand",mBrand)
            bundle.putParcelable("carBean",mCarModelInfo)
            bundle.putInt("inquiryType",20)
            bundle.putBoolean("isShow",true)
            val intent = Intent(context, PostImageEnquiryActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
    }
    /**
     * 根据VIN码查询车型
     */
     fun toVehicleSetting(vinCode: String) {
        // Starts the precise model lookup through the presenter for the given VIN; it also hides
        // the keyboard, restarts the fixed-VIN retry count and drops focus from the VIN field.
        mKeyboardManager.hideSoftKeyboard()
        mLocalFakeVINInitCount = 0
        mvpPresenter.getCarModelByVin2(vinCode)
        clearFocus()
        mIsMingCheckVinSuccess = false

    }

    //检查该用户今日是否有次数识别
    @SuppressLint("CheckResult")
    private fun getUserDataTip(type: String = "1", content: String) {
        // Asks the pay API how much lookup quota the user has and branches on the status: 0 runs
        // the precise lookup at once, 1 to 5 open a two-button dialog, and 7 and 8 post a VipEvent
        // with the VIN or OE limit code and show nothing. The only caller in this class passes
        // type "1", so the type "3" text is not reached from here.
        mRequestDisposables.add(NetWork.getPayApi().getUserDataTip(content,type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val mBean: UserDataTips = it.data as UserDataTips
                var isShow = false
                // Any status other than 0 shows the dialog unless the 7 or 8 branch clears the
                // flag; an unlisted status such as 6 opens it with empty text and empty labels.
                isShow = mBean.status != 0
                var tipText = ""
                var leftButton = ""
                var rightButton = ""
                when (mBean.status) {
                    0 -> {
                        toVehicleSetting(content)
                    }
                    // Status 1 warns about the remaining count, vinCount for type "1" and oeCount
                    // for type "3"; any other type leaves every label and the text empty.
                    1 -> {
                        if (type =="1") {
                            leftButton = "快速充值"
                            rightButton = "精准译码"
                            tipText = "您的车辆定型剩余${mBean.vinCount}次  请及时关注！"
                        }else if (type=="3"){
                            leftButton = "精准译码"
                            rightButton = "快速充值"
                            tipText = "您的OE查询剩余${mBean.oeCount}次  请及时关注！"
                        }else
                        {
                            leftButton = ""
                        }
                    }
                    // Statuses 2 and 3 offer fuzzy decoding, which falls back to the source-2
                    // lookup; 4 and 5 offer only closing or recharging besides precise decoding.
                    2 -> {
                        leftButton = "模糊译码"
                        rightButton = "精准译码"
                        tipText = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"

                    }
                    3 -> {
                        leftButton = "模糊译码"
                        rightButton = "快速充值"
                        tipText = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                    }
                    4 -> {
                        leftButton = "关闭"
                        rightButton="精准译码"
                        tipText = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"

                    }
                    5 -> {
                        leftButton = "关闭"
                        rightButton = "快速充值"
                        tipText = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                    }
                    7->{
                        //车辆机构方
                        EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                        isShow =false
                    }
                    8->{
                        //OE机构方
                        EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                        isShow =false
                    }
                }
                if (isShow) {
                    // The callback receives the tapped button's label, so the branches below must
                    // match the labels set above exactly; an empty or unknown label falls into
                    // else and disables the buttons.
                    val dialogPrompt = DialogPrompt()
                    dialogPrompt.showDecodingDialog(
                        requireContext(),
                        "译码提示",
                        tipText,
                        leftButton,
                        rightButton
                    ) { text: String ->
                        when (text) {
                            "模糊译码" -> {
                                // The buttons are disabled first; on success the fuzzy lookup then
                                // opens MingActivity directly.
                                vehicleSettingFailure()
                                //获取利洋模糊定型
                                toLyVehicleSetting(content)
                            }
                            "精准译码" -> {
                                toVehicleSetting(content)
                            }
                            "快速充值" -> {
                                // Opens MainActivity with 3 and leaves the buttons as they are.
                                MainActivity.launch(
                                    requireContext(),
                                    3
                                )
                            }
                            "关闭" -> {
                                vehicleSettingFailure()
                            }
                            else -> {
                                vehicleSettingFailure()
                            }
                        }
                    }
                }

            }) { throwable: Throwable ->
                Log.e(
                    "Throwable",
                    throwable.message.toString()
                )
                // On a network failure the loading is hidden but the buttons keep their current
                // state.
                hideDialogLoading()
                ToastMan.show("网络请求失败")
            })
    }

    /**
     * 获取车辆信息失败 按钮不可用
     */
    internal fun vehicleSettingFailure() {
        // Disables the three inquiry buttons, each only when it is enabled, so repeated calls
        // change nothing; getCarModelByVinSuccess and initCarInfoView enable them again.
        if (requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled = false
        }
        if (
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled
        ) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled = false
        }
        if (
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled
        ) {
            requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled =
                false
        }
    }

    /**
     * Fuzzy model lookup through the select-car-model API. On success it records a usage, takes
     * the first entry of vinInfoVOList, marks it found by way "A" and opens MingActivity at once;
     * an empty list only hides the loading. MingActivity gets the enquiry's stored VIN, not the
     * vin argument, plus the fixed-loss plate number and case code.
     */
    internal fun toLyVehicleSetting(vin: String) {
        mRequestDisposables.add(NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideDialogLoading()
                if (it.isSuccess) {
                    addRecord(1)
                    val mLyCarBean: CarModeLYBean = it.data as CarModeLYBean
                    val vinList = mLyCarBean.vinInfoVOList
                    if (vinList.size > 0) {
                        vinList[0].findVehicWay = "A"
                        val vinBean: CarModelInfo = vinList[0]
                        mCarBrand = vinBean.maker
                        // This local string shadows the carInfo field, which is left unchanged.
                        // With maker M, serial S, year Y, motor E and transmission T it reads "M S
                        // Y款 E T"; a null part prints as "null".
                        val carInfo = vinBean.maker + " " + vinBean.carSerial +
                                " " + vinBean.year + "款" + " " + vinBean.motor + " " + vinBean.transMission
                        // Reduces to source == 2 and only picks the launch number; the mIsLYVin
                        // field is not touched.
                        val mIsLy = "LY" == (if (vinBean.source == 2) "LY" else "XM")
                        val ctx = requireActivity()
                        val num =
                            if (mIsLy) 0x2222 else 0x1111
                        MingActivity.enterStart(
                            ctx, num, mEnquiryDetailBean.getInquiryDTO?.vin.toString(), mCarBrand, carInfo, mBrandClass,
                            mBrand, vinBean,mEnquiryDetailBean.getFixedLossDTO.plateNum,mEnquiryDetailBean.getFixedLossDTO.caseCode?:""
                        )
                    }
                } else {
                    ToastMan.show(it.message)
                }
            }) { throwable ->
                Logger.e("get ly car info request error:" + throwable.message)
                hideDialogLoading()
                ToastMan.show("网络请求失败")
            })
    }

    /**
     * 初始化明觉SDK
     */
    private fun initMingSDK(vinCode: String) {
        // Initializes the SDK with the application context. Once it succeeds, it parses vinCode on
        // the UI thread and sets the application flag, so later clicks skip initialization.
        // Callbacks reach the UI only while the fragment is attached, because of activity?, and
        // exceptions thrown by init itself are only printed.
        try {
            MJSdkService.getInstance().init( requireActivity().applicationContext,
                "", object : OnSdkInitLisener {
                    override fun onInitSuccess() {
                        Logger.e("onInitSuccess")
                        activity?.runOnUiThread {
                            vinParse(vinCode)
                            BaseApplication.getInstance()
                                .setInitMingSuccess(true)
                        }

                    }

                    // Resets the click state and hides the loading so the user can tap again.
                    override fun onInitFailure(e: Exception?) {
                        activity?.runOnUiThread {
                            ToastMan.show("SDK 初始化失败")
                            mBtnClick = false
                            mIsMingCheckVinSuccess = false
                            hideDialogLoading()
                        }
                        Logger.e("onInitFailure "+ e?.printStackTrace())
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records one usage and then queries the SDK for the VIN with the argument 3; the record is
     * added before the query, so failing queries are counted too. On failure the click state is
     * reset on the UI thread, provided the fragment is still attached.
     */
    private fun vinParse(vinCode: String) {
        addRecord(1)
        MJSdkService.getInstance().VINQuery(
            vinCode, 3,
            object : QueryCallBack {
                override fun onSuccess(responseBody: String) {
                    Log.e(TAG, "VINQuery responseBody-$responseBody")
                    // Both calls run directly in the callback; parseVINInfo moves its dialog and
                    // error UI onto the UI thread itself.
                    hideDialogLoading()
                    parseVINInfo(responseBody, vinCode)
                }

                override fun onFail(e: Exception?) {
                    if (activity!=null){
                        activity?.runOnUiThread {
                            ToastMan.show("VIN码 解析失败")
                            mBtnClick = false
                            mIsMingCheckVinSuccess = false
                            hideDialogLoading()
                        }
                    }
                    Log.e(TAG, "VINQuery Exception", e)
                }
            }
        )
    }

    /**
     * 解析VIN信息
     */
    private fun parseVINInfo(json: String, vinCode: String) {
        // Parses the SDK's JSON answer; any exception inside, including a missing vehicleList, is
        // only printed. brandClass is stored before the code is checked, as an empty string when
        // the key is absent.
        try {
            val result = JSONObject(json)
            val code = result.opt("code")
            mBrandClass = result.optString("brandClass")

            // code comes from opt, so when compares it with equals and matches "0000" only when
            // the JSON holds the code as a string.
            when (code) {
                "0000" -> {
                    val vehicleList = result.optJSONArray("vehicleList")
                    val length = vehicleList.length()
                    // Several vehicles open the choice dialog and exactly one continues by
                    // isPicInquiry; an empty list does nothing further.
                    if (length > 1) {
                        val ctx = activity
                        if (ctx != null) {
                            ctx.runOnUiThread {
                                showMultipleDialog(vehicleList, vinCode)
                            }
                        }
                    } else if (vehicleList.length() == 1) {
                        // The picture path needs carInfo and vinCode non-empty and passes the
                        // fields from the earlier model lookup, not the parsed vehicle; otherwise
                        // nothing opens.
                        if (isPicInquiry ) {
                            if (carInfo.isNotEmpty() && vinCode.isNotEmpty()) {
                                mKeyboardManager.hideSoftKeyboard()
                                ScanPartsActivity.enterStart(
                                    requireActivity(),
                                    mIsLYVin,
                                    requireView().findViewById<EditText>(R.id.et_vin_code).text.toString(),
                                    mCarBrand,
                                    carInfo,
                                    mBrand,
                                    mCarModelInfo
                                )

                            }
                        } else {
                            // Precise path: the only vehicle fills the SDK car data, then
                            // MingActivity opens.
                            isPicInquiry = false
                            val vehicle = vehicleList.optJSONObject(0)
                            setCarInfoAndStartMing(vinCode, vehicle)
                        }
                    }
                }
                else -> {
                    val ctx =activity
                    if (ctx != null) {
                        ctx.runOnUiThread {
                            when (code) {
                                "9002" -> {
                                    // Code "9002": the snackbar action reinitializes the SDK with
                                    // the same VIN, and a successful init reparses it.
                                    Snackbar.make(
                                        requireView().findViewById<EditText>(R.id.et_vin_code),
                                        "您已离开太久，用户凭据已失效",
                                        Snackbar.LENGTH_LONG
                                    )
                                        .setAction("刷新凭据") { initMingSDK(vinCode) }
                                        .show()
                                    mBtnClick = false
                                    mIsMingCheckVinSuccess = false
                                    hideDialogLoading()
                                }
                                else -> {
                                    // Any other code retries with LOCAL_FADE_VIN. The first
                                    // failure sees 0 and stores 1, the second stores 2 and the
                                    // third 3, each switching to the source-2 label and
                                    // reinitializing with the fixed VIN; the fourth sees 3, resets
                                    // to 0 and shows the SDK's toastMessage with a retry on the
                                    // typed VIN.
                                    when (mLocalFakeVINInitCount) {
                                        in 0..2 -> {
                                            mLocalFakeVINInitCount++
                                            val toastMessage = result.optString("toastMessage")
                                            Logger.e("VIN解析：$toastMessage")
                                            // Setting mIsLYVin here makes later button clicks use
                                            // mLyGlobalVin and the launch number 0x2222.
                                            mIsLYVin=true
                                            requireView().findViewById<TextView>(R.id.tv_vin_match_result).text =
                                                getString(R.string.car_parsing_tips_liyang)
                                            initMingSDK(LOCAL_FADE_VIN)
                                        }
                                        else -> {
                                            mLocalFakeVINInitCount = 0
                                            val message = result.optString("toastMessage")
                                            Snackbar.make(
                                                requireView().findViewById<EditText>(R.id.et_vin_code),
                                                "$message",
                                                Snackbar.LENGTH_LONG
                                            )
                                                .setAction("刷新凭据") { initMingSDK(requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()) }
                                                .show()
                                            mBtnClick = false
                                            mIsMingCheckVinSuccess = false
                                            hideDialogLoading()
                                        }
                                    }
                                }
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
     * 设置车辆信息并开始查配件类型
     */
    private fun setCarInfoAndStartMing(vinCode: String,obj: JSONObject) {
        // Fills an SDK CarInfo from the chosen vehicle entry, hands it to DrawManager and then
        // opens MingActivity. This local CarInfo shadows the carInfo string field, which
        // startMingActivity still reads.
        val vehicle = obj.optJSONObject("vehicle")
        val carInfo = CarInfo()
        val partNames: MutableList<String> = ArrayList()
        var body = vehicle.optString("body")
        // optString returns an empty string for a missing key and the text "null" for a JSON null;
        // both fall back to the default body.
        if (TextUtils.isEmpty(body) || body == "" || body == "null") {
            body = "三厢4门"
        }
        // Two keys differ from the field names: gyroBrand fills brand and carCountry fills
        // country.
        carInfo.brand = vehicle.optString("gyroBrand")
        carInfo.body = body
        carInfo.vinCode = vinCode
        carInfo.optionCode = vehicle.optString("optionCode")
        carInfo.country = vehicle.optString("carCountry")
        carInfo.maker = vehicle.optString("maker")
        carInfo.vehicleChn = vehicle.optString("vehicleChn")
        carInfo.carGrade = vehicle.optString("carGrade")
        carInfo.minPrice = vehicle.optString("minPrice")
        carInfo.maxPrice = vehicle.optString("maxPrice")
        carInfo.prefix = vehicle.optString("prefix")
        DrawManager.getInstance().init(carInfo)
        partNames.clear()
        val nameList = obj.optJSONArray("partNameListAsList")

        // Copies the part names in order into partNames; strings then gets the same size.
        for (i in 0 until nameList.length()) {
            val partName = nameList.optString(i)
            partNames.add(partName)
        }
        strings = arrayOfNulls(partNames.size)
        partNames.toTypedArray()

        // Passes the mCarBrand field, not the gyroBrand value read above.
        startMingActivity(vinCode, mCarBrand)
    }

    /**
     * 开启明觉类型查询页面
     */
    private fun startMingActivity(vinCode: String, carBrand: String) {
        // Clears the click flag and the loading, then opens MingActivity from field state: launch
        // number 0x2222 when mIsLYVin is set else 0x1111, carInfo, mBrandClass, mBrand and
        // mCarModelInfo, with empty plate number and case code.
        mBtnClick = false
        hideDialogLoading()
        val ctx = requireContext()
        val num = if (mIsLYVin) 0x2222 else 0x1111
        MingActivity.enterStart(
            ctx,
            num,
            vinCode,
            carBrand,
            carInfo,
            mBrandClass,
            mBrand,
            mCarModelInfo,
            "",
            ""
        )
    }
    /**
     * Lists one optionInfo text per vehicle entry, index for index with jay, so a tapped position
     * selects the same entry from jay. The RecyclerView id comes from the com.cyradex.cloud R
     * class.
     */
    private fun showMultipleDialog(jay: JSONArray, vinCode: String) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_multiple_car_by_vin, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(inflate).create()
        val recycle = inflate.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(requireContext())
        val list: MutableList<String> = ArrayList()
        for (i in 0 until jay.length()) {
            val optJSONObject = jay.optJSONObject(i)
            val optional = optJSONObject.optJSONObject("vehicle").optString("optionInfo")
            list.add(optional)
        }
        val adapter = MultipleCarByVinDialogAdapter(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val vehicleObj = jay.optJSONObject(position)
            // Precise path: dismisses and continues with the tapped vehicle. Picture path: the
            // tapped position is not read; ScanPartsActivity gets the fields from the earlier
            // model lookup when carInfo and vinCode are non-empty, and isPicInquiry is cleared
            // afterwards.
            if (!isPicInquiry) {
                dialog.dismiss()
                setCarInfoAndStartMing(vinCode, vehicleObj)
            } else {
                if (!TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(vinCode)) {
                    mKeyboardManager.hideSoftKeyboard()
                    ScanPartsActivity.enterStart(
                        requireActivity(),
                        mIsLYVin,
                        requireView().findViewById<EditText>(R.id.et_vin_code).text.toString(),
                        mCarBrand,
                        carInfo,
                        mBrand,
                        mCarModelInfo
                    )
                }
                dialog.dismiss()
                isPicInquiry = false
            }
        }
        recycle.adapter = adapter

        hideDialogLoading()
        dialog.show()
    }


    /**
     * Reports one usage to the record API with source 5 and the given type; every caller in this
     * class passes 1. The answer is ignored, and the empty error consumer keeps RxJava from
     * treating a failure as unhandled.
     */
    private fun addRecord(type: Int) {
        val `object` = JsonObject()
        `object`.addProperty("source", 5)
        `object`.addProperty("type", type)

        // Replaces mDispose, so onDestroyView disposes only the latest record request.
        mDispose = NetWork.getMjRecordCountApi().mjRecordAdd(`object`)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    val mRespMJRecord = it.data
                }
            }) {

            }
    }

    /**
     * Stores the looked-up model, shows it and re-enables the buttons, then runs the
     * precise-inquiry flow as if that button had been tapped. A model with an empty brand hides
     * the model row and shows a toast instead; mCarBrand and mCarModelInfo are already replaced by
     * then.
     */
    override fun getCarModelByVinSuccess(vinCode: String, result: CarModelInfo) {
        mCarBrand = result.maker
        mCarModelInfo = result
        if (!TextUtils.isEmpty(result.brand)) {
            // The year part, with its trailing space, appears only when year is non-empty: maker
            // M, serial S, empty year, motor E and transmission T give "M S E T", while year Y
            // gives "M S Y款 E T".
            val year =
                if (!TextUtils.isEmpty(result.year)) result.year + "款" + " " else ""
            var carInfoGot = (result.maker + " " + result.carSerial + " "
                    + year + result.motor + " " + result.transMission)
            carInfo = carInfoGot
            mBrand = result.brand
            // source 2 selects the substitute VIN; a null vinMock becomes an empty string.
            mIsLYVin = 2 == result.source
            mLyGlobalVin = result.vinMock ?: ""
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).setVisible(true)
            requireView().findViewById<TextView>(R.id.tv_car_model).text = carInfo
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(true)
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).text =
                getString(if (mIsLYVin) R.string.car_parsing_tips_liyang else R.string.car_parsing_tips_xiaoming)

            //重新可用精确询价按钮
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled = true
            }
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled = true
            }
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled = true
            }
            // The remaining steps mirror the precise-inquiry click: isPicInquiry false, mBtnClick
            // true, the substitute VIN when mIsLYVin is set, and SDK init when it is not yet
            // initialized.
            var vin = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
            isPicInquiry = false
            mBtnClick = true
            if (!BaseApplication.getInstance().isInitMingSuccess) {
                vin = if(mIsLYVin){
                    mLyGlobalVin
                }else {
                    vin
                }
                initMingSDK(vin)
            } else {
                vin=if (mIsLYVin){
                    mLyGlobalVin
                } else{
                    vin
                }
                vinParse(vin)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).setVisible(false)
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).setVisible(false)
            ToastMan.show("VIN 码定型失败")
        }
    }

    /**
     * Handles a list of models. Source type 1 ignores the list and opens ScanPartsActivity with
     * the enquiry's own VIN, parts, ids, case code and plate number, where vinType 2 selects the
     * source-2 mode. Otherwise several models open the choice dialog and a single model opens
     * MingActivity directly.
     */
    override fun getCarModelByVinSuccess2(vinCode: String?, result: List<CarModelInfo>?) {
        addRecord(1)
        mJayArray = null
        // Clears the dialog guard before showMultipleDialog2 checks it.
        mIsShowMultipleCarByVinDialog = false
        if(inquirySourceType==1){
            val mPartList= arrayListOf<PartsBean>()
            mEnquiryDetailBean.getInquiryDetailDTOS?.forEach {
                mPartList.add(it.toPartsBean())
            }
            val mIsLY=mEnquiryDetailBean.getInquiryDTO?.vinType==2
            ScanPartsActivity.enterStart(
                context, mIsLY,
                mEnquiryDetailBean.getInquiryDTO?.vin, mPartList,
                mEnquiryDetailBean.getInquiryDTO?.id,mEnquiryDetailBean.getFixedLossDTO.caseCode?:"",mEnquiryDetailBean.getInquiryDTO?.plateNum?:"",
                mEnquiryDetailBean.getFixedLossDTO.id,null)
        }else{
            // result must be non-null, and an empty list reaches result[0] and throws
            // IndexOutOfBoundsException.
            if (result!!.size > 1) {
                showMultipleDialog2(result, vinCode!!)
            } else {
                val carModelInfo = result[0]
                isPicInquiry = true
                carInfo = (carModelInfo.maker + " " + carModelInfo.carSerial +
                        " " + carModelInfo.year + "款" + " " + carModelInfo.motor + " " + carModelInfo.transMission)
                // Here mIsLYVin comes from the string vinType compared with "2", not from source.
                mIsLYVin =
                    carModelInfo.vinType =="2"
                MingActivity.enterStart(
                    requireActivity(),
                    if (mIsLYVin) 0x2222 else 0x1111,
                    vinCode,
                    carModelInfo.maker,
                    carInfo,
                    "",
                    carModelInfo.brand,
                    carModelInfo,
                    mEnquiryDetailBean.getFixedLossDTO.plateNum?:"",mEnquiryDetailBean.getFixedLossDTO.caseCode?:""
                )
            }
        }
    }

    /**
     * Choice dialog for several CarModelInfo entries that returns early while one is already open.
     * A tap that EventSmart.click() accepts builds carInfo from the tapped model and opens
     * ScanPartsActivity with the current mIsLYVin, which the tap does not recompute, then
     * dismisses.
     */
    private fun showMultipleDialog2(jay: List<CarModelInfo>, vinCode: String) {
        if (mIsShowMultipleCarByVinDialog) {
            return
        }
        val inflate = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_multiple_car_by_vin, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(inflate).create()
        val recycle = inflate.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MultipleCarByVinDialogAdapter2(jay)
        adapter.setOnItemClickListener { adapter, view, position ->
            if(EventSmart.click()) {
                val carModelInfo = adapter.data[position] as CarModelInfo
                Logger.e("这是值${carModelInfo}")
                isPicInquiry = true
                carInfo = (carModelInfo.maker + " " + carModelInfo.carSerial +
                        " " + carModelInfo.year + "款" + " " + carModelInfo.motor + " " + carModelInfo.transMission)
                ScanPartsActivity.enterStart(
                    requireActivity(),
                    mIsLYVin,
                    vinCode,
                    carModelInfo.maker,
                    carInfo,
                    carModelInfo.brand,
                    carModelInfo,
                )
                dialog.dismiss()
            }
        }
        recycle.adapter = adapter
        hideDialogLoading()
        // Both listeners clear the guard, and it is set just before show, so it covers exactly the
        // time the dialog is open.
        dialog.setOnCancelListener { mIsShowMultipleCarByVinDialog = false }
        dialog.setOnDismissListener { mIsShowMultipleCarByVinDialog = false }
        mIsShowMultipleCarByVinDialog = true
        dialog.show()

    }

    /**
     * Applies a model chosen in SelectCarModelsActivity with the same display and button steps as
     * getCarModelByVinSuccess, but without starting a parse. The match-result label stays hidden
     * only for enterType "clickSelect", and its text is set either way.
     */
    private fun initCarInfoView(result: CarModelInfo) {
        val vin = requireView().findViewById<EditText>(R.id.et_vin_code).text.toString()
        mCarModelInfo=result
        mCarBrand = result.maker
        if (!TextUtils.isEmpty(result.brand)) {
            carInfo = (result.maker + " " + result.carSerial +
                    " " + result.year + "款" + " " + result.motor + " " + result.transMission)
            mIsMjsid = result.isMjsid
            // Reduces to source == 2; onActivityResult sets source 1, so this path leaves mIsLYVin
            // false.
            mIsLYVin =
                "LY" == (if (result.source == 2) "LY" else "XM")
            mLyGlobalVin = (if (TextUtils.isEmpty(result.lyGlobalVin)) "" else result.lyGlobalVin!!)
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_car_model).text = carInfo
            if ("clickSelect" != result.enterType) {
                requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).text =
                getString(if (mIsLYVin) R.string.car_parsing_tips_liyang else R.string.car_parsing_tips_xiaoming)

            //重新可用精确询价按钮
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPrecisionInquiry).isEnabled = true
            }
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry_pic).isEnabled = true
            }
            if (!requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled) {
                requireView().findViewById<DrawableCenterTextView>(R.id.btnPicInquiry).isEnabled = true
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_car_model).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_vin_match_result).visibility = View.GONE
        }
    }

    /**
     * The toast appears only when isFail is true; the model row and the match label are hidden
     * either way, and the buttons keep their state.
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
     * Records a usage and opens SelectCarModelsActivity with the candidate list and this
     * fragment's mjsid; the user's choice returns in onActivityResult under VIN_REQ_CODE.
     */
    override fun getSalesCarSuccess(
        vinCode: String?,
        salesVinInfoList: ArrayList<SalesVINInfoBean>?
    ) {
        addRecord(1)
        val bundle = Bundle()
        val intent = Intent(requireContext(), SelectCarModelsActivity::class.java)
        bundle.putParcelableArrayList("data", salesVinInfoList)
        bundle.putString("mjsid", mjsid)
        intent.putExtras(bundle)
        startActivityForResult(intent, VIN_REQ_CODE)
    }

    /**
     * Acts only when VIN_REQ_CODE comes back with SELECT_CAR_RESULT_CODE. With no extras it falls
     * back to the fuzzy lookup with the typed VIN; otherwise the two extras build a hand-picked
     * CarModelInfo for initCarInfoView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (VIN_REQ_CODE == requestCode && SELECT_CAR_RESULT_CODE == resultCode) {
                // data!! throws on a null intent, and the catch below takes that case too.
                if (data!!.extras == null) {
                    toLyVehicleSetting(requireView().findViewById<EditText>(R.id.et_vin_code).text.toString())
                } else {
                    // Each key is the value of SELECT_CAR_RESULT_BUNDLE_KEY, a space and a suffix,
                    // such as "SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS"; the cast followed by !!
                    // throws when the extra is missing or null.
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
                        findVehicWay = "B"//手选
                        imagePrePath = baseBean.prefix
                        // source 1 makes initCarInfoView show the non-source-2 label and keep the
                        // typed VIN for parsing, and the chosen mjsid travels in optionCode.
                        source = 1
                        isMjsid = true
                    }
                    initCarInfoView(carModelInfo)
                }
            }
        } catch (e: Exception) {
            // A missing extra is only printed.
            e.printStackTrace()
        }
    }
    /**
     * clear disposes the pending quota and lookup requests but keeps the container usable if the
     * view is recreated; the record request is disposed separately.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mRequestDisposables.clear()
        if (mDispose!=null){
            Logger.e("ReEditEnquiryPassengerCarFragment","onDestroyView")
            mDispose?.dispose()
        }
    }

    override fun addCarModelFail() {
    }

    /**
     * Both VIN-record outcomes are ignored by this fragment.
     */
    override fun getVinRecordsFail() {

    }

    override fun getVinRecordsSuccess(result: List<VinMatchRecordsBean>?) {

    }

    /**
     * Helpers on the VIN field for callers outside this fragment.
     */
    fun  hasFocus():Boolean{
      return requireView().findViewById<EditText>(R.id.et_vin_code).hasFocus()
    }
    fun  clearFocus(){
        requireView().findViewById<EditText>(R.id.et_vin_code).clearFocus()
    }
    /**
     * setText fires the watcher, so a 17-character vinCode starts the quota check; the cursor then
     * moves to the end of the text.
     */
    fun updateVinResult(vinCode:String){
        requireView().findViewById<EditText>(R.id.et_vin_code).setText(vinCode)
        requireView().findViewById<EditText>(R.id.et_vin_code).setSelection(vinCode.length)
    }
}

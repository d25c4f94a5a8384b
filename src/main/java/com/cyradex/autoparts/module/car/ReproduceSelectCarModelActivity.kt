/*
 * Screen where the user types or scans a 17-character VIN, resolves it to a car model, and then
 * starts the enquiry flow. A complete VIN first triggers a quota check in getUserDataTip.
 * Depending on the returned status, it starts the presenter lookup, offers a choice dialog, or
 * posts a VipEvent. Presenter callbacks, the alternate getCarModelByVin_LY request and results
 * from launched pickers all end in initCarInfoView. That method stores the model in mCarModelInfo,
 * carInfo, mBrand and mIsLYVin and enables btn_reproduce. Pressing btn_reproduce opens
 * ReproduceEnquiryActivity with that state, or first shows a picker when mJayArray holds several
 * vehicles.
 */
package com.cyradex.autoparts.module.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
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
import com.cyradex.autoparts.app.base.BaseVinMvpActivity
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.car.VinMatchRecordsBean
import com.cyradex.autoparts.event.ReproduceSuccessEvent
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.car.presenter.PassengerCarPresenter
import com.cyradex.autoparts.module.car.view.PassengerCarView
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceEnquiryActivity
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.LySalesInfo
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.cyradex.cmr.bean.SalesVINInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.android.synthetic.main.activity_produce_select_model.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * The annotation names PassengerCarPresenter for this activity, and the activity itself implements
 * PassengerCarView to receive that presenter's callbacks.
 */
@CreatePresenter(PassengerCarPresenter::class)
class ReproduceSelectCarModelActivity : BaseVinMvpActivity<PassengerCarView, PassengerCarPresenter>(),
  PassengerCarView {


  companion object {
    /**
     * Starts the screen with no extras; all state is built from user input after onCreate.
     */
    fun launch(context: Context) {
      val starter = Intent(context, ReproduceSelectCarModelActivity::class.java)
      context.startActivity(starter)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_produce_select_model)
    ImmersionBar.with(this)
      .statusBarColor(R.color.white)
      .navigationBarColor(R.color.white)
      .fitsSystemWindows(true)
      .autoDarkModeEnable(true)
      .init()
    // The layout must be set before these calls because they touch synthetic views such as
    // et_vin_code. initVinInput must run before initEventListener because the text watcher uses
    // mKeyboardManager.
    initView()
    initVinInput()
    initEventListener()

    initVinSdk()
    // Paired with unregister in onDestroy; it lets onEnquirySuccess close this screen when a
    // ReproduceSuccessEvent is posted.
    EventBus.getDefault().register(this)
  }

  /**
   * Display text of the chosen model: maker, series, optional year with 款, motor and transmission
   * joined by spaces. It is set to the literal "null" when the alternate lookup fails.
   */
  private lateinit var carInfo: String
  /**
   * When true, setCarInfoAndStartMing fills the car data but does not open the enquiry screen.
   */
  private var isPicClick = false
  /**
   * Routes a chosen vehicle to ScanPartsActivity instead of the enquiry flow, both in
   * showMultipleDialog and in parseVINInfo.
   */
  private var isPicInquiry = false
  /**
   * Set when btn_reproduce is pressed and cleared once the enquiry screen starts or an SDK step
   * fails. setCarInfoAndStartMing navigates only while it is true.
   */
  private var mBtnClick = false
  /**
   * Last resolved model, passed on to the enquiry and scan screens. setCarInfoAndStartMing fills
   * it from SDK data only while it is null.
   */
  private var mCarModelInfo: CarModelInfo? = null
  /**
   * Holds the latest addRecord or carInfoTemp subscription; onDestroy disposes whichever one is
   * current.
   */
  private var mDispose: Disposable? = null
  /**
   * True when the model came from source 2. It selects the EXTRA_COME_FROM_LIYANG origin and the
   * car_parsing_tips_liyang text.
   */
  private var mIsLYVin = false
  private var mIsMingCheckVinSuccess = false
  private var mIsMjsid = false
  /**
   * Stops showMultipleDialog2 from opening a second picker. It is reset on dismiss or cancel and
   * at each getCarModelByVinSuccess2.
   */
  private var mIsShowMultipleCarByVinDialog = false
  /**
   * Collects the quota and alternate-lookup requests so onDestroy can dispose them together.
   */
  private val mRequestDisposables = CompositeDisposable()
  /**
   * Vehicle list for the multi-match picker; while it is non-null, btn_reproduce opens
   * showMultipleDialog instead of starting the enquiry. It is cleared by getCarModelByVinSuccess2
   * and by a failed alternate lookup.
   */
  private var mJayArray: JSONArray? = null
  private lateinit var mKeyboardManager: KeyboardManager
  /**
   * Counts retries of initMingSDK with LOCAL_FADE_VIN after an unsuccessful SDK response.
   * parseVINInfo resets it after three retries, and toVehicleSetting resets it at each new lookup.
   */
  private var mLocalFakeVINInitCount = 0
  private lateinit var mRecordsAdapter: MatchVinRecordsAdapter
  private lateinit var ocrVersion: String
  private var strings: Array<String?>? = null
  /**
   * OCR kernel instance, fetched and initialised on every onResume and released in onDestroy only
   * if it was ever assigned.
   */
  private lateinit var vinApi: VINAPI

  val TAG = "明觉SDK"


  /**
   * Fixed VIN that parseVINInfo queries through the SDK instead of the user's VIN after a non-9002
   * failure.
   */
  private val LOCAL_FADE_VIN = "WP1AG2929DLA65819"
  /**
   * Request code whose result carries vinResult and recogCode, read in onActivityResult.
   */
  private val VIN_RECOG_CODE = 101
  private val SCAN_PERMISSION_CODE = 102
  private val IMPORT_PERMISSION_CODE = 103
  private var mLyGlobalVin: String = ""
  private var mBrandClass = ""
  private var mBrand = ""
  private var mCarBrand: String = ""


  /**
   * A VIN counts as complete only at exactly this length, and only then does the quota check
   * start.
   */
  private val VIN_CODE_LENGTH = 17
  private val selectImagePath = ""
  /**
   * With request 2000, the picker must return this result code for its extras to be read. The
   * extra keys are the bundle key below followed by " OPTIONS" or " CAR INFO".
   */
  private val SELECT_CAR_RESULT_CODE = 4369
  private val SELECT_CAR_RESULT_BUNDLE_KEY = "SELECT_CAR_RESULT_BUNDLE_KEY"

  /**
   * Binds the custom keyboard to the VIN field and sets up the history list. A tapped history
   * entry is copied into the field, which fires the text watcher. getVinRecordsSuccess or
   * getVinRecordsFail later shows or hides the list.
   */
  private fun initVinInput() {
    mKeyboardManager = KeyboardManager(this)
    mKeyboardManager.bindToEditor(et_vin_code)

    mRecordsAdapter = MatchVinRecordsAdapter(R.layout.item_vin_match_records, null)
    mRecordsAdapter.setOnItemClickListener { adapter, _, position ->
      if (EventSmart.click()) {
        val item = adapter.data[position] as VinMatchRecordsBean
        et_vin_code.setText(item.vin)
        // Moving the cursor to the end keeps further typing appending to the VIN.
        et_vin_code.setSelection(item.vin.length)
      }
    }
    rv_match_records.layoutManager = LinearLayoutManager(this)
    rv_match_records.adapter = mRecordsAdapter

    mvpPresenter.getVinMatchRecords()

  }

  /**
   * 事件监听
   */
  private fun initEventListener() {
    // On every edit the upper-cased text is checked: a 17-character value starts the quota check,
    // and anything else disables btn_reproduce. For example, pasting 17 characters calls
    // getUserDataTip("1", text), and deleting one of them disables the button again.
    val watcher = KTextWatcher()
    watcher.onTextChanged { s, _, _, _ ->
      val text = et_vin_code.text.toString().uppercase(Locale.getDefault())
      (text.isNotEmpty() && text.length == VIN_CODE_LENGTH).yes {
        getUserDataTip("1", text)
      }.otherwise {
        vehicleSettingFailure()
      }
      // The custom keyboard receives the raw text, not the upper-cased copy.
      mKeyboardManager.updateKeyboardViewText(s.toString())
    }
    et_vin_code.addTextChangedListener(watcher)
    // Before the scan sheet opens, the current model display is hidden and the button disabled, so
    // a stale model cannot be sent while a new VIN is scanned.
    iv_camera_scan.singleClick {
      hasFocus().yes {
        clearFocus()
      }
      ll_car_model.setVisible(false)
      tv_vin_match_result.setVisible(false)
      btn_reproduce.isEnabled = false

      showVINBottomSheetDialog()
    }
    btn_reproduce.singleClick {
      if (!EventSmart.click()) {
        return@singleClick
      }
      // Resets the scan flags so the flow below goes to the enquiry screen. It also records the
      // press so that setCarInfoAndStartMing navigates if it runs later.
      mBtnClick = true
      isPicClick = false
      isPicInquiry = false
      val vinCode = et_vin_code.text.toString()
      // With no pending multi-match list, navigation happens only when carInfo holds text;
      // otherwise the stored list is offered for selection first.
      if (mJayArray == null) {
        if (!TextUtils.isEmpty(carInfo)) {
          Logger.e("vincode-----------$vinCode")
          startMingActivity(vinCode, mCarBrand)
        }
      } else {
        mJayArray?.let { showMultipleDialog(it, vinCode) }
      }
    }
  }


  /**
   * Asks the server how much lookup quota remains for content; vinOrOe "1" means a VIN lookup and
   * "3" an OE lookup. That choice only changes the wording and button order of the status 1
   * dialog. Status 0 goes straight to toVehicleSetting, 7 and 8 post a VipEvent with the VIN or OE
   * limit code, and every other status shows a decoding dialog. Request errors are only logged, so
   * the button state stays as it was.
   */
  private fun getUserDataTip(vinOrOe: String = "1", content: String) {
    mRequestDisposables.add(NetWork.getPayApi().getUserDataTip(content, vinOrOe).subscribeOn(Schedulers.io())
      .observeOn(
        AndroidSchedulers.mainThread()
      ).subscribe({ data ->

        var dialogShow = false
        var leftText = ""
        var rightText = ""
        var dialogContent = ""
        val userDataTips = data.data
        val status = userDataTips.status

        when (status) {
          0 -> {
            toVehicleSetting(content)
          }
          1 -> {

            if (vinOrOe == "1") {
              dialogShow = true
              dialogContent = "您的车辆定型剩余${userDataTips.vinCount}次  请及时关注！"
              leftText = "快速充值"
              rightText = "精准译码"
            } else if (vinOrOe == "3") {
              dialogShow = true
              dialogContent = "您的OE查询剩余${userDataTips.oeCount}次  请及时关注！"
              leftText = "精准译码"
              rightText = "快速充值"
            } else {
              dialogShow = true
            }
          }
          2 -> {
            dialogShow = true
            dialogContent = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
            leftText = "模糊译码"
            rightText = "精准译码"
          }
          // Example: status 3 shows the shortage text with 模糊译码 on the left, so tapping it runs
          // the alternate lookup, while 快速充值 opens MainActivity with 3.
          3 -> {
            dialogShow = true
            dialogContent = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
            leftText = "模糊译码"
            rightText = "快速充值"
          }
          4 -> {
            dialogShow = true
            dialogContent = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
            rightText = "精准译码"
            leftText = "关闭"
          }
          5 -> {
            dialogContent = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
            leftText = "关闭"
            rightText = "快速充值"
            dialogShow = true
          }
          7 -> {
            EventBus.getDefault().post(
              VipEvent(
                NetRespCodeEnum.VIN_LIMIT.value
              )
            )
          }
          8 -> {
            EventBus.getDefault().post(
              VipEvent(
                NetRespCodeEnum.OE_LIMIT.value
              )
            )
          }
          else -> {
            // Unlisted statuses still show the dialog, with the empty text and labels set above.
            dialogShow = true
          }
        }

        if (dialogShow) {
          // The callback receives the tapped label, and each status decides which actions are
          // offered only through leftText and rightText. 精准译码 runs the full lookup, and 模糊译码
          // disables the button and runs toLyVehicleSetting. 快速充值 opens MainActivity with 3, and
          // any other label disables the button.
          DialogPrompt().showDecodingDialog(this, "译码提示", dialogContent, leftText, rightText) {
            if ("精准译码" == it) {
              toVehicleSetting(content)
            } else if ("模糊译码" == it) {
              vehicleSettingFailure()
              toLyVehicleSetting(content)
            } else if ("关闭" == it) {
              vehicleSettingFailure()
            } else if ("快速充值" == it) {
              MainActivity.launch(this, 3)
            } else vehicleSettingFailure()
          }
        }

      }) {
        Log.e("Throwable", it.message.toString())
      })
  }

  /**
   * Starts the full lookup through the presenter after resetting the retry counter. The result
   * comes back through the PassengerCarView callbacks below.
   */
  private fun toVehicleSetting(vinCode: String) {
    mKeyboardManager.hideSoftKeyboard()
    mLocalFakeVINInitCount = 0
    mvpPresenter.getCarModelByVin2(vinCode)
    clearFocus()
    mIsMingCheckVinSuccess = false
  }

  private fun vehicleSettingFailure() {
    btn_reproduce.isEnabled = false
  }

  /**
   * Alternate lookup that bypasses the presenter. A usage record is added whatever the outcome,
   * and the first returned vehicle is tagged findVehicWay A and shown. A failed response clears
   * mCarModelInfo, mJayArray and carInfo and hides the model views. An empty list on success
   * changes nothing, and a network error is only logged.
   */
  private fun toLyVehicleSetting(vin: String) {
    mRequestDisposables.add(NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ data ->
        addRecord(1)
        if (data.isSuccess) {
          val vinInfoList = data.data.vinInfoVOList
          if (vinInfoList.size > 0) {
            vinInfoList[0].findVehicWay = "A"
            initCarInfoView(vinInfoList[0])
          }
        } else {
          mCarModelInfo = null
          mJayArray = null
          carInfo = "null"
          ll_car_model.visibility = View.GONE
          tv_vin_match_result.visibility = View.GONE
          ToastMan.show(data.message)
        }
      }) {
        Logger.e("get ly car info request error:" + it.message)
      })
  }

  /**
   * The recognition kernel is re-initialised on every resume. Recognition parameters are set only
   * when init returns 0; otherwise the error code and its VinConfig text are shown. The version
   * string is read either way.
   */
  override fun onResume() {
    super.onResume()
    vinApi = VINAPI.getVinInstance()
    //初始化车架号识别内核
    val nRet = vinApi.initVinKernal(this)
    Log.e("initKernalCode", "$nRet")

    //初始化识别参数配置
    if (nRet == 0) {
      vinApi.VinSetRecogParam(0)
    } else {
      ToastMan.show("初始化核心失败,错误码:" + nRet + VinConfig.getErrorInfo(nRet))
    }
    ocrVersion = vinApi.VinGetVersionInfo()
    initVersion()
  }

  /**
   * A non-empty version v becomes v followed by a dot, while an empty one stays empty.
   */
  private fun initVersion() {
    ocrVersion = if (TextUtils.isEmpty(ocrVersion)) "" else "$ocrVersion."
  }


  /**
   * Initialises the second OCR API once from onCreate. A non-zero code logs VinConfig's text for
   * it, and zero logs the version.
   */
  private fun initVinSdk() {
    val initCode = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_KEY")
    if (initCode != 0) {
      LogUtils.e(VinConfig.getErrorInfo(initCode))
    } else {
      LogUtils.e(VinOcrApi.getVinVersion())
    }


  }

  /**
   * Lists each vehicle's optionInfo from the SDK JSON array, and the tapped position indexes back
   * into the same array. Normally the chosen object goes to setCarInfoAndStartMing. When
   * isPicInquiry is set, the tap opens ScanPartsActivity with the stored model instead and clears
   * the flag.
   */
  private fun showMultipleDialog(jay: JSONArray, vinCode: String) {
    val view = LayoutInflater.from(this)
      .inflate(
        R.layout.dialog_multiple_car_by_vin,
        null
      )
    val alertDialog = AlertDialog.Builder(this).setView(view).create()
    val rvDialog = view.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
    rvDialog.layoutManager = LinearLayoutManager(this)
    val data: MutableList<String?> = ArrayList()
    val length = jay.length()
    for (i in 0 until length) {
      val obj = jay.optJSONObject(i)
      // Each element needs a vehicle object, since the chain dereferences it directly.
      data.add(obj.optJSONObject("vehicle").optString("optionInfo"))
    }
    val dialogAdapter =
      MultipleCarByVinDialogAdapter(
        data
      )
    dialogAdapter.setOnItemClickListener { _, _, position ->
      if (!isPicInquiry) {
        val obj = jay.optJSONObject(position)
        alertDialog.dismiss()
        setCarInfoAndStartMing(vinCode, obj)
      } else {
        //跳转扫件页面
        if (!TextUtils.isEmpty(carInfo) && !TextUtils.isEmpty(vinCode)) {
          mKeyboardManager.hideSoftKeyboard()
          ScanPartsActivity.enterStart(
            this,
            mIsLYVin,
            et_vin_code.text.toString(),
            mCarBrand,
            carInfo,
            mBrand,
            mCarModelInfo
          )
        }
        alertDialog.dismiss()
        isPicInquiry = false
      }
    }
    rvDialog.adapter = dialogAdapter
    hideDialogLoading()
    alertDialog.show()
  }

  /**
   * Clears mBtnClick so a later setCarInfoAndStartMing call does not navigate again. It then
   * passes the stored brand class, brand, carInfo and model to ReproduceEnquiryActivity, choosing
   * the origin constant from mIsLYVin.
   */
  private fun startMingActivity(vinCode: String, carBrand: String) {
    mBtnClick = false
    hideDialogLoading()
    Logger.e("vincode-----------$vinCode")
    ReproduceEnquiryActivity.enterStart(
      this,
      mIsLYVin.yes {
       ReproduceEnquiryActivity.EXTRA_COME_FROM_LIYANG
      }.otherwise {
        ReproduceEnquiryActivity.EXTRA_COME_FROM_XIAOMING
      },
      vinCode,
      carBrand,
      carInfo,
      mBrandClass,
      mBrand,
      mCarModelInfo
    )
  }

  /**
   * Reports one usage record with source 5 and the given type. The response is ignored and errors
   * are swallowed, so it never changes the screen.
   */
  private fun addRecord(type: Int) {
    val params = JsonObject()
    params.addProperty("source", 5)
    params.addProperty("type", type)
    mDispose = NetWork.getMjRecordCountApi().mjRecordAdd(params)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response: BaseBean<*> ->
        if (response.isSuccess) {
          val data = response.data
        }
      }) { e: Throwable? -> }
  }


  /**
   * Hides loading and sends the VIN with a one-line model description built the same way as
   * carInfo; a null model sends an empty description. Example: maker M, series S, year Y, motor E
   * and transmission T give "M S Y款 E T", and without a year that part is left out.
   */
  private fun carInfoTemp(vinCode: String, carModelInfo: CarModelInfo?) {
    mvpPresenter.mvpView.hideDialogLoading()
    var info: String = ""
    if (carModelInfo != null) {
      var year = ""
      if (!TextUtils.isEmpty(carModelInfo.getYear())) year = carModelInfo.getYear() + "款 "
      info =
        carModelInfo.getMaker() + " " + carModelInfo.getCarSerial() + " " + year + carModelInfo.getMotor() + " " + carModelInfo.getTransMission()
    }


    mDispose = NetWork.getMjRecordCountApi().carInfoTemp(vinCode, info)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response: BaseBean<*> ->
        if (response.isSuccess) {
          val data = response.data
        }
      }) { e: Throwable? -> }
  }


  /**
   * The history panel is shown only for a non-empty list, which replaces the previous entries.
   */
  override fun getVinRecordsSuccess(result: List<VinMatchRecordsBean>?) {
    if (result == null || result.isEmpty()) {
      ll_match_records.setVisible(false)
    } else {
      mRecordsAdapter.replaceData(result)
      ll_match_records.setVisible(true)
    }
  }

  /**
   * Stores the maker and model regardless of brand, but the model view and button are enabled only
   * when a brand is present. Source 2 marks the alternate origin, and history is refreshed
   * afterwards.
   */
  override fun getCarModelByVinSuccess(vinCode: String, result: CarModelInfo) {
    mCarBrand = result.getMaker()
    mCarModelInfo = result
    val brand = result.getBrand()
    if (!TextUtils.isEmpty(brand)) {
      var year = ""
      if (!TextUtils.isEmpty(result.year)) year = result.year + "款 "
      carInfo =
        result.getMaker() + " " + result.getCarSerial() + " " + year + result.getMotor() + " " + result.getTransMission()
      mBrand = result.getBrand()
      mIsLYVin = 2 == result.getSource()
      mLyGlobalVin = (result.vinMock ?: "")

      ll_car_model.setVisible(true)
      tv_car_model.text = carInfo
      tv_vin_match_result.setVisible(true)
      tv_vin_match_result.text = (mIsLYVin.yes { R.string.car_parsing_tips_liyang }.otherwise { R.string.car_parsing_tips_xiaoming }).let {
        getString(
          it
        )
      }
      btn_reproduce.isEnabled = true
    } else {
      ll_car_model.setVisible(false)
      tv_vin_match_result.setVisible(false)
      btn_reproduce.isEnabled = false
    }
    mvpPresenter.getVinMatchRecords()
  }

  /**
   * Resets the pending JSON list and the picker guard and records usage. It then shows a picker
   * for more than one model or displays the only one; both arguments must be non-null and the list
   * must hold at least one model.
   */
  override fun getCarModelByVinSuccess2(vinCode: String?, result: List<CarModelInfo>?) {
    mJayArray = null
    mIsShowMultipleCarByVinDialog = false
    addRecord(1)
    if (result!!.size > 1) {
      ll_car_model.setVisible(false)
      tv_vin_match_result.setVisible(false)
      btn_reproduce.isEnabled = false
      showMultipleDialog2(result, vinCode!!)
    } else {
      initCarInfoView(result[0])
    }
  }


  /**
   * Initialises MJSdkService; on success it runs vinParse on the UI thread and marks
   * BaseApplication as initialised. On failure it resets the press flags and hides loading.
   * Exceptions thrown by init itself are only printed.
   */
  private fun initMingSDK(vinCode: String) {
    try {
      MJSdkService.getInstance()
        .init(applicationContext, "", object : OnSdkInitLisener {
          override fun onInitSuccess() {
            Logger.e("onInitSuccess")
            runOnUiThread {
              vinParse(vinCode)
              BaseApplication.getInstance().setInitMingSuccess(true)
            }
          }

          override fun onInitFailure(e: Exception?) {
            runOnUiThread {
              ToastMan.show("SDK 初始化失败")
              mBtnClick = false
              mIsMingCheckVinSuccess = false
              hideDialogLoading()
            }
            Logger.e("onInitFailure " + e?.printStackTrace())
          }
        })
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  /**
   * Records usage, then queries the SDK for vinCode and hands the success body to parseVINInfo.
   * onSuccess calls hideDialogLoading directly, while parseVINInfo posts its dialog and Snackbar
   * work with runOnUiThread.
   */
  private fun vinParse(vinCode: String) {
    addRecord(1)
    MJSdkService.getInstance().VINQuery(vinCode, 3,
      object : QueryCallBack {
        override fun onSuccess(responseBody: String) {
          hideDialogLoading()
          parseVINInfo(responseBody, vinCode)
        }

        override fun onFail(e: Exception?) {
          runOnUiThread {
            ToastMan.show("VIN码 解析失败")
            mBtnClick = false
            mIsMingCheckVinSuccess = false
            hideDialogLoading()
          }
          Log.e(TAG, "VINQuery Exception", e)
        }
      })
  }


  /**
   * Code "0000" is success: several vehicles open the picker, exactly one goes to the scan screen
   * or to setCarInfoAndStartMing, and zero does nothing. Code "9002" offers a Snackbar action that
   * re-initialises the SDK with the same VIN. Other codes retry with LOCAL_FADE_VIN before showing
   * toastMessage with a retry for the typed VIN. Parse errors are printed and leave the flags
   * unchanged.
   */
  private fun parseVINInfo(json: String, vinCode: String) {
    try {
      val job = JSONObject(json)
      val code = job.opt("code")
      // brandClass is stored before the code check, so it is updated even on failure responses.
      mBrandClass = job.optString("brandClass")
      if ("0000" == code) {
        val vehicleJay = job.optJSONArray("vehicleList")
        val length = vehicleJay.length()
        if (length > 1) {
          /***若一个VIN匹配到多个车型信息，弹出列表框供用户选择**/
          runOnUiThread { showMultipleDialog(vehicleJay, vinCode) }
        } else if (vehicleJay.length() == 1) {
          if (isPicInquiry) {
            //跳转扫件页面
            if (carInfo.isNotEmpty() && vinCode.isNotEmpty()) {
              mKeyboardManager.hideSoftKeyboard()
              ScanPartsActivity.enterStart(
                this,
                mIsLYVin,
                et_vin_code.text.toString(),
                mCarBrand,
                carInfo,
                mBrand,
                mCarModelInfo
              )
            }
          } else {
            isPicInquiry = false
            val jsonObject = vehicleJay.optJSONObject(0)
            setCarInfoAndStartMing(vinCode, jsonObject)
          }
        }
      } else {
        runOnUiThread {
          if ("9002" == code) {
            Snackbar.make(et_vin_code, "您已离开太久，用户凭据已失效", Snackbar.LENGTH_LONG)
              .setAction("刷新凭据") { initMingSDK(vinCode) }
              .show()
            mBtnClick = false
            mIsMingCheckVinSuccess = false
            hideDialogLoading()
          } else {
            // Worked count: at 0, 1 and 2 the code retries and increments, so the fourth failure
            // in a row reaches the else branch and resets the count to 0.
            if (mLocalFakeVINInitCount < 3) {
              mLocalFakeVINInitCount++
              val message = "" + job.optString("toastMessage")
              Logger.e("VIN解析：$message")
              // Switching to the alternate origin and its tip text before the retry means a later
              // success is shown with car_parsing_tips_liyang.
              mIsLYVin = true
              tv_vin_match_result.text = getString(R.string.car_parsing_tips_liyang)
              initMingSDK(LOCAL_FADE_VIN)
            } else {
              mLocalFakeVINInitCount = 0
              val message = "" + job.optString("toastMessage")
              Snackbar.make(et_vin_code, message, Snackbar.LENGTH_LONG)
                .setAction("刷新凭据") { initMingSDK(et_vin_code.text.toString().uppercase(Locale.getDefault())) }
                .show()
              mBtnClick = false
              mIsMingCheckVinSuccess = false
              hideDialogLoading()
            }
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Builds an SDK CarInfo from the chosen vehicle and gives it to DrawManager, collects
   * partNameListAsList, and fills mCarModelInfo only when none exists yet. It opens the enquiry
   * screen only when btn_reproduce was pressed and isPicClick is false.
   */
  private fun setCarInfoAndStartMing(vinCode: String, obj: JSONObject) {
    val vehicle = obj.optJSONObject("vehicle")
    val ci = CarInfo()
    val selectCarPartList = arrayListOf<String>()
    var body = vehicle.optString("body")
    body =
      if (TextUtils.isEmpty(body) || "" == body || "null" == body) "三厢4门" else body
    ci.setBrand(vehicle.optString("gyroBrand"))
    ci.setBody(body)
    ci.setVinCode(vinCode)
    ci.setOptionCode(vehicle.optString("optionCode"))
    ci.setCountry(vehicle.optString("carCountry"))
    ci.setMaker(vehicle.optString("maker"))
    ci.setVehicleChn(vehicle.optString("vehicleChn"))
    ci.setCarGrade(vehicle.optString("carGrade"))
    ci.setMinPrice(vehicle.optString("minPrice"))
    ci.setMaxPrice(vehicle.optString("maxPrice"))
    ci.setPrefix(vehicle.optString("prefix"))
    DrawManager.getInstance().init(ci)
    selectCarPartList.clear()
    // partNameListAsList must be present, since its length is read directly.
    val nameJay = obj.optJSONArray("partNameListAsList")
    val nameJayLength = nameJay.length()
    for (j in 0 until nameJayLength) {
      selectCarPartList.add(nameJay.optString(j))
    }

    strings = arrayOfNulls(selectCarPartList.size)
    val carParts = selectCarPartList.toTypedArray()
    /***
     * 尚无车型信息时，用解析结果补全车型信息
     */
    if (mCarModelInfo == null) {
      mCarModelInfo = CarModelInfo()
      mCarModelInfo?.setBrand(ci.getBrand())
      mCarModelInfo?.setMaker(ci.getMaker())
      mCarModelInfo?.setMotor(vehicle.optString("displacement"))
      mCarModelInfo?.setOptionCode(ci.getOptionCode())
      mCarModelInfo?.setOptionInfo(vehicle.optString("optionInfo"))
      mCarModelInfo?.setTransMission(vehicle.optString("transmission"))
      mCarModelInfo?.setProduceYear(vehicle.optString("producedYear"))
      mCarModelInfo?.year = vehicle.optString("year")
      mCarModelInfo?.setCarSerial(ci.getVehicleChn())
    }
    // Navigation is posted to the UI thread because this can run on the SDK callback path through
    // parseVINInfo.
    if (mBtnClick) {
      runOnUiThread {
        mBtnClick = false
        if (!isPicClick) {
          startMingActivity(vinCode, mCarBrand)
        }
      }
    }
  }

  /**
   * Picker for several CarModelInfo entries from the full lookup, which returns early while one is
   * already open. The guard is set just before show and cleared by both the cancel and dismiss
   * listeners, so tapping an item also clears it. A tapped model goes through initCarInfoView.
   */
  private fun showMultipleDialog2(jay: List<CarModelInfo>, vinCode: String) {
    if (mIsShowMultipleCarByVinDialog) return
    val view = LayoutInflater.from(this)
      .inflate(
        R.layout.dialog_multiple_car_by_vin,
        null
      )
    val alertDialog = AlertDialog.Builder(this)
      .setView(view)
      .create()
    val rvDialog: RecyclerView = view.findViewById(com.cyradex.cloud.R.id.recycle)
    rvDialog.layoutManager = LinearLayoutManager(this)

    val dialogAdapter = MultipleCarByVinDialogAdapter2(jay)
    dialogAdapter.setOnItemClickListener { adapter, _, position ->
      EventSmart.click().yes {
        val item = adapter.data[position] as CarModelInfo
        initCarInfoView(item)
        alertDialog.dismiss()
      }.otherwise {

      }
    }
    rvDialog.adapter = dialogAdapter
    hideDialogLoading()
    alertDialog.setOnCancelListener { mIsShowMultipleCarByVinDialog = false }
    alertDialog.setOnDismissListener { mIsShowMultipleCarByVinDialog = false }
    mIsShowMultipleCarByVinDialog = true
    alertDialog.show()
  }

  override fun getVinRecordsFail() {
    ll_match_records.setVisible(false)
  }

  /**
   * Makes a chosen model current: it saves the model and maker and reports the typed VIN through
   * carInfoTemp. When a brand is present, it builds carInfo, records brand, mjsid flag, source 2
   * as the alternate origin and lyGlobalVin, shows the model and enables btn_reproduce. Without a
   * brand, everything is hidden and disabled, and the history list is reloaded in both cases.
   */
  private fun initCarInfoView(result: CarModelInfo) {

    // The VIN is read from the field rather than the model, so it reflects what the user typed.
    val vinCode: String = et_vin_code.text.toString()

    mCarModelInfo = result
    mCarBrand = result.getMaker()
    carInfoTemp(vinCode, mCarModelInfo)
    if (!TextUtils.isEmpty(result.getBrand())) {
      var year = ""
      if (!TextUtils.isEmpty(result.year)) year = result.year + "款 "
      carInfo =
        result.getMaker() + " " + result.getCarSerial() + " " + year + result.getMotor() + " " + result.getTransMission()
      mBrand = result.getBrand()
      mIsMjsid = result.isMjsid
      mIsLYVin = result.getSource() == 2
      mLyGlobalVin = if (TextUtils.isEmpty(result.getLyGlobalVin())) "" else result.getLyGlobalVin()
      ll_car_model.visibility = View.VISIBLE
      tv_car_model.text = carInfo
      // Models picked manually (enterType clickSelect) keep the match-tip text hidden, and
      // onActivityResult hides it before calling here.
      if("clickSelect"!= result.enterType){
        tv_vin_match_result.visibility = View.VISIBLE
      }
      tv_vin_match_result.text =
        getString(if (mIsLYVin) R.string.car_parsing_tips_liyang else R.string.car_parsing_tips_xiaoming)
      btn_reproduce.isEnabled = true
    } else {
      ll_car_model.visibility = View.GONE
      tv_vin_match_result.visibility = View.GONE
      btn_reproduce.isEnabled = false
    }
    mvpPresenter.getVinMatchRecords()
  }

  /**
   * The toast appears only when isFail is true, but the model row is hidden and the button
   * disabled in every case.
   */
  override fun getCarModelByVinFail(isFail: Boolean) {
    if (isFail) ToastMan.show("该车型暂不支持精确询价，请在PC端进行询价！")
    ll_car_model.setVisible(false)
    tv_vin_match_result.setVisible(false)
    btn_reproduce.isEnabled = false
  }

  override fun addCarModelSuccess() {
    Logger.e("添加历史记录成功")
  }

  override fun addCarModelFail() {

  }

  /**
   * Shows an empty model row and disables the button while the user picks from the sales list in
   * SelectCarModelsActivity. The pick returns to onActivityResult with request 2000.
   */
  override fun getSalesCarSuccess(vinCode: String?, salesVinInfoList: java.util.ArrayList<SalesVINInfoBean>?) {
    ll_car_model.visibility = View.VISIBLE
    tv_car_model.text = ""
    tv_vin_match_result.setVisible(false)
    btn_reproduce.isEnabled = false
    addRecord(1)
    val intent = Intent()
    val bundle = Bundle()
    intent.setClass(this, SelectCarModelsActivity::class.java)
    bundle.putParcelableArrayList("data", salesVinInfoList)
    intent.putExtras(bundle)
    startActivityForResult(intent, 2000)
  }


  override fun updateVinResult(vinCode: String) {
    et_vin_code.setText(vinCode)
    et_vin_code.setSelection(vinCode.length)
  }


  /**
   * Unregisters from EventBus and disposes both request holders. vinApi is released only if
   * onResume assigned it, since it is lateinit.
   */
  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
    mRequestDisposables.dispose()
    mDispose?.dispose()
    if (::vinApi.isInitialized) vinApi.releaseKernal()
  }

  /**
   * Any enquiry success posted on the bus closes this screen on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEnquirySuccess(event: ReproduceSuccessEvent) {
    finish()
  }


  fun hasFocus(): Boolean {
    // Returns false when the field is null instead of asking it for focus.
    return et_vin_code != null && et_vin_code.hasFocus()
  }

  fun clearFocus() {
    et_vin_code.clearFocus()
  }

  /**
   * Handles three sources: request 2000 from the sales picker, VIN_RECOG_CODE from recognition,
   * and 801 from manual selection. Each either fills the VIN field, which re-runs the text
   * watcher, or builds a CarModelInfo for initCarInfoView. Any exception, such as a failed cast of
   * an extra, is printed and isVinRecognizing is cleared.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    try {
      // For 2000, a result with extras is a manual pick tagged findVehicWay B and source 1. A
      // result without extras falls back to the alternate lookup for the typed VIN.
      if (2000 == requestCode && SELECT_CAR_RESULT_CODE == resultCode) {
        if (data!!.extras != null) {
          val options = data.extras?.get("$SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
          val salesVinInfo =
            data.extras!!.get("$SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean
          // Destructuring relies on the component order of SalesVINInfoBaseBean; the underscores
          // skip components not used here.
          val (brand, carSerial, _, maker, motor, prefix, producedYear, transMission, _, vinCode, year, body) = salesVinInfo
          val carModelInfo = CarModelInfo()
          carModelInfo.setBrand(brand)
          carModelInfo.setMaker(maker)
          carModelInfo.setMotor(motor)
          carModelInfo.setTransMission(transMission)
          carModelInfo.setProduceYear(producedYear)
          carModelInfo.year = year
          carModelInfo.setCarSerial(carSerial)
          carModelInfo.setOptionCode(options.mjsid)
          carModelInfo.body = body
          carModelInfo.findVehicWay = "B"
          carModelInfo.setImagePrePath(prefix)
          carModelInfo.setSource(1)
          carModelInfo.isMjsid = true
          initCarInfoView(carModelInfo)
        } else {
          toLyVehicleSetting(et_vin_code.text.toString())
        }
      }
      // vin码识别返回
      if (data != null && requestCode == VIN_RECOG_CODE) {
        val result = data.getStringExtra("vinResult")
        val recogCode = data.getIntExtra("recogCode", -1)
        val thumbPath = data.getStringExtra("vinThumbPath")
        val areaPath = data.getStringExtra("vinAreaPath")
        if (recogCode == 0) {
          et_vin_code.setText("" + result)
          if (result != null) {
            et_vin_code.setSelection(result.length)
          }
        } else {
          ToastMan.show("识别失败！")
        }
      } else {
        isVinRecognizing = false
      }
      if (801 == requestCode) {
        Logger.e("点选结果")
        // Result 4386 carries a LySalesInfo and becomes a source 2 model tagged A. Any other
        // result is read as a sales-picker result and becomes a source 1 model tagged C. Both set
        // enterType clickSelect, so initCarInfoView keeps the tip hidden.
        if (4386 == resultCode) {
          if (data != null && data.extras != null) {
            tv_vin_match_result.visibility = View.GONE
            val salesVinInfo = data.extras!!.get("ly car bean") as LySalesInfo
            val carModelInfo = CarModelInfo()
            carModelInfo.setBrand(salesVinInfo.carBrandName)
            carModelInfo.setMaker(salesVinInfo.carMaker)
            carModelInfo.setMotor(salesVinInfo.motor)
            carModelInfo.setProduceYear(salesVinInfo.producedYear)
            carModelInfo.year = salesVinInfo.year
            carModelInfo.setCarSerial(salesVinInfo.carSeries)
            carModelInfo.setOptionCode(salesVinInfo.optionCode)
            carModelInfo.body = salesVinInfo.body
            carModelInfo.setLyGlobalVin(salesVinInfo.vinMock)
            carModelInfo.findVehicWay = "A"
            carModelInfo.setSource(2)
            carModelInfo.isMjsid = false
            carModelInfo.enterType = "clickSelect"
            initCarInfoView(carModelInfo)
          }
        } else {
          if (data != null && data.extras != null) {
            tv_vin_match_result.visibility = View.GONE
            val options = data.extras?.get("$SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
            val salesVinInfo =
              data.extras!!.get("$SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean
            val (brand, carSerial, _, maker, motor, prefix, producedYear, transMission, _, vinCode, year, body) = salesVinInfo
            val carModelInfo = CarModelInfo()
            carModelInfo.setBrand(brand)
            carModelInfo.setMaker(maker)
            carModelInfo.setMotor(motor)
            carModelInfo.setTransMission(transMission)
            carModelInfo.setProduceYear(producedYear)
            carModelInfo.year = year
            carModelInfo.setCarSerial(carSerial)
            carModelInfo.setOptionCode(options.mjsid)
            carModelInfo.body = body
            carModelInfo.findVehicWay = "C"
            carModelInfo.setImagePrePath(prefix)
            carModelInfo.setSource(1)
            carModelInfo.isMjsid = true
            carModelInfo.enterType = "clickSelect"
            initCarInfoView(carModelInfo)
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()

      isVinRecognizing = false

    }
  }
}

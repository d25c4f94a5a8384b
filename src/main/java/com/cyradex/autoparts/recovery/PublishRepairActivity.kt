/*
 * Drives the form for creating or editing a recovery order: vehicle details, repair shop, pickup
 * address, recycler, car photos and parts. onCreate wires the views, click handlers and LiveData
 * observers, then fills the form from a Parcelable "data" extra, from a draft fetched by inquiry
 * id, or leaves it blank. The activity-scoped PublishRepairViewModel holds the shared state: the
 * shop and address selections, the car model, the part list and the publish request. Its observers
 * copy each new value into the views. Entering a VIN runs a quota check and then a car-model
 * lookup. Save uploads the photos and posts a draft; publish validates, uploads, stores the
 * request in the ViewModel and opens the next screen.
 */
package com.cyradex.autoparts.recovery

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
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
import com.cyradex.autoparts.beans.recovery.CaoGaoOrderDetailBean
import com.cyradex.autoparts.beans.recovery.GetRecycleInfoBean
import com.cyradex.autoparts.beans.recovery.SaveDraftBean
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraParcel
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toArrayList
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.publish.PartImg
import com.cyradex.autoparts.lc_repair.publish.AutoMatchDialog
import com.cyradex.autoparts.lc_repair.publish.PublishAutoMatchBean
import com.cyradex.autoparts.lc_repair.publish.PublishInquiryRequestBean
import com.cyradex.autoparts.lc_repair.publish.PublishSelectRepairBean
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.module.car.BaseVinActivity
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.autoparts.vip.bean.UserDataTips
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.activity_publish_recycle.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * Receives three kinds of callback: the action picked in the image-source sheet, the recycler
 * chosen in SelectRecoveryOrgFragment, and the media returned by PictureSelector through
 * onResult/onCancel.
 */
class PublishRepairActivity : BaseVinActivity(), SelectImageTypeFragment.OnFragmentInteractionListener,
    SelectRecoveryOrgFragment.OnSelectRecoveryOrgListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Set to the garageId of each repair-shop value that has a non-empty name, whether it came
     * from the list or was typed by hand.
     */
    var selectOrgId: String? = null
    /**
     * Created in initView and bound to the VIN field before any click handler can reach that
     * field.
     */
    lateinit var mKeyboardManager: KeyboardManager
    /**
     * Created on first use and then reused, so a second tap shows the same fragment instance
     * again.
     */
    private var mSelectRecoveryOrgFragment: SelectRecoveryOrgFragment? = null
    lateinit var mPartAdapter: AddRepairPartAdapter
    private lateinit var mCarSelectPicFragment: SelectPicFragment
    /**
     * Empty for a new order. A non-empty id shows the cancel button, sends publishing to
     * RecoveryPartListActivity instead of SelectPartActivity, and is written into the request as
     * param.id.
     */
    private var mInquiryId = ""

    /**
     * The recycler sent in the request. tv_hss_info mirrors its name, and the publish check reads
     * that label, not this field, so the two must be updated together.
     */
    private var selectRecycleOrg: GetRecycleInfoBean? = null
    /**
     * Also called internally with an empty GetRecycleInfoBean to clear the choice, and by the shop
     * observer with the recycler attached to a shop.
     */
    override fun onSelectChanged(str: GetRecycleInfoBean) {
        selectRecycleOrg = str
        tv_hss_info.text = str.orgName
    }

    /**
     * Lazily created on first access and scoped to this activity, so everything in this screen
     * reads and writes the same LiveData instances.
     */
    internal val publishRepairViewModel by viewModels<PublishRepairViewModel>()
    /**
     * Initialised in initView and reconfigured with a fresh CityConfig each time the area picker
     * opens.
     */
    private var mCityPickerView: CityPickerView = CityPickerView()
    /**
     * These three fields are overwritten on every picker selection; the request data is built from
     * the ViewModel address instead.
     */
    private var mProvinceBean: MyCityParseHelper.ProvinceBean = MyCityParseHelper.ProvinceBean()
    private var mCityBean: MyCityParseHelper.CityBean = MyCityParseHelper.CityBean()
    private var mDistrictBean: MyCityParseHelper.DistrictBean = MyCityParseHelper.DistrictBean()


    /**
     * Only the initial backing list handed to the adapter. Later content arrives through
     * addPartList and setNewData.
     */
    private var list: MutableList<InquiryPartAddParamBean> = mutableListOf()

    /**
     * Order matters here. setContentView must run before any synthetic view is touched, and
     * initView creates mPartAdapter before the observers that use it are registered. The observers
     * are also in place before the fill paths post values, so those values reach the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_recycle)
        // Publishes this activity's ViewModelStore in the companion's static field, replacing
        // whatever instance stored there before.
        mViewModelStore = viewModelStore//共享viewmodel可以在onCreate中获取
        //设置沉浸式
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)//开启深色模式
            .init()

        initView()
        initEvent()
        setCallbackListener()

        // The "data" extra takes precedence. Without it, a non-empty inquiry id loads a draft from
        // the server. With neither, the form starts blank: launch(context) with its default ""
        // ends up here with an empty photo fragment.
        if (mWaiXiuData == null) {
            mInquiryId = CommonUtil.value(intent.getStringExtra(EXTRA_PARAM_INQUIRY_ID))
            if (mInquiryId.isNotEmpty()) {
                tv_publish.visibility = View.VISIBLE
                getInquiryInfo(mInquiryId)
            } else {
                // An empty preCarModeInfo makes the car-model observer show an empty car field
                // whenever a model without a maker arrives.
                preCarModeInfo = ""
                initCarPic()
            }
        } else {
            initByWaiXiuData(mWaiXiuData)
        }
    }

    /** 初始化外修参数*/
    private fun initByWaiXiuData(mWaiXiuData: InquiryAddParam?) {
        // Fills the form from a parcelled InquiryAddParam much like getInquiryInfo does, but
        // mInquiryId stays empty, so publishing still treats the order as new. lastVin is not set
        // before the VIN text, so a 17-character VIN here starts the quota check and lookup
        // through the VIN watcher.
        mWaiXiuData?.apply {
            et_case_code.setText(caseCode)
            et_policy.setText(insCode)
            et_car_code.setText(plateNum)
            et_vin_code.setText(vin)
            // formatRequestData maps this back as checked → 0 and unchecked → 1, so a lossFlag of
            // 0 round-trips and any other value is sent as 1.
            radio_bc.isChecked = lossFlag == 0
            val list = ArrayList<ImageUploadBean>()
            imgList.forEach {
                // filePathUpload holds the existing image URL, and formatRequestData sends that
                // field as the image path, so already stored images go back unchanged.
                val bean = ImageUploadBean(it.imgUrl, it.id, false)
                bean.filePathUpload = it.imgUrl
                list.add(bean)
            }
            initCarPic(list.toArrayList())
            // An empty garageOrgId means the shop name was typed by hand, so it goes into the
            // free-text field. Otherwise the shop is posted to the ViewModel, and the observer
            // fills the views.
            if (TextUtils.isEmpty(garageOrgId)) {
                et_wxc.setText(garageOrgName)
            } else {
                publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean(
                        garageOrgId,
                        garageOrgName,
                        garageOrgAddress,
                        districtId,
                        String.format(garageLat, "0").toDouble(),
                        String.format(garageLng, "0").toDouble(),
                        false,
                        weixiucangStr = recycleOrgName,
                        weixiucangId = recycleOrgId
                    )
                )
            }
            // Posted even when the parcel has no address, so the address observer always runs once
            // for this path and sets districtCode from it.
            publishRepairViewModel.selectedDetailAddress.postValue(
                SelectDetailAddressBean(
                    provinceName,
                    cityName,
                    districtName,
                    provinceId,
                    cityId,
                    districtId,
                    garageOrgAddress,
                    String.format(garageLat, "0").toDouble(),
                    String.format(garageLng, "0").toDouble()
                )
            )
            et_receptionist_name.setText(receptionist)
            et_receptionist_tell.setText(receptionistPhone)
            // Set directly rather than through onSelectChanged. The shop observer later calls
            // onSelectChanged with the same recycler id and name, taken from this parcel, so the
            // two stay consistent.
            selectRecycleOrg = GetRecycleInfoBean(orgId = recycleOrgId, orgName = recycleOrgName)
            tv_hss_info.text = recycleOrgName
            et_remark.setText(remark)
            // Shown by the car-model observer when a model without a maker arrives, so the
            // parcel's model text is not wiped.
            preCarModeInfo = model
        }

    }

    /**
     * Runs super.initView() first so the base VIN setup is done before the keyboard manager is
     * bound. The remark watcher keeps the counter equal to the text length: typing "abc" shows 3,
     * and a null Editable shows 0.
     */
    override fun initView() {
        super.initView()
        mKeyboardManager = KeyboardManager(this)
        mKeyboardManager.bindToEditor(et_vin_code)

        mCityPickerView.init(this)
        initSwipeRecyclerview()
        et_remark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tv_char_nums.text = (s?.length ?: 0).toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /** 选择回收商*/
    private fun showSelectRecoveryOrgFragment() {
        // The listener is reassigned on every show, so a reused instance always reports back to
        // this activity.
        if (null == mSelectRecoveryOrgFragment)
            mSelectRecoveryOrgFragment = SelectRecoveryOrgFragment.newInstance("", "")
        mSelectRecoveryOrgFragment?.listener = this
        mSelectRecoveryOrgFragment?.show(supportFragmentManager, "select recovery org")
    }

    private fun initCarPic(picList: ArrayList<ImageUploadBean> = ArrayList()) {
        // Up to 5 car pictures. Each call replaces the container's fragment, one restored after a
        // recreation included, and the field keeps the new one.
        mCarSelectPicFragment = SelectPicFragment.newInstance(5, picList)
        // commitAllowingStateLoss lets this run from a network callback after the state has been
        // saved; the replacement can then be lost if the activity is recreated.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_pic_container, mCarSelectPicFragment).commitAllowingStateLoss()
    }

    /**
     * All click handlers and text watchers are registered once, from onCreate.
     */
    private fun initEvent() {
        ll_repair_org.singleClick {
            SelectRepairListActivity.launch(this)
        }
        // The free-text shop field and the list-picked shop exclude each other. Typing here while
        // a listed shop is shown clears that shop and posts a new empty selection.
        et_wxc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val name = s?.toString()
                // This fires only while et_repair_org still shows a listed shop. Once it is
                // cleared, further typing does not post again. The list row stays disabled until
                // tv_reset_wxc re-enables it.
                if (!TextUtils.isEmpty(et_repair_org.text) && !TextUtils.isEmpty(name) && name!!.length >= 1) {
                    et_repair_org.setText("")
                    ll_repair_org.isClickable = false
                    ll_repair_org.isEnabled = false
                    publishRepairViewModel.selectRepairInfo.postValue(PublishSelectRepairBean())
                }
            }

        })
        // Resets both ways of choosing a shop, the pickup address and the recycler, and turns the
        // list row back on, so the user can pick from the list again.
        tv_reset_wxc.singleClick {
            publishRepairViewModel.selectRepairInfo.postValue(PublishSelectRepairBean())
            et_wxc.setText("")
            et_wxc.isEnabled = true
            et_wxc.hint = ("手动输入维修厂名字")
            et_repair_org.text = ""
            ll_repair_org.isClickable = true
            ll_repair_org.isEnabled = true
            publishRepairViewModel.selectedDetailAddress.postValue(SelectDetailAddressBean())
            onSelectChanged(GetRecycleInfoBean())
        }

        view_hss.singleClick {
            showSelectRecoveryOrgFragment()
        }

        ll_pickup_address.singleClick {
            selectCityAreaDialog()
        }

        ll_location.singleClick {
            // The map screen opens only from the success callback of the location permission
            // request.
            PermissionGet.location(this, "地图定位") {
                SelectFromMapActivity.launch4Address(this)
            }
        }
        // Adding parts needs a non-blank VIN of exactly 17 characters and a selected shop, and
        // then it runs the car-model lookup. For example, a 16-character VIN only shows an error
        // on the field.
        btn_add_part.singleClick {
            if (editInputVerify(et_vin_code)) {
                if (et_vin_code.text.toString().length == 17) {
                    selectedRepairCheck {
                        toVehicleSetting(et_vin_code.text.toString())
                    }
                } else {
                    et_vin_code.showError("请输入正确的VIN码")
                }
            }
        }
        // Saving runs no field validation; it only uploads the photos and posts a draft.
        btn_save.publishClick {
            savePublishInfo()
        }
        btn_publish.publishClick {
            postPublishInfo()
        }
        // A new VIN invalidates the parts already added. When parts exist, the user must confirm
        // before the adapter is cleared; addPartList in the ViewModel is not touched.
        iv_pic_vin.singleClick {

            if (mPartAdapter.data.isNotEmpty()) {
                confirmDialog("温馨提示", "修改VIN码，将删除已添加的配件，是否继续？", "继续") {
                    //修改vin码里面添加的配件需要被清空
                    mPartAdapter.setNewData(mutableListOf())
                    showVINBottomSheetDialog()
                }
            }else{
                showVINBottomSheetDialog()
            }
        }
        et_vin_code.apply {
            val watcher = KTextWatcher()
            // lastVin stops a repeat check for the same VIN. getInquiryInfo sets lastVin before it
            // sets the text, so loading a draft does not start a lookup, while a new 17-character
            // VIN, typed or recognised, does.
            watcher.onTextChanged { _, _, _, _ ->
                // 输入完整且与上次不同的VIN码时重新定型
                val vin = text.toString()
                if (vin.length == 17 && vin != lastVin) {
                    lastVin = vin
                    getUserDataTip(content = vin)
                }
            }
            addTextChangedListener(watcher)
        }
        iv_pic_car.singleClick {
            showSelectImg()
        }

        // The dialog returns free text, and autoMatchDialogCallback sends it to the server for
        // parsing.
        btn_auto_match.singleClick {
            val dialog = AutoMatchDialog.newInstance()
            dialog.setConfirmCallback(autoMatchDialogCallback)
            dialog.show(supportFragmentManager, "AutoMatchDialog")
        }
        // tv_publish is made visible only when an inquiry id was passed in, so cancelling applies
        // only to an existing order.
        tv_publish.singleClick {
            confirmDialog("提示", "是否取消回收单？", "确定") {
                cancel()
            }
        }
    }

    /**
     * On success, an OrderActionRequestBean(1) is posted on the EventBus before the screen
     * finishes, so subscribers can react. A failed response or an error only shows its message.
     */
    fun cancel() {
        NetWork.getExceptionApi().requestcancelOrder(mInquiryId).async(this).subscribe({
            if (it.isSuccess) {
                EventBus.getDefault().post(
                    OrderActionRequestBean(
                        1
                    )
                )
                finish()
                ToastMan.show("取消成功")
            } else {
                ToastMan.show(it.message)
            }
        }, {
            ToastMan.show(it.message)
        })
    }

    /** 点击自动识别按钮回调*/
    private var autoMatchDialogCallback: (queryText: String) -> Unit = { queryText ->
        showDialogLoading()
        NetWork.getRepairPublishApi().requestPublishAutoMatch(queryText).async(this).subscribe({
            hideDialogLoading()
            if (it.isSuccess) {
                val data = it.data as PublishAutoMatchBean
                et_case_code.setText(data.caseCode)
                et_car_code.setText(data.plateNum)
                et_receptionist_name.setText(data.receptionist)
                et_receptionist_tell.setText(data.receptionistPhone)
                if (data.lossFlag == 0) {
                    radio_bc.isChecked = true
                    radio_sz.isChecked = false
                }
                if (data.lossFlag == 1) {
                    radio_sz.isChecked = true
                    radio_bc.isChecked = false
                }
                //维修厂信息 (a shop chosen from the list is kept)
                if (publishRepairViewModel.selectRepairInfo.value?.isSelected() != true) publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean(
                        "",
                        "",
                        data.garageOrgAddress,
                        data.districtId,
                        data.garageLat,
                        data.garageLng
                    )
                )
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
                // onRequestFail comes from the base class and handles the error code and message
                // of a failed response.
                onRequestFail(it.code, it.message)
            }
        }, {
            // Network errors hide the loading dialog, then toast and log; the form is left
            // untouched.
            hideDialogLoading()
            ToastMan.show("自动识别失败！")
            it.printStackTrace()
            Log.e("tx", "auto match error: " + it);
        })
    }

    /**
     * Each row supports two things: tapping a child view opens a viewer on that part's images, and
     * swiping shows an edit item and a delete item on the right.
     */
    private fun initSwipeRecyclerview() {

        mPartAdapter = AddRepairPartAdapter(list)
        // Image URLs go through imgPrefixFormat before display. The viewer opens at index 0, and
        // nothing happens for parts without images.
        mPartAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item: InquiryPartAddParamBean = adapter.data[position] as InquiryPartAddParamBean
            if (item.imgList.isNotEmpty()) {
                var imgList = item.imgList.map {
                    it.imgUrl.imgPrefixFormat()
                }
                ViewPagerShowPhotoActivity.start(this, imgList, 0, null)
            }
        }

        // setHeight(-1) equals ViewGroup.LayoutParams.MATCH_PARENT, so both items fill the row
        // height; the width is 200 pixels.
        rv_list.setSwipeMenuCreator { _, swipeRightMenu, _ ->
            val editItem = SwipeMenuItem(this)
                .setBackgroundColor(getColor2(R.color.colorRed2))
                .setText("编辑")
                .setTextColor(getColor2(R.color.white))
                .setTextSize(18)
                .setWidth(200)
                .setHeight(-1)
            swipeRightMenu.addMenuItem(editItem) // 添加菜单到右侧。

            val deleteItem = SwipeMenuItem(this)
                .setBackgroundColor(getColor2(R.color.colorRed))
                .setText("删除")
                .setTextColor(getColor2(R.color.white))
                .setTextSize(18)
                .setWidth(200)
                .setHeight(-1)
            swipeRightMenu.addMenuItem(deleteItem) // 添加菜单到右侧。

        }
        rv_list.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // Menu position 0 is the edit item and 1 is the delete item. Only the non-zero
            // position asks for confirmation and then removes the row at adapterPosition.
            if (menuBridge.position != 0) {
                confirmDialog("删除", "是否确认删除此配件？", "删除") {
                    mPartAdapter.remove(adapterPosition)
                }
            }

        }

        rv_list.addItemDecoration(DefaultItemDecoration(getColor2(R.color.common_gray_bg)))
        rv_list.layoutManager = LinearLayoutManager(this)


        rv_list.adapter = mPartAdapter
    }

    /**
     * Registers four observers, each tied to this activity's lifecycle. They are the only place
     * where ViewModel state is copied into the views, so values posted by other screens show up
     * here.
     */
    private fun setCallbackListener() {
        publishRepairViewModel.selectRepairInfo.observe(this,
            Observer<PublishSelectRepairBean> {
                Log.e("selectRepairInfo", it.toString())
                // Values with an empty name, such as the blank bean posted on reset or manual
                // typing, are ignored and leave the views as they are.
                if (TextUtils.isEmpty(it.name)) return@Observer
                // A shop picked from the list locks the free-text field and fills the receptionist
                // fields. A typed shop goes back into the free-text field instead. That setText
                // triggers the et_wxc watcher, but et_repair_org was just cleared, so the watcher
                // does not post again.
                if (it.fromList) {
                    et_repair_org.text = it.name
                    selectOrgId = it.garageId
                    et_wxc.isEnabled = false
                    et_wxc.setText("")
                    et_wxc.hint = "您已选择维修厂"
                    et_repair_org.setTextColor(getColor2(R.color.rgb222222))
                    et_receptionist_name.setText(it.receptionist)
                    et_receptionist_tell.setText(it.receptionistPhone)
                } else {
                    et_repair_org.text = ""
                    selectOrgId = it.garageId
                    et_wxc.isEnabled = true
                    et_wxc.setText(it.name)
                }
                // Both branches replace the recycler choice with the one attached to the shop. A
                // shop without a recycler therefore clears the recycler label.
                onSelectChanged(
                    GetRecycleInfoBean(
                        orgName = it.weixiucangStr,
                        orgId = it.weixiucangId
                    )
                )
            })

        publishRepairViewModel.selectedDetailAddress.observe(this, Observer {
            Log.e("selectRepairInfo", it.toString())

            // Joins the three names with single spaces. This also rewrites the label the area
            // picker wrote, and it drops that label's trailing space.
            et_pickup_address.text = "${it.province} ${it.city} ${it.dist}"
            et_pickup_address_detail.setText(it.details)
            et_pickup_address.setTextColor(getColor2(R.color.rgb222222))
            et_pickup_address_detail.setTextColor(getColor2(R.color.rgb222222))

            // districtCode always follows the latest posted address, whichever path posted it.
            districtCode = it.distCode
            Log.e("tx", "select address lat : ${it.latitude} lng: ${it.longitude}")
        })
        // Replaces the adapter data with the posted list, such as a draft's parts or parts added
        // on another screen.
        publishRepairViewModel.addPartList.observe(this, Observer {
            mPartAdapter.setNewData(it)
        })
        publishRepairViewModel.carModelInfo.observe(this, Observer {
            // Failed lookups post a fresh CarModelInfo. When its maker is null or empty, the field
            // falls back to preCarModeInfo (the draft's model, or empty) rather than a partial
            // text.
            if (it.maker.isNullOrEmpty()) {
                et_car_innfo.setText(preCarModeInfo)
            } else {
                et_car_innfo.setText("${it.maker} ${it.carSerial} ${it.year}款 ${it.motor} ${it.transMission}")
            }
        })

    }

    /**
     * The province, city and district wheels do not wrap around. A selection posts a new address
     * bean with only names and codes set, so the detail text and coordinates are whatever
     * SelectDetailAddressBean() holds by default. The observer then copies that bean's details
     * into the detail field.
     */
    private fun selectCityAreaDialog() {
        val builder = CityConfig.Builder()
        val cityConfig = builder.title(resources.getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
            override fun onSelected(
                province: MyCityParseHelper.ProvinceBean?,
                city: MyCityParseHelper.CityBean?,
                district: MyCityParseHelper.DistrictBean?
            ) {
                // Each level that is present adds its name and a space. For example, all three
                // levels produce a label with three names and a trailing space, and a missing
                // level is simply left out.
                val stringBuilder = StringBuilder()
                val bean = SelectDetailAddressBean()
                province?.let {
                    stringBuilder.append(it.name + " ")
                    mProvinceBean = province
                    bean.province = it.name
                    bean.provinceCode = it.code
                }
                city?.let {
                    stringBuilder.append(it.name + " ")
                    mCityBean = city
                    bean.city = it.name
                    bean.cityCode = it.code
                }
                district?.let {
                    stringBuilder.append(it.name + " ")
                    mDistrictBean = district
                    bean.dist = it.name
                    bean.distCode = it.code
                    // Also set by the address observer once the posted bean arrives; both writes
                    // use the same code.
                    districtCode = it.code

                }

                et_pickup_address.text = stringBuilder.toString()
                publishRepairViewModel.selectedDetailAddress.postValue(bean)

            }

            override fun onCancel() {

            }

        })


        mCityPickerView.showCityPicker()
    }

    /**
     * 保存
     */
    private fun savePublishInfo() {
        mCarSelectPicFragment.uploadPic2Qiniu {
            val param = formatRequestData()
            showNewLoading()
            val bean = SaveDraftBean(param)
            NetWork.getRecoveryApi().saveDraft(
                RequestBodyFactory.create(
                    bean
                )
            ).async(this).subscribe({
                dismissNewLoading()
                if (it.isSuccess) {
                    ToastMan.show("保存成功")
                    PublishSuccessActivity.launch(this,true)
                    ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                    ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                    this@PublishRepairActivity.finish()
                } else {
                    // Code 110021 shows the server message in a dialog whose confirm action does
                    // nothing. Any other failure code goes to onRequestFail.
                    if (110021 == it.code) {
                        confirmDialog("发布提醒", it.message.toString()) {}
                    } else {
                        onRequestFail(it.code, it.message)
                    }
                }
            }, {
                dismissNewLoading()
                ToastMan.show("操作失败~")
            })
        }
    }

    /**
     * 发布
     */
    private fun postPublishInfo() {

        // The checks short-circuit in this order: plate field, plate format, car info, photos,
        // address, shop and recycler, VIN, then receptionist name and phone. Only the first
        // failure is reported. An empty plate is caught by editInputVerify, so in this chain
        // plateCheck's own empty-plate branch is never reached.
        if (editInputVerify(et_car_code) &&
            plateCheck()
            && editInputVerify(et_car_innfo)
            && carImageCheck()
            && detailAddressCheck()
            && textViewInputVerify()
            && editInputVerify(et_vin_code)
            && editInputVerify(et_receptionist_name)
            && editInputVerify(et_receptionist_tell)
        ) {
            mCarSelectPicFragment.uploadPic2Qiniu {
                val param = formatRequestData()
                showNewLoading()
                // Reuses any request already in the ViewModel, so the data the next screen added
                // earlier is kept, and only inquiryAddParam is replaced.
                var bean = publishRepairViewModel.recoveryPublishBean.value
                if (null == bean) {
                    bean = PublishInquiryRequestBean()
                }
                bean.inquiryAddParam = param
                publishRepairViewModel.recoveryPublishBean.postValue(bean)
                dismissNewLoading()
                // A new order goes to part selection; an existing inquiry goes to its part list.
                if (TextUtils.isEmpty(mInquiryId))
                    SelectPartActivity.launch(this)
                else
                    startActivity(Intent(this, RecoveryPartListActivity::class.java))
            }
        }
    }

    /**
     * 组装请求数据
     */
    private fun formatRequestData(): InquiryAddParam {
        val param = InquiryAddParam()
        if (!TextUtils.isEmpty(mRecycleCode))
            param.recycleCode = mRecycleCode
        param.caseCode = et_case_code.text.toString().trim()
        param.insCode = et_policy.text.toString().trim()
        param.plateNum = et_car_code.text.toString().trim()
        param.vin = et_vin_code.text.toString().trim()
        param.model = et_car_innfo.text.toString().trim()
        val value = publishRepairViewModel.carModelInfo.value
        if (value != null) {
            param.carBrandName = value.maker ?: ""
            // The maker is kept as the brand only when it is non-empty and contained in the model
            // text. For example, maker "A" with model "A X" gives brand "A", while maker "A" with
            // model "B Y", or an empty maker, gives the whole model text. Without a car-model
            // value, carBrandName is left untouched.
            if (!(param.model.contains(param.carBrandName) && CommonUtil.isNotEmpty(param.carBrandName))) {
                param.carBrandName = param.model
            }
        }

        param.lossFlag = if (radio_bc.isChecked) 0 else 1
        param.imgList.clear()
        param.imgList.addAll(
            mCarSelectPicFragment.selectPicList.map {
                PartImg(
                    it.id ?: "",
                    it.filePathUpload,
                    it.filePathUpload
                )
            }
        )
        // et_repair_org is filled only by the shop observer from a non-null ViewModel value, so a
        // non-empty label means the value read with !! exists.
        if (TextUtils.isEmpty(et_repair_org.text)) {
            param.garageOrgName = et_wxc.text?.toString() ?: ""
        } else {
            param.garageOrgId = publishRepairViewModel.selectRepairInfo.value!!.garageId
            param.garageOrgName = publishRepairViewModel.selectRepairInfo.value!!.name
        }
        val selectedAddress = publishRepairViewModel.selectedDetailAddress.value
        // Coordinates are sent as Double.toString(), so 30.5 becomes "30.5". The street address
        // comes from the editable detail field, so the user's edits take precedence over the
        // selected bean's details.
        if (selectedAddress != null) {
            param.provinceId = selectedAddress.provinceCode
            param.provinceName = selectedAddress.province
            param.cityId = selectedAddress.cityCode
            param.cityName = selectedAddress.city
            param.districtName = selectedAddress.dist
            param.districtId = selectedAddress.distCode
            param.garageLat = selectedAddress.latitude.toString()
            param.garageLng = selectedAddress.longitude.toString()
            param.garageOrgAddress = et_pickup_address_detail.text.toString()
        }
        param.receptionist = et_receptionist_name.text.toString().trim()
        param.receptionistPhone = et_receptionist_tell.text.toString().trim()
        // A missing recycler is sent as empty id and name rather than as null.
        param.recycleOrgId = selectRecycleOrg?.orgId ?: ""
        param.recycleOrgName = selectRecycleOrg?.orgName ?: ""
        param.fixedLossRemark = et_remark.text.toString()
        param.id = mInquiryId
        return param
    }


    /**
     * 发布时的输入框校验
     */
    private fun editInputVerify(view: EditText): Boolean {
        // The field's hint doubles as the error message, so each field's hint should read as a
        // prompt.
        if (view.text.toString().isEmpty()) {
            view.showError(view.hint.toString())
            return false
        }
        return true
    }

    private fun plateCheck(): Boolean {
        if (et_car_code.text.toString().isEmpty()) {
            ToastMan.show("请选择输入车牌号")
            return false
        }
        // The format rule lives in CommonUtil.validatePlateNumber; a rejected plate only shows a
        // toast.
        if (CommonUtil.validatePlateNumber(et_car_code.text.toString())) {
            return true
        }
        ToastMan.show("请输入正确的车牌号")
        return false
    }

    private fun textViewInputVerify(): Boolean {
        Logger.e("是不是为空维修厂" + et_wxc.text)
        // A shop counts as chosen if either the list label or the typed name is non-empty. The
        // recycler is checked through its label text.
        if (et_repair_org.text.toString().isEmpty() && et_wxc.text.toString().isEmpty()) {
            ToastMan.show("请选择维修厂")
            return false
        }
        if (tv_hss_info.text.toString().isEmpty()) {
            ToastMan.show("请选择回收商")
            return false
        }
        return true
    }

    /**
     * 车辆照片校验
     */
    private fun carImageCheck(): Boolean {
        // Reads the photo fragment's current list, so initCarPic must have run first, either in
        // onCreate or from a draft or parcel.
        if (mCarSelectPicFragment.selectPicList.isNotEmpty()) {
            return true
        }
        ToastMan.show("请选择车辆图片！")
        return false
    }

    /**
     * 选中维修厂校验
     * 如果没有选中维修厂则提示选择维修厂
     */
    private fun selectedRepairCheck(isSelectedCallback: () -> Unit = {}): Boolean {
        // The callback runs only when a shop value exists and its isSelected() returns true. In
        // both failure cases, the same toast is shown.
        if (publishRepairViewModel.selectRepairInfo.value != null) {
            if (publishRepairViewModel.selectRepairInfo.value!!.isSelected()) {
                isSelectedCallback()
                return true
            }
            ToastMan.show("请选择修理厂！")

        } else {
            ToastMan.show("请选择修理厂！")
        }
        return false
    }

    /**
     * 详细地址校验
     */
    private fun detailAddressCheck(): Boolean {
        var isValid = true
        // Both a posted address and a non-blank detail text are required; a detail of only spaces
        // fails.
        if (publishRepairViewModel.selectedDetailAddress.value == null || et_pickup_address_detail.text.toString()
                .trim().isEmpty()
        ) {
            ToastMan.show("请选择取件地址~")
            isValid = false
        }
        return isValid
    }

    /**
     * 配件校验
     */
    private fun selectedPartCheck(): Boolean {
        // Passes when the adapter holds at least one part row; otherwise it shows a toast.
        if (mPartAdapter.data.isNotEmpty()) {
            return true
        }
        ToastMan.show("请添加配件！")
        return false
    }

    /**
     * 识别VIN码结果回调
     * 如果VIN码识别成功则将VIN填入输入框
     * 如果VIN码为空，则直接提示识别失败
     */
    override fun updateVinResult(vinCode: String) {
        // The error is cleared before the text is set. Setting the text runs the VIN watcher, so a
        // recognised new 17-character VIN goes on to the quota check and lookup.
        if (!TextUtils.isEmpty(vinCode)) {
            et_vin_code.error = null
            et_vin_code.setText(vinCode)
        } else ToastMan.show("识别失败！")
    }

    /**
     * 定型失败后的回调
     */
    internal fun vehicleSettingFailure() {

    }

    /**
     * Reset to empty when the quota check fails, so the same VIN can be checked again.
     */
    internal var lastVin: String = ""
    /**
     * One match is stored directly, with the VIN upper-cased. Several matches open a chooser. No
     * match opens SelectCarModelsActivity with the sales VIN list under request code 2000, and
     * onActivityResult handles the answer. Both failure paths count a usage record, post an empty
     * model and show a toast.
     */
    internal fun toVehicleSetting(vin: String) {
        NetWork.getSelectCarModelApi().getCarModelByVin2(vin).async(this)
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess()) {
                    val data = it.data
                    val jay = data!!.vinInfoVOList
                    if (jay != null && jay.size > 0) {
                        mJayArray = null
                        if (jay.size > 1) {
                            showMultipleDialog2(jay, vin)
                        } else {
                            publishRepairViewModel.carModelInfo.setValue(jay[0].apply { vinCode = vin.toUpperCase() })
                            carInfoTemp()
                        }
                        //只返回一辆车 直接填入车辆型号
                        //多款车弹窗让用户选择

                    } else {
                        // vin 码没有查找到车型，直接手动搜索
                        val bundle = Bundle()
                        val intent = Intent(this@PublishRepairActivity, SelectCarModelsActivity::class.java)
                        val jsonArray =
                            it.data!!.salesVinInfoList
                        bundle.putParcelableArrayList("data", jsonArray)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 2000)
                    }

                } else {
                    addRecord(1)
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    ToastMan.show("车型定型失败！")
                    return@subscribe
                }
            }, {
                //关闭弹窗
                dismissNewLoading()
                addRecord(1)
                publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                ToastMan.show("车型定型失败！")
            })
    }

    /**
     * Guards against stacking choosers when lookups overlap. It is cleared when the dialog is
     * cancelled or dismissed.
     */
    private var isShowMultipleCarByVinDialog = false
    private var mJayArray: JSONArray? = null
    /**
     * Stores the tapped model together with the VIN passed in. Clicks are handled only when
     * EventSmart.click() returns true, and the dialog closes after a pick.
     */
    private fun showMultipleDialog2(jay: List<CarModelInfo>, vinCode: String) {
        if (isShowMultipleCarByVinDialog) return
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null)
        val alertDialog = AlertDialog.Builder(this).setView(v).create()
        with(v.findViewById<RecyclerView>(R.id.recycle)) {
            layoutManager = LinearLayoutManager(this@PublishRepairActivity)
            adapter = MultipleCarByVinDialogAdapter2(jay).apply {
                setOnItemClickListener { adapter, view, position ->
                    if (EventSmart.click()) {
                        publishRepairViewModel.carModelInfo.setValue((adapter.data[position] as CarModelInfo).apply { this.vinCode = vinCode })
                        carInfoTemp()
                        alertDialog.dismiss()
                    }
                }
            }
        }
        hideDialogLoading()
        alertDialog.setOnCancelListener { isShowMultipleCarByVinDialog = false }
        alertDialog.setOnDismissListener { isShowMultipleCarByVinDialog = false }
        isShowMultipleCarByVinDialog = true
        alertDialog.show()

    }

    /**
     * 亮原车型定型
     */
    internal fun toLyVehicleSetting(vin: String) {
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                addRecord(1)
                if (it.isSuccess()) {
                    val data = it.data
                    if (data!!.vinInfoVOList != null && data.vinInfoVOList.size > 0) {
                        publishRepairViewModel.carModelInfo.setValue(data.vinInfoVOList[0].apply { this.vinCode  = vin.toUpperCase()})
                        carInfoTemp()
                    }
                } else {
                    mJayArray = null
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    ToastMan.show("车型定型失败！")
                    return@subscribe
                }
            }, {
                Logger.e("get ly car info request error:" + it.message)
            })
    }


    /**
     * Asks the server about data quota before a lookup. Status 0 runs the lookup directly.
     * Statuses 1 to 5 choose a message and two button labels. Statuses 7 and 8 clear the VIN
     * result, post a VipEvent with the matching limit code and stop.
     */
    internal fun getUserDataTip(type: String = "1", content: String) {
        NetWork.getPayApi().getUserDataTip(content, type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                val data = it.data as UserDataTips
                var isShow = false
                if (data.status != 0) {
                    isShow = true
                }
                var msg = ""
                var btn1 = ""
                var btn2 = ""
                // For example, status 1 with type "1" builds a message showing data.vinCount, with
                // the top-up label first. Type "3" uses data.oeCount instead and swaps the two
                // labels.
                when (data.status) {
                    0 -> {
                        toVehicleSetting(content)
                    }
                    1 -> {
                        if (type == "1") {
                            //当前VIN定型剩余量
                            msg = "您的车辆定型剩余${data.vinCount}次  请及时关注！"
                            btn1 = "快速充值"
                            btn2 = "精准译码"
                        } else if (type == "3") {
                            //当前OE定型剩余量
                            msg = "您的OE查询剩余${data.oeCount}次  请及时关注！"
                            btn1 = "精准译码"
                            btn2 = "快速充值"
                        }
                    }
                    2 -> {
                        msg = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                        btn1 = "模糊译码"
                        btn2 = "精准译码"
                    }
                    3 -> {
                        msg = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                        btn1 = "模糊译码"
                        btn2 = "快速充值"
                    }
                    4 -> {
                        msg = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                        btn1 = "关闭"
                        btn2 = "精准译码"
                    }
                    5 -> {
                        msg = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                        btn1 = "关闭"
                        btn2 = "快速充值"
                    }
                    7->{
                        //VIN超了
                        updateVinResult("")
                        EventBus.getDefault()
                            .post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                        return@subscribe
                    }
                    8->{
                        //OE超了
                        updateVinResult("")
                        EventBus.getDefault()
                            .post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                        return@subscribe
                    }
                }
                // For any non-zero status reaching here, a lookup runs first, and only after it
                // finishes does the dialog appear. btn2 goes where other calls pass their confirm
                // label, and confirming starts toVehicleSetting for the same VIN.
                if (isShow) {
                    getSelectCarModel(content) {
                        // 定型结束后提示数据用量
                        confirmDialog("提示", msg, btn2, btn1) {
                            toVehicleSetting(content)
                        }
                    }
                }
            }, {
                // A failed check resets lastVin so that re-entering the same VIN tries again.
                Log.e("Throwable", it.message.toString())
                lastVin = ""
                ToastMan.show("车型定型失败！")
            })
    }

    /**
     * Does nothing, and never calls finish, unless the VIN has exactly 17 characters. Otherwise,
     * finish runs once after the result handling; on a network error it runs before the cleanup.
     */
    private fun getSelectCarModel(vin: String, finish: () -> Unit) {
        if (vin.length == 17) {
            showNewLoading()
            NetWork.getSelectCarModelApi().getCarModelByVin(vin.toUpperCase()).async(this)
                .subscribe({
                    dismissNewLoading()
                    addRecord(1)
                    if (it.isSuccess()) {
                        if (it.data != null) {
                            publishRepairViewModel.carModelInfo.setValue(it.data.apply { this.vinCode = vin.toUpperCase() })
                            carInfoTemp()
                        } else {
                            publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                            ToastMan.show("VIN定型失败~")
                        }
                    } else {
                        ToastMan.show("VIN定型失败~")
                    }
                    finish()
                }, {
                    finish()
                    //关闭弹窗
                    dismissNewLoading()
                    addRecord(1)
                    publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    ToastMan.show("车型定型失败！")
                })
        }
    }

    /**
     * Sends a usage record with a fixed source of 5 and the given type. The disposable is stored
     * in the base class field, replacing the previous one, and the outcome is only logged.
     */
    private fun addRecord(type: Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("source", 5)
        jsonObject.addProperty("type", type)
        disposable = NetWork.getMjRecordCountApi().mjRecordAdd(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess() && it.data != null) {
                    Logger.d("addRecord:success")
                }
            }, {
                Logger.d("addRecord:fail")
            })
    }

    private fun carInfoTemp() {

        // Reads the car field after a carModelInfo setValue. LiveData setValue delivers to active
        // observers at once, so the field already shows the new model text.
        disposable = NetWork.getMjRecordCountApi()
            .carInfoTemp(et_vin_code.text.toString(), et_car_innfo.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess()) {
                    it.data
                }
            }, {
            })
    }


    /**
     * 选择车辆图片弹窗
     */
    private var mSelectImageTypeFragment: SelectImageTypeFragment? = null
    private fun showSelectImg() {
        if (null == mSelectImageTypeFragment) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("aaa", "bbb")
        }
        mSelectImageTypeFragment?.show(supportFragmentManager, "select_img_type")
        mSelectImageTypeFragment?.setListener(this)
    }

    /**
     * Only "gallery_photo" (one image) and "take_photo" are handled, and other strings are
     * ignored. Each path opens only after its permission is granted, and the result arrives in
     * onResult.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if (actionStr == "gallery_photo") {//相册
            PermissionGet.gallery(this, "车牌识别") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this)
            }
        } else if (actionStr == "take_photo") {//拍照
            PermissionGet.camera(this, "车牌识别") {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this)
            }
        }
    }


    /**
     * Only the answer from SelectCarModelsActivity, request 2000 with result code 4369, is
     * handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**精确查询返回的车辆数据，根据返回值填充内容*/
        if (2000 == requestCode && 4369 == resultCode) {
            // A result without extras falls back to the alternative lookup for the current VIN.
            if (data!!.extras == null) {
                toLyVehicleSetting(et_vin_code.text.toString())
            } else {
                val beanOptions =
                    data.extras?.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
                val carInfo =
                    data.extras?.get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean
                // This destructuring is positional (component1, component2, …), so reordering
                // SalesVINInfoBaseBean's properties would silently assign the wrong values here.
                val (brandName, modelName, _, seriesName, displacementL, imageUrl, productionYear, gearbox, _, vinCode, rankName, structure) = carInfo
                val info = CarModelInfo()
                info.brand = brandName
                // The mapping is not one-to-one by name: the series becomes maker, the model
                // becomes carSerial, and the rank name becomes year. The car-info observer
                // composes its text from these fields.
                info.maker = seriesName
                info.motor = displacementL
                info.transMission = gearbox
                info.produceYear = productionYear
                info.year = rankName
                info.carSerial = modelName
                info.optionCode = beanOptions.mjsid
                info.body = structure
                info.findVehicWay = "B"
                info.imagePrePath = imageUrl
                info.source = 1
                info.isMjsid = true
                info.vinCode = vinCode.toUpperCase()
                publishRepairViewModel.carModelInfo.setValue(info)

                carInfoTemp()

            }
        }
    }


    /**
     * 顺序：
     * 第一步初始化七牛sdk
     */
    private var uploadManager: UploadManager? = null
    private fun initQiniuSDK() {
        /*** 创建七牛uploadManager实例*/
        val configuration = Configuration.Builder().apply {
            // The chunk size is 512 × 1024 = 524288 bytes and the put threshold is 1024 × 1024 =
            // 1048576 bytes.
            chunkSize(512 * 1024)
            putThreshold(1024 * 1024)
            connectTimeout(10)
            useHttps(true)
            responseTimeout(60)
        }.build()
        uploadManager = UploadManager(configuration)
    }

    /**
     * 第二步请求七牛token
     *
     */
    private var mQiNiuToken = ""
    /**
     * The loading dialog is dismissed on both paths. If the token request fails, successNext is
     * never called.
     */
    private fun getQiniuUploadToken(successNext: (token: String) -> Unit = {}) {
        showNewLoading()
        NetWork.getsQiniuTokenApi().getQiniuToken(1).async(this).subscribe(
            {
                dismissNewLoading()
                mQiNiuToken = it.data.token
                successNext(it.data.token)
            },
            {
                ToastMan.show("获取图片 token 错误！")
                mQiNiuToken = ""
                dismissNewLoading()
                Logger.e("get qiniu token error:" + it.message)
            }
        )
    }


    /**
     * Creates the uploader and fetches a token only when needed, then uploads. If the token
     * request fails, uploadSuccCallback never runs.
     */
    private fun uploadFile2Qiniu(filePath: String, uploadSuccCallback: (url: String) -> Unit) {
        if (null == uploadManager) {
            initQiniuSDK()
        }

        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadFileToQiniu(this, uploadSuccCallback, filePath)
            }
        } else
            uploadFileToQiniu(this, uploadSuccCallback, filePath)
    }


    /**
     * 第三步 上传文件到七牛
     * file参数是需要上传的文件
     * 上传成功后回调七牛返回的图片key
     */
    internal fun uploadFileToQiniu(
        activity: PublishRepairActivity,
        uploadSuccCallback: (url: String) -> Unit,
        file: String,
    ) {
        activity.showNewLoading()
        // No key is passed here, and the callback reads the stored key from the "key" field of the
        // JSON response.
        activity.uploadManager!!.put(File(file), null,
            activity.mQiNiuToken, { _, info, response ->
                activity.dismissNewLoading()
                if (info.isOK) {
                    uploadSuccCallback.invoke(response.getString("key"))
                } else {
                    // A failed upload drops the token, so the next attempt fetches a new one.
                    activity.mQiNiuToken = ""
                    ToastMan.show("图片上传失败！")
                }
            }, UploadOptions(null, null, false, null, null))
    }


    /**
     * 七牛识别车牌号，
     */
    private fun getPlateNumByPic(picFullPath: String) {
        showNewLoading()
        NetWork.getRepairPublishApi().getPlateNumByPic(picFullPath).async(this)
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess()) {
                    et_car_code.setText(it.data?.value ?: "")
                    if (et_car_code.text.toString().isEmpty())
                        ToastMan.show("未能成功识别车牌号，请重试或手动输入")
                } else {
                    onRequestFail(it.code, it.message)
                }
            }
                , {
                    dismissNewLoading()
                    ToastMan.show("识别失败！")
                })

    }

    /**
     * 根据id去获取详情
     */
    private fun getInquiryInfo(inquiryId: String) {
        // Fills every form field from the draft, then posts the shop, the address and the part
        // list to the ViewModel. If the request fails, the screen is closed, because there is
        // nothing to edit.
        showNewLoading()
        NetWork.getRecoveryApi().getRecycleDetail(inquiryId).async(this)
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess()) {
                    val order = it.data as CaoGaoOrderDetailBean
                    order.orderVO.apply {
                        mInquiryId = id
                        mRecycleCode = recycleCode
                        et_case_code.setText(caseCode)
                        et_policy.setText(insCode)
                        et_car_code.setText(plateNum)
                        et_car_innfo.setText(model)
                        // lastVin is set before the VIN text, so the VIN watcher sees an unchanged
                        // VIN and skips the quota check and lookup for the loaded draft.
                        lastVin = vin
                        et_vin_code.setText(vin)
                        radio_bc.isChecked = lossFlag == 0
                        et_receptionist_name.setText(receptionist.toString())
                        et_receptionist_tell.setText(receptionistPhone.toString())
                        selectRecycleOrg = GetRecycleInfoBean(orgName = recycleOrgName, orgId = recycleOrgId)
                        tv_hss_info.text = selectRecycleOrg?.orgName
                        et_remark.setText(fixedLossRemark)
                        val list = ArrayList<ImageUploadBean>()
                        imgList.forEach {
                            val bean = ImageUploadBean(it.imgUrl, it.id, false)
                            bean.filePathUpload = it.imgUrl
                            list.add(bean)
                        }
                        initCarPic(list.toArrayList())
                        if (TextUtils.isEmpty(garageOrgId)) {
                            et_wxc.setText(garageOrgName)
                        } else {
                            // Unlike the parcel path, this path passes true along with the
                            // receptionist fields and the recycler fields to the shop bean.
                            publishRepairViewModel.selectRepairInfo.postValue(
                                PublishSelectRepairBean(
                                    garageOrgId,
                                    garageOrgName,
                                    garageOrgAddress,
                                    districtId,
                                    String.format(garageLat, "0").toDouble(),
                                    String.format(garageLng, "0").toDouble(),
                                    true, receptionist,
                                    receptionistPhone,recycleOrgName,
                                    recycleOrgId
                                )
                            )
                        }
                        publishRepairViewModel.selectedDetailAddress.postValue(
                            SelectDetailAddressBean(
                                provinceName,
                                cityName,
                                districtName,
                                provinceId,
                                cityId,
                                districtId,
                                garageOrgAddress,
                                String.format(garageLat, "0").toDouble(),
                                String.format(garageLng, "0").toDouble()
                            )
                        )
                        preCarModeInfo = model
                        // Scrolls back to the top after the fields are filled.
                        scroll_view.scrollTo(0,0)
                        // Each part's images are wrapped in ImageUploadBean and attached as
                        // mImageUploadBeans before the list is posted.
                        order.partList.forEach {
                            val list = ArrayList<ImageUploadBean>()
                            it.imgList.forEach {
                                list.add(
                                    ImageUploadBean(
                                        it.imgUrl, it.id, false
                                    )
                                )
                            }
                            it.mImageUploadBeans = list
                        }
                        publishRepairViewModel.addPartList.postValue(order.partList.toMutableList())
                    }
                } else {
                    onRequestFail(it.code, it.message)
                    finish()
                }
            }
                , {
                    dismissNewLoading()
                    ToastMan.show("获取信息失败！")
                    finish()
                    it.printStackTrace()
                    Logger.e("get detail info error :" + it)
                })
    }

    companion object {

        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        private const val EXTRA_PARAM_IS_REPUBLISH = "extra_is_republish"
        @JvmOverloads
        fun launch(
            context: Context,
            inquiryId: String = "",
            isRepublish: Boolean = true,
        ) {
            context.startActivity(
                Intent(context, PublishRepairActivity::class.java).putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
                    .putExtra(EXTRA_PARAM_IS_REPUBLISH, isRepublish)
            )
        }

        /**
         * Written in onCreate with this activity's store and replaced by each new instance.
         */
        @JvmStatic
        var mViewModelStore: ViewModelStore? = null
    }

    /**
     * Read lazily from the intent, defaulting to true when the extra is absent.
     */
    private val isRepublish : Boolean by extraBoolean(EXTRA_PARAM_IS_REPUBLISH,true)
    /**
     * Read from the "data" extra, which launch() never sets, so only intents built elsewhere carry
     * it.
     */
    private val mWaiXiuData: InquiryAddParam? by extraParcel("data")
    private var preCarModeInfo = ""

    /**
     * Uses only the first picked image. Its local path is uploaded, and the returned key, joined
     * to a fixed host, is sent for plate recognition.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {

        result?.let {
            if (it.isNotEmpty()) {

                uploadFile2Qiniu(it[0].realPath) { url ->
                    getPlateNumByPic("http://image.example/" + url)

                }
            }
        }
    }

    override fun onCancel() {
    }


    /**
     * Kept equal to the latest address code by the area picker and the address observer.
     */
    var districtCode: String = ""

    /**
     * Filled from a loaded draft and added to the request only when non-empty.
     */
    private var mRecycleCode = ""
}

/*
 * Drives a form for creating or editing an out-inspection order: VIN, car model, delivery region,
 * an optional VIN photo and a list of parts, which is then saved as a draft or published. A
 * non-empty "requestId" extra switches to edit mode, and the existing order is loaded into the
 * form. Typing a full VIN first runs a quota check in getUserDataTip, which leads to
 * toVehicleSetting. That lookup ends in one of three ways: the model is filled in, a dialog offers
 * several models, or SelectCarModelsActivity opens and its answer comes back through
 * onActivityResult. Parts arrive through the publishPartList LiveData of the shared
 * PartListViewModel. Saving or publishing first runs the photo upload in SelectPicFragment and
 * then posts the JSON body built by formatRequestData.
 */
package com.cyradex.autoparts.module.outinspect.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.beans.outinspect.PublishOutInspectRequestBean
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toJson
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.global.PublishTaskActivity
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment
import com.cyradex.autoparts.module.car.BaseVinActivity
import com.cyradex.autoparts.module.car.MultipleCarByVinDialogAdapter2
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.module.outinspect.AddOutInspectPartActivity
import com.cyradex.autoparts.module.outinspect.OutInspectOrderActivity
import com.cyradex.autoparts.module.outinspect.PartListActivity
import com.cyradex.autoparts.module.outinspect.PublishSuccessActivity
import com.cyradex.autoparts.module.outinspect.adapter.OutInspectAdapter
import com.cyradex.autoparts.module.outinspect.viewmodel.PartListViewModel
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.GlideEngine
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.CityPickerView.OnCityItemClickListener
import com.cyradex.autoparts.view.MyCityParseHelper.CityBean
import com.cyradex.autoparts.view.MyCityParseHelper.DistrictBean
import com.cyradex.autoparts.view.MyCityParseHelper.ProvinceBean
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import com.cyradex.cmr.SelectCarModelsActivity
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_publish_outinspect.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as the listener for SelectImageTypeFragment, receiving the gallery or camera choice, and
 * for PictureSelector results, which arrive in onResult and onCancel.
 */
class PublishOutInspectActivity : BaseVinActivity(), SelectImageTypeFragment.OnFragmentInteractionListener,
    OnResultCallbackListener<LocalMedia> {
    /**
     * Empty means a new order; it is also sent as the id field of every save or publish body.
     */
    private var requestId: String = ""
    /**
     * Scoped to this activity's ViewModelStore, which onCreate also exposes through the companion
     * mViewModelStore.
     */
    private val partListViewModel: PartListViewModel by viewModels()

    /**
     * Written by initCarInfoView, and set to the text "null" when the alternate lookup fails;
     * never read in this class.
     */
    private lateinit var carInfo: String

    /**
     * Assigned by initCarPic in onCreate and reassigned when an edited order carries a VIN image,
     * so uploads always use the newest instance.
     */
    private lateinit var mCarSelectPicFragment: SelectPicFragment

    /**
     * Together with mCityBean and mDistrictBean, holds the last picker selection; the request body
     * reads the region from addressBean instead.
     */
    private var mProvinceBean = ProvinceBean()

    private var mCityBean = CityBean()

    private var mDistrictBean = DistrictBean()

    /**
     * True only when a non-empty requestId was passed; after a successful save it decides between
     * just finishing and opening the order list.
     */
    private var isEdit = false

    /**
     * Set just before AddOutInspectPartActivity opens, so the next publishPartList emission
     * replaces the whole list instead of appending; reset after that emission.
     */
    private var isEditPart = false

    private lateinit var mPartAdapter: OutInspectAdapter

    /**
     * The same list instance is handed to the adapter, so appends here and adapter removals change
     * one shared list until it is reassigned.
     */
    private var checkPartList: MutableList<OutInspectPartAddParamBean> = mutableListOf()

    /**
     * Source of every region field in the request; its coordinates are zeroed whenever the picked
     * region differs from the stored one.
     */
    private var addressBean = SelectDetailAddressBean()

    /**
     * Kept as a field so getOutInspectDetail can detach it while writing the loaded VIN.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * Maker from the last decoded model; when empty, the model field stays editable for manual
     * entry.
     */
    private var mCarBrand: String = ""
    /**
     * Prevents a second multiple-model dialog while one is already open.
     */
    private var mIsShowMultipleCarByVinDialog = false
    private var mCarModelInfo: CarModelInfo? = null
    private var mJayArray: JSONArray? = null
    /**
     * VIN of the order loaded in edit mode; a 17-character entry equal to it skips the quota check
     * and the lookup.
     */
    private var lastVin: String = ""

    private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment
    private val mCityPickerView = CityPickerView()
    private lateinit var mKeyboardManager: KeyboardManager
    /**
     * Built lazily by initQiniuSDK on the first upload.
     */
    private var uploadManager: UploadManager? = null
    /**
     * Cached upload token; emptied on a token or upload failure, so the next upload fetches a
     * fresh one.
     */
    private var mQiNiuToken = ""

    companion object {
        @JvmStatic
        var mViewModelStore: ViewModelStore? = null
        const val outInspectId: String = "requestId"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, id: String = "") {
            // A non-Activity context starts nothing, because startActivityForResult needs an
            // Activity; the request code is 999.
            if (context is Activity) {
                val intent = Intent(context, PublishOutInspectActivity::class.java)
                intent.putExtra(outInspectId, id)
                context.startActivityForResult(intent, 999)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Published before any other setup, so the static store is set as soon as the screen
        // exists.
        mViewModelStore = viewModelStore
        setContentView(R.layout.activity_publish_outinspect)
        ImmersionBar.with(this@PublishOutInspectActivity)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        // isEdit follows CommonUtil.isNotEmpty on the extra after it passes through
        // CommonUtil.value.
        CommonUtil.value(intent.getStringExtra(outInspectId)).let {
            requestId = it
            isEdit = CommonUtil.isNotEmpty(it)
        }
        // The detail request starts before initView and initCarPic; its success callback uses
        // textWatcher, mPartAdapter and the view fields, which those calls set up.
        if (isEdit) {
            showNewLoading()
            getOutInspectDetail()
        }
        initView()
        initCarPic()
    }

    override fun initView() {
        super.initView()
        // A JSON round trip turns whatever element type the LiveData holds into
        // OutInspectPartAddParamBean; an empty result changes nothing.
        partListViewModel.publishPartList.observe(this@PublishOutInspectActivity) {
            val list = Gson().fromJson<List<OutInspectPartAddParamBean>>(
                it.toJson(),
                TypeToken.getParameterized(List::class.java, OutInspectPartAddParamBean::class.java).type
            ).toMutableList()
            if (CommonUtil.isNotEmpty(list)) {
                // For example, with 2 parts shown, a pick of 3 new parts gives 5 rows, while a
                // return from editing with 2 parts gives exactly those 2.
                if (isEditPart) {
                    checkPartList = list
                    mPartAdapter.setNewData(checkPartList)
                    isEditPart = false
                } else {
                    checkPartList.addAll(list)
                    mPartAdapter.setNewData(checkPartList)
                }
            }
        }
        mKeyboardManager = KeyboardManager(this)
        mKeyboardManager.bindToEditor(et_vin_code)
        mCityPickerView.init(this)
        // Clearing focus before the VIN photo sheet keeps the custom keyboard from staying over
        // it.
        iv_pic_vin.singleClick {
            if (hasFocus()) {
                clearFocuss()
            }
            showVINBottomSheetDialog()
        }
        tv_delivery.singleClick {
            selectCityAreaDialog()
        }
        btn_add_part.singleClick {
            // The custom part list is emptied before PartListActivity opens, so the picker starts
            // without leftovers.
            partListViewModel.customPartList.postValue(arrayListOf())
            PartListActivity.launch(this, "")
        }
        // A draft needs only a VIN, while publishing also checks the model, region and part
        // images; both paths go through the 200-part limit.
        btn_save.publishClick {
            checkOutPublishPart(false)
        }
        btn_publish.publishClick {
            checkOutPublishPart(true)
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads the field rather than s; on every change the custom keyboard text is refreshed
            // too.
            override fun afterTextChanged(s: Editable?) {
                val text = et_vin_code.text
                // a complete VIN has 17 characters
                if (text.length == 17) {
                    clearFocuss()
                    mKeyboardManager.hideSoftKeyboard()
                    // The VIN is upper-cased with the default locale before the quota check, but
                    // it is compared with lastVin exactly as typed.
                    if (!lastVin.equals(text.toString())) {
                        getUserDataTip("1", text.toString().uppercase(Locale.getDefault()))
                    }
                }
                mKeyboardManager.updateKeyboardViewText(s.toString())

            }
        }
        et_vin_code.addTextChangedListener(textWatcher)
        initSwipeRecyclerview()
    }

    /**
     * Success with more than one model opens the choice dialog, and exactly one fills the form and
     * records it through carInfoTemp. A null or empty list opens SelectCarModelsActivity with the
     * sales VIN list under request code 2000. A failure or error clears the brand and unlocks the
     * model field.
     */
    fun toVehicleSetting(text: String) {
        NetWork.getSelectCarModelApi().getCarModelByVin2(text.toString()).async(this).subscribe({
            dismissNewLoading()
            if (it.isSuccess) {
                val result = it.getData().vinInfoVOList
                if (result != null && result.size > 0) {
                    // Clearing these first means an older choice cannot leak into the new result,
                    // and the dialog guard is released.
                    mJayArray = null
                    mIsShowMultipleCarByVinDialog = false
                    if (result.size > 1) {
                        showMultipleDialog2(result, text.toString())
                    } else {
                        initCarInfoView(result[0])
                        carInfoTemp(result[0])
                    }
                } else {
                    val bundle = Bundle()
                    val intent = Intent(this, SelectCarModelsActivity::class.java)
                    bundle.putParcelableArrayList(
                        "data",
                        it.getData().salesVinInfoList
                    )
                    intent.putExtras(bundle)
                    startActivityForResult(
                        intent,
                        2000
                    )
                }
            } else {
                mCarBrand = ""
                et_car_type.setText("")
                et_car_type.isEnabled = true
                ToastMan.show(it.message)
            }
        }, {
            mCarBrand = ""
            et_car_type.setText("")
            et_car_type.isEnabled = true
            ToastMan.show(it.message)
        })
    }

    /**
     * Used when the quota check itself errors; leaves the model field empty and editable.
     */
    fun vehicleSettingFailure() {
        mCarBrand = ""
        et_car_type.isEnabled = true
        et_car_type.setText("")
    }

    /**
     * Runs when SelectCarModelsActivity returns no extras; it takes the first model, tags
     * findVehicWay "A", and, unlike the other paths, does not call carInfoTemp.
     */
    fun toLyVehicleSetting(vin: String) {
        NetWork.getSelectCarModelApi().getCarModelByVin_LY(vin).subscribeOn(Schedulers.io())//请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
            .subscribe(Consumer {
                if (it.isSuccess) {
                    val result = it.getData().vinInfoVOList
                    // Unlike toVehicleSetting, this branch does not check the list for null.
                    if (result.size > 0) {
                        result[0].findVehicWay = "A"
                        initCarInfoView(result[0])
                    }
                } else {
                    mCarModelInfo = null
                    mJayArray = null
                    carInfo = "null"
                    ToastMan.show(it.message)
                }
            }, Consumer {
                Logger.e("get ly car info request error:${it.message}")
            })
    }

    /**
     * 用户数据提示
     */
    private fun getUserDataTip(type: String = "1", vin: String) {
        NetWork.getPayApi().getUserDataTip(vin, type)
            .subscribeOn(Schedulers.io())//请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
            .subscribe(Consumer {
                val data = it.getData()
                var approximateDecoding = true
                var msg = ""
                var menu1 = ""
                // Stays as the second label for statuses 3 and 5, which set only menu1.
                var menu2 = "快速充值"
                when (data.status) {
                    0 -> {
                        //查询中
                        msg = ""
                        approximateDecoding = false
                        toVehicleSetting(vin)
                        menu1 = ""
                        menu2 = ""
                    }
                    // For type "1", the message carries the remaining vinCount; for type "3", it
                    // carries oeCount.
                    1 -> {
                        when (type) {
                            "1" -> {
                                msg =
                                    "您的车辆定型剩余${data.vinCount}次  请及时关注！"
                                menu1 = "快速充值"
                                menu2 = "精准译码"
                            }
                            "3" -> {
                                msg =
                                    "您的OE查询剩余${data.oeCount}次  请及时关注！"
                                menu1 = "精准译码"
                            }
                            else -> {
                                menu1 = ""
                                msg = ""
                                menu2 = ""
                            }

                        }

                    }
                    2 -> {
                        msg =
                            "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                        menu1 = "模糊译码"
                        menu2 = "精准译码"
                    }
                    3 -> {
                        msg = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                        menu1 = "模糊译码"
                    }
                    4 -> {
                        msg =
                            "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                        menu1 = "关闭"
                        menu2 = "精准译码"
                    }
                    5 -> {
                        menu1 = "关闭"
                        msg = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                    }
                    7 -> {
                        EventBus.getDefault()
                            .post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                        msg = ""
                        approximateDecoding = false
                        menu1 = ""
                        menu2 = ""
                    }
                    8 -> {
                        //展示OE充值弹框
                        EventBus.getDefault()
                            .post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                        msg = ""
                        approximateDecoding = false
                        menu1 = ""
                        menu2 = ""
                    }
                    else -> {
                        msg = ""
                        menu1 = ""
                        menu2 = ""
                    }
                }
                if (approximateDecoding) {
                    // The callback handed to the dialog is the only way these statuses reach
                    // toVehicleSetting.
                    DialogPrompt().showDecodingDialog(this, "译码提示", msg, menu1, menu2) {
                        toVehicleSetting(vin)
                    }
                }

            }, Consumer {
                // A failed quota request never decodes; it only resets the model field.
                vehicleSettingFailure()
                Log.e("Throwable", it.message.toString())
            })
    }

    /**
     * Tapping a child view in a row opens its images from index 0. Swiping shows two menu items in
     * a fixed order, edit first and delete second, which the click listener tells apart by index.
     */
    private fun initSwipeRecyclerview() {
        mPartAdapter = OutInspectAdapter()
        mPartAdapter.setOnItemChildClickListener { adapter, _, pos ->
            val bean = adapter.data[pos] as OutInspectPartAddParamBean
            if (bean.partImgList.isNotEmpty()) {
                ViewPagerShowPhotoActivity.start(this@PublishOutInspectActivity, bean.partImgList, 0, null)
            }
        }
        rv_parts.setSwipeMenuCreator { _, menu, _ ->
            val edit = SwipeMenuItem(this)
                .setBackgroundColor(getColor2(R.color.colorRed2))
                .setImage(ActivityCompat.getDrawable(rv_parts.context, R.drawable.ic_wy_edit))
                .setTextColor(getColor2(R.color.white))
                .setWidth(200)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            menu.addMenuItem(edit)
            val delete = SwipeMenuItem(this)
                .setBackgroundColor(getColor2(R.color.colorRed))
                .setImage(ActivityCompat.getDrawable(rv_parts.context, R.drawable.ic_wy_delete))
                .setTextColor(getColor2(R.color.white))
                .setWidth(200)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            menu.addMenuItem(delete)
        }
        // bridge.position is the index of the tapped menu item, while adapterPosition is the row.
        rv_parts.setOnItemMenuClickListener { bridge, adapterPosition ->
            bridge.closeMenu()
            if (bridge.position == 0) {
                isEditPart = true
                // The whole current list goes to the edit screen along with the row index, and the
                // screen's result replaces the list because isEditPart is set.
                partListViewModel.editPartList.postValue(mPartAdapter.data)
                AddOutInspectPartActivity.launch(this@PublishOutInspectActivity, adapterPosition)
            } else {
                confirmDialog("删除", "是否确认删除此配件？", "删除") {
                    // The row is removed only after confirmation, and only if it still exists at
                    // that index.
                    mPartAdapter.getItem(adapterPosition)?.let {
                        mPartAdapter.data.removeAt(adapterPosition)
                        mPartAdapter.setNewData(mPartAdapter.data)
                    }
                }
            }
        }
        rv_parts.addItemDecoration(DefaultItemDecoration(getColor2(R.color.common_gray_bg)))
        rv_parts.layoutManager = LinearLayoutManager(this)
        rv_parts.adapter = mPartAdapter
    }

    fun clearFocuss() {
        et_vin_code.clearFocus()
    }

    fun hasFocus(): Boolean {
        return et_vin_code.hasFocus()
    }

    private fun checkOutPublishPart(isPublish: Boolean) {
        if (TextUtils.isEmpty(et_vin_code.text.toString())) {
            ToastMan.show("请填写vin")
            return
        }
        if (isPublish && TextUtils.isEmpty(et_car_type.text.toString())) {
            ToastMan.show("请输入车型")
            return
        }
        if (isPublish && TextUtils.isEmpty(tv_delivery.text.toString())) {
            ToastMan.show("请选择发货区域")
            return
        }
        val data: List<OutInspectPartAddParamBean> = mPartAdapter.data
        if (isPublish) {
            if (data.size <= 0) {
                ToastMan.show("暂无外验配件")
                return
            }
            // Stops at the first part without images; the toast numbers parts from 1, so the third
            // row reads "3-" plus the part name.
            data.forEachIndexed { index, bean ->
                if (bean.partImgList.isEmpty()) {
                    ToastMan.show("请完善${index + 1}-${bean.partName}信息")
                    return
                }
            }
        }
        // More than 200 parts blocks both save and publish.
        if (CommonUtil.length(data) > 200) {
            ToastMan.show("配件数量已超出上限")
            return
        }
        // The upload callback's flag becomes hasImage; only after it runs is the body built and
        // sent.
        mCarSelectPicFragment.uploadPic2Qiniu(false) {
            publishInspectOrder(isPublish, formatRequestData(it).toJson())
        }
    }

    /**
     * The VIN is trimmed, the model text is sent as typed, the region comes from addressBean, and
     * the parts are the adapter's current list.
     */
    private fun formatRequestData(hasImage: Boolean): PublishOutInspectRequestBean {
        val result = PublishOutInspectRequestBean()
        val data: List<OutInspectPartAddParamBean> = mPartAdapter.data
        result.partList = data
        result.carBrandName = mCarBrand
        result.cityId = addressBean.cityCode
        result.cityName = addressBean.city
        result.districtId = addressBean.distCode
        result.districtName = addressBean.dist
        result.provinceId = addressBean.provinceCode
        result.provinceName = addressBean.province
        result.id = requestId
        result.model = et_car_type.text.toString()
        result.vin = et_vin_code.text.toString().trim()
        // With hasImage true, the first selected picture's uploaded path is sent, or an empty
        // string if that path is null.
        result.vinImg = when (hasImage) {
            true -> {
                mCarSelectPicFragment.selectPicList[0].filePathUpload ?: ""
            }
            false -> ""
        }

        return result
    }


    /**
     * Both branches post OrderActionRequestBean(3) and finish on success. Publishing opens
     * PublishSuccessActivity with the returned data. A first-time save also closes
     * PublishTaskActivity and opens the order list, while a saved edit just finishes.
     */
    private fun publishInspectOrder(isPublish: Boolean, jsonObject: String) {
        if (isPublish) {
            showNewLoading()
            NetWork.getOutInspectApi().publishOutInspect(RequestBodyFactory.create(jsonObject))
                .async(this)
                .subscribe({
                    dismissNewLoading()
                    if (it.isSuccess) {
                        PublishSuccessActivity.launch(this, it.getData())
                        finish()
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    } else {
                        ToastMan.show(it.message)
                    }
                }, {
                    dismissNewLoading()
                    ToastMan.show(it.message)
                })
        } else {
            showNewLoading()
            NetWork.getOutInspectApi().saveOutInspect(RequestBodyFactory.create(jsonObject))
                .async(this)
                .subscribe({
                    dismissNewLoading()
                    if (it.isSuccess) {
                        if (!isEdit) {
                            ActivityUtils.finishActivity(PublishTaskActivity::class.java)
                            startActivity(Intent(this, OutInspectOrderActivity::class.java))
                        }
                        finish()
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    } else {
                        ToastMan.show(it.message)
                    }
                }, {
                    dismissNewLoading()
                    ToastMan.show(it.message)
                })
        }
    }

    /**
     * Fills the VIN, model, region, photo, address codes, brand and parts from the stored order;
     * loading is dismissed on every outcome.
     */
    private fun getOutInspectDetail() {
        showNewLoading()
        NetWork.getOutInspectApi().getOutInspectDetail(requestId).async(this).subscribe({
            if (it.isSuccess) {
                dismissNewLoading()
                it.getData().let { result ->
                    lastVin = result.vin
                    // Setting the VIN with the watcher attached would start the quota check and
                    // lookup for a VIN that is already decoded.
                    et_vin_code.removeTextChangedListener(textWatcher)
                    et_vin_code.setText(result.vin.trim())
                    et_vin_code.addTextChangedListener(textWatcher)
                    et_car_type.setText(result.model)
                    // Missing names become empty pieces between the spaces, so a null district
                    // leaves a trailing space.
                    tv_delivery.text = "${result.provinceName ?: ""} ${result.cityName ?: ""} ${result.districtName ?: ""}"
                    if (!TextUtils.isEmpty(result.vinImg)) {
                        val picList = arrayListOf<ImageUploadBean>()
                        picList.add(ImageUploadBean(result.vinImg, "", false))
                        // Recreates the photo fragment holding the stored image, replacing the
                        // empty one from onCreate.
                        initCarPic(picList)
                    }
                    addressBean.province = CommonUtil.value(result.provinceName)
                    addressBean.provinceCode = result.provinceId.toString()
                    addressBean.city = CommonUtil.value(result.cityName)
                    addressBean.cityCode = result.cityId.toString()
                    addressBean.dist = CommonUtil.value(result.districtName)
                    addressBean.distCode = result.districtId.toString()
                    mCarBrand = result.carBrandName ?: ""
                    // A stored brand locks the model field, as a decoded one does.
                    et_car_type.isEnabled = mCarBrand.isEmpty()
                    // Each stored part is rebuilt with nodeType 2 and partNum "1". Its image URLs
                    // fill both filePath and filePathUpload, so they count as already uploaded.
                    checkPartList = result.partList.map { part ->
                        OutInspectPartAddParamBean().apply {
                            nodeType = 2
                            partNum = "1"
                            id = part.id
                            partName = part.partName
                            partImgList = part.partImgList.toMutableList()
                            mImageUploadBeans = part.partImgList?.map {
                                ImageUploadBean().apply {
                                    filePath = it
                                    id = ""
                                    filePathUpload = it
                                }
                            }.toMutableList()
                            price = part.price ?: ""
                            quality = part.quality
                            remark = part.remark ?: ""
                        }
                    }.toMutableList()
                    mPartAdapter.setNewData(checkPartList)
                }
            } else {
                dismissNewLoading()
                ToastMan.show(it.message)
            }
        }, {
            dismissNewLoading()
            ToastMan.show(it.message)
        })
    }


    private fun initCarPic(picList: ArrayList<ImageUploadBean> = arrayListOf()) {
        // Each call replaces the fragment in fl_pic_container and repoints mCarSelectPicFragment.
        // Uploads and the vinImg read always go through the latest one.
        mCarSelectPicFragment = SelectPicFragment.newInstance(1, picList)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_pic_container, mCarSelectPicFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Setting the text fires the watcher, so a scanned 17-character VIN goes straight into the
     * quota check.
     */
    override fun updateVinResult(vinCode: String) {
        et_vin_code.setText("" + vinCode)//不要改
        et_vin_code.setSelection(vinCode.length)//不要改
    }

    /**
     * Returns at once while a dialog is showing. The flag is reset by both the cancel and the
     * dismiss listeners, so either way of closing reopens the path.
     */
    private fun showMultipleDialog2(jay: List<CarModelInfo>, vinCode: String) {
        if (mIsShowMultipleCarByVinDialog) return
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_multiple_car_by_vin, null)
        builder.setView(view)
        val mDialog = builder.create()
        val recyclerView: RecyclerView = view.findViewById(com.cyradex.cloud.R.id.recycle)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = MultipleCarByVinDialogAdapter2(jay)
        // The form is filled only when EventSmart.click() allows it, but the choice is always
        // recorded through carInfoTemp and the dialog closes.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (EventSmart.click()) {
                initCarInfoView(adapter.data[position] as CarModelInfo)
            }
            carInfoTemp(adapter.data[position] as CarModelInfo)
            mDialog.dismiss()
        }
        recyclerView.adapter = adapter
        hideDialogLoading()
        mDialog.setOnCancelListener { mIsShowMultipleCarByVinDialog = false }
        mDialog.setOnDismissListener { mIsShowMultipleCarByVinDialog = false }
        mIsShowMultipleCarByVinDialog = true
        mDialog.show()
    }

    /**
     * The maker always replaces mCarBrand, but the model text is written and locked only when the
     * brand is non-empty. With maker X, series Y, year 2018, motor 1.5T and gearbox CVT, the text
     * is "X Y 2018款 1.5T CVT"; with no year it is "X Y 1.5T CVT".
     */
    private fun initCarInfoView(result: CarModelInfo) {
        et_vin_code.text.toString()
        mCarModelInfo = result
        mCarBrand = result.maker
        if (!TextUtils.isEmpty(result.brand)) {
            var yearStr = ""
            if (!TextUtils.isEmpty(result.year)) {
                yearStr = "${result.year}款 "
            }
            carInfo =
                "${result.maker} ${result.carSerial} ${yearStr}${result.motor} ${result.transMission}"
            et_car_type.setText(carInfo)
            et_car_type.isEnabled = false
        }
    }

    /**
     * Sends the current VIN with the same model text initCarInfoView builds, or an empty text when
     * carInfo is null. Dialog loading is hidden on error, or on success with data.
     */
    private fun carInfoTemp(carInfo: CarModelInfo?) {
        val vin: String = et_vin_code.text.toString()
        var carInfoText = ""
        if (null != carInfo) {
            var yearStr = ""
            if (!TextUtils.isEmpty(carInfo.year)) {
                yearStr = "${carInfo.year}款 "
            }
            carInfoText =
                "${carInfo.maker} ${carInfo.carSerial} ${yearStr}${carInfo.motor} ${carInfo.transMission}"
        }

        NetWork.getMjRecordCountApi()
            .carInfoTemp(vin, carInfoText)
            .subscribeOn(Schedulers.io())//请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
            .subscribe(Consumer {
                if (it.isSuccess && it.data != null) {
                    hideDialogLoading()
                }
            }, Consumer {
                hideDialogLoading()
            })
    }

    /**
     * The fragment is created once and reused for every later show; the listener is set again on
     * each call.
     */
    private fun showSelectImg() {
        if (!::mSelectImageTypeFragment.isInitialized) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance(
                "aaa", "bbb"
            )
        }
        mSelectImageTypeFragment.show(supportFragmentManager, "select_img_type")
        mSelectImageTypeFragment.setListener(this@PublishOutInspectActivity)
    }

    /**
     * Gallery picks are limited to one image; both paths need their permission first and deliver
     * the picked file to onResult.
     */
    override fun onFragmentInteraction(actionStr: String) {
        if (actionStr == "gallery_photo") {
            PermissionGet.gallery(this, "选择图片") {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(this@PublishOutInspectActivity)
            }
        } else if (actionStr == "take_photo") {
            PermissionGet.camera(this, "拍摄照片") {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(this@PublishOutInspectActivity)
            }
        }
    }

    /**
     * Acts only on request code 2000 with result code 4369. No extras triggers the alternate
     * lookup; otherwise the picked option and sales info become a CarModelInfo tagged findVehicWay
     * "B", source 1 and isMjsid true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (2000 == requestCode && 4369 == resultCode) {
            if (data!!.extras == null) {
                toLyVehicleSetting(et_vin_code.text.toString())
            } else {
                val bean =
                    data.extras?.get("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS") as HeterogeneityBean
                val carInfo =
                    data.extras?.get("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO") as SalesVINInfoBaseBean
                // Positional destructuring of the sales bean; the underscores skip its third and
                // ninth components.
                val (brand, carSeries, _, maker, motor, picImg, produceYear, transMission, _, restraint, year, qichezhonglei) = carInfo
                val carModelInfoTemp = CarModelInfo()
                carModelInfoTemp.brand = brand
                carModelInfoTemp.maker = maker
                carModelInfoTemp.motor = motor
                carModelInfoTemp.transMission = transMission
                carModelInfoTemp.produceYear = produceYear
                carModelInfoTemp.year = year
                carModelInfoTemp.carSerial = carSeries
                carModelInfoTemp.optionCode = bean.mjsid
                carModelInfoTemp.body = qichezhonglei
                carModelInfoTemp.findVehicWay = "B"
                carModelInfoTemp.imagePrePath = picImg
                carModelInfoTemp.source = 1
                carModelInfoTemp.isMjsid = true
                initCarInfoView(carModelInfoTemp)
                carInfoTemp(carModelInfoTemp)
            }
        }
    }


    /**
     * 初始化七牛的SDK 配置
     */
    private fun initQiniuSDK() {
        // Uploads are split into 512 KB chunks once a file exceeds 1 MB.
        val config = Configuration.Builder()
            .chunkSize(512 * 1024)//分片上传时，每片的大小
            .putThreshold(1024 * 1024)// 启用分片上传阀值
            .connectTimeout(10)// 链接超时
            .useHttps(true)// 是否使用https上传域名
            .responseTimeout(60)// 服务器响应超时
            .build()
        uploadManager = UploadManager(config)
    }

    /**
     * 异步调用获取七牛云上传token
     */
    private fun getQiniuUploadToken(successNext: (String) -> Unit = {}) {
        // On success the token is cached before the callback runs, so uploadFile reads the same
        // value; on failure the cache is emptied.
        NetWork.getsQiniuTokenApi().getQiniuToken(1).async(this).subscribe({
            mQiNiuToken = it.getData().token
            successNext(it.getData().token)
        }, {
            ToastMan.show("获取图片 token 错误！")
            mQiNiuToken = ""
            Logger.e("get qiniu token error:${it.message}")
        })

    }

    /**
     * 上传文件到七牛云
     */
    private fun uploadFile2Qiniu(filePath: String, uploadSuccCallback: (String) -> Unit) {
        // The manager is built once on first use, and a token is fetched only when none is cached.
        if (uploadManager == null) {
            initQiniuSDK()
        }
        if (mQiNiuToken.isEmpty()) {
            getQiniuUploadToken {
                uploadFile(uploadSuccCallback, filePath)
            }
        } else {
            uploadFile(uploadSuccCallback, filePath)
        }
    }

    /**
     * The callback gets the "key" field of the upload response. A failed upload clears the token
     * and shows a toast, and the callback is not called.
     */
    private fun uploadFile(function: (String) -> Unit, it: String) = uploadManager!!.put(
        File(it), null, mQiNiuToken,
        { _, info, response: JSONObject ->
            if (info.isOK) {
                function(response.getString("key"))
            } else {
                mQiNiuToken = ""
                ToastMan.show("图片上传失败！")
            }
        }, UploadOptions(null, null, false, null, null)
    )

    /**
     * 选择所属省市区
     */
    private fun selectCityAreaDialog() {
        // Non-cyclic wheels for province, city and district.
        val cityConfigBuilder: CityConfig = CityConfig.Builder()
            .title(resources.getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        mCityPickerView.setConfig(cityConfigBuilder)
        mCityPickerView.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                val sb = StringBuilder()
                // oldAddr is the same object as addressBean, so the code comparison must run
                // before the new codes are written.
                val oldAddr: SelectDetailAddressBean = addressBean
                // The province is force-unwrapped, and in the equal-province branch the city is
                // too. Either code differing zeroes the stored coordinates, and the district
                // comparison is checked only when province and city match.
                if (!oldAddr.provinceCode.equals(province!!.code)) {
                    //切换了省 则将之前选择的经纬度清空
                    addressBean.longitude = 0.0
                    addressBean.latitude = 0.0
                } else {
                    if (!oldAddr.cityCode.equals(city!!.code)) {
                        //切换了市
                        addressBean.longitude = 0.0
                        addressBean.latitude = 0.0
                    } else if (!oldAddr.distCode.equals(district?.code)) {
                        //切换了县
                        addressBean.longitude = 0.0
                        addressBean.latitude = 0.0
                    }
                }

                mProvinceBean = province
                addressBean.province = province.name
                addressBean.provinceCode = province.code
                // The label joins names with "-": P-C-D, or P-C- when no district comes back.
                sb.append(province.name + "-")
                if (city != null) {
                    mCityBean = city
                    addressBean.city = city.name
                    addressBean.cityCode = city.code
                    sb.append(city.name + "-")
                }
                if (district != null) {
                    mDistrictBean = district
                    addressBean.dist = district.name
                    addressBean.distCode = district.code
                    sb.append(district.name)
                }
                tv_delivery.text = sb.toString()
            }

            override fun onCancel() {

            }
        })
        mCityPickerView.showCityPicker()
    }

    /**
     * Asks for confirmation; leaving discards everything unsaved.
     */
    override fun onBackPressed() {
        confirmDialog("确认退出", "直接退出将不保留已有数据", "确定") {
            finish()
        }
    }

    /**
     * The home button goes through the same confirmation, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }
    /**
     * Prefers the compressed path, then the real path, then an empty string. The returned key is
     * not used here.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        if (result != null && result.isNotEmpty()) {
            uploadFile2Qiniu(result[0].compressPath.takeUnless { it.isNullOrEmpty() } ?: result[0].realPath ?: "") {}
        }
    }

    /**
     * Cancelling the picker leaves the form unchanged.
     */
    override fun onCancel() {
    }
}

/*
 * Runs a form that creates, edits or saves as a draft a material-damage report, with a second mode
 * for electric-bicycle damage. Intent extras set the mode and an optional existing id in initView:
 * with an id, requestData fills the form from the server, and without one the device location
 * fills the area. The address (addressBean plus the address text), the chosen damage type id, the
 * selected vehicle (delivered over EventBus) and the image ViewModel are shared by the fill-in,
 * validation and request-building methods. doPublish validates, builds a MaterialDamage through
 * formatRequestData and hands it to the presenter, which answers through publishSuccess or
 * publishFaild.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.ocnyang.city_picker.citywheel.CityConfig
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toArrayList
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.global.PublishTaskActivity
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.module.materialdamage.data.BicycleCarPublishDTO
import com.cyradex.autoparts.module.materialdamage.data.DamageImage
import com.cyradex.autoparts.module.materialdamage.data.DamageTye
import com.cyradex.autoparts.module.materialdamage.data.MaterialDamage
import com.cyradex.autoparts.module.materialdamage.data.SelectedVehicleInfo
import com.cyradex.autoparts.module.materialdamage.presenter.PublishMaterialDamagePresenter
import com.cyradex.autoparts.module.materialdamage.view.PublishMaterialDamageView
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.PublishSuccessActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for one material-damage report. It acts as the MVP view for its presenter and as the
 * listener of SelectDamageTypeFragment, which reports the chosen damage type back through
 * onSelectChanged.
 */
@CreatePresenter(PublishMaterialDamagePresenter::class)
class PublishMaterialDamageActivity :
    BaseMvpActivityWithBack<PublishMaterialDamageView, PublishMaterialDamagePresenter>(),
    PublishMaterialDamageView, SelectDamageTypeFragment.OnSelectDamageTypeListener {

    /**
     * An empty value means a new report. Otherwise it is the id to load, and requestData replaces
     * it with the id the server returns. It is always sent as damageId, so a save or publish after
     * loading targets the same record.
     */
    private var inquiryId = ""

    /**
     * Only matters when an inquiryId is present: true shows the back-order tip and hides the save
     * button, so the report can then only be published.
     */
    private var isCommitInquiry = false

    // 是否为电动自行车物损
    private var isMotorDamage = false
    /**
     * Null until a vehicle arrives through onVehicleSelected or is restored in requestData.
     * clearMotorVehicleInfo sets it back to null. validateVehicleType and formatRequestData read
     * it, and the param and picture buttons need it.
     */
    private var selectedVehicleInfo: SelectedVehicleInfo? = null
    /**
     * Created on first use in showVehicleParamPopup and then reused for every later popup.
     */
    private lateinit var vehicleParamPopwindow: VehicleParamPopwindow

    /**
     * Builds the layout and status bar before initView, because initView looks up views by id. The
     * EventBus registration after it lets onVehicleSelected receive vehicle choices, and the
     * isRegistered check avoids registering twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_material_damage)
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        initView()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Reads the mode from the intent first, because every later step (UI toggling, loading versus
     * locating, validation) branches on inquiryId, isCommitInquiry and isMotorDamage.
     */
    override fun initView() {
        super.initView()

        inquiryId = CommonUtil.value(intent.getStringExtra("inquiryId"))
        this.isCommitInquiry = intent.getBooleanExtra("isCommitInquiry", false)
        this.isMotorDamage = intent.getBooleanExtra("isMotorDamage", false)
        
        // 根据车辆类型控制UI显示
        controlUIByVehicleType()
        // selectedVehicleInfo is still null here, so this sets the initial "choose model" label.
        updateVehicleSelectionButtonText()

        // A non-empty id means an existing report. The tip and save button are toggled as a pair,
        // and requestData loads it asynchronously. A new report instead starts from the device
        // location.
        if (inquiryId.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.ll_back_order_tip).visibility =
                if (isCommitInquiry) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.btn_save).visibility =
                if (isCommitInquiry) View.GONE else View.VISIBLE
            requestData()
        } else {
            getLocation()
        }

        // The model is scoped to this activity through ViewModelProviders, and clear is called on
        // it before the observer is attached.
        damageImageViewModel =
            ViewModelProviders.of(this).get(DamageImageViewModel::class.java).apply {
                clear()
            }

        // Each change of the image list drives three views. A non-empty list shows the thumbnail
        // frame, and an empty or null list hides it. The add row disappears once the count reaches
        // the limit, and the counter label shows the count.
        damageImageViewModel!!.data.observe(this) {
            if (CommonUtil.isNotEmpty(it)) {
                findViewById<FrameLayout>(R.id.ll_image_total).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.ll_image_total).visibility = View.GONE
            }
            // Example: 49 images keep the add row visible, while 50 hide it, so no more can be
            // added until one is removed.
            if (CommonUtil.length(it) >= 50) {
                findViewById<RelativeLayout>(R.id.ll_add_image).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.ll_add_image).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv_part_img_count).text = ("${CommonUtil.length(it)}张图片")
        }

        // The picker must be initialised with this activity before selectCityAreaDialog configures
        // and shows it.
        mCityPickerView.init(this)

        findViewById<TextView>(R.id.tv_damage_type_value).singleClick {
            showSelectDamageTypeFragment()
        }

        // Only afterTextChanged is used. It mirrors the remark length into tv_char_nums, so typing
        // "abc" shows 3 and clearing the field shows 0.
        findViewById<EditText>(R.id.et_remark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_char_nums).text = (s?.length ?: 0).toString()
            }
        })

        findViewById<TextView>(R.id.tv_demage_area_value).singleClick {
            selectCityAreaDialog()
        }

        // Tapping the arrow re-runs location, which overwrites the area, coordinates and detailed
        // address.
        findViewById<AppCompatImageView>(R.id.iv_address_enter).singleClick {
            getLocation()
        }

        // The publish and save buttons share doPublish. The flag picks full validation versus the
        // draft check and is passed on to the presenter and back to publishSuccess.
        findViewById<TextView>(R.id.btn_publish).publishClick {
            doPublish(true)
        }

        findViewById<TextView>(R.id.btn_save).publishClick {
            doPublish(false)
        }

        findViewById<RelativeLayout>(R.id.ll_add_image).singleClick {
            AddDamagePhotoActivity.launch(this, 888)
        }

        // Opening the edit screen is guarded a second time here, although the observer already
        // hides this frame when the list is empty.
        findViewById<FrameLayout>(R.id.ll_image_total).singleClick {
            val isNotEmpty = CommonUtil.isNotEmpty(damageImageViewModel!!.data.value)
            if (isNotEmpty) {
                EditDamagePhotoActivity.launch(this, 999)
            }
        }

        // 电动车相关按钮事件
        findViewById<TextView>(R.id.tgv_change_motor_type)?.singleClick {
            // 跳转到品牌选择页面
            VehicleBrandSelectionActivity.launch(this)
        }

        // The safe calls let these electric-bike controls be skipped if a view id is absent from
        // the layout. Without a selected vehicle the popup method shows a toast instead.
        findViewById<TextView>(R.id.tv_motor_param)?.singleClick {
            showVehicleParamPopup()
        }

        // This checks the same conditions as showVehicleImagePopup, so with no vehicle or no
        // images the user gets the matching toast.
        findViewById<TextView>(R.id.tv_motor_picture)?.singleClick {
            val vehicleInfo = selectedVehicleInfo
            if (vehicleInfo != null) {
                if (vehicleInfo.imgUrls.isNotEmpty()) {
                    showVehicleImagePopup()
                } else {
                    ToastMan.show("暂无车型图片")
                }
            } else {
                ToastMan.show("请先选择车型")
            }
        }

        findViewById<TextView>(R.id.tv_custom_motor)?.singleClick {
            // 清空当前选择的车型信息
            clearMotorVehicleInfo()
        }
    }

    /**
     * Loads an existing report by inquiryId and copies every server field into the form, the image
     * ViewModel, addressBean and, in electric mode, selectedVehicleInfo. On a failed response or
     * an error, it hides the loading dialog and shows the message.
     */
    fun requestData() {
        NetWork.getExceptionApi()
            .requestMaterialDamageDetail(inquiryId).async(this)
            .subscribe(
                {
                    if (it.isSuccess) {
                        // A successful response is treated as always carrying data.
                        val detail = it.data!!
                        inquiryId = detail.id.toString()
                        findViewById<TextView>(R.id.tv_back_order).text = detail.reason

                        findViewById<EditText>(R.id.et_report_number_value).setText(detail.caseCode)
                        // Restoring the type id lets typeCheck pass without a new pick.
                        // onSelectChanged can still replace it.
                        selectDamagedTypeId = detail.damagedTypeId.toString()
                        findViewById<TextView>(R.id.tv_damage_type_value).text = detail.damagedType
                        findViewById<EditText>(R.id.et_demage_price_value).setText(detail.damagedQuote)
                        findViewById<EditText>(R.id.et_demage_user_value).setText(detail.damagedContacts)
                        findViewById<EditText>(R.id.et_demage_phone_value).setText(detail.damagedTel)

                        // Uses the reverse of the mapping in formatRequestData: 1 checks the
                        // repair option, and any other value checks evaluate, which is then sent
                        // back as 2.
                        findViewById<RadioGroup>(R.id.rg_inquiry_type).check(
                            if (detail.inquiryType == 1) R.id.rg_fix else R.id.rg_evaluate
                        )
                        // damagedPartyType 1 maps to enterprise. Every other value becomes person,
                        // which formatRequestData sends as 2.
                        findViewById<RadioGroup>(R.id.rg_damaged_type).check(
                            if (detail.damagedPartyType == 1) R.id.rg_enterprise else R.id.rg_person
                        )
                        // filePathUpload is set to the stored URL so that formatRequestData sends
                        // the same URL back. postValue triggers the observer, which shows the
                        // thumbnails and count.
                        damageImageViewModel?.data?.postValue(
                            it.data.damageImageList?.map {
                                ImageUploadBean(it.imgUrl, it.id, false).apply {
                                    filePathUpload = it.imgUrl
                                }
                            }.toArrayList()
                        )
                        address = StringBuilder()
                        addressBean.cityCode = CommonUtil.value(detail.cityCode)
                        addressBean.city = CommonUtil.value(detail.cityName)
                        addressBean.distCode = CommonUtil.value(detail.districtCode)
                        addressBean.dist = CommonUtil.value(detail.districtName)
                        addressBean.provinceCode = CommonUtil.value(detail.provinceCode)
                        addressBean.province = CommonUtil.value(detail.provinceName)
                        // A null or empty coordinate string becomes 0.0, the same value the area
                        // picker uses when it resets coordinates.
                        addressBean.latitude = if (detail.latitude.isNullOrEmpty()) 0.0 else detail.latitude!!.toDouble()
                        addressBean.longitude = if (detail.longitude.isNullOrEmpty()) 0.0 else detail.longitude!!.toDouble()
                        addressBean.details = detail.damagedAddress.toString()
                        // The area text is built only when all three names are present. For
                        // example, province P, city C and district D give "P-C-D", while any blank
                        // name leaves it empty.
                        if (addressBean.province.isNotEmpty() && addressBean.city.isNotEmpty() && addressBean.dist.isNotEmpty()) {
                            address.append(addressBean.province).append("-").append(addressBean.city)
                                .append("-").append(addressBean.dist)
                        }

                        // An empty area falls back to device location, which then overwrites
                        // addressBean and the detailed address just set below.
                        if (address.toString().isEmpty()) {
                            getLocation()
                        }
                        findViewById<TextView>(R.id.tv_demage_area_value).text = address.toString()

                        findViewById<EditText>(R.id.et_demage_address_value).setText(detail.damagedAddress)
                        // Moves the caret to the end of the restored address so typing appends to
                        // it.
                        findViewById<EditText>(R.id.et_demage_address_value).setSelection(
                            findViewById<EditText>(
                                R.id.et_demage_address_value
                            ).text.length
                        )

                        findViewById<EditText>(R.id.et_demage_remark_value).setText(detail.damagedMemo)

                        findViewById<EditText>(R.id.et_remark).setText(detail.memo)
                        
                        // 恢复电动车车辆信息
                        val bicycleCarPublishDTO = detail.bicycleCarPublishDTO
                        // A vehicle is restored only in electric mode. The brand and series codes
                        // become strings here, and formatRequestData parses them back with
                        // toIntOrNull, so 12 round-trips as "12" and then 12.
                        if (bicycleCarPublishDTO != null && isMotorDamage) {
                            // 从API返回的BicycleCarPublishDTO恢复SelectedVehicleInfo
                            selectedVehicleInfo = SelectedVehicleInfo(
                                brandName = bicycleCarPublishDTO.brandName,
                                brandCode = bicycleCarPublishDTO.brandCode.toString(),
                                brandLogoImg = bicycleCarPublishDTO.brandLogoImg,
                                seriesName = bicycleCarPublishDTO.seriesName,
                                seriesCode = bicycleCarPublishDTO.seriesCode.toString(),
                                seriesImg = bicycleCarPublishDTO.seriesImg,
                                seriesLevel = bicycleCarPublishDTO.seriesLevel,
                                guidePriceMax = bicycleCarPublishDTO.guidePriceMax,
                                guidePriceMin = bicycleCarPublishDTO.guidePriceMin,
                                modelName = bicycleCarPublishDTO.modelName,
                                modelCode = bicycleCarPublishDTO.modelCode,
                                batteryType = bicycleCarPublishDTO.batteryType,
                                carType = bicycleCarPublishDTO.carType,
                                guidePrice = bicycleCarPublishDTO.guidePrice,
                                motorPower = bicycleCarPublishDTO.motorPower,
                                ratedCapacity = bicycleCarPublishDTO.ratedCapacity,
                                transMission = bicycleCarPublishDTO.transMission,
                                imgUrls = bicycleCarPublishDTO.imgUrls.toMutableList()
                            )
                            // Sets the button label to "switch model" and shows the reference
                            // price for the restored vehicle.
                            updateVehicleDisplay()
                            showMotorInfoAfterSelection()
                        }
                        
                        // 控制UI显示
                        controlUIByVehicleType()
                        // controlUIByVehicleType, called just before, hides the vehicle info rows.
                        // This call shows them again when a vehicle was restored in electric mode,
                        // and otherwise does nothing.
                        showMotorInfoAfterSelection()
                    } else {
                        // On the failure paths the form keeps whatever was already filled in, and
                        // only the loading dialog is dismissed.
                        getMvpPresenter().getMvpView().hideDialogLoading()
                        ToastMan.show(it.message)
                    }
                },
                {
                    getMvpPresenter().getMvpView().hideDialogLoading()
                    ToastMan.show(it.message)
                })
    }

    /**
     * Publishing runs the full validation for the current mode. Saving a draft only needs the
     * report number. The checks short-circuit, so only the first failing field shows its error.
     * Each path ends by sending formatRequestData's result to the presenter with the isPublish
     * flag.
     */
    private fun doPublish(isPublish: Boolean) {
        if (isPublish) {
            if (isMotorDamage) {
                // 电动车物损验证和发布
                if (validateElectricBikeDamage()) {
                    val requestData = formatRequestData()
                    showDialogLoading("")
                    getMvpPresenter().publishMaterialDamage(true, requestData)
                }
            } else {
                // 普通物损验证
                if (editInputVerify(findViewById<EditText>(R.id.et_report_number_value)) && typeCheck()
                    && editInputVerify(findViewById<EditText>(R.id.et_demage_price_value))
                    && editMoneyVerify(findViewById<EditText>(R.id.et_demage_price_value))
                    && editInputVerify(findViewById<EditText>(R.id.et_demage_user_value))
                    && editInputVerify(findViewById<EditText>(R.id.et_demage_phone_value))
                    && addressVerify()
                    && editInputVerify(findViewById<EditText>(R.id.et_demage_remark_value))
                    && imageCheck() == true
                ) {
                    val requestData = formatRequestData()
                    showDialogLoading("")
                    getMvpPresenter().publishMaterialDamage(true, requestData)
                }
            }
        } else {
            // The draft path skips type, price, address and image checks, so a draft may carry
            // empty fields.
            if (editInputVerify(findViewById<EditText>(R.id.et_report_number_value))) {
                showDialogLoading("")
                val requestData = formatRequestData()
                getMvpPresenter().publishMaterialDamage(false, requestData)
            }
        }
    }

    /**
     * 验证电动车物损信息
     */
    private fun validateElectricBikeDamage(): Boolean {
        // 验证基本信息
        if (!editInputVerify(findViewById<EditText>(R.id.et_report_number_value))) return false
        
        // 验证车辆信息
        if (!validateVehicleType()) return false
        
        // 验证报价信息
        if (!editInputVerify(findViewById<EditText>(R.id.et_demage_price_value))) return false
        // Example: "0", "05" and "0.5" all fail the money check, while "50" passes.
        if (!editMoneyVerify(findViewById<EditText>(R.id.et_demage_price_value))) return false
        
        // 验证联系信息
        if (!editInputVerify(findViewById<EditText>(R.id.et_demage_user_value))) return false
        if (!editInputVerify(findViewById<EditText>(R.id.et_demage_phone_value))) return false
        
        // 验证地址信息
        if (!addressVerify()) return false
        // Unlike the ordinary path in doPublish, the electric path requires the detailed address
        // field and does not require the damage remark field.
        if (!editInputVerify(findViewById<EditText>(R.id.et_demage_address_value))) return false
        
        // 验证图片
        if (imageCheck() != true) return false
        
        return true
    }

    /**
     * 验证电动车类型选择
     */
    private fun validateVehicleType(): Boolean {
        // Both a selected vehicle and non-empty model text are required. clearMotorVehicleInfo
        // empties both, so it always forces a new pick.
        if (isMotorDamage) {
            if (selectedVehicleInfo == null || findViewById<EditText>(R.id.et_motor_type_value)?.text.isNullOrEmpty()) {
                ToastMan.show("请选择车型")
                return false
            }
        }
        return true
    }

    private fun typeCheck(): Boolean {
        // 电动车物损不需要验证物损类型选择
        if (isMotorDamage) return true
        
        // selectDamagedTypeId is filled only by onSelectChanged or requestData. It stays empty
        // until one of them runs.
        if (TextUtils.isEmpty(selectDamagedTypeId)) {
            ToastMan.show("请选择物损类型选择")
            return false
        }
        return true
    }

    /**
     * Never actually returns null, but callers compare the result with true.
     */
    private fun imageCheck(): Boolean? {
        // A missing model, a null list and an empty list all count as having no images.
        val hasImage = damageImageViewModel?.data?.value?.isNotEmpty() ?: false
        if (!hasImage) {
            ToastMan.show("请上传受损方照片！（最多50张，至少1张）")
        }
        return hasImage
    }

    /**
     * Only an empty field fails, and the field's hint is shown as the error text. A
     * whitespace-only value passes here, but formatRequestData trims it to an empty string.
     */
    private fun editInputVerify(editText: EditText): Boolean {
        if (editText.text.toString().isEmpty()) {
            editText.showError(editText.hint.toString())
            return false
        }
        return true
    }

    /**
     * Requires both the visible area text and the address builder to be non-empty. The address
     * builder is assigned only by requestData, the location listener or the area picker, so one of
     * them must have run before this check.
     */
    private fun addressVerify(): Boolean {
        var state = false
        if (findViewById<TextView>(R.id.tv_demage_area_value).text.isEmpty() ||
            TextUtils.isEmpty(address.toString())
        ) {
            ToastMan.show("请选择受损方地区")
        } else {
            state = true
        }
        return state
    }

    /**
     * Only a leading "0" is rejected. An empty text passes here, which is why callers run
     * editInputVerify on the same field first.
     */
    private fun editMoneyVerify(editText: EditText): Boolean {
        val text = editText.text
        val state = if (text.startsWith("0")) {
            editText.showError("请输入正确金额")
            false
        } else {
            true
        }
        return state
    }

    /**
     * Reads the current state of every field into a fresh MaterialDamage, trimming all text. In
     * electric mode the type and type id are fixed, and vehicle details are attached when a
     * vehicle is selected.
     */
    private fun formatRequestData(): MaterialDamage {
        val detail = MaterialDamage()
        detail.damageId = inquiryId
        detail.caseCode =
            findViewById<EditText>(R.id.et_report_number_value).text.toString().trim()
        detail.damagedType = if (isMotorDamage) "电动自行车" else findViewById<TextView>(R.id.tv_damage_type_value).text.toString().trim()
        detail.damagedTypeId = if (isMotorDamage) "9" else selectDamagedTypeId // 电动车物损类型ID为9
        detail.damagedQuote =
            findViewById<EditText>(R.id.et_demage_price_value).text.toString().trim()
        detail.damagedContacts =
            findViewById<EditText>(R.id.et_demage_user_value).text.toString().trim()
        detail.damagedTel =
            findViewById<EditText>(R.id.et_demage_phone_value).text.toString().trim()
        detail.damagedMemo =
            findViewById<EditText>(R.id.et_demage_remark_value).text.toString().trim()
        // The repair option maps to 1. The evaluate option, or no checked button, maps to 2.
        detail.inquiryType = when (findViewById<RadioGroup>(R.id.rg_inquiry_type).checkedRadioButtonId) {
            R.id.rg_fix -> 1
            else -> 2
        }
        detail.damagedPartyType = when (findViewById<RadioGroup>(R.id.rg_damaged_type).checkedRadioButtonId) {
            R.id.rg_enterprise -> 1
            else -> 2
        }
        detail.damagedAddress =
            findViewById<EditText>(R.id.et_demage_address_value).text.toString().trim()
        detail.memo =
            findViewById<EditText>(R.id.et_remark).text.toString().trim()

        // The area is taken from addressBean, not from the visible text. After a device location
        // fix, provinceCode is an empty string.
        detail.cityCode = addressBean.cityCode
        detail.cityName = addressBean.city
        detail.districtCode = addressBean.distCode
        detail.districtName = addressBean.dist
        detail.provinceCode = addressBean.provinceCode
        detail.provinceName = addressBean.province
        detail.latitude = addressBean.latitude
        detail.longitude = addressBean.longitude

        // Each image is sent with "0" as the first value, and a null id or path becomes an empty
        // string. A null model or list adds nothing.
        detail.damageImageList += damageImageViewModel?.data?.value?.map {
            DamageImage(
                "0",
                it.id ?: "",
                it.filePathUpload ?: ""
            )
        } ?: listOf()
        
        // 处理电动车物损信息
        if (isMotorDamage && selectedVehicleInfo != null) {
            // Safe because the condition above has just checked it for null.
            val vehicleInfo = selectedVehicleInfo!!
            
            // 设置车辆信息字符串
            detail.bicycleCarBrandStr = vehicleInfo.getDisplayText()
            // 设置详细的车辆信息
            val bicycleCarDto = BicycleCarPublishDTO()
            bicycleCarDto.batteryType = vehicleInfo.batteryType
            // A non-numeric or empty code string becomes 0. For example, "12" becomes 12, but ""
            // becomes 0.
            bicycleCarDto.brandCode = vehicleInfo.brandCode.toIntOrNull() ?: 0
            bicycleCarDto.brandLogoImg = vehicleInfo.brandLogoImg
            bicycleCarDto.brandName = vehicleInfo.brandName
            bicycleCarDto.carType = vehicleInfo.carType
            bicycleCarDto.guidePrice = vehicleInfo.guidePrice
            bicycleCarDto.guidePriceMax = vehicleInfo.guidePriceMax
            bicycleCarDto.guidePriceMin = vehicleInfo.guidePriceMin
            bicycleCarDto.imgUrls = vehicleInfo.imgUrls.toMutableList()
            bicycleCarDto.modelCode = vehicleInfo.modelCode
            bicycleCarDto.modelName = vehicleInfo.modelName
            bicycleCarDto.motorPower = vehicleInfo.motorPower
            bicycleCarDto.ratedCapacity = vehicleInfo.ratedCapacity
            bicycleCarDto.seriesCode = vehicleInfo.seriesCode.toIntOrNull() ?: 0
            bicycleCarDto.seriesImg = vehicleInfo.seriesImg
            bicycleCarDto.seriesLevel = vehicleInfo.seriesLevel
            bicycleCarDto.seriesName = vehicleInfo.seriesName
            bicycleCarDto.transMission = vehicleInfo.transMission
            detail.bicycleCarPublishDTO = bicycleCarDto
        }

        return detail
    }

    /**
     * Holds the "province-city-district" text that is shown in tv_demage_area_value and checked by
     * addressVerify. Each writer replaces it with a new builder before appending.
     */
    private lateinit var address: StringBuilder

    /**
     * Asks for location permission, then registers a listener that overwrites addressBean, the
     * area text and the detailed address from the fix.
     */
    private fun getLocation() {
        PermissionGet.location(this, "获取定位地址") {
            GetLocation(this).apply {
                setmListenter { location ->
                    Log.e(localClassName, location.toStr())
                    address = StringBuilder()
                    addressBean.cityCode = location.cityCode
                    addressBean.city = location.city
                    addressBean.distCode = location.adCode
                    addressBean.dist = location.district
                    // The fix provides no province code, so it is blanked. Because of this, any
                    // later pick in selectCityAreaDialog will not match it and will reset the
                    // coordinates.
                    addressBean.provinceCode = ""
                    addressBean.province = location.province
                    addressBean.latitude = location.latitude
                    addressBean.longitude = location.longitude
                    addressBean.details = location.address

                    if (!TextUtils.isEmpty(addressBean.province) && !TextUtils.isEmpty(addressBean.city)
                        && !TextUtils.isEmpty(addressBean.dist)
                    ) {
                        address.append(addressBean.province).append("-").append(addressBean.city)
                            .append("-").append(addressBean.dist)
                    }

                    findViewById<TextView>(R.id.tv_demage_area_value).text = address.toString()
                    // The detailed address is the street followed by the place name, with no
                    // separator between them.
                    findViewById<EditText>(R.id.et_demage_address_value).setText("${location.street}${location.poiName}")
                    findViewById<EditText>(R.id.et_demage_address_value).setSelection(
                        findViewById<EditText>(
                            R.id.et_demage_address_value
                        ).text.length
                    )
                }
                if (CheckAPSService()) {
                    getLocation()
                }
            }
        }
    }

    private var mProvinceBean: MyCityParseHelper.ProvinceBean = MyCityParseHelper.ProvinceBean()
    private var mCityBean: MyCityParseHelper.CityBean = MyCityParseHelper.CityBean()
    private var mDistrictBean: MyCityParseHelper.DistrictBean = MyCityParseHelper.DistrictBean()

    /**
     * The one shared address record. It is filled by requestData, location or the picker, read by
     * formatRequestData, and used to preselect the picker.
     */
    private var addressBean = SelectDetailAddressBean()

    /**
     * Opens the province/city/district picker preselected on addressBean's current names. A pick
     * rewrites addressBean, and cancelling changes nothing.
     */
    private fun selectCityAreaDialog() {
        val addressConfig = CityConfig.Builder()
            .title(resources.getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .city(CommonUtil.value(addressBean.city))
            .province(CommonUtil.value(addressBean.province))
            .district(CommonUtil.value(addressBean.dist))
            .build()

        with(mCityPickerView) {
            setConfig(addressConfig)
            setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
                override fun onSelected(
                    province: MyCityParseHelper.ProvinceBean?,
                    city: MyCityParseHelper.CityBean?,
                    district: MyCityParseHelper.DistrictBean?
                ) {
                    address = StringBuilder()
                    // Coordinates survive only if the province, city and district codes all match
                    // the stored ones. For example, picking the same province and city but another
                    // district sets latitude and longitude to 0.0, so coordinates from an earlier
                    // fix are not sent with a different area.
                    if (addressBean.provinceCode.equals(province!!.code)) {
                        if (addressBean.cityCode.equals(city!!.code)) {
                            if (!addressBean.distCode.equals(district?.code)) {
                                // 区变了
                                addressBean.longitude = 0.0
                                addressBean.latitude = 0.0
                            }
                        } else {
                            addressBean.longitude = 0.0
                            addressBean.latitude = 0.0
                        }
                    } else {
                        addressBean.longitude = 0.0
                        addressBean.latitude = 0.0
                    }
                    address.append(province.name + "-")
                    mProvinceBean = province
                    addressBean.province = province.name
                    addressBean.provinceCode = province.code
                    // A null city or district keeps the previous names and codes in addressBean,
                    // while the text still ends in "-". Picking only province P gives "P-".
                    if (city != null) {
                        address.append(city.name + "-")
                        mCityBean = city
                        addressBean.city = city.name
                        addressBean.cityCode = city.code
                    }

                    if (district != null) {
                        address.append(district.name.toString())
                        mDistrictBean = district
                        addressBean.dist = district.name
                        addressBean.distCode = district.code
                    }
                    findViewById<TextView>(R.id.tv_demage_area_value).text = address.toString()
                }

                override fun onCancel() {
                }
            })
            showCityPicker()
        }
    }

    /**
     * Initialised with the activity in initView. The same instance is reconfigured each time the
     * dialog opens.
     */
    private val mCityPickerView = CityPickerView()

    /**
     * An empty string means no type is chosen yet. It holds the id text from the fragment or from
     * the loaded report.
     */
    var selectDamagedTypeId = ""
    private var mSelectDamageTypeFragment: SelectDamageTypeFragment? = null
    /**
     * The fragment is created once and reused. The listener is re-attached before every show, so
     * picks always reach onSelectChanged.
     */
    private fun showSelectDamageTypeFragment() {
        if (mSelectDamageTypeFragment == null) {
            mSelectDamageTypeFragment = SelectDamageTypeFragment.newInstance("", "")
        }
        mSelectDamageTypeFragment?.let {
            it.listener = this@PublishMaterialDamageActivity
            it.show(supportFragmentManager, "select recovery org")
        }
    }

    /**
     * Stores the id as text for typeCheck and formatRequestData, and shows the type name.
     */
    override fun onSelectChanged(type: DamageTye) {
        selectDamagedTypeId = type.id.toString()
        findViewById<TextView>(R.id.tv_damage_type_value).text = type.type
    }

    /**
     * Assigned in initView. The observer, imageCheck and formatRequestData all read the image list
     * through it.
     */
    var damageImageViewModel: DamageImageViewModel? = null

    /**
     * Posts an order-action event, then toasts the message for publish or save. It opens the
     * success screen with true for a draft, closes any open PublishTaskActivity and finishes this
     * screen.
     */
    override fun publishSuccess(isPublish: Boolean) {
        hideDialogLoading()
        EventBus.getDefault().post(OrderActionRequestBean(5))
        ToastMan.show(if (isPublish) "提交成功" else "保存成功")

        PublishSuccessActivity.launch(this, !isPublish)
        ActivityUtils.finishActivity(PublishTaskActivity::class.java)
        this.finish()
    }

    /**
     * Only dismisses the loading dialog. The form stays as filled so the user can retry.
     */
    override fun publishFaild() {
        hideDialogLoading()
    }

    companion object {
        /**
         * An empty inquiryId starts a new report. isMotorDamage switches the whole screen into
         * electric-bike mode.
         */
        fun launch(context: Context, isCommitInquiry: Boolean = false, inquiryId: String, isMotorDamage: Boolean = false) {
            context.startActivity(
                Intent(
                    context,
                    PublishMaterialDamageActivity::class.java
                ).apply {
                    this.putExtra("isCommitInquiry", isCommitInquiry)
                    this.putExtra("inquiryId", inquiryId)
                    this.putExtra("isMotorDamage", isMotorDamage)
                })
        }
    }
    
    /**
     * 根据车辆类型控制UI显示
     */
    private fun controlUIByVehicleType() {
        // Both modes hide the vehicle info and custom-model rows. Only showMotorInfoAfterSelection
        // reveals them again, once a vehicle exists.
        if (isMotorDamage) {
            // 电动车物损：隐藏物损类型选择，显示车型选择
            findViewById<View>(R.id.cl_damage_type)?.visibility = View.GONE
            findViewById<View>(R.id.cl_motor_type)?.visibility = View.VISIBLE
            
            // 隐藏车辆详细信息，等待车型选择后显示
            findViewById<View>(R.id.rl_motor_info)?.visibility = View.GONE
            findViewById<View>(R.id.rl_custom_motor)?.visibility = View.GONE
        } else {
            // 普通物损：显示物损类型选择，隐藏车型选择
            findViewById<View>(R.id.cl_damage_type)?.visibility = View.VISIBLE
            findViewById<View>(R.id.cl_motor_type)?.visibility = View.GONE
            
            // 隐藏车辆详细信息
            findViewById<View>(R.id.rl_motor_info)?.visibility = View.GONE
            findViewById<View>(R.id.rl_custom_motor)?.visibility = View.GONE
        }
    }

    private fun updateVehicleSelectionButtonText() {
        // The label tracks whether a vehicle is currently selected.
        val buttonText = if (selectedVehicleInfo == null) "车型选择" else "切换车型"
        findViewById<TextView>(R.id.tgv_change_motor_type)?.text = buttonText
    }

    private fun updateVehicleDisplay() {
        updateVehicleSelectionButtonText()
        selectedVehicleInfo?.let { updateReferencePrice(it) }
    }

    /**
     * Shows the whole part of a positive guide price. For example, 2999.9 shows "2999元", while 0
     * or a negative price shows "--".
     */
    private fun updateReferencePrice(vehicleInfo: SelectedVehicleInfo) {
        val priceText = if (vehicleInfo.guidePrice > 0) {
            "${vehicleInfo.guidePrice.toInt()}元"
        } else {
            "--"
        }
        findViewById<TextView>(R.id.tv_reference_price_tip)?.text = priceText
    }

    /**
     * The handled flag records whether the let block ran, so a null vehicle produces the toast
     * instead of a popup.
     */
    private fun showVehicleParamPopup() {
        var handled = false
        selectedVehicleInfo?.let { vehicleInfo ->
            if (!::vehicleParamPopwindow.isInitialized) {
                vehicleParamPopwindow = VehicleParamPopwindow(this)
            }
            vehicleParamPopwindow.show(vehicleInfo)
            handled = true
        }
        if (!handled) {
            ToastMan.show("请先选择车型")
        }
    }

    /**
     * Opens the photo viewer at the first vehicle image, or shows the matching toast when there
     * are no images or no vehicle.
     */
    private fun showVehicleImagePopup() {
        var handled = false
        selectedVehicleInfo?.let { vehicleInfo ->
            if (vehicleInfo.imgUrls.isNotEmpty()) {
                ViewPagerShowPhotoActivity.start(this, ArrayList(vehicleInfo.imgUrls), 0, null)
            } else {
                ToastMan.show("暂无车型图片")
            }
            handled = true
        }
        if (!handled) {
            ToastMan.show("请先选择车型")
        }
    }

    /**
     * Receives the vehicle choice posted on EventBus, on the main thread, while this screen is
     * registered between onCreate and onDestroy. It stores the choice and refreshes the model
     * text, info rows, button label and price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleSelected(selectedVehicle: SelectedVehicleInfo) {
        this.selectedVehicleInfo = selectedVehicle
        
        // 更新UI显示
        findViewById<EditText>(R.id.et_motor_type_value)?.setText(selectedVehicle.getDisplayText())
        
        // 显示车辆信息区域
        showMotorInfoAfterSelection()

        updateVehicleSelectionButtonText()
        updateReferencePrice(selectedVehicle)
    }
    
    /**
     * 选择车型后显示相关信息
     */
    private fun showMotorInfoAfterSelection() {
        // In ordinary mode nothing is revealed, so the electric rows stay hidden even if a vehicle
        // event arrives.
        if (isMotorDamage) {
            selectedVehicleInfo?.let { vehicleInfo ->
                // 显示车辆型号
                findViewById<EditText>(R.id.et_motor_type_value)?.setText(vehicleInfo.getDisplayText())
                
                // 更新车辆图片按钮状态
                val hasImages = vehicleInfo.imgUrls.isNotEmpty()
                // With no images the picture button is disabled and drawn at half opacity.
                findViewById<TextView>(R.id.tv_motor_picture)?.apply {
                    isEnabled = hasImages
                    alpha = if (hasImages) 1.0f else 0.5f
                }
                
                // 显示车辆信息区域
                findViewById<View>(R.id.rl_motor_info)?.visibility = View.VISIBLE
                
                // 显示自定义车型选项
                findViewById<View>(R.id.rl_custom_motor)?.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * 清空车型信息
     */
    private fun clearMotorVehicleInfo() {
        // Clears both the selection and the model text, which makes validateVehicleType fail until
        // a new model is picked. It also hides the info rows and resets the label and price.
        selectedVehicleInfo = null
        findViewById<TextView>(com.cyradex.cloud.R.id.et_motor_type_value)?.text = ""
        
        // 隐藏车辆详细信息区域
        findViewById<View>(R.id.rl_motor_info)?.visibility = View.GONE
        findViewById<View>(R.id.rl_custom_motor)?.visibility = View.GONE

        updateVehicleSelectionButtonText()
        findViewById<TextView>(com.cyradex.cloud.R.id.tv_reference_price_tip)?.text = ""
    }

    /**
     * Unregistering here stops vehicle events from reaching the screen after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

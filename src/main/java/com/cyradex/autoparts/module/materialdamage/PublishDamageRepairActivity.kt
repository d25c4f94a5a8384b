/*
 * Screen for filling in and publishing a material-damage repair task. `launch` passes an inquiry
 * id, and `initView` uses it to choose between two ways of pre-filling the form: loading the
 * existing detail from the network, or reading the device location. Both paths, and the city
 * picker, write the same shared state: `addressBean` plus the `address` text shown as the area. On
 * publish, a chain of field checks runs first. Then `formatRequestData` merges the loaded detail,
 * `addressBean` and the typed inputs into one request that goes to the presenter. The presenter
 * reports back through `publishSuccess`.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

import com.blankj.utilcode.util.ActivityUtils
import com.ocnyang.city_picker.citywheel.CityConfig
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.exception.MaterialDamageDetailBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.global.PublishTaskActivity
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.module.materialdamage.data.DamageRpair
import com.cyradex.autoparts.module.materialdamage.presenter.PublishDamageRepairPresenter
import com.cyradex.autoparts.module.materialdamage.view.PublishDamageRepairView
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.PublishSuccessActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper

import kotlinx.android.synthetic.main.activity_publish_damage_repair.*

import org.greenrobot.eventbus.EventBus

/**
 * Acts as both the host activity and the view of its presenter, so the presenter's results return
 * through the overridden view callbacks below.
 */
@CreatePresenter(PublishDamageRepairPresenter::class)
class PublishDamageRepairActivity : BaseMvpActivityWithBack<PublishDamageRepairView, PublishDamageRepairPresenter>(), PublishDamageRepairView {
    /**
     * 页面id
     */
    private lateinit var inquiryId: String

    /**
     * 详情数据
     */
    private lateinit var mDamageDetail: MaterialDamageDetailBean
    var selectDamagedTypeId = ""
    /**
     * Initialised once in `initView` and reconfigured each time the area dialog opens.
     */
    private val mCityPickerView = CityPickerView()
    /**
     * Rebuilt from scratch by `requestData`, the location callback and the picker, and read by
     * `addressVerify`; as a lateinit it must be assigned by one of these before that read.
     */
    private lateinit var address: StringBuilder
    /**
     * The last selections from the city picker, overwritten in `onSelected`.
     */
    private var mProvinceBean = MyCityParseHelper.ProvinceBean()
    private var mCityBean = MyCityParseHelper.CityBean()
    private var mDistrictBean = MyCityParseHelper.DistrictBean()
    /**
     * Region names, codes, coordinates and details shared by every pre-fill path;
     * `formatRequestData` takes its region fields from here and the picker starts from its names.
     */
    private val addressBean = SelectDetailAddressBean()

    /**
     * Posts an `OrderActionRequestBean` carrying 5 on the default EventBus, shows a publish or
     * save toast, and opens the success screen with the inverted flag. It then closes both
     * `PublishTaskActivity` and this screen.
     */
    override fun publishSuccess(isPublish: Boolean) {
        EventBus.getDefault().post(OrderActionRequestBean(5))
        ToastMan.show(if (isPublish) "发布成功" else "保存成功")
        PublishSuccessActivity.launch(this, !isPublish)
        ActivityUtils.finishActivity(PublishTaskActivity::class.java)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before `initView`, because the synthetic view properties it
        // touches come from this layout.
        setContentView(R.layout.activity_publish_damage_repair)
        initView()
        // Sets a fixed header; when `requestData` succeeds later, its asynchronous result replaces
        // this with the damage type name.
        setHeaderText("绿化工程")
    }

    override fun initView() {
        super.initView()
        inquiryId = CommonUtil.value(intent.getStringExtra("inquiryId"))
        // A non-empty id means an existing inquiry whose detail is loaded; an empty one means a
        // new task, so the area is pre-filled from the current location instead.
        if (inquiryId.isNotEmpty())
            requestData()
        else
            getLocation()
        mCityPickerView.init(this)
        //监听输入字数
        et_remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the remark length into the counter; a null Editable shows 0.
                tv_char_nums.text = "${s?.length ?: 0}"
            }
        })
        //选择地区
        tv_fix_area_value.singleClick {
            selectCityAreaDialog()
        }
        //获取位置
        iv_fix_address.singleClick {
            getLocation()
        }
        //发布或保存
        btn_publish.publishClick {
            doPublish(true)
        }
    }

    /**
     * Loads the inquiry detail asynchronously and copies it into the form fields and
     * `addressBean`; on a failed response or an error it hides the loading dialog and toasts the
     * message.
     */
    fun requestData() {
        NetWork.getExceptionApi()
                .requestMaterialDamageDetail(inquiryId)
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        // Kept so `formatRequestData` can later copy the server-side fields into
                        // the request.
                        mDamageDetail = it.data as MaterialDamageDetailBean
                        setHeaderText((it.data as MaterialDamageDetailBean).damagedType!!)
                        tv_report_no.text = "报案号：${(it.data as MaterialDamageDetailBean).caseCode}"
                        tv_ds_person.text = "定损员：${(it.data as MaterialDamageDetailBean).fixedLossEmpName}"
                        tv_hs_person.text = "核损员：${(it.data as MaterialDamageDetailBean).checkEmpName}"
                        et_damaged_name_value.setText((it.data as MaterialDamageDetailBean).damagedContacts)
                        // A party type of 1 is shown as an enterprise; any other value, including
                        // null, is shown as an individual.
                        tv_damaged_type_value.text = if ((it.data as MaterialDamageDetailBean).damagedPartyType == 1) "企业" else "个人"
                        var winPrice = "0"
                        var busiName = ""
                        // Takes the first quote with `winStatus` 1; e.g. quotes [status 0, status
                        // 1 with "1200"] give `winPrice` "1200". With no list or no winner, the
                        // price stays "0" and the name stays "".
                        if ((it.data as MaterialDamageDetailBean).quoteList != null && (it.data as MaterialDamageDetailBean).quoteList!!.isNotEmpty()) {
                            val quote = (it.data as MaterialDamageDetailBean).quoteList?.filter { it.winStatus == 1 }?.firstOrNull()
                            winPrice = quote?.winQuote ?: "0"
                            busiName = quote?.damageBusiName ?: ""
                        }
                        // A fresh builder keeps text from an earlier location result from being
                        // appended to.
                        address = StringBuilder()
                        addressBean.cityCode = CommonUtil.value((it.data as MaterialDamageDetailBean).cityCode)
                        addressBean.city = CommonUtil.value((it.data as MaterialDamageDetailBean).cityName)
                        addressBean.distCode = CommonUtil.value((it.data as MaterialDamageDetailBean).districtCode)
                        addressBean.dist = CommonUtil.value((it.data as MaterialDamageDetailBean).districtName)
                        addressBean.provinceCode = CommonUtil.value((it.data as MaterialDamageDetailBean).provinceCode)
                        addressBean.province = CommonUtil.value((it.data as MaterialDamageDetailBean).provinceName)
                        addressBean.latitude = (it.data as MaterialDamageDetailBean).latitude?.let { if (!it.isEmpty()) it.toDouble() else 0.0 }
                                ?: 0.0
                        addressBean.longitude = (it.data as MaterialDamageDetailBean).longitude?.let { if (!it.isEmpty()) it.toDouble() else 0.0 }
                                ?: 0.0
                        addressBean.details = "${(it.data as MaterialDamageDetailBean).damagedAddress}"
                        // The area reads like "Province-City-District" only when all three names
                        // are present; otherwise it stays empty, and `addressVerify` then blocks
                        // publishing.
                        if (CommonUtil.isNotEmpty(addressBean.province) && CommonUtil.isNotEmpty(addressBean.city) && CommonUtil.isNotEmpty(addressBean.dist)) {
                            address.append(addressBean.province).append("-")
                            address.append(addressBean.city).append("-")
                            address.append(addressBean.dist)
                        }
                        tv_fix_area_value.text = address.toString()
                        et_fix_address_value.setText((it.data as MaterialDamageDetailBean).damagedAddress)
                        et_fix_address_value.setSelection(et_fix_address_value.text.length)
                        tv_win_bid_money.text = "中标金额（元）：￥$winPrice"
                        // Pre-fills the repair amount with the winning price; the default "0"
                        // starts with "0", so `editMoneyVerify` rejects it until the user changes
                        // it.
                        et_fix_money.setText(winPrice)
                        tv_damage_company_value.text = busiName
                        // The contact is always blank here, so the user must type one before the
                        // non-empty check in `doPublish` passes.
                        et_contact_person_value.setText("")
                        et_damaged_phone_value.setText((it.data as MaterialDamageDetailBean).damagedTel)
                    } else {
                        mvpPresenter.mvpView.hideDialogLoading()
                        ToastMan.show(it.message)
                    }
                }, {
                    mvpPresenter.mvpView.hideDialogLoading()
                    ToastMan.show(it.message)
                })
    }


    /**
     * The `&&` chain stops at the first failing check, so only that field shows its error. The
     * order is money, damaged name, area, address, contact, phone; only when all pass is the
     * request built and handed to the presenter.
     */
    private fun doPublish(publish: Boolean) {
        if (editMoneyVerify(et_fix_money)
                && editInputVerify(et_damaged_name_value)
                && addressVerify()
                && editInputVerify(et_fix_address_value)
                && editInputVerify(et_contact_person_value)
                && editInputVerify(et_damaged_phone_value)
        ) {
            val rpair = formatRequestData()
            mvpPresenter.publishDamageRepair(true, rpair)
        }
    }

    private fun typeCheck(): Boolean {
        if (TextUtils.isEmpty(selectDamagedTypeId)) {
            ToastMan.show("请选择物损类型选择")
            return false
        }
        return true
    }

    /**
     * Requires both the displayed area text and the built `address` to be non-empty.
     */
    private fun addressVerify(): Boolean {
        if (tv_fix_area_value.text.isEmpty() || address.isEmpty()) {
            ToastMan.show("请选择受损方地区")
            return false
        }
        return true
    }

    private fun editInputVerify(view: EditText): Boolean {
        // The field's own hint is reused as its error message.
        if (view.text.toString().isEmpty()) {
            view.showError(view.hint.toString())
            return false
        }
        return true
    }

    private fun editMoneyVerify(view: EditText): Boolean {
        val money = view.text

        //判断金额是不是以0开头
        if (money.startsWith("0")) {
            view.showError("请输入正确金额")
            return false
        }
        return true
    }

    /**
     * Server-only fields such as the case, the staff and the winning bid are copied only when a
     * detail was loaded, that is, when the screen was opened with an inquiry id and the request
     * succeeded. Region and party fields always come from `addressBean` and the inputs.
     */
    private fun formatRequestData(): DamageRpair {
        //物损任务生成
        val damageRepair = DamageRpair()
        if (::mDamageDetail.isInitialized) {
            if (!mDamageDetail.quoteList.isNullOrEmpty()) {
                // Uses the same winner rule as `requestData`, but here a missing winner leaves the
                // bid price "" rather than "0".
                val quote = mDamageDetail.quoteList?.filter { it.winStatus == 1 }?.firstOrNull()
                damageRepair.bidPrice = quote?.winQuote ?: "" //中标金额
                damageRepair.damageBusiId = quote?.damageBusiId ?: "" //中标商id
                damageRepair.damageBusiName = quote?.damageBusiName ?: "" //中标商名称
            }
            damageRepair.caseCode = CommonUtil.value(mDamageDetail.caseCode)
            damageRepair.checkEmpId = "${mDamageDetail.checkEmpId}"
            damageRepair.checkEmpName = CommonUtil.value(mDamageDetail.checkEmpName)
            damageRepair.insuranceOrgId = CommonUtil.value(mDamageDetail.insuranceOrgId)
            damageRepair.insuranceOrgName = CommonUtil.value(mDamageDetail.insuranceOrgName)
            damageRepair.inquiryCode = mDamageDetail.inquiryCode
            damageRepair.fixedLossEmpId = mDamageDetail.fixedLossEmpId
            damageRepair.fixedLossEmpName = CommonUtil.value(mDamageDetail.fixedLossEmpName)
            damageRepair.damagedType = CommonUtil.value(mDamageDetail.damagedType)
            damageRepair.damagedTypeId = mDamageDetail.damagedTypeId
            damageRepair.damagedPartyType = mDamageDetail.damagedPartyType
            damageRepair.damageRemark = CommonUtil.value(mDamageDetail.memo)//备注
        }
        // Region values come from `addressBean`, so a later location fix or picker choice takes
        // precedence over the region loaded from the server.
        damageRepair.cityCode = CommonUtil.value(addressBean.cityCode)
        damageRepair.cityName = CommonUtil.value(addressBean.city)

        //受损方
        damageRepair.damageId = inquiryId
        damageRepair.damagedContacts = et_contact_person_value.text.toString()
        damageRepair.damagedName = et_damaged_name_value.text.toString()
        damageRepair.damagedTel = et_damaged_phone_value.text.toString()
        damageRepair.detailAddress = et_fix_address_value.text.toString()
        damageRepair.districtCode = CommonUtil.value(addressBean.distCode)
        damageRepair.districtName = CommonUtil.value(addressBean.dist)
        damageRepair.provinceCode = CommonUtil.value(addressBean.provinceCode)
        damageRepair.provinceName = CommonUtil.value(addressBean.province)
        damageRepair.remark = et_remark.text.toString()
        // The amount is sent as the raw text that passed `editMoneyVerify`.
        damageRepair.repairPrice = et_fix_money.text.toString()
        return damageRepair
    }


    /**
     * Asks for location permission, then registers a listener that overwrites `addressBean` and
     * the area and address fields with the result.
     */
    private fun getLocation() {
        PermissionGet.location(this, "获取定位地址") {
            GetLocation(this)
                    .apply {
                        setmListenter {
                            Log.e(localClassName, it.toStr())
                            address = StringBuilder()
                            addressBean.cityCode = it.cityCode
                            addressBean.city = it.city
                            addressBean.distCode = it.adCode
                            addressBean.dist = it.district
                            // The location result supplies no province code, so the code is
                            // blanked. As a result, a later picker selection always sees a changed
                            // province code and clears the stored coordinates.
                            addressBean.provinceCode = ""
                            addressBean.province = it.province
                            addressBean.latitude = it.latitude
                            addressBean.longitude = it.longitude
                            addressBean.details = it.address

                            if (!TextUtils.isEmpty(addressBean.province) && !TextUtils.isEmpty(addressBean.city) && !TextUtils.isEmpty(addressBean.dist)) {
                                address.append(addressBean.province).append("-")
                                address.append(addressBean.city).append("-")
                                address.append(addressBean.dist)
                            }
                            tv_fix_area_value.text = address.toString()
                            // The editable address is built as street plus place name; the
                            // result's full address goes only into `addressBean.details`.
                            et_fix_address_value.setText(it.street + it.poiName)
                            et_fix_address_value.setSelection(et_fix_address_value.text.length)
                        }
                    }
                    .apply {
                        // The listener is attached before the request starts so that no result
                        // arrives without a handler; location is requested only when
                        // `CheckAPSService` returns true.
                        if (CheckAPSService())
                            getLocation()
                    }
        }
    }

    /**
     * 选择市地区
     */
    private fun selectCityAreaDialog() {
        // Opens the picker on the currently stored names, with no wrap-around on any of the three
        // wheels.
        val cityConfig = CityConfig.Builder()
                .title(resources.getString(R.string.select_ssdq))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .city(CommonUtil.value(addressBean.city))
                .province(CommonUtil.value(addressBean.province))
                .district(CommonUtil.value(addressBean.dist))
                .build()
        mCityPickerView.setConfig(cityConfig)
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
            override fun onSelected(province: MyCityParseHelper.ProvinceBean?, city: MyCityParseHelper.CityBean?, district: MyCityParseHelper.DistrictBean?) {
                // Rebuilt so that the new selection replaces the area text instead of extending
                // it.
                address = StringBuilder()
                // 地区变更时清空已有的经纬度
                if (addressBean.provinceCode != province!!.code || addressBean.cityCode != city!!.code || addressBean.distCode != district?.code) {
                    addressBean.longitude = 0.0
                    addressBean.latitude = 0.0
                }
                address.append(province.name).append("-")
                mProvinceBean = province
                addressBean.province = province.name
                addressBean.provinceCode = province.code
                // City and district are added only when present, so a partial pick gives text like
                // "Province-" and leaves the earlier city or district values in `addressBean`.
                if (city != null) {
                    address.append(city.name).append("-")
                    mCityBean = city
                    addressBean.city = city.name
                    addressBean.cityCode = city.code
                }
                if (district != null) {
                    address.append(district.name)
                    mDistrictBean = district
                    addressBean.dist = district.name
                    addressBean.distCode = district.code
                }
                tv_fix_area_value.text = address.toString()
            }

            // Cancelling leaves the area and `addressBean` unchanged.
            override fun onCancel() {}
        })

        //显示
        mCityPickerView.showCityPicker()
    }

    /**
     * Builds a vertical header from up to six characters. With five or more, only indexes 0 to 5
     * are kept and a line break follows index 2: "ABCDEFG" becomes "A\tB\tC\nD\tE\tF". When
     * CommonUtil.length reports 4, "ABCD" becomes "A\tB\nC\tD". When it reports 2, "AB" becomes
     * "A\nB". Any other length is joined with tabs on one line.
     */
    fun setHeaderText(text: CharSequence) {
        val sb: StringBuilder = StringBuilder("")
        // Blank or whitespace-only text leaves the builder empty, so the header is cleared.
        if (CommonUtil.isNotEmpty(text.trim().toString())) {
            if (text.length >= 5) {
                var i: Int = 0
                for (ch in text) {
                    if (i <= 5) {
                        if (i == 2) {
                            sb.append(ch)
                            sb.append("\n")
                        } else {
                            sb.append(ch)
                            sb.append("\t")
                        }
                    }
                    i++
                }
            } else if (CommonUtil.length(text.toString()) == 4) {
                var i: Int = 0
                for (ch in text) {
                    if (i == 1) {
                        sb.append(ch)
                        sb.append("\n")
                    } else {
                        sb.append(ch)
                        sb.append("\t")
                    }
                    i++
                }
            } else if (CommonUtil.length(text.toString()) == 2) {
                var i: Int = 0
                for (ch in text) {
                    if (i == 0) {
                        sb.append(ch)
                        sb.append("\n")
                    } else {
                        sb.append(ch)
                        sb.append("\t")
                    }
                    i++
                }
            } else {
                for (ch in text) {
                    sb.append(ch)
                    sb.append("\t")
                }
            }
        }
        // Clicking the header only logs the formatted text.
        tv_header.singleClick {
            Log.e("newText", sb.toString())
        }
        // Trimming drops the trailing tab left by the last appended character, e.g. "A\tB\tC\t"
        // becomes "A\tB\tC".
        tv_header.text = (sb.trim())
    }

    companion object {
        /**
         * The extra is read back in `initView`; passing an empty id opens a new task pre-filled
         * from the device location instead of loading an existing inquiry.
         */
        fun launch(context: Context, inquiryId: String) {
            context.startActivity(Intent(context, PublishDamageRepairActivity::class.java)
                    .apply {
                        putExtra("inquiryId", inquiryId)
                    })
        }
    }
}

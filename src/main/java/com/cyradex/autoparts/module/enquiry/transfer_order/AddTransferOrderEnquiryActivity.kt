/*
 * Collects a new enquiry address, made up of repair shop name, contact name, mobile number, region
 * and street detail, and submits it over the network. On success it broadcasts the result on
 * EventBus and closes. The page type passed to launch sets the submit button label and is echoed
 * back in the posted event. The region picker callback stores the chosen province, city and
 * district beans in fields, and the submit handler later reads their codes and names. Validation
 * runs before any request is sent, and the first failing field stops it.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.RegexUtils
import com.ocnyang.city_picker.citywheel.CityConfig
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.event.AddEnquiryAddressEvent
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.newLoadingDialog
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.AddAddressRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.CityPickerView
import com.cyradex.autoparts.view.MyCityParseHelper.CityBean
import com.cyradex.autoparts.view.MyCityParseHelper.DistrictBean
import com.cyradex.autoparts.view.MyCityParseHelper.ProvinceBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_add_transfer_order_enquiry.*
import org.greenrobot.eventbus.EventBus

/**
 * disposable, unsubscribe and onRequestFail are inherited from BaseActivityWithEditTextWithBack
 * rather than declared here.
 */
class AddTransferOrderEnquiryActivity : BaseActivityWithEditTextWithBack() {

    companion object {
        private const val PAGE_TYPE = "page_type"

        @JvmStatic
        fun launch(context: Context, pageType: String) {
            val intent = Intent(context, AddTransferOrderEnquiryActivity::class.java)//实例化Intent
            intent.putExtra(PAGE_TYPE, pageType)
            context.startActivity(intent)
        }
    }

    /**
     * init(this) in onCreate has to run before wheel() can show this picker.
     */
    private val mCityPickerView = CityPickerView()

    /**
     * These defaults stay in place until the picker reports a selection, and submit reads code and
     * name from whichever beans are current.
     */
    private var mProvinceBean: ProvinceBean = ProvinceBean()
    private var mCityBean: CityBean = CityBean()
    private var mDistrictBean: DistrictBean = DistrictBean()
    /**
     * Falls back to an empty string when the extra is absent, which selects the transfer-order
     * label.
     */
    private val pageFrom by extraString(PAGE_TYPE, "")

    /**
     * Lazy, so the dialog is only created on first show or dismiss.
     */
    private val loadingDialog by lazy {
        newLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Calls show only when the dialog is not already visible, so repeated calls don't stack; a
     * non-null msg replaces the text either way.
     */
    private fun showLoadingDialog(msg: String? = null) {
        loadingDialog.let {
            if (!it.isShowing) {
                it.show()
            }
            msg?.let {
                loadingDialog.setMessage(msg)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_transfer_order_enquiry)
        initView()
        btn_submit.text = if (pageFrom == "page_select_address") {
            "确认收货地址"
        } else {
            "确认转单"
        }

        mCityPickerView.init(this)
        view_ssdq.singleClick {
            wheel()
        }
        btn_submit.publishClick {
            // && short-circuits, so only the first failing check shows its error: an empty shop
            // name with a bad phone number reports just the shop name.
            if (checkoutSupplierName()
                && checkoutLinkmanName()
                && checkoutLinkmanTel()
                && checkoutAddress()
            ) {
                commitNewAddressInfo(
                    tv_supplier_name.text.toString(),
                    tv_linkman_name.text.toString(),
                    tv_linkman_tel.text.toString(),
                    mProvinceBean.code,
                    mProvinceBean.name,
                    mCityBean.code,
                    mCityBean.name,
                    mDistrictBean.code,
                    mDistrictBean.name,
                    tv_address_detail.text.toString()
                )

            }
        }
    }

    private fun wheel() {
        // The config is rebuilt and reapplied on every click, before the picker is shown.
        val mCityConfigBuilder = CityConfig.Builder()
        val cityConfig = mCityConfigBuilder.title(resources.getString(R.string.select_ssdq))
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .build()
        mCityPickerView.setConfig(cityConfig)
        //监听选择点
        mCityPickerView.setOnCityItemClickListener(object : CityPickerView.OnCityItemClickListener() {
            @SuppressLint("SetTextI18n")
            override fun onSelected(
                province: ProvinceBean?, city: CityBean?, district: DistrictBean?
            ) {
                // Each non-null level adds its name plus a trailing space, so province A, city B
                // and a null district give "A B ". A null level keeps the bean from an earlier
                // pick.
                val stringBuilder = StringBuilder()
                if (null != province) {
                    stringBuilder.append("${province.name} ")
                    mProvinceBean = province
                }

                if (null != city) {
                    stringBuilder.append("${city.name} ")
                    mCityBean = city
                }
                if (null != district) {
                    stringBuilder.append("${district.name} ")
                    mDistrictBean = district
                }
                // checkoutAddress treats this label's text as proof that a region was chosen.
                tv_ssdq.text = stringBuilder.toString()
            }

            //取消
            override fun onCancel() {
                // Cancelling leaves the earlier selection and label untouched.
                ToastMan.show("已取消")
            }

        })
        mCityPickerView.showCityPicker()
    }

    private fun checkoutSupplierName(): Boolean {
        if (tv_supplier_name.text.toString().isEmpty()) {
            tv_supplier_name.showError("请输入修理厂名称")
            return false
        }
        return true
    }

    private fun checkoutLinkmanName(): Boolean {
        if (tv_linkman_name.text.toString().isEmpty()) {
            tv_linkman_name.showError("请输入联系人名称")
            return false
        }
        return true
    }

    private fun checkoutAddress(): Boolean {
        // The region is checked first and reported by toast, then the street detail is shown as a
        // field error.
        if (tv_ssdq.text.toString().isEmpty()) {
            ToastMan.show("请选择所属地区")
            return false
        }
        if (tv_address_detail.text.toString().isEmpty()) {
            tv_address_detail.showError("详细地址不能为空")
            return false
        }
        return true
    }

    private fun checkoutLinkmanTel(): Boolean {
        // Only a number that passes RegexUtils.isMobileExact gets through; anything else marks the
        // phone field.
        if (RegexUtils.isMobileExact(tv_linkman_tel.text.toString())) {
            return true
        }
        tv_linkman_tel.showError("请输入正确的手机号")
        return false
    }

    private fun commitNewAddressInfo(
        wxcName: String,
        realName: String,
        phoneNumber: String,
        province: String,
        provinceValue: String,
        city: String,
        cityValue: String,
        region: String,
        regionValue: String,
        address: String,
        longitude: Double = 0.0,
        latitude: Double = 0.0
    ) {
        // Clears the previous subscription before disposable is reassigned below.
        unsubscribe()

        // The region codes go through toInt here, so a non-numeric code throws before any request
        // is made. Longitude and latitude stay 0.0 because the caller passes none.
        val addAddressRequestBean = AddAddressRequestBean(
            wxcName,
            realName,
            phoneNumber,
            province.toInt(),
            provinceValue,
            city.toInt(),
            cityValue,
            region.toInt(),
            regionValue,
            address,
            longitude,
            latitude
        )

        showLoadingDialog()
        // The call runs on the io scheduler and results arrive on the main thread. The dialog is
        // dismissed by doOnComplete on normal completion and by the error handler on failure.
        disposable = NetWork.getTransferOrderApi()
            .addEnquiryAddress(RequestBodyFactory.create(addAddressRequestBean))
            .doOnComplete {
                dismissLoadingDialog()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    ToastMan.show("添加地址成功~")
                    // The listener gets pageFrom, the contact name and the returned data; the
                    // activity finishes only after the post.
                    EventBus.getDefault()
                        .post(AddEnquiryAddressEvent(pageFrom, realName, response.data!!))
                    finish()

                } else {
                    // A non-success response goes to the inherited handler with its code and
                    // message, and the page stays open.
                    onRequestFail(response.code, response.message)
                }

            }) { e ->
                dismissLoadingDialog()
                // Every error gets the same generic retry toast.
                ToastMan.show("操作失败，请稍后重试！")
            }
    }

}

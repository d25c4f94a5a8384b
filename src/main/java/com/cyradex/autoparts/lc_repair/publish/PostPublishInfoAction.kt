/*
 * Gathers the publish screen's text fields, view model selections, pictures and parts into one
 * request, posts it, and acts on the reply. Field text is read by view ID and trimmed, except the
 * detail address. The address and the repair shop must already be chosen, because both are read
 * with a not-null assertion. A success closes the bill list and classify screens before this
 * screen finishes.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.content.Intent
import android.widget.EditText
import com.blankj.utilcode.util.ActivityUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.lc_repair.repair_bill.RepairBillListActivity
import com.cyradex.autoparts.lc_repair.repair_bill.RepairPartClassifyActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

class PostPublishInfoAction(private val activity: PublishRepairActivity) : () -> Unit {
    override fun invoke() {
        //发布信息请求体
        val param = InquiryAddParam()
        // carBrandName is filled from the vehicle info field only when a car model is set in the
        // view model; otherwise it keeps its default.
        activity.publishRepairViewModel.carModelInfo.value?.run {
            param.carBrandName = activity.findViewById<EditText>(R.id.et_car_innfo).text.toString().trim()
        }
        param.caseCode = activity.findViewById<EditText>(R.id.et_case_code).text.toString().trim()
        activity.publishRepairViewModel.selectedDetailAddress.value!!.let {
            param.provinceId = it.provinceCode
            param.provinceName = it.province
            param.cityId = it.cityCode
            param.cityName = it.city
            param.districtName = it.dist
            param.districtId = it.distCode
            param.garageLat = it.latitude.toString()
            param.garageLng = it.longitude.toString()
            // The detail address is sent untrimmed, unlike the other text fields.
            param.garageOrgAddress = activity.findViewById<EditText>(R.id.et_pickup_address_detail).text.toString()
        }
        activity.publishRepairViewModel.selectRepairInfo.value!!.let {
            param.garageOrgId = it.garageId
            param.garageOrgName = it.name
        }
        //重新发布时置空id
        param.id = if (activity.isRepublish) "" else activity.mInquiryId
        param.insCode = activity.findViewById<EditText>(R.id.et_policy).text.toString().trim()
        param.model = activity.findViewById<EditText>(R.id.et_car_innfo).text.toString().trim()
        param.plateNum = activity.findViewById<EditText>(R.id.et_car_code).text.toString().trim()
        param.receptionist = activity.findViewById<EditText>(R.id.et_receptionist_name).text.toString().trim()
        param.receptionistPhone = activity.findViewById<EditText>(R.id.et_receptionist_tell).text.toString().trim()
        param.vin = activity.findViewById<EditText>(R.id.et_vin_code).text.toString().trim()

        param.garageOrgType = activity.factoryTypeId.toString()
        param.garageOrgTypeName = activity.factoryTypeLabel.toString()
        // The list is cleared first so that only the fragment's current selection is sent; a
        // picture without an id is sent with an empty string.
        param.imgList.clear()
        param.imgList?.addAll(activity.mCarSelectPicFragment.getSelectPicList().map {
            PartImg(it.id ?: "", it.filePathUpload)
        })
        param.vinType = activity.currentVinType
        param.optionCode = activity.currentOptionCode
        param.mjsid = activity.currentMjsid
        param.maker = activity.currentMaker
        //网络请求
        //发布询价单
        //用于发起询价
        activity.showNewLoading()
        // The request also carries the part adapter's data, and its last argument is "2" when
        // isPublish is true and "1" otherwise.
        val bean = PublishInquiryRequestBean(
            param,
            activity.mPartAdapter.data,
            if (activity.isPublish) "2" else "1"
        )
        NetWork.getRepairPublishApi().publishRepair(
            RequestBodyFactory.create(bean)
        ).async(
            activity
        ).subscribe({
            // Both the success and error callbacks dismiss the loading indicator before doing
            // anything else.
            activity.dismissNewLoading()
            if (it!!.isSuccess()) {
                ToastMan.show("操作成功")
                ActivityUtils.finishActivity(RepairBillListActivity::class.java)
                ActivityUtils.finishActivity(RepairPartClassifyActivity::class.java)
                // A new bill list is opened only when isPublish is false, because any existing one
                // was just finished above.
                if (!activity.isPublish) {
                    activity.startActivity(Intent(activity, RepairBillListActivity::class.java))
                }
                activity.finish()
            } else {
                // Code 110021 shows the server message in a confirm dialog whose confirm action
                // does nothing, so this screen stays open; any other failure code goes to
                // onRequestFail.
                if (110021 == it.code) {
                    activity.confirmDialog(
                        "发布提醒",
                        it.message.toString(),
                        confirmFun = {

                        }
                    )
                } else {
                    activity.onRequestFail(it.code, it.message)
                }
            }
        }, {
            // Errors raised by the stream itself, with no parsed response, end with a generic
            // failure toast.
            activity.dismissNewLoading()
            ToastMan.show("操作失败~")
        })
    }
}

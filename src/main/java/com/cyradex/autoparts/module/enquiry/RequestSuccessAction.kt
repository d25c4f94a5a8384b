/*
 * Runs after the enquiry detail has loaded: it builds a one-line car description and a
 * CarModelInfo from data's getInquiryDTO, then opens the next screen. An inquirySourceType of 1
 * goes to ScanPartsActivity with the enquiry's parts. Any other type opens MingActivity, and for
 * source 2 only after activity.getVinMock succeeds and fills in body, option code and vinMock.
 * Besides data, it reads activity.mEnquiryDetailBean and activity.mCaseCode, so both must be set
 * before invoke runs, and data must be non-null or the first line throws.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextUtils
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.toPartsBean
import com.cyradex.autoparts.beans.sanparts.PartsBean
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.scanparts.ScanPartsActivity
import com.cyradex.autoparts.utils.ToastMan

internal class RequestSuccessAction(
    private val data: EnquiryDetailBean?,
    private val inquirySourceType: Int,
    private val activity: EnquiryDetailEmptyActivity
) : () -> Unit {
    override fun invoke() {
        val inquiryDTO = data!!.getInquiryDTO

        var y = ""
        // The year gets a "款 " suffix only when present: maker M, serial S, year 2018, motor E and
        // transmission T give "M S 2018款 E T", and without a year "M S E T".
        if (!TextUtils.isEmpty(inquiryDTO.year)) {
            y = inquiryDTO.year.toString() + "款 "
        }
        val carString =
            inquiryDTO.maker + " " + inquiryDTO.carSerial + " " + y + inquiryDTO.motor + " " + inquiryDTO.transMission
        val carModelInfo = CarModelInfo().apply {
            brand = inquiryDTO.brand
            maker = inquiryDTO.maker
            motor = inquiryDTO.motor
            transMission = inquiryDTO.transMission
            produceYear = inquiryDTO.produceYear
            year = inquiryDTO.year
            carSerial = inquiryDTO.carSerial
            optionCode = inquiryDTO.optionCode
            body = inquiryDTO.body

            findVehicWay = "B"

            imagePrePath = inquiryDTO.imagePrePath
            source = inquiryDTO.source
            isMjsid = inquiryDTO.mjsid
            // vinType holds the source as text, for example source 2 gives "2".
            vinType = inquiryDTO.source.toString()
            vinCode = inquiryDTO.vin
            vinDesignType = inquiryDTO.vinDesignType
            optionalQuality = inquiryDTO.optionalQuality
        }
        // 是否是通过vin码细单上架方式获取的详情
        if (inquiryDTO.vinDesignType == "1") {
            // vinDesignType "1" maps to B, "2" to C, and any other value, null included, to A,
            // replacing the way set in the builder above.
            carModelInfo.findVehicWay = "B"
        } else if (inquiryDTO.vinDesignType == "2") {
            carModelInfo.findVehicWay = "C"
        } else {
            carModelInfo.findVehicWay = "A"
        }
        if (1 == inquirySourceType) {
            // 扫码上架 编辑
            val listLocal: ArrayList<PartsBean> = ArrayList<PartsBean>()
            // Parts come from the activity's mEnquiryDetailBean rather than data, each detail
            // converted with toPartsBean in list order.
            val enquiryDetailBean = activity.mEnquiryDetailBean
            for (getInquiryDetailDTOS in enquiryDetailBean.getInquiryDetailDTOS) {
                listLocal.add(getInquiryDetailDTOS.toPartsBean())
            }
            // The boolean tells the scan screen whether the source is 2, and a missing case code
            // or plate number is passed as an empty string.
            ScanPartsActivity.enterStart(
                activity, inquiryDTO.source == 2,
                enquiryDetailBean.getInquiryDTO.vin, listLocal, enquiryDetailBean.getInquiryDTO.id,
                enquiryDetailBean.getFixedLossDTO.caseCode ?: "",
                enquiryDetailBean.getInquiryDTO.plateNum ?: "",
                enquiryDetailBean.getFixedLossDTO.id, carModelInfo
            )
        } else {
            // 第三方询价
            if (inquiryDTO.source == 2) {

                // The screen opens only in the success callback, after body, optionCode and
                // vinMock are copied with empty-string fallbacks; a failure shows a network error
                // toast and navigates nowhere.
                activity.getVinMock({
                    carModelInfo.body = it?.data?.body
                        ?: ""
                    carModelInfo.optionCode =
                        it?.data?.optionCode
                            ?: ""
                    carModelInfo.vinMock = it?.data?.vinMock
                        ?: ""
                    carModelInfo.vinCode = inquiryDTO.vin
                    // Inside this branch source is 2, so target always resolves to 0x2222.
                    val targetExt = if (inquiryDTO.source == 2) TransferData(0x2222) else Otherwise
                    val target = when (targetExt) {
                        is Otherwise -> 0x1111
                        is TransferData -> targetExt.data
                    }
                    MingActivity.enterStart(
                        activity,
                        target,
                        inquiryDTO.vin,
                        inquiryDTO.maker, carString, inquiryDTO.imagePrePath,
                        inquiryDTO.brand, carModelInfo, activity.mEnquiryDetailBean.getInquiryDTO.plateNum
                            ?: "",
                        activity.mCaseCode
                    )

                }, {
                    ToastMan.show("网络异常")
                })
            } else {
                // Here source is not 2, so target always resolves to 0x1111.
                val targetExt = if (inquiryDTO.source == 2) TransferData(0x2222) else Otherwise
                val target = when (targetExt) {
                    is Otherwise -> 0x1111
                    is TransferData -> targetExt.data
                }
                val plateNumber: String
                plateNumber = activity.mEnquiryDetailBean.getInquiryDTO.plateNum ?: ""
                MingActivity.enterStart(
                    activity, target, inquiryDTO.vin.toString(),
                    inquiryDTO.maker, carString, inquiryDTO.imagePrePath, inquiryDTO.brand,
                    carModelInfo,plateNumber,activity.mCaseCode
                )
            }
        }
    }

}

package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The inquiry header of an inquiry detail (JSON key "getInquiryVO" of EnquiryDetailBean): codes,
 * status and types, the vehicle and the quality wishes.
 */
@Parcelize
data class GetInquiryDTO(
    var id: String = "",
    var code: String = "",
    var status: String = "",
    var inquiryType: String = "",
    var quoteType: String = "",
    var quality: String = "",
    var reqQuality: String = "",
    var discussType: String = "",
    var invoiceType: String = "",
    var vin: String = "",
    var vinDesignType: String = "",
    var vinInquiryCount: String = "",
    var plateNum: String = "",
    var maker: String = "",
    var brand: String = "",
    var carSerial: String = "",
    var motor: String = "",
    var transMission: String = "",
    var year: String = "",
    var produceYear: String = "",
    var optionCode: String = "",
    var body: String = "",
    var imagePrePath: String = "",
    var carInfo: String = "",
    var maxQuotePrice: String = "",
    var creator: String = "",
    var checkEmpName: String = "",
    var remark: String = "",
    var backedRemark: String = "",
    var source: Int = 0,
    var inquirySourceType: Int = 0,
    var vinType: Int? = null,
    var mjsid: Boolean = false,
    var optionalQuality: Array<String>? = null
) : Parcelable

/*
 * Holds one supplier's quotation for a part: a nested list of quotation entries, supplier contact,
 * remarks and loss prices. All fields are mutable and default to empty or zero.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor field, including the nested list.
 */
@Parcelize
data class AppQuotationInfoVOS(
    var appInquiryQuotationVOS: MutableList<AppInquiryQuotationVOS> = mutableListOf(),
    var supplierId: String = "",
    var directSupply: Int = 0,
    var supplierName: String = "",
    var partRemark: String = "",
    var phone: String = "",
    var quoteRemark: String = "",
    var checkPriceRemark: String = "",
    var partId: String = "",
    var fixedLossManagePrice: Double = 0.0,
    var fixedLossPrice: Double = 0.0,
    var isSelect: Boolean = false
) : Parcelable

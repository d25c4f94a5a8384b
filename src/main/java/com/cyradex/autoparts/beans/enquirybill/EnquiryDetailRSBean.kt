/*
 * Models the enquiry detail response and derives per-part lists from it. Both remark extensions
 * keep only quotation entries with a non-empty remark and wrap each in a QuotedRemark, in
 * quotation order; only the part-remark list fills supplier id and name. getPartImage turns the
 * part's image records into URLs.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.text.TextUtils

data class EnquiryDetailRSBean(
    var appInquiryDetailsVO: AppInquiryDetailsVO = AppInquiryDetailsVO(),
    var appPartInfoVOS: List<AppPartInfoVOS> = listOf(),
    var remarkCount: Int = 0,
    var supplierQuoteVOS: List<SupplierQuoteVOS> = listOf()
)

fun AppPartInfoVOS.getPartRemarkList(): ArrayList<QuotedRemark> {
    val bf = arrayListOf<QuotedRemark>()
    appPartNameVO.appQuotationInfoVOS.filter { !TextUtils.isEmpty(it.partRemark) }.map {
        QuotedRemark(it.supplierId,
            it.supplierName,
            it.partRemark,
            "")
    }.run {
        // bf starts empty, so clear() removes nothing and the result is exactly the filtered,
        // mapped list.
        bf.clear()
        bf.addAll(this)
    }
    return bf
}


fun AppPartInfoVOS.getCheckPriceRemarkList(): ArrayList<QuotedRemark> {
    val bf = arrayListOf<QuotedRemark>()
    appPartNameVO.appQuotationInfoVOS.filter { !TextUtils.isEmpty(it.checkPriceRemark) }.map {
        QuotedRemark("",
            "",
            it.checkPriceRemark,
            "")
    }.run {
        bf.clear()
        bf.addAll(this)
    }
    return bf
}

fun AppPartInfoVOS.getPartImage(): ArrayList<String> {
    val cf = arrayListOf<String>()
    // Relative image paths get the image host prepended
    inquiryDetailImageDOList.forEach {
        cf.add(
            if (!it.imgUrl.lowercase().startsWith("http"))
                if (!it.imgUrl.lowercase()
                        .startsWith("https")
                ) "http://image.parts-cdn.example/${it.imgUrl}"
                else it.imgUrl
            else it.imgUrl
        )
    }
    return cf
}

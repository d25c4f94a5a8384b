/*
 * Immutable event holding an enquiry organisation bean, plus a target page string and a party-type
 * string.
 */
package com.cyradex.autoparts.event

import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean

class AddEnquiryAddressEvent(
    val pageType: String,//确定推送的地址到哪个页面上
    val legalPerson: String,//地址列表传过来类型 征求方 供方
    val data: TransferEnquiryOrgBean,
)

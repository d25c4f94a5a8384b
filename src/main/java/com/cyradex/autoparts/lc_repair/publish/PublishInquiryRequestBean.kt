/*
 * Bundles an inquiry's main parameters, part list, operation type and return remark into one
 * request.
 */
package com.cyradex.autoparts.lc_repair.publish

/**
 * Every property has a default; only inquiryAddParam can be reassigned.
 */
data class PublishInquiryRequestBean(
    var inquiryAddParam: InquiryAddParam = InquiryAddParam(),
    val inquiryPartAddParamList: List<InquiryPartAddParamBean> = emptyList(),
    val operationType: String = "",
    val returnRemark: String = ""
)

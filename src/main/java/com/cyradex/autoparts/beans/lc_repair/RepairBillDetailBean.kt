/*
 * Groups one bill's inquiry base data with its part records, defaulting absent fields.
 */
package com.cyradex.autoparts.beans.lc_repair

data class RepairBillDetailBean(
    val changeSupplier: Int = 0,
    val pastCount: String? = "",
    val inquiryBaseVO: InquiryBaseVO?,
    val partVOList: List<Record> =  emptyList(),
)

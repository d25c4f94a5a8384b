/*
 * Describes one repair bill: vehicle, case, insurer, inquiry state and part images. Every field
 * has a default, so a bill can be built from any subset of values, with empty strings, zeros,
 * false or an empty list.
 */
package com.cyradex.autoparts.beans.lc_repair

data class BillBean(
    val carBrandName: String = "",
    val caseCode: String = "",
    val createDate: String = "",
    val fixedLossEmpName: String = "",
    val id: String = "",
    val imgList: List<PartImg> = listOf(),
    val inquiryStatus: Int = 0,
    val insCode: String = "",
    val model: String = "",
    val partCount: Int = 0,
    val plateNum: String = "",
    val vin: String = "",
    val ifUrgent: Int = 0,
    val autoBid: Int = 0,
    val insuranceOrgName: String = "",
    val specialRepair: Boolean? = false,
    val customPart: Int? = 0
)

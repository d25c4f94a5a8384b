/*
 * Holds one read-only damage case record: case and inquiry codes, status, location names, damage
 * type, quote, counts and an image list.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Every field has a default, so it can be built with no arguments; only id, caseStatus and
 * existRepairOrder are non-null.
 */
data class MaterialDamageBean(
    val allNum: String? = "",
    val caseCode: String? = "",
    val caseStatus: String = "",
    val cityName: String? = "",
    val createDate: String? = "",
    val damagedAddress: String? = "",
    val damagedQuote: String? = "",
    val damagedType: String? = "",
    val damagedTypeId: String? = "",
    val districtName: String? = "",
    val images: List<String>? = arrayListOf(),
    val id: String = "",
    val inquiryCode: String? = "",//询价编号;报价单号
    val provinceName: String? = "",
    val existRepairOrder: Int = 0,
    val quotedNum: String? = ""
    )

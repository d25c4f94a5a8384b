/*
 * Holds one inspection detail record as an immutable data class, grouping vehicle, insurer and
 * region fields with its part list and an optional count summary.
 */
package com.cyradex.autoparts.beans.outinspect

/**
 * Only the three region names and inspectCount are nullable, so callers must null-check those
 * fields.
 */
data class OutInspectDetailBean(
    val carBrandName: String,
    val cityId: Int,
    val cityName: String?,
    val code: String,
    val createDate: String,
    val districtId: Int,
    val districtName: String?,
    val endDate: String,
    val id: Int,
    val insuranceOrgId: Int,
    val insuranceOrgName: String,
    val model: String,
    val partCount: String, //定损配件总数
    val partList: List<PartList>, //定损配件列表
    val inspectCount: InspectCountBean?, //定损配件统计数据
    val provinceId: Int,
    val provinceName: String?,
    val returnDate: String,
    val startDate: String,
    val status: String,
    val vin: String,
    val vinImg: String
)

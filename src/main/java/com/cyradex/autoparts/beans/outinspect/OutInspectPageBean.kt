/*
 * Holds one entry of an outside inspection page list as plain fields, with the equality, copy and
 * text form a data class generates.
 */
package com.cyradex.autoparts.beans.outinspect

data class OutInspectPageBean(
    val cityName: String,
    val code: String,
    val createDate: String,
    val districtName: String,
    val endDate: String,
    val id: String,
    val insuranceOrgId: Int,
    val insuranceOrgName: String,
    val model: String,
    val partCount: String,
    val provinceName: String,
    val startDate: String,
    val status: String,
    val vin: String
)

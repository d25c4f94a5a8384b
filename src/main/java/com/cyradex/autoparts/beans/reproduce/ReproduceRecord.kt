/*
 * Holds one record of vehicle, insurer and repair-shop details as immutable strings, with no
 * behaviour beyond what a Kotlin data class generates; even counts and dates stay unparsed text.
 */
package com.cyradex.autoparts.beans.reproduce

/**
 * Every field except year defaults to an empty string, so year is the only argument a caller must
 * pass; equals, hashCode and copy cover all twenty-five fields.
 */
data class ReproduceRecord(
    val accidentNum: String = "",
    val brand: String = "",
    val carInfo: String = "",
    val checkEmpId: String = "",
    val checkEmpName: String = "",
    val code: String = "",
    val createDate: String = "",
    val createOrderStatus: String = "",
    val fixedLossEmpId: String = "",
    val fixedLossEmpName: String = "",
    val id: String = "",
    val insuranceOrgId: String = "",
    val insuranceOrgName: String = "",
    val maker: String = "",
    val model: String = "",
    val motor: String = "",
    val plateNum: String = "",
    val repairFactory: String = "",
    val repairFactoryName: String = "",
    val repairFactoryType: String = "",
    val serial: String = "",
    val status: String = "",
    val totalCount: String = "",
    val transMission: String = "",
    val year: String
)

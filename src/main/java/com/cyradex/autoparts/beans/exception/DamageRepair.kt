/*
 * Holds one damage repair record as immutable values, pairing each staff, insurer, business and
 * damaged-type id with its name.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Every Int field lacks a default and must be supplied; the String fields have defaults, and the
 * nullable ones also accept an explicit null.
 */
data class DamageRepair(
    val caseCode: String? = "",
    val checkEmpId: Int,
    val checkEmpName: String? ="" ,
    val createDate: String? = "",
    val creator: String? ="",
    val creatorId: Int,
    val damageBusiId: Int,
    val damageBusiName: String? ="",
    val damageId: Int,
    val damagedName: String? ="",
    val damagedPartyType: Int,
    val damagedType: String ="",
    val damagedTypeId: Int,
    val existsAdjustPrice: Int,
    val fixedLossEmpId: Int,
    val fixedLossEmpName: String? = "",
    val id: String = "",
    val inquiryCode: String?="",
    val insuranceOrgId: Int,
    val insuranceOrgName: String? ="",
    val orderCode: String? = "",
    val repairPrice: String? ="",
    val status: String = "",
    val switched: Int
)

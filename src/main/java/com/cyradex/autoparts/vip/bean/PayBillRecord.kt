/*
 * Immutable record of one deduction entry, tying user, organization, order and operator to integer
 * amounts and a time string; instances appear in the records list of PayBillBaseBean.
 */
package com.cyradex.autoparts.vip.bean

data class PayBillRecord(
    val actualDeduction: Int,
    val actualDeductionTime: String,
    val content: String,
    val deductionType: Int,
    val id: Int,
    val operator: String,
    val orderId: Int,
    val orgId: Int,
    val orgName: String,
    val orgType: Int,
    val phone: String,
    val rechargeDeduction: Int,
    val returnPrice: Int,
    val returnRatio: Int,
    val type: Int,
    val userId: Int,
    val userName: String,
    val creator: String,
    val userType: Int
)

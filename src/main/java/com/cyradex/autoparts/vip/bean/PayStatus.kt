/*
 * Holds one payment order's details as non-null values; markingPrice is an Int while productPrice
 * is a Double.
 */
package com.cyradex.autoparts.vip.bean

data class PayStatus(
    val completeDate: String,
    val markingPrice: Int,//市场价
    val orderCode: String,
    val orgName: String,
    val orgType: Int,
    val payType: Int,
    val productName: String,
    val productNum: Int,
    val productPrice: Double,

    val productType: Int,
    val status: Int,
    val userName: String,
    val userPhone: String
)

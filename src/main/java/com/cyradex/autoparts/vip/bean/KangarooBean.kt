/*
 * Immutable record of one product: code, name, type, marketing fields, an integer count and three
 * Double prices.
 */
package com.cyradex.autoparts.vip.bean

data class KangarooBean(
    val averagePrice: Double,
    val id: Int,
    val marketingCategory: String,
    val marketingType: Int,
    val markingPrice: Double,
    val productCode: String,
    val productName: String,
    val productNum: Int,
    val productPrice: Double,
    val productType: Int
)

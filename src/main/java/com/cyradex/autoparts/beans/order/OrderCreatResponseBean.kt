/*
 * Gson model for the reply to creating an order: a boolean accountPay flag, the overall
 * totalAmount, and one OrderConfirmVo per created order.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class OrderCreatResponseBean(
    @SerializedName("accountPay")
    val accountPay: Boolean,
    @SerializedName("list")
    val list: List<OrderConfirmVo>,
    @SerializedName("totalAmount")
    val totalAmount: Double
) {
    /**
     * Each entry pairs a code and id with its merchantShop and that order's own totalAmount; the
     * fields are non-null in Kotlin, but Gson fills them by reflection, so a missing key still
     * leaves null.
     */
    data class OrderConfirmVo(
        @SerializedName("code")
        val code: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("merchantShop")
        val merchantShop: String,
        @SerializedName("totalAmount")
        val totalAmount: Double
    )
}

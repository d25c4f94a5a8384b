/*
 * Gson model for the full order view, joining the detail list, logistics and main sections with
 * the accountPay flag.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class OrderDetailsBean(
    @SerializedName("accountPay")
    val accountPay: Boolean,
    @SerializedName("orderDetailListBeanVO")
    val orderDetailListBeanVO: OrderDetailListBeanVO,
    @SerializedName("orderLogisticBeanVO")
    val orderLogisticBeanVO: OrderLogisticBeanVO,
    @SerializedName("orderMainBeanVO")
    val orderMainBeanVO: OrderMainBeanVO
)

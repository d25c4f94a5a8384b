/*
 * Holds one residual part as read through Gson, with helpers that format its price and quantity
 * for display.
 */
package com.cyradex.autoparts.beans.recovery

import com.google.gson.annotations.SerializedName

/**
 * 小部件残料零件信息
 */
data class SmallResidualPartVO(
    @SerializedName("partId") val partId: Long = 0L,
    @SerializedName("partName") val partName: String = "",
    @SerializedName("oeNumber") val oeNumber: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("status") val status: String = ""
) {
    // 获取格式化的价格
    fun getFormattedPrice(): String {
        // Uses the same two-decimal pattern as the inquiry amount, so 88 becomes "88.00元".
        return "%.2f元".format(price)
    }
    
    // 获取格式化的数量
    fun getFormattedQuantity(): String {
        // The default quantity of 1 gives "1件".
        return "${quantity}件"
    }
}

/*
 * Holds one small-part residual material inquiry as read through Gson, with helpers that turn its
 * status and starting amount into display values. Every property has a default, so the class can
 * be built with no arguments.
 */
package com.cyradex.autoparts.beans.recovery

import com.google.gson.annotations.SerializedName
import com.cyradex.autoparts.R

/**
 * 小部件残料询价单信息
 */
data class SmallResidualInquiryVO(
    @SerializedName("inquiryId") val inquiryId: Long = 0L,
    @SerializedName("caseCode") val caseCode: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("vin") val vin: String = "",
    @SerializedName("vehicleModel") val vehicleModel: String = "",
    @SerializedName("plateNumber") val plateNumber: String = "",
    @SerializedName("inquiryCode") val inquiryCode: String = "",
    @SerializedName("fixedLossEmployee") val fixedLossEmployee: String = "",
    @SerializedName("startingAmount") val startingAmount: Double = 0.0,
    @SerializedName("auditEmployee") val auditEmployee: String = "",
    @SerializedName("insuranceCompany") val insuranceCompany: String = "",
    @SerializedName("createTime") val createTime: String = "",
    @SerializedName("deadline") val deadline: String = "",
    @SerializedName("auditRemark") val auditRemark: String = "",
    @SerializedName("auctionStatus") val auctionStatus: String = "",
    @SerializedName("recycleStatus") val recycleStatus: String = ""
) {
    // 根据状态获取对应的状态颜色
    fun getStatusColorRes(): Int {
        // Only these five exact status labels get their own color, and auctionStatus and
        // recycleStatus are never consulted. Any other text, including the empty default, falls
        // back to the secondary text color.
        return when (status) {
            "待审核" -> R.color.status_pending
            "审核中" -> R.color.status_processing
            "已完成" -> R.color.status_completed
            "已取消" -> R.color.status_cancelled
            "已过期" -> R.color.status_expired
            else -> R.color.text_color_secondary
        }
    }
    
    // 获取格式化的起询价格
    fun getFormattedStartingAmount(): String {
        // Rounds to two decimals with no grouping separator, so 1234.5 becomes "1234.50元". The
        // decimal mark follows the device's default locale.
        return "%.2f元".format(startingAmount)
    }
}

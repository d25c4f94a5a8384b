/*
 * Gson-deserialized quote record whose helpers turn its status into a color resource and its
 * amount into display text.
 */
package com.cyradex.autoparts.beans.recovery

import com.google.gson.annotations.SerializedName
import com.cyradex.autoparts.R

data class SmallResidualQuoteVO(
    @SerializedName("quoteId") val quoteId: Long = 0,
    @SerializedName("companyName") val companyName: String = "",
    @SerializedName("contactPerson") val contactPerson: String = "",
    @SerializedName("contactPhone") val contactPhone: String = "",
    @SerializedName("quotedAmount") val quotedAmount: Double = 0.0,
    @SerializedName("status") val status: String = "",
    @SerializedName("quoteTime") val quoteTime: String = ""
) {
    fun getStatusColorRes(): Int {
        // Exact match on three status strings; any other value, including the empty default, gets
        // the secondary text color.
        return when (status) {
            "待报价" -> R.color.status_pending
            "已报价" -> R.color.status_processing
            "已完成" -> R.color.status_completed
            else -> R.color.text_color_secondary
        }
    }

    fun getFormattedQuotedAmount(): String {
        // Two decimals plus the suffix, e.g. 12.5 becomes "12.50元".
        return String.format("%.2f元", quotedAmount)
    }
}

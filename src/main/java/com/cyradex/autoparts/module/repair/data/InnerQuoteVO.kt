/*
 * Parcelable quote record carrying an organization's price, win-bid prices and status for one
 * part.
 */
package com.cyradex.autoparts.module.repair.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InnerQuoteVO(
    val quoteId: Int = 0,
    val quoteOrgId: Int = 0,
    val quoteOrgName: String = "",
    var quotePrice: Double = 0.0,
    val quoteStatus: Int = 0,
    var remark: String? = "",
    var winBidPrice: Double = 0.0,
    var partId: Int = 0,
    var partName: String = "",
    // No default: callers must always pass this flag
    var specialRepair: Boolean,
    val quoteDate: String = "",
    val quoteEmpName: String? = "",
    val quoteEmpPhone: String? = "",
    var lastWinBidPrice: Double = 0.0
) : Parcelable

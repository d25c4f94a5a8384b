/*
 * Holds an order detail (the order, its part list and four integer counts) as a Parcelable, with
 * every property defaulted so it can be built empty.
 */
package com.cyradex.autoparts.beans.recovery

import android.os.Parcelable
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so orderVO and the list
 * elements must be types it can write.
 */
@Parcelize
data class CaoGaoOrderDetailBean(
    var inboundCount: Int = 0,
    var orderVO: InquiryAddParam = InquiryAddParam(),
    var partList: List<InquiryPartAddParamBean> = emptyList(),
    var unableRecycleCount: Int = 0,
    var unnecessaryRecycleCount: Int = 0,
    var waitPickCount: Int = 0
) : Parcelable

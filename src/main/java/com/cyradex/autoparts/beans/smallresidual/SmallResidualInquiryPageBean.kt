package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 小额询价分页数据。
 */
data class SmallResidualInquiryPageBean(
    @SerializedName("current") val current: Int = 0,
    @SerializedName("hitCount") val hitCount: Boolean = true,
    @SerializedName("pages") val pages: Int = 0,
    @SerializedName("records") val records: List<SmallResidualInquiryItem> = emptyList(),
    @SerializedName("searchCount") val searchCount: Boolean = true,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("total") val total: Int = 0
              ) : Serializable

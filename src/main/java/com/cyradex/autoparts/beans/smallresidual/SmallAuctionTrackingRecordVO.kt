/*
 * Describes one tracking entry of a small auction as mapped by Gson from JSON: who acted, when, a
 * remark, image links and the amount values.
 */
package com.cyradex.autoparts.beans.smallresidual

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * String fields start empty but stay nullable, since a JSON null read by Gson replaces the
 * default.
 */
data class SmallAuctionTrackingRecordVO(
    @SerializedName("createDate")
    var createDate: String? = "",
    @SerializedName("imgList")
    var imgList: List<String> = emptyList(),
    @SerializedName("operatorName")
    var operatorName: String? = "",
    @SerializedName("operatorPhone")
    var operatorPhone: String? = "",
    @SerializedName("operatorType")
    var operatorType: String? = "",
    @SerializedName("remark")
    var remark: String? = "",
    @SerializedName("updateAmount")
    var updateAmount: String? = "",
    @SerializedName("updateFrontAmount")
    var updateFrontAmount: String? = ""
) : Serializable

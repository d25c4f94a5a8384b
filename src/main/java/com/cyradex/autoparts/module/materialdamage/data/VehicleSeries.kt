package com.cyradex.autoparts.module.materialdamage.data

import com.google.gson.annotations.SerializedName

/**
 * 车系信息
 */
data class VehicleSeries(
    @SerializedName("guidePriceMax")
    val guidePriceMax: Double = 0.0,

    @SerializedName("guidePriceMin")
    val guidePriceMin: Double = 0.0,

    @SerializedName("seriesCode")
    val seriesCode: String = "",

    @SerializedName("seriesImg")
    val seriesImg: String = "",

    @SerializedName("seriesLevel")
    val seriesLevel: String = "",

    @SerializedName("seriesName")
    val seriesName: String = ""
)

package com.cyradex.autoparts.module.materialdamage.data

import com.google.gson.annotations.SerializedName

/**
 * 车型信息
 */
data class VehicleModel(
    @SerializedName("batteryType")
    val batteryType: String = "",

    @SerializedName("carType")
    val carType: String = "",

    @SerializedName("guidePrice")
    val guidePrice: Double = 0.0,

    @SerializedName("imgUrls")
    val imgUrls: List<String> = emptyList(),

    @SerializedName("modelCode")
    val modelCode: Int = 0,

    @SerializedName("modelName")
    val modelName: String = "",

    @SerializedName("motorPower")
    val motorPower: String = "",

    @SerializedName("ratedCapacity")
    val ratedCapacity: String = "",

    @SerializedName("transMission")
    val transMission: String = ""
)

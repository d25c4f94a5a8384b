package com.cyradex.autoparts.module.materialdamage.data

import com.google.gson.annotations.SerializedName

// 车辆品牌
data class VehicleBrand(
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("brandLogoImg")
    val brandLogoImg: String = "",
    @SerializedName("brandCode")
    val brandCode: String = "",
    @SerializedName("brandNameInitial")
    val brandNameInitial: String = ""
)

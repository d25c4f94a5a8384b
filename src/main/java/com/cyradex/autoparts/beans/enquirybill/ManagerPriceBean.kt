package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 报价单bean
 */
@Parcelize
data class ManagerPriceBean(
        val partName: String = "",
        val oem: String = "",
        @SerializedName("oriPartsPrice")
        val origPrice: String = "",
        @SerializedName("brandPartsPrice")
        val brandPrice: String = "",
        @SerializedName("applicablePartsPrice")
        val suitPrice: String = "",
        val managePrice: String= "",
        val price: String = ""
) : Parcelable

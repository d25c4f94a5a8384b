package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 价格信息
 */
@Parcelize
data class PartLocalPriceBean(
        val brandPrice: String = "",
        val oem: String = "",
        val origPrice: String = "",
        val price: String = "",
        val stock: String = "",
        val suitPrice: String = ""
) : Parcelable

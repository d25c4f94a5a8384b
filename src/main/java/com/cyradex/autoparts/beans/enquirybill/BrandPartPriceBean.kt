/*
 * Immutable brand price record in which every field, price and date included, is a string
 * defaulting to empty.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandPartPriceBean(
    val brandPrice: String = "",
    val partBrandName: String = "",
    val sourceRemark: String = "",
    val updateDate: String = ""
) : Parcelable

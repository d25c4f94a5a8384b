/*
 * Parcelable holder for a mutable list of part prices, empty by default.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartPriceListBean(
    val priceList: MutableList<PartLocalPriceBean> = mutableListOf()
): Parcelable

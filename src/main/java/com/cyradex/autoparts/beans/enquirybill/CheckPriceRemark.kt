/*
 * Wraps a single remark string, defaulting to empty, as a Parcelable value.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckPriceRemark(
    val remark: String = ""
) : Parcelable

/*
 * Holds one item's count, price, spec and totals as nullable strings, each defaulting to empty.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadDTOS(
    val count: String? = "",
    val price: String? = "",
    val remark: String? = "",
    val spec: String? = "",
    val totalPrice: String? = "",
    val unit: String? = ""
) : Parcelable

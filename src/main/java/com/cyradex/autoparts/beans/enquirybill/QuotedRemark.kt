/*
 * Parcelable remark tied to an organisation id, with name and hint, all defaulting empty.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuotedRemark(
    val orgId:String="",
    val name:String="",
    val remark:String="",
    val hint:String=""
):Parcelable

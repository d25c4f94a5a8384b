package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * inquiryId、remark、creator、
 * createDate
 */
@Parcelize
data class RemarkBean(
    val createDate:String="",
    val creator:String="",
    val inquiryId:String="",
    val remark:String=""
):Parcelable

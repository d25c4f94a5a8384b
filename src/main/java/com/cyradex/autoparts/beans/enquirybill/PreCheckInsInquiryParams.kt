package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 预核保参数
 */
@Parcelize
data class PreCheckInsInquiryParams(
    val quoteDetailIds: List<String>,
    val inquiryId:String
):Parcelable

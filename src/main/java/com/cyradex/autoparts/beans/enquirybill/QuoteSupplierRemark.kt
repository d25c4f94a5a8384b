/*
 * Parcelable supplier remark for a quote; only constructor fields are parcelled and used by equals
 * and copy.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 供应商备注
 */
@Parcelize
data class QuoteSupplierRemark(
    val quoteId:String="",
    val orgPhone:String="",
    val orgName:String="",
    val remark:String="",
    val hint:String=""
    ):Parcelable{
    /**
     * Not parcelled, so it reads false again after unparcelling.
     */
    @IgnoredOnParcel
    var isChecked=false
    /**
     * Rebuilt from constructor values on unparcel, e.g. "A"+"B"+"" gives "AB".
     */
    @IgnoredOnParcel
    val distinctName=orgName+remark+hint
}

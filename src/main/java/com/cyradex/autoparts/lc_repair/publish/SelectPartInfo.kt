package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A parcelable part id and name with an error flag. Equality compares all three fields, but
 * toString leaves error out.
 */
@Parcelize
data class SelectPartInfo(
    var partId :String = "",
    var partName :String = "",
    var error :Boolean=false
): Parcelable {
    override fun toString(): String {
        return "SelectPartInfo(partId='$partId', partName='$partName')"
    }
}

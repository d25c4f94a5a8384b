package com.cyradex.autoparts.beans.reproduce

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so all five fields travel in the parcel.
 */
@Parcelize
data class ImageParam(
    var busiType: Int = 0,
    var fileName: String = "",
    var id: String = "",
    var imgUrl: String = "",
    var thumbnailUrl: String = ""
) :Parcelable

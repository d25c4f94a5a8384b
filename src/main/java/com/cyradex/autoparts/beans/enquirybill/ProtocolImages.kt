/*
 * Parcelable pairing of an id with an image URL, both defaulting empty.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtocolImages(
    val id:String="",
    val imgUrl:String=""
): Parcelable

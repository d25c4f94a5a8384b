/*
 * Parcelable part image record; type defaults to "0" and idNum stays null unless set.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartImg(
        var id: String = "",
        var url: String = "",
        var imgUrl: String = "",
        var type: String = "0",
        var idNum: Int? = null,
        ) : Parcelable

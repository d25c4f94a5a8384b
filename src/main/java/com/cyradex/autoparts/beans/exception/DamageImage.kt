/*
 * Parcelable image entry whose id stays mutable after construction, while imgUrl may be null.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DamageImage(
    val imgUrl:String?="",
    var id:String=""
):Parcelable

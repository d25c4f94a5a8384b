/*
 * Parcelable record pairing a first-level and a second-level tree entry with image fields; each
 * property defaults to an empty string yet still accepts null.
 */
package com.cyradex.autoparts.module.ming.tree

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PartTreeBean(
        val firstLevelId: String? = "",
        val firstLevelName: String? = "",
        val image: String? = "",
        val imageName: String? = "",
        val imgUrl: String? = "",
        val secondLevelId: String? = "",
        val secondLevelName: String? = ""
) : Parcelable

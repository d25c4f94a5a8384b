/*
 * Parcelable bean pairing a part id, defaulting to "0", with its org entries.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchRepairBean(
        val partId: String = "0",
        var orgSimpleDTOList: List<OrgSimpleDTOList> = emptyList(),
) : Parcelable

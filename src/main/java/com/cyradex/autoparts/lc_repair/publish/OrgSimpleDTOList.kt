/*
 * Parcelable org id and name, both defaulting to empty strings.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrgSimpleDTOList(
        val orgId: String = "",
        val orgName: String = "",
) : Parcelable

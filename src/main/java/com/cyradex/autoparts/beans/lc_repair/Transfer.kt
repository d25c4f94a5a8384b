/*
 * Immutable Parcelable value carrying an organisation id, organisation name and an integer quote
 * tag.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transfer(val orgId:Int,
               val orgName : String,
               val quoteTag :Int ) :Parcelable

/*
 * Pairs a numeric code with a name; defaults allow construction with no arguments.
 */
package com.cyradex.autoparts.beans.reproduce

data class FatoryType (
    val code: Int = 0,
    val name:String = "4s店"
)

/*
 * Holds one image URL tied to a part and main record by id.
 */
package com.cyradex.autoparts.beans.exception

/**
 * Only imgUrl is mutable; type defaults to -1.
 */
data class PartImg(
    val id: Int=0,
    var imgUrl: String="",
    val mainId: Int=0,
    val partId: Int=0,
    val type: Int=-1
)

/*
 * Pairs an image URL with an integer id, defaulting to empty and zero.
 */
package com.cyradex.autoparts.lc_repair.publish

data class RecycleOrderImg(
    val imgUrl: String = "",
    val id: Int = 0
)

/*
 * Holds an image URL with three integer ids and a type, all empty or zero by default.
 */
package com.cyradex.autoparts.lc_repair.publish

data class RecyclePartImg(
    val imgUrl: String = "",
    val partId: Int = 0,
    val id: Int = 0,
    val mainId: Int = 0,
    val type: Int = 0
)

/*
 * Pairs an integer id with a mutable image URL that starts empty.
 */
package com.cyradex.autoparts.beans.exception

data class Img(
    val id: Int,
    var imgUrl: String = ""
)

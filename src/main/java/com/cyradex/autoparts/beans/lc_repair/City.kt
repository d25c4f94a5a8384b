/*
 * Describes a city by numeric code and name; isCheck is mutable selection state.
 */
package com.cyradex.autoparts.beans.lc_repair

data class City(
    val code: Int,
    val name: String,
    var isCheck: Boolean = false
)

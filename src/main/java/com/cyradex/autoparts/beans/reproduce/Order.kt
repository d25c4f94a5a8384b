/*
 * Pairs a column name with an ascending flag; neither can be reassigned.
 */
package com.cyradex.autoparts.beans.reproduce

data class Order(
    val asc: Boolean,
    val column: String
)

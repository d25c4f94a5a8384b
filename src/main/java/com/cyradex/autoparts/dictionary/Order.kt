/*
 * One sort rule: a column name and whether sorting is ascending.
 */
package com.cyradex.autoparts.dictionary

data class Order(
    val asc: Boolean,
    val column: String
)

package com.cyradex.autoparts.module.materialdamage.data

/**
 * Both fields are required, since neither has a default value.
 */
data class Order(
    val asc: Boolean,
    val column: String
)

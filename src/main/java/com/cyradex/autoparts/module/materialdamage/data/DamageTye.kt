/*
 * Pairs an integer id with a type string.
 */
package com.cyradex.autoparts.module.materialdamage.data

data class DamageTye(
    val id: Int,
    val type: String
)

/*
 * Value holder for an update's description, lastVersion and url strings plus an integer update
 * field.
 */
package com.cyradex.autoparts.beans

data class UpdateBean(
    val description: String,
    val lastVersion: String,
    val update: Int,
    val url: String
)

/*
 * Three mutable boolean flags, all false by default.
 */
package com.cyradex.autoparts.network.api

data class Option(
    var airbag: Boolean = false,
    var chassis: Boolean = false,
    var engine: Boolean = false
)

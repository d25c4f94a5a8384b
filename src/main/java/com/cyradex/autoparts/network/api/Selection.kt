/*
 * Pairs a part code and name with an operation string, all empty by default.
 */
package com.cyradex.autoparts.network.api

data class Selection(
    var operation: String = "",
    var partCode: String = "",
    var partName: String = ""
)

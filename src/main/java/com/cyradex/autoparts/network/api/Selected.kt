/*
 * Pairs a part code with its part name, both defaulting to empty strings.
 */
package com.cyradex.autoparts.network.api

data class Selected(
    var partCode: String = "",
    var partName: String = ""
)

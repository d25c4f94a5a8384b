/*
 * Carries a keyword search request; selected holds chosen Selected parts and is empty by default.
 */
package com.cyradex.autoparts.network.api

data class SearchByKeywordBean(
    var idType: String = "",
    var keyword: String = "",
    var optionCode: String = "",
    var selected: List<Selected> = listOf(),
    var vehicleId: String = ""
)

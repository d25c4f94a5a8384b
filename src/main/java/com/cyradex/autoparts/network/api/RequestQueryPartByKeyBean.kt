/*
 * Holds the parameters of a query for parts by key, with every field defaulting to empty or false.
 */
package com.cyradex.autoparts.network.api

data class RequestQueryPartByKeyBean(
    var key: String = "",
    var maker: String = "",
    var mjsid: Boolean = false,
    var optionCode: String = "",
    var vinCode: String = "",
    var vinType: String = ""
)

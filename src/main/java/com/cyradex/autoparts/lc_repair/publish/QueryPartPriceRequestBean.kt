/*
 * Holds the part price query fields, each defaulting to empty or false.
 */
package com.cyradex.autoparts.lc_repair.publish

data class QueryPartPriceRequestBean(
    var key: String = "",
    var maker: String = "",
    var mjsid: Boolean = false,
    var optionCode: String = "",
    var vinCode: String = "",
    var vinType: String = ""
)

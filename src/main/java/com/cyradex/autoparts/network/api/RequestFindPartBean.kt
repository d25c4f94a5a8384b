/*
 * Defines a mutable request data holder.
 */
package com.cyradex.autoparts.network.api

/**
 * Every property has a default, so RequestFindPartBean() needs no arguments and gets a new
 * Option() each time.
 */
data class RequestFindPartBean(
    var containOperation: Boolean = false,
    var context: String = "",
    var mjsid: String = "",
    var option: Option = Option(),
    var optionCode: String = "",
    var optionType: String = "",
    var parentChild: Boolean = false,
    var recommendType: String = "",
    var selections: List<Selection> = emptyList(),
    var vinCode: String = ""
)

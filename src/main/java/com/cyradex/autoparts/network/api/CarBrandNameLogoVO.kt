/*
 * Holds a car brand name and its logo URL, both defaulting to empty strings.
 */
package com.cyradex.autoparts.network.api

data class CarBrandNameLogoVO(
    var carBrandName:String = "",
    var logoUrl:String = ""
)

/*
 * Holds vehicle details tied to one VIN code as plain mutable fields, with no Parcelable support.
 */
package com.cyradex.cmr.bean

/**
 * Every field defaults to an empty string or an empty list, so the class can be built with no
 * arguments.
 */
data class XMSalesVinInfoBean(
        var brand: String = "",
        var carSerial: String = "",
        var engine: String = "",
        var heterogeneity: List<Heterogeneity> = listOf(),
        var maker: String = "",
        var motor: String = "",
        var prefix: String = "",
        var producedYear: String = "",
        var transMission: String = "",
        var vehicleGroup: String = "",
        var vinCode: String = "",
        var year: String = ""
)

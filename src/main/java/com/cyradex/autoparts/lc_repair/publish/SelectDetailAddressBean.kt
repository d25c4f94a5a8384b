/*
 * Holds a mutable address: province, city and district names with their codes, a detail line, and
 * coordinates that default to zero.
 */
package com.cyradex.autoparts.lc_repair.publish

data class SelectDetailAddressBean(
    var province: String = "",
    var city: String = "",
    var dist: String = "",
    var provinceCode: String = "",
    var cityCode: String = "",
    var distCode: String = "",
    var details: String = "",
    var latitude: Double = 0.000,
    var longitude: Double = 0.000
)

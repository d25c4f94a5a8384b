/*
 * Holds a supplier's org id and name, address parts, phone and a mutable check flag.
 */
package com.cyradex.autoparts.module.materialdamage.data

data class DamageSupplier(
    val cityName: String = "",
    val detailAddress: String = "",
    val districtName: String = "",
    val orgId: Int = 0,  //id
    val orgName: String = "",
    val phone: String = "",
    var check: Boolean = false,
    val provinceName: String = ""
)

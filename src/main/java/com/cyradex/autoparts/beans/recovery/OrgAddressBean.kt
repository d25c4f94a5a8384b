/*
 * Holds one address record: province, city and district ids with names, garage coordinates as
 * strings, contact and receptionist fields, and a delivery list.
 */
package com.cyradex.autoparts.beans.recovery

/**
 * Every property has a default, so instances can be built empty and filled later.
 */
data class OrgAddressBean(
    var address: String = "",
    var cityId: String = "",
    var cityName: String = "",
    var deliveryList: List<Delivery> = listOf(),
    var detailAddress: String = "",
    var districtId: String = "",
    var districtName: String = "",
    var garageId: String = "",
    var garageLat: String = "",
    var garageLng: String = "",
    var ifExistRecycleOrder: Int = 0,
    var name: String = "",
    var phone: String = "",
    var provinceId: String = "",
    var provinceName: String = "",
    var receptionist: String = "",
    var receptionistPhone: String = ""
)

/*
 * Holds one material damage record as a mutable data class: region codes and names, the damaged
 * party's contacts and quote, its images, fixed-loss staff, insurer, coordinates and an optional
 * BicycleCarPublishDTO.
 */
package com.cyradex.autoparts.module.materialdamage.data

/**
 * Because every property has a default (empty strings, zeros, an empty list, null), Kotlin also
 * generates a no-argument constructor, and the generated equals, hashCode and copy cover all
 * properties.
 */
data class MaterialDamage(
    var caseCode: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var damageImageList: List<DamageImage> = ArrayList(),
    var damagedAddress: String = "",
    var damagedContacts: String = "",
    var damagedMemo: String = "",
    var damagedPartyType: Int = 0,
    var damagedQuote: String = "",
    var damagedTel: String = "",
    var damagedType: String = "",
    var damagedTypeId: String = "",
    var districtCode: String = "",
    var districtName: String = "",
    var fixedLossEmpId: Int = 0,
    var fixedLossEmpName: String = "",
    var inquiryType: Int = 0,
    var insuranceOrgId: Int = 0,
    var insuranceOrgName: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var memo: String = "",
    var provinceCode: String = "",
    var damageId: String = "",
    var provinceName: String = "",
    var bicycleCarBrandStr: String = "",
    var bicycleCarPublishDTO: BicycleCarPublishDTO? = null
)

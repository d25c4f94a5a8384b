/*
 * Holds one damage record with its party, address, staff, insurer and price details; every field
 * is mutable and has a default, so an instance can be built with no arguments and filled in later.
 */
package com.cyradex.autoparts.module.materialdamage.data

/**
 * As a data class, equals and hashCode compare all 28 fields. Prices are kept as strings:
 * repairPrice alone defaults to "0" and bidPrice to an empty string, while the three Int fields
 * default to 0.
 */
data class DamageRpair(
    var bidPrice: String =  "",
    var caseCode: String =  "",
    var checkEmpId: String =  "",
    var checkEmpName: String =  "",
    var cityCode: String =  "",
    var cityName: String =  "",
    var damageBusiId: String =  "",
    var damageBusiName: String =  "",
    var damageId: String =  "",
    var damageRemark: String =  "",
    var damagedContacts: String =  "",
    var damagedName: String =  "",
    var damagedPartyType: Int =  0,
    var damagedTel: String =  "",
    var damagedType: String =  "",
    var damagedTypeId: Int =  0,
    var detailAddress: String =  "",
    var districtCode: String =  "",
    var districtName: String =  "",
    var fixedLossEmpId: Int =  0,
    var fixedLossEmpName: String =  "",
    var inquiryCode: String =  "",
    var insuranceOrgId: String =  "",
    var insuranceOrgName: String =  "",
    var provinceCode: String =  "",
    var provinceName: String =  "",
    var remark: String =  "",
    var repairPrice: String =  "0",
)

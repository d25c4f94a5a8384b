/*
 * Holds one record's brand, id and orgId strings, paired default and limit ratio strings for
 * brand, car parts and original factory, and two integer values.
 */
package com.cyradex.autoparts.beans.enquirybill

/**
 * brand, id, openBrand and orgId have no defaults and must be passed, even as null; the ratio
 * strings default to empty, the Int fields to -1, and only insChangeMange can be reassigned.
 */
data class OrgIdBean(
        val brand: String?,
        val brandDefaultRatio: String? = "",
        val brandLimitRatio: String? = "",
        val carPartsDefaultRatio: String? = "",
        val carPartsLimitRatio: String? = "",
        val id: String?,
        val openBrand: String?,
        val orgId: String?,
        var insChangeMange: Int= -1,
        val insCheckPriceController: Int= -1,
        val originalFactoryDefaultRatio: String? = "",
        val originalFactoryLimitRatio: String? = ""
)

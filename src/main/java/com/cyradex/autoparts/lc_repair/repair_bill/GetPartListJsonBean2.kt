/*
 * Holds part-list query filters as mutable properties with defaults, so it can be built without
 * arguments and filled in field by field. Because cityCodes is an Array, equals compares it by
 * reference.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

data class GetPartListJsonBean2(
    var authCheckEmpId: Int = 0,
    var caseCode: String = "",
    var cityCodes: Array<String> = arrayOf(),
    var creatorIds: MutableList<String> = mutableListOf(),
    var inquiryIds: MutableList<String> = mutableListOf(),
    var inquiryStatus: Int = 0,
    var orgId: Int = 0,
    var orgIds: MutableList<String> = mutableListOf(),
    var partName: String = "",
    var plateNum: String = "",
    var self: Boolean = false
)

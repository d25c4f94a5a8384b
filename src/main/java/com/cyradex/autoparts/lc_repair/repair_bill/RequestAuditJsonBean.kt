/*
 * Holds one part's audit result and remark; auditStatus defaults to -1.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

data class RequestAuditJsonBean(
    val partId: String = "",
    val auditStatus: Int = -1,
    var remark:String = "",
)

/*
 * Carries an id, images, a pick-up range defaulting to -1, a reason and a remark.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

data class RequestBackJsonBean(
    val id: String = "",
    val imgUrlList: List<Any> = emptyList(),
    val pickUpRange:Int = -1,
    var reason:String = "",
    var remark:String = ""
)

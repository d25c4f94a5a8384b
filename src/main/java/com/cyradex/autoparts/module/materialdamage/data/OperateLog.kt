/*
 * Holds one operation log entry; OperationLogAdapter renders it, adding an image icon when
 * existImg is 1.
 */
package com.cyradex.autoparts.module.materialdamage.data

data class OperateLog(
    val content: String = "",
    val creator: String = "",
    val damageId: Int = 0,
    val existImg: Int = 0,
    val id: Int = 0,
    val operateName: String = "",
    val operateTime: String = "",
    val phone: String = "",
    val repairId: Int = 0
)

/*
 * Maps the win-status codes 0 to 2, the values stored in SmallResidualQuoteVO.winStatus, to names.
 */
package com.cyradex.autoparts.beans.smallresidual

enum class SmallResidualWinStatusEnum(val value: Int, val statusName: String) {
   NOT_OPENED (0, "未开标"),
    WON (1, "中标"),
    NOT_WON (2, "未中标");

    companion object {
        fun getStatusName(value: Int): String {
            // Any other code, such as 3, gets the fallback name.
            return values().find { it.value == value }?.statusName ?: "未知状态"
        }
    }
}

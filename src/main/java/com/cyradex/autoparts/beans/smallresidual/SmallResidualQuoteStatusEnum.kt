/*
 * Pairs each numeric quote status with its display name.
 */
package com.cyradex.autoparts.beans.smallresidual

/**
 * 报价状态
 */
enum class SmallResidualQuoteStatusEnum(val value: Int, val statusName: String) {
    NOT_QUOTED(1, "未报价"),
    QUOTED(2, "报价完成"),
    EXPIRED(3, "已过期");

    companion object {
        /**
         * Searches all entries by value, so an unmatched number such as 0 returns 未知状态.
         */
        fun getStatusName(value: Int): String {
            return values().find { it.value == value }?.statusName ?: "未知状态"
        }
    }
}

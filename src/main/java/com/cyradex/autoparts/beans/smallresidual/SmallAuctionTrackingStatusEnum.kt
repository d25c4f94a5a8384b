/*
 * Maps integer status codes to a display label and a hex colour, with a fallback for unrecognised
 * codes.
 */
package com.cyradex.autoparts.beans.smallresidual

enum class SmallAuctionTrackingStatusEnum(val value: Int, val statusName: String) {
    IN_PROGRESS(1, "进行中"),
    PENDING_AUDIT(2, "待审核"),
    COMPLETED(3, "已完成"),
    RETURNED(4, "已退回"),
    CLOSED(5, "已关闭"),
    EXPIRED(6, "已过期");

    companion object {
        /**
         * Searches every constant by code, so 4 gives the RETURNED label, while 0 or 7 gives the
         * unknown-status label.
         */
        fun getStatusName(value: Int): String {
            return values().find { it.value == value }?.statusName ?: "未知状态"
        }

        /**
         * Codes without a branch share EXPIRED's colour.
         */
        fun getStatusColor(value: Int): String {
            return when (value) {
                IN_PROGRESS.value -> "#FA8000" // 进行中-橙色
                PENDING_AUDIT.value -> "#FF6B35" // 待审核-深橙色
                COMPLETED.value -> "#42B215" // 已完成-绿色
                RETURNED.value -> "#666666" // 已退回-灰色
                CLOSED.value -> "#666666" // 已关闭-灰色
                EXPIRED.value -> "#333333" // 已过期-默认色
                else -> "#333333"
            }
        }
    }
}

package com.cyradex.autoparts.beans.smallresidual

enum class SmallResidualStatusEnum(val value: Int, val statusName: String) {
    ALL(-1, "全部"),
    DRAFT(0, "草稿"),
    PENDING_AUDIT(1, "待审核"),
    QUOTED(2, "报价中"),
    COMPLETED(3, "已完成"),
    EXPIRED(4, "已过期"),
    CANCELLED(5, "已退回"),
    VOIDED(6, "已作废");

    companion object {
        /**
         * 根据状态值获取状态名称
         * @param value 状态值
         * @return 状态名称，如果不存在则返回"未知状态"
         */
        fun getStatusName(value: Int): String {
            // ALL is an entry, so -1 resolves to its name here.
            return values().find { it.value == value }?.statusName ?: "未知状态"
        }
        /**
         * 根据状态值获取颜色
         * @param value 状态值
         * @return 颜色值，默认灰色
         */
        fun getStatusColor(value: Int): String {
            // Codes 0 and -1 fall to grey.
            return when (value) {
                PENDING_AUDIT.value,QUOTED.value -> "#FA8000" // 待审核 报价中 橙色文字
                COMPLETED.value -> "#42B215" // 已完成 绿色文字
                EXPIRED.value,CANCELLED.value, VOIDED.value -> "#333333" // 已过期 已退回 已作废 灰色文字
                else -> "#333333"
            }
        }
    }
}

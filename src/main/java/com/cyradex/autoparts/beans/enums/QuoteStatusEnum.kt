/*
 * Translates a quote status code into a label by exact string comparison. It returns 未知 when the
 * code is not one of the seven entries.
 */
package com.cyradex.autoparts.beans.enums

enum class QuoteStatusEnum(val value: String, val desc: String) {
    PENDING("0", "待领取"),
    QUOTATIONING("10", "报价中"),
    COMPLETED("20", "已完成"),
    RETURN_PLATFORM("30", "已退回"),
    RETURN_PROVIDER("40", "已退回"),
    EXPIRED("50", "已过期"),
    INVALID("60", "已作废"),
    ;

    companion object {
        @JvmStatic
        fun getStatus(status: String): String {
            return when (status) {
                PENDING.value -> PENDING.desc
                QUOTATIONING.value -> QUOTATIONING.desc
                COMPLETED.value -> COMPLETED.desc
                // RETURN_PLATFORM ("30") and RETURN_PROVIDER ("40") share one label, so only the
                // code distinguishes them.
                RETURN_PLATFORM.value -> RETURN_PLATFORM.desc
                RETURN_PROVIDER.value -> RETURN_PROVIDER.desc
                EXPIRED.value -> EXPIRED.desc
                INVALID.value -> INVALID.desc
                else -> "未知"
            }
        }
    }
}

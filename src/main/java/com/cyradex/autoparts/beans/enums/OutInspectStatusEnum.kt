/*
 * Gives a label for each outbound-inspection status code through getStatus. The lookup matches the
 * code string exactly and returns an empty string when nothing matches.
 */
package com.cyradex.autoparts.beans.enums

enum class OutInspectStatusEnum(val value: String, val desc: String) {
    DRAFT("0", "草稿"),
    WAIT_ALLOCATION("10", "待验货"),
    WAIT_INSPECT("20", "待验货"),
    INSPECTED("30", "待验货"),
    INSPECT_NORMAL("40", "验货正常"),
    INSPECT_ABNORMAL("41",  "验货异常"),
    EXPIRED("50", "已过期"),
    ;

    companion object {
        @JvmStatic
        fun getStatus(status: String): String {
            return when (status) {
                DRAFT.value -> DRAFT.desc
                // Codes "10", "20" and "30" all resolve to the same label, so the text alone
                // cannot tell these three states apart.
                WAIT_ALLOCATION.value -> WAIT_ALLOCATION.desc
                WAIT_INSPECT.value -> WAIT_INSPECT.desc
                INSPECTED.value -> INSPECTED.desc
                INSPECT_NORMAL.value -> INSPECT_NORMAL.desc
                INSPECT_ABNORMAL.value -> INSPECT_ABNORMAL.desc
                EXPIRED.value -> EXPIRED.desc
                else -> ""
            }
        }
    }
}

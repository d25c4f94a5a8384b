/*
 * Maps each material-damage status code string to a display label. getStatus compares the input
 * with each entry's value by exact string equality and returns an empty string for any code not
 * listed.
 */
package com.cyradex.autoparts.beans.enums

enum class MaterialDamageStatusEnum(val value: String, val desc: String) {
    TOINQUIRY("10","待询价"),
    DRAFT("-1", "草稿"),
    WAITAUDIT("0", "待审核"),
    INQUIRYINPROGRESS("1", "询价中"),
    QUOTATION("2", "报价中"),
    OPPENED("3", "待开标"),
    COMPLETED("4", "已完成"),
    EXPIRED("5", "已过期"),
    VALID("20","已作废"),
    ;

    companion object {
        /**
         * This is exposed as a static method for Java callers. A code such as "-1" returns 草稿,
         * while "01" or " 1" match nothing.
         */
        @JvmStatic
        fun getStatus(status: String): String {
            return when (status) {
                TOINQUIRY.value -> TOINQUIRY.desc
                DRAFT.value -> DRAFT.desc
                WAITAUDIT.value -> WAITAUDIT.desc
                INQUIRYINPROGRESS.value -> INQUIRYINPROGRESS.desc
                QUOTATION.value -> QUOTATION.desc
                OPPENED.value -> OPPENED.desc
                COMPLETED.value -> COMPLETED.desc
                EXPIRED.value -> EXPIRED.desc
                VALID.value -> VALID.desc
                else -> ""
            }
        }
    }
}

/*
 * Maps each enquiry status code string to its Chinese label, and getStatus turns a raw code
 * received as a string back into that label for display.
 */
package com.cyradex.autoparts.beans.enums

//replay 转询价状态:0-草稿，10-待询价，12-待译码，20-询价中，30-报价中，已完成:40-待审核，50-已完成，60-已过期，70-已作废，80-已退回
enum class ReproduceEnquiryStatusEnum(val value: String, val desc: String){
    ALL("-1", "全部"),
    DRAFT("0", "草稿"),
    WILL_ENQUIRY("10", "待询价"),
    WAIT_DECODING("12", "待译码"),
    ENQUIRING("20", "询价中"),
    QUOTING("30", "报价中"),
    WILL_APPLY("40", "待审核"),
    COMPLETED("50", "已完成"),
    OUT_TIME("60", "已过期"),
    GIVE_UP("70", "已作废"),
    BACKED("80", "已退回"),
    ;


    companion object {
        @JvmStatic
        fun getStatus(status: String): String =
                when (status) {
                    ALL.value -> ALL.desc
                    DRAFT.value -> DRAFT.desc
                    WILL_ENQUIRY.value -> WILL_ENQUIRY.desc
                    ENQUIRING.value -> ENQUIRING.desc
                    QUOTING.value -> QUOTING.desc
                    WILL_APPLY.value -> WILL_APPLY.desc
                    COMPLETED.value -> COMPLETED.desc
                    OUT_TIME.value -> OUT_TIME.desc
                    WAIT_DECODING.value -> WAIT_DECODING.desc
                    GIVE_UP.value -> GIVE_UP.desc
                    BACKED.value -> BACKED.desc
                    else -> "未知"
                }
    }
}

/*
 * Pairs enquiry-bill status codes with Chinese labels, from "-1" for all through "80" for
 * returned. getStatus turns a code received as a string into display text.
 */
package com.cyradex.autoparts.beans.enums

enum class EnquiryStatusEnum(val value:String,val desc:String) {
    /** 全部*/
    ALL("-1","全部"),
    /** 草稿*/
    DRAFT("0","草稿"),
    /** 待询价*/
    WILL_ENQUIRY("10","待询价"),
    /** 询价中*/
    WAIT_DECODING("12","询价中"),
    /** 询价中*/
    ENQUIRING("20","询价中"),
    /** 报价中*/
    QUOTING("30","报价中"),
    /** 待审核*/
    WILL_APPLY("40","待审核"),
    /** 已完成*/
    COMPLETED("50","已完成"),
    /** 已过期*/
    OUT_TIME("60","已过期"),
    /** 已作废*/
    GIVE_UP("70","已作废"),
    /** 已退回*/
    BACKED("80","已退回");

    companion object {
        @JvmStatic
        fun getStatus(status:String): String{
            // WAIT_DECODING ("12") and ENQUIRING ("20") share the label 询价中, so both codes display
            // the same text. For example, getStatus("12") and getStatus("20") return equal
            // strings.
            return when (status) {
                ALL.value ->ALL.desc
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

}

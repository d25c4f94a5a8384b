/*
 * Maps the supplier status codes, sent as strings, to their descriptions.
 */
package com.cyradex.autoparts.beans

/**
 * 供应商状态（reactiveStatus）
 */
enum class SupplierVerifyStatusEnum(val value: String, val desc: String) {
    NORMAL("0", "正常"),
    ORG_ABNORMAL("20", "组织机构不正常"),
    OUT_OF_RANGE("30", "供应商范围不再范围"),
    BRAND_NOT_OPERATED("40", "不再经营品牌");

    /**
     * Matches by value string, so "30" gives the description of OUT_OF_RANGE.
     */
    companion object {
        /**
         * An unknown value gives "".
         */
        @JvmStatic
        fun getDescByValue(value: String): String = values().firstOrNull { it.value == value }?.desc ?: ""
    }
}

/*
 * Pairs inspection status codes with their display labels and turns a code string into its label.
 */
package com.cyradex.autoparts.module.inspectionnote

enum class EnquiryStatusEnum(val value: String, val desc: String) {
    READY_INSPECTION("10", "待验货"),
    NORMAL_INSPECTION("20", "验货正常"),
    ERROR_INSPECTION("21", "验货异常"),
    APPEAL_INSPECTION("30", "申诉中");

    companion object {

        @JvmStatic
        fun getStatus(status: String): String {
            // Compares against each constant's value in turn, so "21" returns the ERROR_INSPECTION
            // label; any unlisted code yields an empty label.
            return when (status) {
                READY_INSPECTION.value -> READY_INSPECTION.desc
                NORMAL_INSPECTION.value -> NORMAL_INSPECTION.desc
                ERROR_INSPECTION.value -> ERROR_INSPECTION.desc
                APPEAL_INSPECTION.value -> APPEAL_INSPECTION.desc
                else -> ""
            }
        }
    }
}

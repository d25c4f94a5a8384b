/*
 * Maps inspection-note status codes to display descriptions; each constant pairs a code string
 * with its label.
 */
package com.cyradex.autoparts.module.inspectionnote

enum class InspectNoteStatusEnum(val value: String, val desc: String) {
    //待验货：10、验货正常：20、验货异常：21、申诉中：30
    PENDING_INSPECTION("10", "待验货"),
    INSPECTION_IS_NORMAL("20", "验货正常"),
    ABNORMAL_INSPECTION("21", "验货异常"),
    APPEALING("30", "申诉中");

    companion object {
        @JvmStatic
        fun getStatus(status: String): String {
            return if (status == PENDING_INSPECTION.value) {
                PENDING_INSPECTION.desc
            } else if (status == INSPECTION_IS_NORMAL.value) {
                INSPECTION_IS_NORMAL.desc
            } else if (status == ABNORMAL_INSPECTION.value) {
                ABNORMAL_INSPECTION.desc
            } else if (status == APPEALING.value) {
                APPEALING.desc
            } else {
                ""
            }
        }
    }
}

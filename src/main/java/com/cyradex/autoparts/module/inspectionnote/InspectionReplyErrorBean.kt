package com.cyradex.autoparts.module.inspectionnote

/**
 * 回复验货异常（申诉）的请求体：验货单 id、是否申诉、申诉理由
 */
data class InspectionReplyErrorBean(
    val id: String = "",
    val appeal: Boolean = false,
    val appealReason: String = ""
)

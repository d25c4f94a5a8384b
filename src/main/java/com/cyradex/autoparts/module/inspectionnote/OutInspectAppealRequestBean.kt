package com.cyradex.autoparts.module.inspectionnote

/**
 * 验货单申诉/撤销的请求体：验货单 id 和要改成的状态（见 InspectStatusEnum）
 */
data class OutInspectAppealRequestBean(
    val id: String = "",
    val status: String = ""
)

package com.cyradex.autoparts.module.inspectionnote

/**
 *
 * 验收工单详情
 */
data class InspectionNoteDetailBean(
        val baseInfo: BaseInfo,
        val partList: List<PartListBean>,
        val receiveAddress: ReceiveAddress,
        val sendAddress: SendAddress
)

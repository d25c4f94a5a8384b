/*
 * Groups an inspection note's BaseInfo with the PartListBean rows that
 * HistoricalInspectionDetailAdapter binds.
 */
package com.cyradex.autoparts.module.inspectionnote

data class HistoryNoteDetailBean(
    val baseInfo: BaseInfo,
    val partList: List<PartListBean>
)

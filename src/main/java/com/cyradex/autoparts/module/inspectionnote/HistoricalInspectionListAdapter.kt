/*
 * Binds one past inspection note per row: its date, its order code, the inspector's name and the
 * status text from InspectNoteStatusEnum.getStatus, each after a Chinese label; the date, code and
 * name fall back to empty text when null.
 */
package com.cyradex.autoparts.module.inspectionnote

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class HistoricalInspectionListAdapter(data: MutableList<HistoryInsListBean>) :
    BaseQuickAdapter<HistoryInsListBean, BaseViewHolder>(R.layout.historical_inspection_item, data) {

    override fun convert(helper: BaseViewHolder, item: HistoryInsListBean) {
        helper.setText(R.id.item_his_ins_time, item.inspectDate ?: "")
            .setText(R.id.item_his_ins_order, "验货单号：${item.code ?: ""}")
            .setText(R.id.item_his_ins_person, "验货人：${item.inspectEmpName ?: ""}")
            .setText(R.id.item_his_ins_status, "验货状态："+InspectNoteStatusEnum.getStatus(item.status))
    }

}

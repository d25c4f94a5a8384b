/*
 * Binds each InspectionNoteBean to one row of the inspection note list layout through
 * BaseQuickAdapter, which calls convert for each row it shows. Text fields are copied from the
 * bean, and the status label's color is chosen from the status string.
 */
package com.cyradex.autoparts.module.inspectionnote

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class InspectionNoteListAdapter(
        data: MutableList<InspectionNoteBean>,
        private var mType: Int
) : BaseQuickAdapter<InspectionNoteBean, BaseViewHolder>(R.layout.fragment_inspection_note_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: InspectionNoteBean) {
        // The status view id comes from the com.cyradex.cloud R class, while the other ids come
        // from this module's R.
        helper.setText(R.id.tv_order_num, "订单号：" + (item.orderCode ?: ""))
                .setText(com.cyradex.cloud.R.id.tv_order_status, InspectNoteStatusEnum.getStatus(item.status))
                .setText(R.id.tv_inspection_note_list_item_reparie, item.garageName ?: "")
                .setText(R.id.tv_inspection_note_list_item_supplier, item.supplierName ?: "")
                .setText(R.id.tv_inspection_note_list_item_vin, item.vin ?: "")
                .setText(R.id.tv_inspection_note_list_item_car_info, item.carInfo ?: "")
                .setText(R.id.tv_inspection_note_list_item_part_plate_num, item.plateNum ?: "")
                .setText(R.id.tv_inspection_note_list_item_part_num, item.partCount ?: "")
        // Every branch sets a color, so a reused row never keeps the previous row's status color.
        when (item.status) {
            // Only pending-inspection and appealing notes are drawn in color_FF5500.
            InspectNoteStatusEnum.PENDING_INSPECTION.value, InspectNoteStatusEnum.APPEALING.value -> {
                helper.setTextColor(com.cyradex.cloud.R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_FF5500))
            }
            InspectNoteStatusEnum.INSPECTION_IS_NORMAL.value, InspectNoteStatusEnum.ABNORMAL_INSPECTION.value -> {
                helper.setTextColor(com.cyradex.cloud.R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.rgb_666666))
            }
            else -> {
                // Any other status string, including an unknown one, gets the same grey as
                // finished inspections.
                helper.setTextColor(com.cyradex.cloud.R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.rgb_666666))
            }
        }
    }
}

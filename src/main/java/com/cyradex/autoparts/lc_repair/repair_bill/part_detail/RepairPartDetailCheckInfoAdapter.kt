/*
 * Binds each audit record to a row that shows the auditor, a status label and the remark, with the
 * audit date below. The first row is drawn in black and every later row in grey.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.PartAuditDTO

class RepairPartDetailCheckInfoAdapter(data:List<PartAuditDTO>):BaseQuickAdapter<PartAuditDTO, BaseViewHolder>(R.layout.layout_base_check_info_item,data) {
    override fun convert(helper: BaseViewHolder?, item: PartAuditDTO?) {
        helper?.apply {
            // An auditStatus of 0, 1 or 2 maps to a fixed label, and any other value or a null
            // item gives an empty label. A null auditor or remark is printed as the text null,
            // because string concatenation turns null into that text.
            setText(R.id.tv_check_people,"审核人："+(item?.auditor)+"（"+(
                    when(item?.auditStatus){
                        0->"未审核"
                        1->"通过"
                        2->"拒绝"
                        else->""
            })+"）"+item?.remark)?.setTextColor(R.id.tv_check_people,
                mContext.resources.getColor((if(adapterPosition==0) android.R.color.black else R.color.rgb_aaaaaa)))
                ?.setText(R.id.tv_check_time,"${item?.auditDate}")
        }
    }
}

/*
 * Shows each repair part category as a name plus a count, and colors the count so categories with
 * pending items stand out.
 */
package com.cyradex.autoparts.lc_repair.part

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.menupermission.toDouble2

class RepairPartMainAdapter(layout:Int = R.layout.item_repair_part_main) : BaseQuickAdapter<RepairPartTypeItem, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: RepairPartTypeItem) {
        helper.run {
            setText(R.id.tv_type, item.labelName)

            setText(R.id.tv_count, item.labelNum)
            if (CommonUtil.isEmpty(item.labelNum) || item.labelNum.toDouble2() == 0.00) {
                setTextColor(R.id.tv_count, mContext.resources.getColor(R.color.black_color))
            } else {
                setTextColor(R.id.tv_count, mContext.resources.getColor(R.color.colorAccent))
            }
        }
    }
}

/*
 * Shows first-level entries by main name and highlights the row whose adapter position equals
 * curSelectedPosition. The highlight is worked out only in convert, so after curSelectedPosition
 * changes, the affected rows must be rebound before their colors change.
 */
package com.cyradex.autoparts.module.ming.tree

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.cloud.R

/**
 * 一级目录适配器
 */
class TreeItemAdapterFirst(layoutId: Int, itemList: MutableList<StructTreeItem> = mutableListOf())
    : BaseQuickAdapter<StructTreeItem, BaseViewHolder>(layoutId, itemList) {

    /**
     * 当前被选中的item位置
     */
    var curSelectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: StructTreeItem) {
        helper.setText(R.id.tv_name, item.mainName)
        // With curSelectedPosition 2, row 2 gets red text on a gray background and every other row
        // gets dark text on white; the default of 0 highlights the first row.
        helper.setTextColor(
                R.id.tv_name, mContext.getColor2(
                when (curSelectedPosition == helper.adapterPosition) {
                    true -> com.cyradex.autoparts.R.color.colorRed
                    false -> com.cyradex.autoparts.R.color.rgb_333333
                }
        )
        )
        helper.itemView.setBackgroundColor(mContext.getColor2(
                when (curSelectedPosition == helper.adapterPosition) {
                    true -> com.cyradex.autoparts.R.color.common_gray_bg
                    false -> com.cyradex.autoparts.R.color.white
                }
        ))
    }
}

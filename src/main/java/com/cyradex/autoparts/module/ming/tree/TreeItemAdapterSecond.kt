/*
 * Shows second-level entries by sub name on a fixed divider-colored background, with no selection
 * state.
 */
package com.cyradex.autoparts.module.ming.tree

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.cloud.R

/**
 * 二级目录适配器
 */
class TreeItemAdapterSecond(layoutId: Int, itemList: MutableList<StructTreeItem> = mutableListOf())
    : BaseQuickAdapter<StructTreeItem, BaseViewHolder>(layoutId, itemList) {

    override fun convert(helper: BaseViewHolder, item: StructTreeItem) {
        helper.setText(R.id.tv_name, item.subName)
        // Every row gets the same background, so unlike the first-level adapter, nothing here
        // depends on position.
        helper.itemView.setBackgroundColor(mContext.getColor2(com.cyradex.autoparts.R.color.line_divider))
    }
}

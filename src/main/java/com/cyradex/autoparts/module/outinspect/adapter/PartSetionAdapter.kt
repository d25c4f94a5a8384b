/*
 * Shows the part list as category section headers followed by part rows, using view type 1 for
 * headers and 2 for parts, as registered in addItemTypes.
 */
package com.cyradex.autoparts.module.outinspect.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryItem

class PartSetionAdapter : BaseHeaderAdapter<AllPartAndCategoryItem>(mutableListOf()) {

    override fun setNewData(data: MutableList<AllPartAndCategoryItem>?) {
        super.setNewData(data)
    }

    override fun addItemTypes() {
        addItemType(1, R.layout.item_select_part_section)
        addItemType(2, R.layout.item_select_part)
    }

    override fun convert(helper: BaseViewHolder?, item: AllPartAndCategoryItem?) {
        // A null item leaves the row unbound.
        item ?: return
        when (helper?.getItemViewType()) {
            1 -> {
                helper?.setText(com.cyradex.cloud.R.id.tv_name, item.categoryName)
            }
            2 -> {
                // Only part rows make their name tappable, reporting through the child click
                // listener; header rows get no listener, and any other view type is left unbound.
                helper?.setText(com.cyradex.cloud.R.id.tv_name, item.lineBreakPartName())
                helper?.addOnClickListener(com.cyradex.cloud.R.id.tv_name)
            }
        }
    }
}

/*
 * Lists cart parts, one row per part, showing groupNumber as the count next to partName. The host
 * handles the iv_minus and iv_add clicks and calls minus or plus with the row position. Both
 * change that row's groupNumber, refresh the list and return the part name to the caller.
 */
package com.cyradex.autoparts.module.outinspect.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.utils.CommonUtil

class CartPopAdapter : BaseQuickAdapter<OutInspectPartAddParamBean, BaseViewHolder>(R.layout.item_cart_part) {

    override fun convert(helper: BaseViewHolder?, item: OutInspectPartAddParamBean?) {
        helper?.apply {
            setText(R.id.et_part_count, item?.groupNumber.toString())
            setText(R.id.tv_part_name, item?.partName)
            addOnClickListener(R.id.iv_minus)
            // iv_add reports clicks only while partNum, read via CommonUtil.intValue, is below 99.
            if (CommonUtil.intValue(item?.partNum) < 99) {
                addOnClickListener(R.id.iv_add)
            }
        }
    }

    /**
     * A count of 1 or less removes the row; otherwise it drops by one, e.g. 3 becomes 2. The name
     * is still returned after removal, because item was read first.
     */
    fun minus(position: Int): String? {
        val item = getItem(position)
        item?.groupNumber?.let {
            if (it <= 1) {
                data.removeAt(position)
                notifyItemRemoved(position)
            } else {
                item?.groupNumber = (it - 1)
                notifyItemChanged(position)
            }
        }
        return item?.partName
    }

    /**
     * Gives 0 when no item is found at the position.
     */
    fun getPartNum(position: Int): Int {
        val item = getItem(position)
        return item?.groupNumber ?: 0
    }

    /**
     * Raises the row's count by one with no upper limit here, e.g. 2 becomes 3.
     */
    fun plus(position: Int): String? {
        val item = getItem(position)
        item?.let {
            var num = it.groupNumber
            it.groupNumber = ++num
        }
        notifyItemChanged(position)
        return item?.partName
    }
}

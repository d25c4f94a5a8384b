/*
 * Lists Repair entries as tags showing orgName, with a check icon drawn from each item's checked
 * flag. check() flips that flag by index and redraws only that row. Taps on the row and on iv_see
 * go to the adapter's child-click listener.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.assign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Repair
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData

class BatchAssignTagAdapter(val section: Int) :
    BaseQuickAdapter<Repair, BaseViewHolder>(R.layout.item_batch_assign_tag, mutableListOf()) {
    /**
     * The argument is used as the item index, not the constructor's section: it flips
     * data[section].checked and refreshes that row.
     */
    fun check(section: Int) {
        data[section].checked = !data[section].checked
        this.notifyItemChanged(section)
    }

    override fun convert(helper: BaseViewHolder?, item: Repair?) {
        helper?.let {
            // The string template renders a null orgName as the text "null".
            it.setText(R.id.tv_tag, "${item?.orgName}")
            it.setImageResource(
                R.id.iv_check_supplier, item?.let { repair ->
                    if (repair.checked)
                        TransferData(R.mipmap.ic_bid_check)
                    else Otherwise
                }?.let { ext ->
                    when (ext) {
                        is Otherwise -> R.mipmap.ic_bid_uncheck
                        is TransferData -> ext.data
                    }
                } ?: 0
            )
            // Both views report through the same child-click listener, so the host tells them
            // apart by view id.
            it.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
            it.addOnClickListener(R.id.iv_see)
        }
    }

}

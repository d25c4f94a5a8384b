/*
 * Lists Repair entries by orgName, each with a select-all box drawn from that item's allChecked
 * flag. Taps on ll_parent go to the adapter's child-click listener. batchCheck() flips the flag
 * for one position and redraws only that row.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.assign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Repair
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData

class BatchAssignFliterAdapter :
    BaseQuickAdapter<Repair, BaseViewHolder>(R.layout.item_batch_assign_supplier, mutableListOf()) {

    /**
     * Toggles in place, so two calls at the same position restore the original state. The position
     * must index the data.
     */
    fun batchCheck(position: Int) {
        data?.let {
            it[position].allChecked = !it[position].allChecked
            notifyItemChanged(position)
        }
    }


    override fun convert(helper: BaseViewHolder?, item: Repair?) {
        helper?.let {
            it.setText(R.id.tv_supplier, item?.orgName ?: "")
            // A checked item maps to the checked drawable and an unchecked one to ic_box_def. A
            // null item yields resource 0.
            it.setImageResource(
                R.id.iv_check_all, item?.let { repair ->
                    if (repair.allChecked)
                        TransferData(R.drawable.ic_box_checked)
                    else Otherwise
                }?.let { ext ->
                    when (ext) {
                        is Otherwise -> R.drawable.ic_box_def
                        is TransferData -> ext.data
                    }
                } ?: 0
            )
            it.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
        }
    }
}

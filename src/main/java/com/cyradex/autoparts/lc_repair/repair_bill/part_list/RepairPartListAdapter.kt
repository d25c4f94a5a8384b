/*
 * Binds part-list rows by reusing the repair bill detail binding, then sets two labels' visibility
 * from record flags and adds a top margin to every row.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_list

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.lc_repair.repair_bill.bill_detail.RepairBillDetailAdapter

class RepairPartListAdapter(data: List<Record>) : RepairBillDetailAdapter(data) {
    override fun convert(helper: BaseViewHolder?, item: Record?) {
        super.convert(helper, item)
        // Each label shows only when its flag equals 1; a null item hides both.
        helper?.setGone(R.id.tv_ji, item?.ifUrgent==1)
        helper?.setGone(R.id.tv_zi, item?.autoBid==1)
        helper?.itemView?.let {
            val layoutParams= it.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin= 10*4
            it.layoutParams = layoutParams
        }
    }
}

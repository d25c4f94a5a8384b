/*
 * Binds each Quality row to its label text and a checked or unchecked icon, and passes clicks on
 * the row's parent view on to the host.
 */
package com.cyradex.autoparts.lc_Quality.Quality_bill.assign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.ming.Quality

class BatchQualityFilterAdapter : BaseQuickAdapter<Quality, BaseViewHolder>(R.layout.item_batch_assign_quality, mutableListOf()) {

    /**
     * Flips allChecked on the row at the given position and redraws only that row, so the icon
     * updates without rebinding the whole list.
     */
    fun batchCheck(position: Int) {
        mData?.let {
            it[position].allChecked = !it[position].allChecked
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder?, item: Quality?) {
        helper?.setText(R.id.tv_supplier, item?.lablel ?: "")
        helper?.setImageResource(R.id.iv_check_all, item?.let { if (it.allChecked) R.drawable.ic_new_checkd else R.drawable.ic_new_uncheck } ?: 0)
        helper?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
    }
}

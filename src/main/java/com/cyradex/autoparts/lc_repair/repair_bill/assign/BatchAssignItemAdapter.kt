/*
 * Shows per-organisation counts and rates for Repair entries, each with a checkbox drawn from that
 * item's checked flag. Unlike the sibling adapters, each row handles its own tap. Clicking
 * ll_parent flips checked on the bound Repair and redraws the row, so the selection lives in the
 * Repair objects themselves.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.assign

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Repair
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData

class BatchAssignItemAdapter :
    BaseQuickAdapter<Repair, BaseViewHolder>(R.layout.item_assign_supplier_item, mutableListOf()) {

    override fun convert(helper: BaseViewHolder?, item: Repair?) {
        helper?.let {
            it.setText(R.id.tv_company, item?.orgName ?: "")
            // Null counts display as "0".
            it.setText(R.id.tv_anjian_count, item?.inquiryCount ?: "0")
            it.setText(R.id.tv_peijian_count, item?.partCount ?: "0")
            // A null rate shows as "0%". Any other value gets "%" appended as-is, so "85" becomes
            // "85%".
            it.setText(R.id.tv_baojialv_count, (item?.quoteRate ?: "0") + "%")
            it.setText(R.id.tv_zhongbiao_count, (item?.winRate ?: "0") + "%")
            it.setText(R.id.tv_zhekoulv_count, (item?.priceRatio ?: "0") + "%")
            it.setImageResource(
                R.id.iv_check, item?.let { repair ->
                    if (repair.checked)
                        TransferData(R.drawable.ic_supplier_item_checked)
                    else Otherwise
                }?.let { ext ->
                    when (ext) {
                        is Otherwise -> R.drawable.ic_supplier_item_def
                        is TransferData -> ext.data
                    }
                } ?: 0
            )
            // The listener captures this row's item and refreshes the row at the holder's position
            // when the click happens.
            it.getView<LinearLayout>(com.cyradex.cloud.R.id.ll_parent).setOnClickListener { _ ->
                item?.let { repair ->
                    repair.checked = !repair.checked
                    notifyItemChanged(it.position)
                }

            }
        }
    }

}

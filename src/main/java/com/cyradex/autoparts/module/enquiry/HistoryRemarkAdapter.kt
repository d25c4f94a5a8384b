/*
 * Renders RemarkBean entries as a vertical timeline. The row at adapter position 0 gets the red
 * anchor, black text and no upper connector line, and every later row gets the plain anchor with
 * both connector lines. After that choice, the row at the last data index loses its lower line, so
 * the line stops at the final entry. With a single remark, that row shows neither connector line.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.RemarkBean
import org.jetbrains.anko.textColor

/**
 * The layout defaults to item_history_remark, and a non-null data list is required because convert
 * reads its size.
 */
class HistoryRemarkAdapter(layoutId: Int = R.layout.item_history_remark,
                           data: MutableList<RemarkBean>) : BaseQuickAdapter<RemarkBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: RemarkBean) {
        // img_recy is hidden in every row.
        helper.getView<View>(R.id.img_recy).visibility = View.GONE
        when (helper.adapterPosition) {
            0 -> {
                helper.getView<View>(R.id.view_line_top).visibility = View.INVISIBLE
                helper.getView<View>(R.id.view_line_bottom).visibility = View.VISIBLE
                helper.getView<View>(R.id.iv_anchor_red).visibility = View.VISIBLE
                helper.getView<View>(R.id.iv_anchor).visibility = View.INVISIBLE

                // Only the first row sets black text on its name, reason and date fields.
                helper.getView<TextView>(R.id.history_name).run {
                    text = item.creator
                    textColor = mContext.resources.getColor(android.R.color.black)
                }

                helper.getView<TextView>(R.id.history_reason).run {
                    text = item.remark
                    textColor = mContext.resources.getColor(android.R.color.black)
                }

                helper.getView<TextView>(R.id.history_data).run {
                    text = item.createDate
                    textColor = mContext.resources.getColor(android.R.color.black)
                }

            }
            else -> {
                // Later rows swap to the plain anchor and show both connector lines.
                helper.getView<View>(R.id.iv_anchor_red).visibility = View.INVISIBLE
                helper.getView<View>(R.id.iv_anchor).visibility = View.VISIBLE
                helper.getView<View>(R.id.view_line_top).visibility = View.VISIBLE
                helper.getView<View>(R.id.view_line_bottom).visibility = View.VISIBLE
                helper.setText(R.id.history_name, item.creator)
                        .setText(R.id.history_reason, item.remark)
                        .setText(R.id.history_data, item.createDate)
            }

        }

        // This runs after the position branch, so it overrides the bottom-line visibility set
        // there for the last row.
        if (helper.adapterPosition == (data.size - 1)) {
            helper.getView<View>(R.id.view_line_bottom).visibility = View.INVISIBLE
        }

    }

}

/*
 * Binds each exception log entry as a timeline row: creator, reason and date, with connector lines
 * above and below and an anchor icon. The first row hides its top line, shows the red anchor and
 * forces black text, while later rows show the plain anchor and both lines. The last row then
 * hides its bottom line, so a list with one entry shows neither line.
 */
package com.cyradex.autoparts.recycle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.exception.ExceptionLogBean
import org.jetbrains.anko.textColor

class ExceptionLogAdapter(
        layoutId: Int = R.layout.item_history_remark,
        data: MutableList<ExceptionLogBean> ) :
    BaseQuickAdapter<ExceptionLogBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: ExceptionLogBean) {
        // Every visibility is set in both branches on each bind, because holders are recycled
        // across positions.
        when(helper.adapterPosition){
            0 -> {
                helper.getView<View>(R.id.view_line_top).visibility = View.INVISIBLE
                helper.getView<View>(R.id.view_line_bottom).visibility = View.VISIBLE
                helper.getView<View>(R.id.iv_anchor_red).visibility = View.VISIBLE
                helper.getView<View>(R.id.iv_anchor).visibility = View.INVISIBLE

                helper.getView<TextView>(R.id.history_name).apply {
                    text = item.postAndCreator
                    textColor = mContext.resources.getColor(android.R.color.black)
                }
                helper.getView<TextView>(R.id.history_reason).apply {
                    text = item.abnormalAndRemark
                    textColor = mContext.resources.getColor(android.R.color.black)
                }
                helper.getView<TextView>(R.id.history_data).apply {
                    text = item.createDate
                    textColor = mContext.resources.getColor(android.R.color.black)
                }

            }

            else -> {
                helper.getView<View>(R.id.iv_anchor_red).visibility = View.INVISIBLE
                helper.getView<View>(R.id.iv_anchor).visibility = View.VISIBLE
                helper.getView<View>(R.id.view_line_top).visibility = View.VISIBLE
                helper.getView<View>(R.id.view_line_bottom).visibility = View.VISIBLE

                helper.setText(R.id.history_name, item.postAndCreator)
                        .setText(R.id.history_reason, item.abnormalAndRemark)
                        .setText(R.id.history_data, item.createDate)

            }
        }

        // Runs after the when, so it overrides the bottom line set by either branch. For example,
        // with 3 entries, position 2 hides it.
        if(helper.adapterPosition == data.size -1 ) {
            //最后一个数据
            helper.getView<View>(R.id.view_line_bottom).visibility = View.INVISIBLE
        }

    }

}

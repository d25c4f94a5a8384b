/*
 * Binds each OperateLog into a row of an operation history timeline. BaseQuickAdapter calls
 * convert for every row it shows, and convert splits operateTime into date and time with getDate
 * and getTime. It shows content only when present, hides the connector lines at the ends of the
 * list, and builds the title, adding an icon and a child click target when existImg is 1.
 */
package com.cyradex.autoparts.module.materialdamage.data

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.view.CenterImageSpan

class OperationLogAdapter(data: List<OperateLog>) :
    BaseQuickAdapter<OperateLog, BaseViewHolder>(R.layout.item_operation_histtory,data) {

    override fun convert(helper: BaseViewHolder?, item: OperateLog?) {
        val itemView = helper ?: return

        val tvTime = itemView.getView<TextView>(R.id.tv_time)
        val tvData = itemView.getView<TextView>(R.id.tv_data)
        val tvTitle = itemView.getView<TextView>(com.cyradex.cloud.R.id.tv_title)
        val tvTitle1 = itemView.getView<TextView>(R.id.tv_title1)
        val viewLineTop = itemView.getView<View>(R.id.view_line_top)
        val viewLineBottom = itemView.getView<View>(R.id.view_line_bottom)


        tvTime.text = item?.operateTime?.let { getTime(it) }
        tvData.text = item?.operateTime?.let { getDate(it) }

        CommonUtil.isNotEmpty(item?.content).yes {
            tvTitle1.visibility = View.VISIBLE
            tvTitle1.text = item?.content ?: ""
        }.otherwise {
            tvTitle1.visibility = View.GONE
        }


        // The top line is hidden on the first row so the timeline starts there, and a lone row
        // also hides its bottom line.
        when (itemView.layoutPosition) {
            0 -> {
                viewLineTop.visibility = View.INVISIBLE
                if (CommonUtil.length(data) == 1) {
                    viewLineBottom.visibility = View.INVISIBLE
                } else {
                    viewLineBottom.visibility = View.VISIBLE
                }
            }
            else -> {
                viewLineTop.visibility = View.VISIBLE
            }
        }


        // This block sets the bottom line for every row and overrides the one above: with 3 rows,
        // position 2 hides it and positions 0 and 1 show it.
        when (itemView.layoutPosition) {
            CommonUtil.length(data) - 1 -> {
                viewLineBottom.visibility = View.INVISIBLE
            }
            else -> {
                viewLineBottom.visibility = View.VISIBLE
            }
        }


        ((item?.existImg ?: 0) == 1)
            .yes {
                val drawable: Drawable = mContext.resources.getDrawable(R.drawable.ic_has_image);
                drawable.setBounds(0, 0, tvTitle.lineHeight, tvTitle.lineHeight)    //设置边界
                val sBuilder = SpannableStringBuilder()
                sBuilder.append("${item?.operateName}(${item?.creator},${item?.phone}),")
                val cbiSpan = CenterImageSpan(drawable, -1000);
                // The span covers only the last character, the appended comma, so the icon sits at
                // the end of the title.
                sBuilder.setSpan(cbiSpan, sBuilder.length - 1, sBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.text = sBuilder
                // Registers the title as a child click target, so the adapter's item child click
                // listener receives taps on it.
                itemView.addOnClickListener(tvTitle.id)
            }.otherwise {
                tvTitle.text = "${item?.operateName}(${item?.creator},${item?.phone})"
                itemView.addOnClickListener(-1)
                // Row views are reused, so the listener and clickability left by an image row are
                // cleared here.
                tvTitle.setOnClickListener(null)
                tvTitle.isClickable = false
            }


    }

    /**
     * Expects date and time separated by a space, e.g. "a b" gives "b"; without a space, gives an
     * empty string.
     */
    fun getTime(datetime: String): String {
        return datetime.split(" ").getOrElse(1) { "" }
    }
    fun getDate(datetime: String): String {
        // Returns the text before the first space, or the whole string when it has no space.
        return datetime.split(" ")[0]
    }

}

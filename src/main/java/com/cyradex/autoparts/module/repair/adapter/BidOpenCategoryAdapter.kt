/*
 * Renders part names as a single-choice list in which one row, tracked by its position, is drawn
 * as selected. checkSupplier moves the selection and rebinds every row. convert then gives the
 * selected row a gray background and a vertical-line drawable on its left. Every other row gets a
 * white background, no drawable and left padding instead.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.transTo
import com.cyradex.autoparts.module.repair.data.PartQuoteVO
import com.cyradex.autoparts.utils.DensityUtil

class BidOpenCategoryAdapter : BaseQuickAdapter<PartQuoteVO,BaseViewHolder>(R.layout.item_bid_open_category) {
    /**
     * Starts at 0, so the first row appears selected before any checkSupplier call. An index
     * outside the list matches no row, so nothing is drawn as selected.
     */
    private var curSelectedPosition = 0

    fun checkSupplier(index:Int){
        curSelectedPosition = index
        // A full rebind is needed because both the previously selected row and the newly selected
        // row change appearance.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: PartQuoteVO) {
        // Compares the holder's current adapter position with the selection. A null helper gives
        // null, which never equals the selection, so the row counts as unselected.
        val checked = helper?.adapterPosition == curSelectedPosition
        helper?.run {
            getView<TextView>(R.id.tv_category)?.run {
                text = item.partName
                setBackgroundColor(checked.transTo {
                    resources.getColor(R.color.common_gray_bg)
                } otherwise {
                    resources.getColor(R.color.white)
                })
            }

        }

        //左侧的竖线
        checked.transTo {
            mContext.resources.getDrawable(R.drawable.shape_vertical_line).apply {
                setBounds(DensityUtil.dp2px(10f),0,0,0)
            }.let {
                helper?.run{
                    getView<TextView>(R.id.tv_category)?.run {
                        setCompoundDrawablesWithIntrinsicBounds(it,null,null,null) }
                }
            }
        }.otherwise {
            helper?.getView<TextView>(R.id.tv_category)?.apply {
                setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                // Unselected rows get 10dp of left padding in place of the drawable, so their text
                // still keeps a left inset.
                setPadding(DensityUtil.dp2px(10f),0,0,0)
            }
        }
    }
}

/*
 * Renders the category list and marks one selected row. The selection is held in checkedPosition,
 * and checkCategory changes it and redraws the list. For each row, convert compares the row's
 * adapter position with checkedPosition to choose a gray or white name background and whether
 * tv_category shows a leading vertical-line drawable. Taps on the name go to the adapter's item
 * click listener.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.reproduce.GetInquiryDetailDTOS
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DensityUtil

import org.jetbrains.anko.backgroundColor

class ReproducePartCateAdapter(categoryData: MutableList<GetInquiryDetailDTOS> = mutableListOf()) :
        BaseQuickAdapter<GetInquiryDetailDTOS, BaseViewHolder>(R.layout.item_reproduce_part_category,categoryData){

    /**
     * Index of the highlighted row. It starts at 0, so the first row is marked until checkCategory
     * is called. An index that matches no row leaves every row unmarked.
     */
    private var checkedPosition:Int = 0

    /**
     * Redraws the whole list, because both the previously selected row and the newly selected row
     * need rebinding.
     */
    public fun checkCategory(index:Int){
        this.checkedPosition = index
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: GetInquiryDetailDTOS) {

        val flag = helper.adapterPosition == checkedPosition


        helper.getView<TextView>(R.id.tv_parity_part_category_name).let {
            it.text = CommonUtil.value(item.standardName)
            val background: BooleanExt<Int> =
                    if (flag) TransferData(mContext.resources.getColor(R.color.common_gray_bg)) else Otherwise
            it.backgroundColor = when (background) {
                is Otherwise -> mContext.resources.getColor(R.color.white)
                is TransferData -> background.data
            }
            // The position is read when the tap happens rather than at bind time, so the listener
            // receives the row's current position.
            it.singleClick {
                onItemClickListener?.onItemClick(this@ReproducePartCateAdapter,it, helper.adapterPosition)
            }
        }

        val category: BooleanExt<Unit?> = if (flag) {
            val drawable = mContext.resources.getDrawable(R.drawable.shape_vertical_line)
            drawable.setBounds(DensityUtil.dp2px(7f),0,0,0)
            // The drawable is applied while the TransferData is being built, so the TransferData
            // branch of the when below has nothing left to do.
            TransferData(helper.getView<TextView>(R.id.tv_category)?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null))
        } else Otherwise

        when (category) {
            is Otherwise -> {
                // Unselected rows clear the drawable and take 10dp of left padding instead.
                helper.getView<TextView>(R.id.tv_category)?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                helper.getView<TextView>(R.id.tv_category)?.setPadding(DensityUtil.dp2px(10f),0,0,0)
            }
            is TransferData -> category.data
        }

    }


}

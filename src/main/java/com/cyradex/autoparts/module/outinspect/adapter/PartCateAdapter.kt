/*
 * Renders the category column of a part picker as a single-selection list: the index in
 * curSelectedPosition decides which row is drawn as selected, starting with the first. Callers
 * change the selection through checkCate, which redraws every row. Taps on a category label reach
 * the adapter's child click listener.
 */
package com.cyradex.autoparts.module.outinspect.adapter

import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.utils.DensityUtil

class PartCateAdapter : BaseQuickAdapter<AllPartAndCategoryBean, BaseViewHolder>(R.layout.item_select_part_cate) {

    //当前选中的分类
    private var curSelectedPosition: Int = 0

    fun checkCate(index: Int) {
        curSelectedPosition = index
        // Rebinds all rows so both the old and the new selection change their look.
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder?, item: AllPartAndCategoryBean) {
        val isSelected = helper != null && helper.absoluteAdapterPosition == curSelectedPosition

        helper?.getView<TextView>(R.id.tv_category)?.let {
            it.text = item.categoryName
            // The selected row gets a white background and the others the common gray one.
            it.setBackgroundColor(
                    if (isSelected) ActivityCompat.getColor(mContext, R.color.white)
                    else ActivityCompat.getColor(mContext, R.color.common_gray_bg)
            )
        }
        helper?.addOnClickListener(R.id.tv_category)
        // Both branches set the text colour, left drawable and padding so a recycled view drops
        // the other state. The selected row shows the line drawable in place of the 15dp left
        // padding.
        if (isSelected) { //选中时标红字体和加指示线等
            val divider = ActivityCompat.getDrawable(mContext, R.drawable.shape_vertical_line);
            divider?.setBounds(DensityUtil.dp2px(15f), 0, 0, 0)
            helper?.getView<TextView>(R.id.tv_category)?.let {
                it.setTextColor(ActivityCompat.getColor(it.context, R.color.color_FF5500))
                it.setPadding(0, 0, 0, 0)
                it.setCompoundDrawablesWithIntrinsicBounds(divider, null, null, null)
            }
        } else {
            helper?.let {
                it.getView<TextView>(R.id.tv_category)?.let { tv ->
                    tv.setTextColor(ActivityCompat.getColor(tv.context, R.color.rgb_333333))
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tv.setPadding(DensityUtil.dp2px(15f), 0, 0, 0)
                }
            }
        }
    }
}

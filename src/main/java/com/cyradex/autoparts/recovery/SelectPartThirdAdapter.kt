/*
 * Shows the parts of one category as tappable cells and colours each one by its isSelected flag. A
 * tap only logs and passes the item and its adapter position to the OnPartClickListener. Changing
 * isSelected and refreshing the view is left to that listener. getSelectedPartData collects the
 * items currently marked as selected.
 */
package com.cyradex.autoparts.recovery

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.databinding.ItemPublishSelectPartThirdBinding
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryItem
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo

class SelectPartThirdAdapter @JvmOverloads constructor(
    list: MutableList<AllPartAndCategoryItem> = mutableListOf()
) : BaseQuickAdapter<AllPartAndCategoryItem, BaseViewHolder>(
    R.layout.item_publish_select_part_third,
    list
) {

    var selectPartInfolist:List<SelectPartInfo> = arrayListOf()

    /**
     * 配件点击回调接口
     */
    interface OnPartClickListener {
        // position is the holder's adapterPosition at tap time, which is RecyclerView.NO_POSITION
        // (-1) if the row is being removed.
        fun onPartClick(item: AllPartAndCategoryItem, position: Int)
    }

    private var onPartClickListener: OnPartClickListener? = null

    /**
     * 设置配件点击监听器
     */
    fun setOnPartClickListener(listener: OnPartClickListener) {
        this.onPartClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: AllPartAndCategoryItem) {
        val mBinding = ItemPublishSelectPartThirdBinding.bind(helper.itemView)
        mBinding.apply {
            // SelectPartSecondAdapter leaves filtered items out of data; one filtered later is hidden.
            tvName.visibility = if (item.isfilter) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvName.text = item.partName

            // 根据选中状态设置文字颜色和背景色
            if (item.isSelected) {
                // 被选中状态 - 橙色文字
                tvName.setBackgroundColor(mContext.resources.getColor(R.color.color_bg))
                // Both colour pairs are set on every bind, so a recycled view never keeps the
                // state of its previous item.
                tvName.setTextColor(mContext.resources.getColor(R.color.orange_2551330))
            } else {
                // 未选中状态 - 深灰色文字，浅灰背景
                tvName.setBackgroundColor(mContext.resources.getColor(R.color.rgb_f8f8f8))
                tvName.setTextColor(mContext.resources.getColor(R.color.gray_102))
            }

            // 确保tv_name可以响应点击事件
            tvName.isClickable = true
            tvName.isFocusable = true
            
            // 直接为tv_name设置点击事件监听器
            tvName.setOnClickListener { view ->
                Logger.d(
                    "配件点击事件触发 - " +
                    "配件名: ${item.partName}, " +
                    "当前选中状态: ${item.isSelected}, " +
                    "位置: ${helper.adapterPosition}"
                )
                
                // 只调用回调，不在此处修改选中状态
                onPartClickListener?.let { listener ->
                    listener.onPartClick(item, helper.adapterPosition)
                } ?: run {
                    // With no listener set, a tap does nothing except write this log.
                    Logger.d("点击回调监听器为空，无法执行回调")
                }
            }
        }
    }

    /**
     * 获取选中的配件数据
     */
    fun getSelectedPartData(): List<AllPartAndCategoryItem> {
        // data holds only the items not filtered out. Empty data gives an empty list.
        return data.filter { it.isSelected }
    }
}

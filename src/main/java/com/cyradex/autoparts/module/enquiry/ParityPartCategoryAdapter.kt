/*
 * Shows a category sidebar where the entry at curSelectedPosition is drawn in red text on white
 * and the other entries in dark text on the divider colour. setSelectType moves that highlight to
 * the entry matching a given part name and scrolls the entry into view. While the caller has set
 * fromClick, setSelectType does nothing.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

/**
 * 描述 : 配件分类目录适配器
 */
class ParityPartCategoryAdapter(layoutId: Int, categoryData: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutId, categoryData) {
    // 当前选中的位置
    var curSelectedPosition = 0
    // 首个初始化位置
    var firstPosition = 0
    var fromClick = false

    override fun convert(helper: BaseViewHolder, item: String) {
        // Selection is matched by adapter position, not by category name.
        val isSelected = helper.adapterPosition == curSelectedPosition
        val nameColorRes = if (isSelected) R.color.colorRed else R.color.rgb_333333
        val bgColorRes = if (isSelected) R.color.white else R.color.line_divider
        helper.setText(R.id.tv_parity_part_category_name, item)
            .setTextColor(
                R.id.tv_parity_part_category_name,
                mContext.resources.getColor(nameColorRes)
            )
        helper.itemView.setBackgroundColor(mContext.resources.getColor(bgColorRes))
    }

    /**
     * 根据配件名称更新当前选中的分类并滚动到该位置
     */
    fun setSelectType(partsName: String) {
        // While fromClick is true, name-driven sync is ignored; the caller sets and clears it.
        if (fromClick)
            return
        // Returns early when the named category is already selected.
        if (partsName == data[curSelectedPosition])
            return
        var position = 0
        val size = data.size
        while (position < size) {
            // The first matching name wins. If no entry matches, the selection and the scroll stay
            // as they are.
            if (data[position] == partsName
                && position != curSelectedPosition
            ) {
                curSelectedPosition = position
                notifyDataSetChanged()
                moveToPosition(position)
                break
            }
            position++
        }
    }

    /**
     * 移动目录到指定位置
     */
    private fun moveToPosition(position: Int) {
        // Does nothing if the adapter is not attached to a RecyclerView.
        val recyclerView = recyclerView ?: return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        // A target at or above the first visible row is smooth-scrolled into view.
        if (position <= firstVisiblePosition) {
            this.recyclerView.smoothScrollToPosition(position)
        } else if (position > lastVisiblePosition) {
            this.recyclerView.scrollToPosition(position)
            recyclerView.post {
                val movePosition = position - layoutManager.findFirstVisibleItemPosition()
                if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                    recyclerView.smoothScrollBy(0, recyclerView.getChildAt(movePosition).top)
                }
            }
        }
    }
}

/*
 * Shows a list of category names and highlights the row at curSelectedPosition. setSelectType lets
 * another list drive that highlight. When the selection moves, it repaints every row and scrolls
 * this list so the newly selected name is visible. fromClick mutes that syncing while it is true.
 */
package com.cyradex.autoparts.lc_repair.publish

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

class SelectPartFirstAdapter(list: MutableList<String> = arrayListOf()) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_select_part_first, list) {

    var firstPosition = 0//第一个可见项的position
    var curSelectedPosition = 0//当前右边定位的Item
    /**
     * While true, setSelectType ignores every call; this adapter never sets it itself.
     */
    var fromClick = false

    override fun convert(helper: BaseViewHolder, item: String) {
        // The highlight is decided by adapter position, which is why a selection change must
        // rebind all rows through notifyDataSetChanged.
        val viewType    = helper.adapterPosition == curSelectedPosition
        val textColor   = if (viewType) R.color.rgb_333333 else R.color.rgb_666666
        val bgColor     = if (viewType) R.color.white else R.color.line_divider
        helper.setText(R.id.tv_name, item)
                .setTextColor(R.id.tv_name, mContext.resources.getColor(textColor))
        helper.itemView.setBackgroundColor(mContext.resources.getColor(bgColor))
    }

    /**
     * 设置分类
     * @param partsName String
     */
    fun setSelectType(partsName: String) {
        if (fromClick) return
        if (partsName == data[curSelectedPosition]) return
        // Only the first row with a matching name is selected; later duplicates are never reached.
        for (position in data.indices) {
            if (data[position] == partsName && position != curSelectedPosition) {
                curSelectedPosition = position
                notifyDataSetChanged()
                moveToPosition(position)
                break
            }
        }
    }

    /**
     * 移动到指定Position
     * @param position Int
     */
    private fun moveToPosition(position: Int) {
        val list = getRecyclerView()
        list?.let {
            // The cast throws if the attached RecyclerView uses any other layout manager.
            val mLayoutManager = list.layoutManager as LinearLayoutManager
            val firstItem = mLayoutManager.findFirstVisibleItemPosition()
            val lastItem = mLayoutManager.findLastVisibleItemPosition()
            when {
                // A target at or above the first visible row is smooth-scrolled into view.
                position <= firstItem -> list.smoothScrollToPosition(position)
                position > lastItem -> {
                    list.scrollToPosition(position)
                    // After the jump, the target is usually not at the top. Once layout has run,
                    // its child offset is measured. Example: position 12 with first visible 9
                    // gives distance 3, and scrolling by child 3's top lifts it to the top.
                    list.post {
                        // 记录跳转项
                        val distance = position - mLayoutManager.findFirstVisibleItemPosition()
                        if (distance in 0..(list.childCount - 1)) {
                            list.smoothScrollBy(0, list.getChildAt(distance).top)
                        }
                    }
                }
                else -> {}
            }

        }
    }

}

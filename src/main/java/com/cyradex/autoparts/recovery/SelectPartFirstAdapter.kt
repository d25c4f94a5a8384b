/*
 * Shows the first-level part names as a list and highlights the row at curSelectedPosition with
 * darker text and a white background. setSelectType moves the highlight to a named entry when the
 * selection comes from elsewhere, and then scrolls the list so that entry is visible. The host
 * sets fromClick to block that sync while a selection made by a click is in progress.
 * moveToPosition needs the adapter to be attached to a RecyclerView that uses a
 * LinearLayoutManager.
 */
package com.cyradex.autoparts.recovery

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.databinding.ItemPublishSelectPartFirstBinding

class SelectPartFirstAdapter(
    list: MutableList<String> = mutableListOf()
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_publish_select_part_first,
    list
) {
    // 当前选中的first类型在adapter中的位置
    var curSelectedPosition = 0

    //当前页面可见的first类型第一个Position
    var firstPosition = 0

    //是否是点击触发的选中
    var fromClick = false

    override fun convert(helper: BaseViewHolder, item: String) {
        val mBinding = ItemPublishSelectPartFirstBinding.bind(helper.itemView)
        // The selection is tracked by position, so the highlight follows the index and not the
        // name if data is reordered.
        val isSelected = helper.adapterPosition == curSelectedPosition
        val textColor = if (isSelected) R.color.rgb_333333 else R.color.rgb_666666
        val bgColor = if (isSelected) R.color.white else R.color.line_divider


        mBinding.apply {
            tvName.setText(item)
            tvName.setTextColor(mContext.resources.getColor(textColor))
            root.setBackgroundColor(mContext.resources.getColor(bgColor))
        }
    }

    fun setSelectType(partsName: String) {
        // While fromClick is true, outside selection requests are ignored completely.
        if (fromClick) return

        // No rebind or scroll happens when the name is already selected.
        if (partsName == data[curSelectedPosition]) {
            return
        }
        // Only the first matching entry is chosen. If the name is absent, nothing changes.
        for ((index, any) in data.withIndex()) {
            if (any == partsName && index != curSelectedPosition) {
                curSelectedPosition = index
                notifyDataSetChanged()
                moveToPosition(index)
                break
            }
        }
    }

    /**
     * 滚动到指定的位置。如果要滚动的position在第一个可见项之前（或就是第一个可见项），则使用smoothScrollToPosition()
     * 慢慢滚动到指定位置；如果要滚动的position在最后一个可见项之后，先用scrollToPosition()让其显示出来，
     * 再用smoothScrollBy()把它滚动到顶部，该方法需要传递一个距离，因此要计算出需要滚动的距离。
     */
    private fun moveToPosition(n: Int) {
        val mIndex = n

        // Before the adapter is attached there is no view to scroll, but the new selection is
        // still kept.
        if (recyclerView == null) return
        // The cast throws if the list uses any other layout manager.
        val mLinearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager;
        val firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        val lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        // A target between the first and last visible items is already on screen and is not
        // scrolled. For example, with 3..8 visible, a target of 5 stays where it is.
        if (mIndex <= firstItem) {
            //如果跳转位置子啊第一项显示之前，直接跳转
            recyclerView.smoothScrollToPosition(mIndex)
        } else if (mIndex > lastItem) {
            //如果要跳转的项在最后一项显示之后，先调用RecyclerView的scrollToPosition滚动到待显示位置，该项显示在最后一项
            recyclerView.scrollToPosition(mIndex)
            //再调用smoothScrollBy方法向上滚动该项到顶部的距离，使其显示在第一项
            // Measured after the layout that scrollToPosition asks for. Example: first visible
            // 4, target 10 gives child 6, whose top is the distance to scroll.
            recyclerView.post {
                val n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition()
                // The bounds check skips the adjustment when the layout did not put the target
                // among the current children.
                if (0 <= n && n < recyclerView.childCount) {
                    val top = recyclerView.getChildAt(n).top
                    recyclerView.smoothScrollBy(0, top)
                }
            }
        }
    }
}

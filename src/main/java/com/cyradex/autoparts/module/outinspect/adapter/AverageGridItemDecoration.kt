/*
 * Spreads grid cells of a fixed 110dp width evenly across the RecyclerView's inner width and puts
 * 15dp above every row after the first. Each span's slot starts at uniformWidth times its index.
 * The left offset moves the cell to (viewWidth + gap) times its index instead, so the leftover
 * width becomes equal gaps between columns.
 */
package com.cyradex.autoparts.module.outinspect.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.utils.DensityUtil

/**
 * 网格布局均分布局
 * 作用：重制item位置
 * 前提：网格布局、规定了view的宽度
 */
class AverageGridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount//得到每行的 spanCount 数量
            val width = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
            val viewWidth = DensityUtil.dp2px(110f)
            // Example: inner width 1000px, 3 spans, viewWidth 300px gives uniformWidth 333 and a
            // gap of (1000 - 900) / 2 = 50. Span 2 then gets left = 350 * 2 - 333 * 2 = 34.
            val uniformWidth = width / spanCount

            // A single column has no gaps, and this return also keeps the division by spanCount -
            // 1 from dividing by zero.
            if (spanCount == 1) return

            val verticalSpace = (width - viewWidth * spanCount) / (spanCount - 1)//得到item的水平间距偏移量
            val spanSizeLookup = layoutManager.spanSizeLookup

            val childAdapterPosition = parent.getChildAdapterPosition(view)//当前item 所在的position

            val spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount)//当前 item 占据的 spanIndex
            outRect.left = (viewWidth + verticalSpace) * spanIndex - uniformWidth * spanIndex

            // A span group index above 0 means the item is not in the first row, so only later
            // rows get the top margin.
            if (spanSizeLookup.getSpanGroupIndex(
                    childAdapterPosition, spanCount//是否大于第一行
                ) > 0
            ) {
                outRect.top = DensityUtil.dp2px(15f)
            }
        }
    }
}

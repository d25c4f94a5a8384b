/*
 * Renders an adapter's rows into bitmaps and stacks them into one tall image, and can also
 * snapshot the header alone or join a list of bitmaps top to bottom. shotRecyclerView works in two
 * passes. The first binds, measures and lays out each position off-screen, caches its bitmap in an
 * LruCache keyed by position and adds up the heights. The second fills a background and draws the
 * cached bitmaps in position order. The background rule, shared with shotRecyclerViewHeader,
 * prefers a ColorDrawable background over bgColor and uses white only when both are absent.
 */
package com.cyradex.autoparts.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.LruCache
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 长截图
 * 包含头部 但不包含 FOOTER部分
 */
fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerView(recyclerView: RecyclerView, bgColor: Int? = null): Bitmap {
    val adapter: BaseQuickAdapter<*, BaseViewHolder>
    adapter = this
    // Determine the size
    var size = 0
    // Header positions are counted here too and are told apart by view type inside the loop.
    val itemCount = adapter.itemCount

    // Get the cache size (use 1/8th of the available memory.)
    val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
    // -- In practice, one should determine the most suitable cache size.
    val cache = LruCache<String, Bitmap>(cacheSize)
    for (i in 0 until itemCount) {
        val itemView: View?
        if (this.getItemViewType(i) == BaseQuickAdapter.HEADER_VIEW) {
            itemView = this.headerLayout
        } else {
            // Other positions get a fresh holder bound to position i, so the holders shown on
            // screen are not touched.
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i)) as BaseViewHolder
            adapter.onBindViewHolder(holder, i)
            itemView = holder.itemView
        }
        if (itemView != null) {
            // Width is forced to the RecyclerView's width and height is left unspecified, so each
            // row takes its full content height.
            itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // Layout must follow measure so the drawing cache below has a size to capture.
            itemView.layout(
                    itemView.left, itemView.top,
                    itemView.measuredWidth, itemView.measuredHeight)
            // build the cache
            itemView.isDrawingCacheEnabled = true
            itemView.buildDrawingCache()

            var bitmap: Bitmap? = null
            // drawingCache can be null, and then nothing is cached for this position.
            itemView.drawingCache?.let {
                bitmap = it
            }
            adapter.apply {
                if (getItemViewType(i) == BaseQuickAdapter.HEADER_VIEW) {
                    // The header bitmap is cut to the header view's width and to its own height
                    // plus the header's top offset.
                    bitmap = cropBitmap(itemView, this@apply, bitmap)
                }
                // Keys are the position as a string, which the drawing loop below looks up in the
                // same order.
                bitmap?.let { cache.put(i.toString(), it) }
                size += itemView.measuredHeight
            }
        }
    }
    // Height is the sum of measured row heights; rows of 200, 150 and 150 px give a 500 px tall
    // bitmap.
    val resultBitmap = Bitmap.createBitmap(recyclerView.measuredWidth, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(resultBitmap)
    val bgDrawable = recyclerView.background
    if (bgColor == null && bgDrawable == null) {
        canvas.drawColor(Color.WHITE)
    } else if (bgDrawable != null && bgDrawable is ColorDrawable) {
        val colorDrawable: ColorDrawable = bgDrawable as ColorDrawable
        canvas.drawColor(colorDrawable.color)
    } else if (bgColor != null) {
        canvas.drawColor(bgColor!!)
    }
    // Each bitmap is drawn at the sum of the heights drawn before it; positions missing from the
    // cache add no offset.
    var iHeight = 0f
    for (i in 0 until itemCount) {
        val bitmap = cache[i.toString()]
        bitmap?.let {
            canvas.drawBitmap(it, 0f, iHeight, Paint())
            iHeight += bitmap.height.toFloat()
        }
    }
    return resultBitmap
}

/**
 * Copies the region from (0, 0) that is itemView.width wide and as tall as the bitmap height plus
 * the header's top; a null input yields null.
 */
private fun cropBitmap(itemView: View, adapter: BaseQuickAdapter<*, BaseViewHolder>, bitmap: Bitmap?): Bitmap? {
    bitmap?.let {
        val resultBitmap = Bitmap.
        createBitmap(bitmap, 0, 0, itemView.width,
                it.height + adapter.headerLayout.top, null, false)
        return resultBitmap
    } ?: run {
        return null
    }
}

/**
 * Passes a null bgColor, so only the RecyclerView's ColorDrawable background or white can fill the
 * image.
 */
fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerView(recyclerView: RecyclerView): Bitmap {
    return shotRecyclerView(recyclerView, null)
}

/**
 * Sizes the bitmap from the header's current measured size, so the header must already be
 * measured; it then fills the background and draws the header over it.
 */
fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerViewHeader(bgColor: Int? = null): Bitmap {
    val resultBitmap = Bitmap.createBitmap(this.headerLayout.measuredWidth, this.headerLayout.measuredHeight, Bitmap.Config.ARGB_8888)
    val headerLayout = this.headerLayout
    if (headerLayout != null) {
        val canvas = Canvas(resultBitmap)
        val bgDrawable = headerLayout.background
        if (bgColor == null && bgDrawable == null) {
            canvas.drawColor(Color.WHITE)
        } else if (bgDrawable != null && bgDrawable is ColorDrawable) {
            val colorDrawable: ColorDrawable = bgDrawable as ColorDrawable
            canvas.drawColor(colorDrawable.color)
        } else if (bgColor != null) {
            canvas.drawColor(bgColor!!)
        }
        headerLayout.draw(canvas)
    }
    return resultBitmap
}

/**
 * Same as calling shotRecyclerViewHeader with a null bgColor.
 */
fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerViewHeader(): Bitmap {
    return shotRecyclerViewHeader(null)
}

/**
 * Returns null for an empty list and the same bitmap object for one item; otherwise returns a new
 * ARGB_4444 bitmap as wide as the widest input and as tall as all inputs together, left-aligned.
 * 100x50 and 80x30 give 100x80, with the second drawn at y = 50.
 */
fun Context.combineBitmapVertical(bitmapList: List<Bitmap>, bgColor: Int = Color.WHITE): Bitmap? {
    if (bitmapList.isEmpty()) {
        return null
    }
    when (bitmapList.size) {
        1 -> return bitmapList[0]
        else -> {
            // 多图拼接
            var resultWidth = 0
            var resultHeight = 0
            var itemHeight = 0
            var itemWidth = 0
            bitmapList.forEach {
                itemHeight = it.height
                itemWidth = it.width
                resultHeight += itemHeight
                if (resultWidth < itemWidth) {
                    resultWidth = itemWidth
                }
            }
            // 创建bitmap画布
            val resultBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_4444)
            val canvas = Canvas(resultBitmap)
            // 填充背景
            canvas.drawColor(bgColor)
            // 当前列表拼接到第几个了
            var index = 0
            var h = 0f
            // Before each draw after the first, h grows by the previous bitmap's height, so each
            // image starts where the one above ended.
            while (index < bitmapList.size) {
                if (index == 0) {
                    h = 0f
                } else {
                    val bitmap = bitmapList[index - 1]
                    // 当前绘制
                    h += bitmap.height.toFloat()
                }
                canvas.drawBitmap(bitmapList[index], 0f, h, null)
                ++index
            }
            return resultBitmap
        }
    }
}

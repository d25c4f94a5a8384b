/*
 * Base for multi-type adapters whose TYPE_HEADER rows span the full grid width. It passes both the
 * RecyclerView attach and each view attach to FullSpanUtil. Subclasses register their view types
 * in addItemTypes. The init block calls it during superclass construction, before the subclass's
 * own property initialisers have run.
 */
package com.cyradex.autoparts.module.outinspect.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil

abstract class BaseHeaderAdapter<T : MultiItemEntity>(data: List<T>?) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER)
    }

    init {
        addItemTypes()
    }

    protected abstract fun addItemTypes()

    companion object {
        // Item type values returned by the MultiItemEntity rows; FullSpanUtil treats only
        // TYPE_HEADER as full-span.
        const val TYPE_HEADER = 1
        const val TYPE_DATA = 2
    }
}

/*
 * Drop-down popup that inflates a list layout, shows an optional title and exposes its
 * RecyclerView so callers can plug in their own adapter. It turns off the outside touch that the
 * base constructor turned on. Its listener is only stored here for callers to fetch again.
 */
package com.cyradex.autoparts.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.CommonUtil

class BatchOptPopwindow(context: Context, title: String = "") :
    BasePopwindow(context, -2, -2, R.style.pop_animation_drop_down) {
    private var header: TextView
    private var filterRecyclerView: RecyclerView
    private var listener: CartPopLisener? = null
    fun setAdater(adapter: RecyclerView.Adapter<*>) {
        filterRecyclerView.adapter = adapter
    }

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return filterRecyclerView.adapter
    }

    fun setListener(listener: CartPopLisener) {
        this.listener = listener
    }

    fun getLisener(): CartPopLisener? {
        return listener
    }

    init {
        // init runs after the base constructor, so initUI can install this view as the content
        // view before the lookups below.
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_batch_supplier, null)
        initUI(contentView)
        // The title id comes from the com.cyradex.cloud resource package, not this module's R.
        header = contentView.findViewById(com.cyradex.cloud.R.id.tv_title)
        filterRecyclerView = contentView.findViewById(R.id.rv_filter)
        filterRecyclerView.layoutManager = LinearLayoutManager(context)
        // The header becomes visible only for a title that CommonUtil.isEmpty does not report as
        // empty; otherwise it keeps the visibility the layout gives it.
        if (!CommonUtil.isEmpty(title)) {
            header.visibility = View.VISIBLE
            header.text = title
        }
        isTouchable = true
        isOutsideTouchable = false
    }

    interface CartPopLisener {
        fun clear()
    }
}

/*
 * Bottom pop-up holding a vertical list whose adapter the caller supplies, plus a clear control
 * that forwards taps to a registered CartPopLisener. The constructor inflates the layout and hands
 * it to initUI before looking up any view. setAdater must be called before the list shows
 * anything. setListener must be called before clear taps have any effect.
 */
package com.cyradex.autoparts.module.outinspect.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.view.BasePopwindow

class CartPopwindow(context: Context) : BasePopwindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.style.pop_animation_pull_up) {

    /**
     * Null until setListener runs. The clear tap checks it before calling, so taps made before
     * registration do nothing.
     */
    private var listener: CartPopLisener? = null
    private var filterRecyclerView: RecyclerView

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_cart_out_inpspect, null)
        initUI(contentView)
        // The list id comes from com.cyradex.cloud resources, not this module's R.
        filterRecyclerView = contentView.findViewById(com.cyradex.cloud.R.id.rv_list)
        filterRecyclerView.layoutManager = LinearLayoutManager(context)
        val tvClear = contentView.findViewById<View>(R.id.tv_clear)
        tvClear.singleClick {
            if (listener != null) {
                listener!!.clear()
            }
        }

        isTouchable = true
        isOutsideTouchable = false
    }


    fun setAdater(adapter: RecyclerView.Adapter<*>) {
        filterRecyclerView.adapter = adapter
    }

    fun getAdapter() = filterRecyclerView.adapter


    fun setListener(listener: CartPopLisener) {
        this.listener = listener
    }

    fun getLisener() = listener

    interface CartPopLisener {
        fun clear()
    }
}

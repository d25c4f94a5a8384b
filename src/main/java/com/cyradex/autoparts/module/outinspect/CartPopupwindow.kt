/*
 * A partial-shadow popup that shows a cart list through the adapter passed in, and forwards taps
 * on its clear control to an optional listener. The list is wired up in onCreate, once the layout
 * from getImplLayoutId has been inflated. If no listener has been set, a tap on clear does
 * nothing.
 */
package com.cyradex.autoparts.module.outinspect

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.outinspect.adapter.CartPopAdapter

@SuppressLint("ViewConstructor")
class CartPopupwindow(context: Context, var popAdapter: CartPopAdapter) :
    PartShadowPopupView(context) {


    /**
     * Null until setListener is called; getLisener returns whatever is stored here.
     */
    private var listener: CartPopLisener? = null

    fun setListener(listener: CartPopLisener) {
        this.listener = listener
    }

    fun getLisener() = listener

    override fun getImplLayoutId(): Int {
        return R.layout.pop_cart_out_inpspect
    }

    override fun onCreate() {
        super.onCreate()
        // This id comes from com.cyradex.cloud.R, not the app's R.
        findViewById<RecyclerView>(com.cyradex.cloud.R.id.rv_list).apply {
            // Lays the cart items out in a single vertical list.
            layoutManager = LinearLayoutManager(context)
            adapter = popAdapter
        }

        findViewById<View>(R.id.tv_clear).singleClick {
            listener?.clear()
        }
    }

    interface CartPopLisener {
        fun clear()
    }
}

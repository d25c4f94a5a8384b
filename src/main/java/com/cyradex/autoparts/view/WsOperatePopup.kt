/*
 * Bubble popup, built on XPopup's attached bubble view, that inflates item_ws_dispatch and
 * forwards taps on its two buttons to a PopClickListener. Styling and click wiring happen in
 * onCreate, after the layout exists.
 */
package com.cyradex.autoparts.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.cyradex.autoparts.R

class WsOperatePopup(context: Context) : BubbleAttachPopupView(context) {
    /**
     * Read at click time, so a listener set after the popup is created still takes effect.
     */
    private var listener: PopClickListener? = null

    public fun setListener(listener: PopClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_ws_dispatch
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ActivityCompat.getColor(context,R.color.white_color))
        setBubbleShadowColor(ActivityCompat.getColor(context,R.color.gray_102))
        setBubbleShadowSize(11)

        val tvButton4 = findViewById<TextView>(R.id.tv_button4)
        val tvButton5 = findViewById<TextView>(R.id.tv_button5)


        // Both buttons share one callback; the receiver tells them apart by the clicked view it is
        // given.
        tvButton4.setOnClickListener {
            listener?.onPopClick(it)
        }

        tvButton5.setOnClickListener {
            listener?.onPopClick(it)
        }





    }

   public interface PopClickListener {
        fun onPopClick(view: View)
    }

}

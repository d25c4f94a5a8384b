package com.kelin.draggablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class DraggableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    /**
     * Stays null until set; until then scroll changes are not reported.
     */
    private var listener: ((DraggableScrollView, Int, Int) -> Unit)? = null

    fun setOnScrollChangeListener(listener: (DraggableScrollView, Int, Int) -> Unit) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // The callback receives the offsets after this scroll step (l, t), not the previous
        // oldl and oldt.
        listener?.invoke(this, l, t)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val parent = parent
        if (parent is DraggableLayout) {
            val status = parent.currentStatus
            // While the parent layout is in status 1 it handles the touch itself
            if(status == 1){
                // Returning false leaves the event unconsumed, so this view does not scroll while
                // the parent is in status 1.
                return false
            }
        }
        return super.onTouchEvent(ev)
    }
}

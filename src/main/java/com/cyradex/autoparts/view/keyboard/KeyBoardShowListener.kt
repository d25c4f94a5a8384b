/*
 * Detects the soft keyboard opening and closing by watching layout passes of the activity's first
 * content child. On each pass it compares the root view height with the height of the visible
 * window frame, and a gap of at least the estimated keyboard height counts as shown. Only changes
 * in that state are passed to the listener given to setKeyboardListener.
 */
package com.cyradex.autoparts.view.keyboard

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.util.TypedValue

class KeyBoardShowListener(private var ctx : Context? = null) {

    var keyboardListener: OnKeyboardVisibilityListener? = null

    public fun setKeyboardListener(listener: OnKeyboardVisibilityListener, activity : Activity) {
        val contentView: View = activity.findViewById(android.R.id.content)
        val childAt = (contentView as ViewGroup).getChildAt(0)
        childAt.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{

            private val DefaultKeyboardDP = 100

            // Extra 48dp on Lollipop and above
            private val EstimatedKeyboardDP = DefaultKeyboardDP + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)

            private val r = Rect()

            // Starts false, so a first layout pass with the keyboard closed reports nothing.
            private var wasOpened = false

            override fun onGlobalLayout() {
                // 148dp on Lollipop and newer; at density 2.0 that gives a 296px threshold.
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    childAt.getResources().getDisplayMetrics()
                ).toInt()

                childAt.getWindowVisibleDisplayFrame(r)

                // Height the visible frame leaves out. For example, a 2000px root with a 1200px
                // frame gives 800px, which is above 296px, so the keyboard counts as shown.
                val heightDiff = childAt.getRootView().getHeight() - (r.bottom - r.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                // Skips layout passes that do not change the state, so the callback fires once per
                // open and once per close.
                if (isShown == wasOpened) {
                    return
                }

                wasOpened = isShown
                listener.onVisibilityChanged(isShown)
            }
        })

    }

    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}

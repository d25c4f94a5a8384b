package com.cyradex.autoparts.extensions

import android.view.View

/**
 * true shows the view, false hides it with GONE, so it takes no layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * true only while the view is VISIBLE; INVISIBLE and GONE both give false.
 */
fun View.getVisible(): Boolean = visibility == View.VISIBLE

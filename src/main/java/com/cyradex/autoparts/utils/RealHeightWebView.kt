/*
 * A WebView subclass whose two scroll-range overrides return the superclass values unchanged, so
 * it measures scrolling exactly as WebView does.
 */
package com.cyradex.autoparts.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 自定义webview
 */
class RealHeightWebView : WebView {
    /**
     * Every constructor forces the context to be non-null with !!, so passing null throws a
     * NullPointerException before WebView is constructed.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun computeVerticalScrollRange(): Int {
        return super.computeVerticalScrollRange()
    }

    override fun computeHorizontalScrollRange(): Int {
        return super.computeHorizontalScrollRange()
    }
}

package com.cyradex.autoparts.extensions

import android.view.View

/**
 * Same rule as setVisible: false maps to GONE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

package com.cyradex.autoparts.utils

import android.content.res.Resources

object DensityUtil {

    /** dp → px with the screen density, rounded to the nearest pixel. */
    fun dp2px(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}

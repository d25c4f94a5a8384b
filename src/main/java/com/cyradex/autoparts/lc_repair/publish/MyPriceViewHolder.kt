/*
 * View holder with slots for five TextWatcher references, letting a caller keep each watcher
 * alongside its row view.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class MyPriceViewHolder(view: View): BaseViewHolder(view) {
    var textWatcher: TextWatcher? = null
    var textWarranty: TextWatcher? = null
    var textRemark: TextWatcher? = null
    var textotherFree: TextWatcher? = null
    var changeTime: TextWatcher? = null
}

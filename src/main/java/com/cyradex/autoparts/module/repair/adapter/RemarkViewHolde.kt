/*
 * View holder that keeps the price field's current text watcher so it can be removed.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class RemarkViewHolde(view: View) : BaseViewHolder(view) {
    var textRemark: TextWatcher? = null
}

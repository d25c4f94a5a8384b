/*
 * View holder with a field for holding one TextWatcher for its row.
 */
package com.cyradex.autoparts.module.repair.adapter

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class RemarkViewHolder(view: View) : BaseViewHolder(view) {
    var textRemark: TextWatcher? = null
}

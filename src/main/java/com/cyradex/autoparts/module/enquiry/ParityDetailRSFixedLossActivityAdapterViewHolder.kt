/*
 * Row holder that carries optional text watchers for the check-price and manage-price fields.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class ParityDetailRSFixedLossActivityAdapterViewHolder(view: View) : BaseViewHolder(view) {
    var textWatcherCP: TextWatcher? = null
    var textWatcherMP: TextWatcher? = null
}

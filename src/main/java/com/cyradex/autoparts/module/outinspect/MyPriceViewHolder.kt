/*
 * Row holder that adds two nullable TextWatcher slots, for part price and remark input, to the
 * base holder.
 */
package com.cyradex.autoparts.module.outinspect

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class MyPriceViewHolder(view: View) : BaseViewHolder(view) {
    var editPartPrice: TextWatcher? = null
    var textRemark: TextWatcher? = null
}

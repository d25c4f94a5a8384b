/*
 * Row holder that adds two nullable TextWatcher slots, one for part count input, to the base
 * holder.
 */
package com.cyradex.autoparts.module.outinspect

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class MyViewHolder(view: View) : BaseViewHolder(view) {
    var etPartNum: TextWatcher? = null
    var textWatcher: TextWatcher? = null
}

/*
 * Extends the list-adapter view holder with two nullable TextWatcher slots, both unset until
 * assigned.
 */
package com.cyradex.autoparts.module.enquiry

import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class AdapterViewHolder(view: View) : BaseViewHolder(view){
    var twCP:TextWatcher? = null
    var twMP:TextWatcher? = null
}

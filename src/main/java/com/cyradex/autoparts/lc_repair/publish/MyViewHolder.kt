/*
 * Holder for one adapter row, with room for a single text watcher, initially null.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class MyViewHolder(view: View) : BaseViewHolder(view){
    var textWatcher: TextWatcher? = null
}

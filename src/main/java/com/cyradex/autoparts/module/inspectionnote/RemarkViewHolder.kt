/*
 * Row holder for remarks that also carries an optional focus listener beside the base holder's
 * views.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class RemarkViewHolder(view: View) : BaseViewHolder(view) {
    var onFocusChangeListener: View.OnFocusChangeListener? = null
}

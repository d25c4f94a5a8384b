/*
 * TextWatcher adapter: callers register lambdas for the two callbacks they need, and the overrides
 * forward each event to the stored lambda if one was set.
 */
package com.cyradex.autoparts.extentions

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher set up with lambdas:
 * `addTextChangedListener(KTextWatcher().apply { onTextChanged { s, start, before, count -> }; afterTextChanged { } })`
 */
class KTextWatcher : TextWatcher {

    /**
     * Each slot holds at most one block, so a second registration replaces the first.
     */
    private var onTextChangedBlock: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChangedBlock: ((Editable?) -> Unit)? = null

    fun onTextChanged(block: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChangedBlock = block
    }

    fun afterTextChanged(block: (Editable?) -> Unit) {
        afterTextChangedBlock = block
    }

    /**
     * beforeTextChanged has no lambda slot, so that event is always ignored.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedBlock?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChangedBlock?.invoke(s)
    }
}

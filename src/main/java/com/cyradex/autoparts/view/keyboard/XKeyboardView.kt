/*
 * Builds a compound keyboard view by inflating the number/letter keyboard layout into itself. It
 * exposes three child views as public properties for callers to use directly. Both constructors do
 * the same inflation and lookups, so the properties are set before any caller can read them.
 */
package com.cyradex.autoparts.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.cyradex.autoparts.R

class XKeyboardView : LinearLayout {

    var editText: EditText
    var naVoiceKeyboardView: NAVoiceKeyboardView
    var llContainer: LinearLayout

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        // Passing true attaches the inflated layout to this view, so the returned view is this
        // LinearLayout and the lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_keyboard_view_num_abc, this, true)
        editText = view.findViewById(R.id.et_hide)
        naVoiceKeyboardView = view.findViewById(R.id.kv_voice)
        llContainer = view.findViewById(com.cyradex.cloud.R.id.ll_container)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_keyboard_view_num_abc, this, true)
        editText = view.findViewById(R.id.et_hide)
        naVoiceKeyboardView = view.findViewById(R.id.kv_voice)
        llContainer = view.findViewById(com.cyradex.cloud.R.id.ll_container)
    }
}

/*
 * Builds the key grid in code. buildKeys clears the layout, lays out the digits followed by the
 * allowed letters in rows of ten, and adds the delete and hide keys to the last row. Each key is a
 * weighted TextView whose click is reported to onKeyPressListener. Nothing is reported while no
 * listener is set.
 */
package com.cyradex.autoparts.view.keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Number + letter keyboard for VIN / OE input: rows of keys 0-9 and A-Z, a delete key and a
 * hide key. With [fullAlphabet] false the letters I, O and Q (never used in a VIN) are left out.
 */
class NAVoiceKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnKeyPressListener {
        fun onKey(key: Char)
        fun onDelete()
        fun onHide()
    }

    var onKeyPressListener: OnKeyPressListener? = null

    var fullAlphabet: Boolean = false
        set(value) {
            // Rebuilds only when the value actually changes, so setting the same value keeps the
            // existing key views.
            if (field != value) {
                field = value
                buildKeys()
            }
        }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#D1D5DB"))
        val pad = dp(3f)
        setPadding(pad, pad, pad, pad)
        buildKeys()
    }

    private fun buildKeys() {
        removeAllViews()
        val letters = ('A'..'Z').filter { fullAlphabet || (it != 'I' && it != 'O' && it != 'Q') }
        // Without the full alphabet there are 10 digits plus 23 letters, 33 keys, giving rows of
        // 10, 10, 10 and 3. With all 26 letters there are 36 keys, giving rows of 10, 10, 10 and
        // 6.
        val keys = ('0'..'9').toList() + letters
        val perRow = 10
        keys.chunked(perRow).forEachIndexed { index, rowKeys ->
            val row = newRow()
            rowKeys.forEach { c -> row.addView(newKey(c.toString(), 1f) { onKeyPressListener?.onKey(c) }) }
            // (keys.size - 1) / perRow is the index of the last chunk: for 33 keys, 32 / 10 = 3.
            // That row's weights add up to 3 + 2 + 2 = 7 instead of 10, so its keys come out wider
            // than those in full rows.
            if (index == (keys.size - 1) / perRow) {
                row.addView(newKey("删除", 2f) { onKeyPressListener?.onDelete() })
                row.addView(newKey("完成", 2f) { onKeyPressListener?.onHide() })
            }
            addView(row)
        }
    }

    private fun newRow(): LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun newKey(label: String, weight: Float, onClick: () -> Unit): TextView {
        return TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(4f).toFloat()
            }
            // Zero width plus a weight makes the keys share the row's width in proportion to their
            // weights.
            layoutParams = LayoutParams(0, dp(42f), weight).apply {
                val m = dp(2f)
                setMargins(m, m, m, m)
            }
            setOnClickListener { onClick() }
        }
    }

    /**
     * The conversion to Int truncates toward zero.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}

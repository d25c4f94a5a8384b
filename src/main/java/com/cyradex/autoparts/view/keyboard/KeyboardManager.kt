package com.cyradex.autoparts.view.keyboard

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import java.util.WeakHashMap

/**
 * Shows the app's own VIN/OE keyboard ([XKeyboardView]) at the bottom of the screen for bound
 * EditTexts instead of the system keyboard. The keyboard's top line mirrors the text
 * (updateKeyboardViewText); keys are inserted at the cursor of the current editor.
 */
class KeyboardManager(private val context: Context) {

    private val keyboardView: XKeyboardView = XKeyboardView(context)
    private var currentEditor: EditText? = null
    private val editorAlphabets = WeakHashMap<EditText, Boolean>()

    init {
        keyboardView.editText.isFocusable = false
        keyboardView.editText.isFocusableInTouchMode = false
        keyboardView.visibility = View.GONE
        keyboardView.naVoiceKeyboardView.onKeyPressListener = object : NAVoiceKeyboardView.OnKeyPressListener {
            override fun onKey(key: Char) {
                val editor = currentEditor ?: return
                val text = editor.text
                val start = maxOf(editor.selectionStart, 0)
                val end = maxOf(editor.selectionEnd, 0)
                text.replace(minOf(start, end), maxOf(start, end), key.toString())
            }

            override fun onDelete() {
                val editor = currentEditor ?: return
                val text = editor.text
                val start = maxOf(editor.selectionStart, 0)
                val end = maxOf(editor.selectionEnd, 0)
                if (start != end) {
                    text.delete(minOf(start, end), maxOf(start, end))
                } else if (start > 0) {
                    text.delete(start - 1, start)
                }
            }

            override fun onHide() {
                hideSoftKeyboard()
            }
        }
    }

    /** Upper-case keys only, the VIN letter set (no I/O/Q). */
    fun bindToEditor(editText: EditText) {
        bindToEditor(editText, false)
    }

    /**
     * Binds [editText] to this keyboard: the system keyboard no longer opens for it; focusing or
     * tapping it opens this one. [fullAlphabet] true offers all 26 letters (OE numbers).
     */
    fun bindToEditor(editText: EditText, fullAlphabet: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editText.showSoftInputOnFocus = false
        }
        keyboardView.naVoiceKeyboardView.fullAlphabet = fullAlphabet
        editorAlphabets[editText] = fullAlphabet
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) showSoftKeyboard(v as EditText) else hideSoftKeyboard()
        }
        editText.setOnClickListener { showSoftKeyboard(it as EditText) }
    }

    fun showSoftKeyboard(editText: EditText) {
        currentEditor = editText
        editorAlphabets[editText]?.let { keyboardView.naVoiceKeyboardView.fullAlphabet = it }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        attach()
        keyboardView.editText.setText(editText.text)
        keyboardView.visibility = View.VISIBLE
    }

    fun hideSoftKeyboard() {
        keyboardView.visibility = View.GONE
    }

    /** Mirrors the editor's text in the keyboard's top line. */
    fun updateKeyboardViewText(text: String) {
        keyboardView.editText.setText(text)
    }

    private fun attach() {
        if (keyboardView.parent != null) return
        val activity = findActivity(context) ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(
            keyboardView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        )
    }

    private fun findActivity(ctx: Context): Activity? {
        var c: Context? = ctx
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}

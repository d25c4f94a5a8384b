/*
 * Defines a callback that asks a keyboard to refresh one key, chosen by index.
 */
package com.cyradex.autoparts.view.keyboard

interface UpdateKeyListener {
    fun updateKeyOnKeyboard(keyIndex: Int)
}

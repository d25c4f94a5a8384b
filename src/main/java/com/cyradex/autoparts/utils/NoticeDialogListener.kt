/*
 * Callback interface with two no-argument actions, thinkAgain and disagree, that implementers must
 * both provide.
 */
package com.cyradex.autoparts.utils

interface NoticeDialogListener {
    fun thinkAgain()
    fun disagree()
}

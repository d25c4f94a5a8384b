/*
 * Agree/disagree callback interface; onDisAgree is given the Dialog so the implementer can act on
 * it.
 */
package com.cyradex.autoparts.utils

import android.app.Dialog

interface PrivacyDialogListener {
    fun onAgree()
    fun onDisAgree(it: Dialog)
}

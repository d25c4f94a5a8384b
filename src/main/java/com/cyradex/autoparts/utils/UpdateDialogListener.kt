package com.cyradex.autoparts.utils

import android.app.Dialog

/**
 * Buttons of the update dialog (DialogPrompt.showUpdate): update now / later.
 */
interface UpdateDialogListener {
    fun onAgree()

    /**
     * Receives the dialog so the implementer decides how to close it.
     */
    fun onDisAgree(dialog: Dialog)
}

/*
 * Reacts to VIN field edits. At exactly 17 characters it hides the keyboard and requests decoding
 * of the uppercased VIN, unless that VIN equals lastVin. At any other length it clears a decoded
 * model. The custom keyboard view always receives the new text afterward.
 */
package com.cyradex.autoparts.lc_repair.publish

import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import java.util.Locale

import android.widget.EditText

class VinTextWatcherAction(private val text: EditText, private val activity: PublishRepairActivity) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        val flag = text.text.length == 17

        // A full 17-character VIN triggers the lookup; otherwise any previously decoded car model is reset
        val ext = if (flag) {
            activity.mKeyboardManager.hideSoftKeyboard()
            // The comparison uses the raw text, not the uppercased form.
            if (!activity.lastVin.equals(text.text.toString())) {
                activity.getUserDataTip("1", text.text.toString().toUpperCase(Locale.getDefault()))
            }
            TransferData(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> {
                val carModelInfo = activity.publishRepairViewModel.carModelInfo.value
                // Posting an empty CarModelInfo only when maker is set avoids re-posting on every
                // shorter keystroke.
                if (carModelInfo != null) {
                    if (!carModelInfo.maker.isNullOrEmpty()) {
                        activity.publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    }
                }
            }
            is TransferData -> ext.data
        }
        activity.mKeyboardManager.updateKeyboardViewText(s.toString())
    }
}

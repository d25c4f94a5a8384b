/*
 * Watches VIN edits in the text field. At 17 characters it hides the keyboard and requests user
 * data for a changed code. Below 17 it resets any selected car model. The typed text is mirrored
 * to the custom keyboard on every change.
 */
package com.cyradex.autoparts.recovery

import android.widget.EditText
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import java.util.Locale

internal class InitVinTextChangedAction(
    private val text: EditText,
    private val activity: PublishRecycleActivity,
) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // A complete VIN has 17 characters
        when (
            val result = if (text.text.length == 17) {
                activity.keyboardManager.hideSoftKeyboard()
                // Equal text skips the request, so re-entering the last VIN sends nothing.
                if (activity.lastVinCode != text.text.toString()) {
                    val code = text.text.toString().uppercase(Locale.getDefault())
                    activity.getUserDataTip("1", code)
                }
                TransferData(Unit)
            } else {
                Otherwise
            }
        ) {
            Otherwise -> {
                // Posts a blank model only when a maker is set, avoiding repeated resets on each
                // keystroke.
                if (!activity.publishRepairViewModel.carModelInfo.value?.maker.isNullOrEmpty()) {
                    activity.publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    TransferData(Unit)
                } else {
                    Otherwise
                }
            }

            is TransferData<*> -> {
                result.data
            }
        }
        activity.keyboardManager.updateKeyboardViewText(s.toString())
    }
}

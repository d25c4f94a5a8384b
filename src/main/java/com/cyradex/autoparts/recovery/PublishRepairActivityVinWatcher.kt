/*
 * Text-change listener for the VIN field of PublishRepairActivity. At exactly 17 characters it
 * hides the soft keyboard and requests decoding; at any other length it clears a car model that
 * has a maker set. In every case it then copies the text to the custom keyboard view.
 */
package com.cyradex.autoparts.recovery

import android.widget.EditText
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import java.util.Locale

class PublishRepairActivityVinWatcher(
    private val editText: EditText,
    private val activity: PublishRepairActivity
) : (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A complete 17-character VIN triggers decoding; otherwise a previously decoded car model is reset
        (if (editText.text.length == 17) {
            activity.mKeyboardManager.hideSoftKeyboard()
            // The raw text is compared with lastVin but sent upper-cased, so a lower-case repeat
            // of an already decoded VIN still triggers a new request.
            if (activity.lastVin != editText.text.toString()) {
                activity.getUserDataTip("1", editText.text.toString().uppercase(Locale.getDefault()))
            }
            TransferData(Unit)
        } else Otherwise).apply {
            when (this) {
                is TransferData<*> -> {

                }

                is Otherwise -> {
                    // Posting an empty CarModelInfo only when a maker is present avoids a post on
                    // every keystroke while the VIN is incomplete.
                    if (activity.publishRepairViewModel.carModelInfo.value?.maker.isNullOrEmpty().not()) {
                        activity.publishRepairViewModel.carModelInfo.postValue(CarModelInfo())
                    }
                }
            }
        }
        // Runs after either branch, so the custom keyboard always shows the current text, even
        // when sequence is null, which becomes the text "null".
        activity.mKeyboardManager.updateKeyboardViewText(sequence.toString())
    }
}

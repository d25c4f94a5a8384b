/*
 * A bottom-sheet dialog fills its text field with the activity's clipboard content and, on
 * confirm, hands the non-empty text to a callback set through setConfirmCallback, then dismisses
 * itself.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.getClipContent
import com.cyradex.autoparts.utils.ToastMan

class AutoMatchDialog : BottomSheetDialogFragment() {
    /**
     * Defaults to a no-op, so confirming before setConfirmCallback is called only dismisses the
     * sheet.
     */
    private var confirmCallback: ((String) -> Unit) = {}

    companion object {
        fun newInstance() = AutoMatchDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_publish_auto_match, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val contentStr = requireView().findViewById<EditText>(R.id.et_content).text.toString()
            // Only an exactly empty string is rejected; whitespace-only text still reaches the
            // callback and closes the sheet.
            if (contentStr.isEmpty()) {
                ToastMan.show("请先输入识别内容~")
            } else {
                confirmCallback.invoke(contentStr)
                dismiss()
            }
        }
        // Runs each time the view is created, so the field starts with clipboard content and needs
        // no manual paste.
        val clipStr = requireActivity().getClipContent()
        requireView().findViewById<EditText>(R.id.et_content).setText(clipStr)
    }

    /**
     * A later call replaces any earlier callback.
     */
    fun setConfirmCallback(callback: ((String) -> Unit)) {
        confirmCallback = callback
    }
}

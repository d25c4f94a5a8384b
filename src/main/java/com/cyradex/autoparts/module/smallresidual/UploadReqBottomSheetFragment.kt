/*
 * Bottom sheet that offers three upload options plus a cancel button. Each option tap passes a
 * fixed label ("图片+文字", "图片" or "文字") to the listener and then dismisses the sheet. Cancel only
 * dismisses.
 */
package com.cyradex.autoparts.module.smallresidual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R

class UploadReqBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Stays null until setListener is called; while it is null, option taps only dismiss the
     * sheet.
     */
    private var listener: OnSelectListener? = null

    /**
     * Receives the label string of the tapped option, not an index.
     */
    interface OnSelectListener {
        fun onSelect(option: String)
    }

    fun setListener(listener: OnSelectListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): UploadReqBottomSheetFragment {
            return UploadReqBottomSheetFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain tv_cancel, tv_img_text, tv_img and tv_text; onViewCreated looks
        // them up without null checks.
        return inflater.inflate(R.layout.fragment_upload_req_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cancel view's id comes from com.cyradex.cloud.R, not the app's R.
        val cancelTextView = view.findViewById<TextView>(com.cyradex.cloud.R.id.tv_cancel)
        val imgTextTextView = view.findViewById<TextView>(R.id.tv_img_text)
        val imgTextView = view.findViewById<TextView>(R.id.tv_img)
        val textTextView = view.findViewById<TextView>(R.id.tv_text)

        cancelTextView.setOnClickListener {
            dismiss()
        }

        imgTextTextView.setOnClickListener {
            listener?.onSelect("图片+文字")
            dismiss()
        }

        imgTextView.setOnClickListener {
            listener?.onSelect("图片")
            dismiss()
        }

        textTextView.setOnClickListener {
            listener?.onSelect("文字")
            dismiss()
        }
    }
}

/*
 * Shows a bottom sheet with a left label, a right label that closes the sheet when tapped, and a
 * remark text. Callers build it through newInstance, which stores the three strings in the
 * fragment arguments. onCreate then copies them into fields, and onViewCreated writes them into
 * the inflated pop_remark views. Keeping the values in arguments means they can be read again when
 * the system recreates the fragment.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R

class RemarkDialogFragment : BottomSheetDialogFragment() {

    companion object {
         const val ARG_PARAM1 = "ARG_PARAM1"
         const val ARG_PARAM2 = "ARG_PARAM2"
         const val ARG_PARAM3 = "ARG_PARAM3"

        fun newInstance(leftText: String, righText: String, remark: String): RemarkDialogFragment {
            return RemarkDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, leftText)
                    putString(ARG_PARAM2, righText)
                    putString(ARG_PARAM3, remark)
                }
            }
        }
    }

    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pop_remark, container, false)

    }

    /**
     * This runs before onCreateView and onViewCreated, so the fields are filled by the time the
     * views are bound. With no arguments they stay null and the labels show empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            param3 = it.getString(ARG_PARAM3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_left).text = param1
        view.findViewById<TextView>(R.id.tv_right).apply {
            text = param2
            setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<TextView>(com.cyradex.cloud.R.id.tv_remark).text = param3
    }
}

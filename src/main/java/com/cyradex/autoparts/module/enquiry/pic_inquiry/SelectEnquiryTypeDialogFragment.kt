/*
 * Shows a bottom sheet where the user picks one of three option rows and sends the chosen label to
 * the hosting context. The host is stored as the listener in onAttach and cleared in onDetach.
 * Each option click first reports the row's displayed text, then dismisses the sheet. The cancel
 * row only dismisses.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R

/**
 * 选择拍图询价的种类
 */
class SelectEnquiryTypeDialogFragment : BottomSheetDialogFragment() {
    /**
     * Null before onAttach and after onDetach, so the safe call in onClickEvent then sends
     * nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_enquiry_type_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zhigong: TextView = this.view!!.findViewById(R.id.tv_zhigong)
        zhigong.setOnClickListener {
            onClickEvent(it)
            onClickCancel(it)
        }
        val zhipei: TextView = this.view!!.findViewById(R.id.tv_zhipei)
        zhipei.setOnClickListener {
            onClickEvent(it)
            onClickCancel(it)
        }
        val no: TextView = this.view!!.findViewById(R.id.tv_no)
        no.setOnClickListener {
            onClickEvent(it)
            onClickCancel(it)
        }
        val cancel: TextView = this.view!!.findViewById(R.id.tv_cancel)
        cancel.setOnClickListener { onClickCancel(it) }
    }

    /**
     * The value the host receives is the TextView's visible text, so editing a label in the layout
     * changes what the host sees.
     */
    fun onClickEvent(view: View) = listener?.onSelectEnquiryTypeFragmentInteraction((view as TextView).text.toString())

    fun onClickCancel(view: View) = dismiss()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // The sheet cannot run without a host that implements the callback.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onSelectEnquiryTypeFragmentInteraction(type: String)
    }

    companion object {
        @JvmStatic fun newInstance() = SelectEnquiryTypeDialogFragment()
    }
}

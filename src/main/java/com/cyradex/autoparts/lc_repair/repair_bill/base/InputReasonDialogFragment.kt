/*
 * Template for bottom sheets that collect a required reason. Subclasses supply the title, the hint
 * and the handling of the result, while onViewCreated wires the shared layout. The id comes from
 * param1, set by newInstance or replaced through setNewData when the same instance is reused.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 输入原因的弹窗（审核拒绝、重新取件）：子类给出标题和提示，原因必填，确认后由子类交给宿主。
 * param1 是配件/单子的 id。
 */
abstract class InputReasonDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_input_cannt_repair_dialog) {
    /** 弹窗标题 */
    protected abstract val title: String

    /** 输入框的提示，没有输入原因时也用它提示 */
    protected abstract val hint: String

    /** 把 id（param1）和输入的原因交给宿主 */
    protected abstract fun onReasonConfirm(id: String, reason: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).text = title
        val etReason = requireView().findViewById<EditText>(R.id.et_cannt_repair_reason)
        etReason.hint = hint
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val reason = etReason.text.toString().trim()
            // A reason that is empty after trimming shows the hint as a toast and keeps the dialog
            // open.
            if (reason.isEmpty()) {
                ToastMan.show(hint)
                return@setOnClickListener
            }
            // A missing id is passed on as an empty string.
            onReasonConfirm(param1 ?: "", reason)
            // Cleared so that a reused instance opens with an empty field.
            etReason.setText("")
            dismiss()
        }
    }

    /**
     * 复用同一个弹窗时换成新的 id
     */
    fun setNewData(param1: String, param2: String) {
        // Arguments are replaced too, so a fragment recreated by the system reads the new id in
        // onCreate. The fields cover an instance whose onCreate has already run.
        arguments = Bundle().apply {
            putString(ARG_PARAM1, param1)
            putString(ARG_PARAM2, param2)
        }
        this.param1 = param1
        this.param2 = param2
    }
}

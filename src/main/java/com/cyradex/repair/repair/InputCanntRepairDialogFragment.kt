/*
 * Bottom sheet with one text field. On confirm, non-blank text is passed as typed, not trimmed, to
 * onConfirmInput; then the field is cleared and the sheet dismissed. onViewCreated finds the title
 * and the field, lets initViewShow fill them once, then wires cancel and confirm. Subclasses
 * override only those two hooks, and this base sends the text to setCanNotRepairData of
 * RepairActivity's repairDialogViewModel.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.lc_repair.repair_bill.base.ParamBottomSheetDialogFragment
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R

/**
 * 输入“无法修复”原因的弹窗。子类（地址有误、未收到款）只改标题、提示和提交的去处。
 */
open class InputCanntRepairDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_input_cannt_repair_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_title)
        val etCanntRepairReason = requireView().findViewById<EditText>(com.cyradex.autoparts.R.id.et_cannt_repair_reason)
        // Runs before any listener is set, and an override replaces the default title and hint set
        // below.
        initViewShow(tvTitle, etCanntRepairReason)
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_confirm).setOnClickListener {
            val seasonString = etCanntRepairReason.text.toString()
            // 空白输入不提交，弹窗保持打开
            if (seasonString.isBlank()) {
                ToastMan.show("输入不能为空")
            } else {
                // The hook is called with the string read earlier, before the field is emptied, so
                // clearing cannot change what is submitted.
                onConfirmInput(seasonString)
                etCanntRepairReason.setText("")
                dismiss()
            }
        }
    }

    /**
     * 设置标题和输入提示
     */
    open fun initViewShow(tvTitle: TextView?, etCanntRepairReason: EditText?) {
        tvTitle?.text = "无法修复"
        etCanntRepairReason?.hint = "请输入无法修复的原因"
    }

    /**
     * 提交输入的内容，宿主必须是 RepairActivity
     */
    open fun onConfirmInput(seasonString: String) {
        (activity as RepairActivity).repairDialogViewModel.setCanNotRepairData(seasonString)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            InputCanntRepairDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

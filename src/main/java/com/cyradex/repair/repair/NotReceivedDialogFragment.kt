/*
 * Reuses the reason sheet of InputCanntRepairDialogFragment, overriding only the title and hint
 * and routing confirmed text to setNotReceivedData; the blank check, clearing and dismissal stay
 * in the base.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

/**
 * 未收到款
 */
class NotReceivedDialogFragment : InputCanntRepairDialogFragment() {

    override fun initViewShow(tvTitle: TextView?, etCanntRepairReason: EditText?) {
        tvTitle?.text = "未收到款"
        etCanntRepairReason?.hint = "请输入未收到款的说明"
    }

    /**
     * 宿主必须是 RepairActivity
     */
    override fun onConfirmInput(seasonString: String) {
        (activity as RepairActivity).repairDialogViewModel.setNotReceivedData(seasonString)
    }

    /**
     * Kotlin companions are not inherited, so this one is needed to build this sheet rather than
     * the base one.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NotReceivedDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Adapts the inherited reason-input dialog to report a wrong address: it retitles the dialog,
 * gives an address hint, and forwards the confirmed text to the repair activity's dialog view
 * model.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

/**
 * 地址有误
 */
class AddressErrorDialogFragment : InputCanntRepairDialogFragment() {

    override fun initViewShow(tvTitle: TextView?, etCanntRepairReason: EditText?) {
        tvTitle?.text = "地址有误"
        etCanntRepairReason?.hint = "请输入正确的地址，我们会审核后更新修理厂地址"
    }

    /**
     * Requires a RepairActivity host; the cast throws otherwise.
     */
    override fun onConfirmInput(seasonString: String) {
        (activity as RepairActivity).repairDialogViewModel.setAddressErrorData(seasonString)
    }

    companion object {
        @JvmStatic fun newInstance(param1: String, param2: String) =
                AddressErrorDialogFragment().apply { arguments = Bundle().apply { putString("param1", param1); putString("param2", param2) } }
    }
}

/*
 * Reason-input dialog whose confirmed text is sent to the host as a re-pickup request for the id
 * given to newInstance.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 输入重新取件的原因，确认后发起重新取件。
 * param1 是配件/单子的 id。
 */
class RePickupDialogFragment : InputReasonDialogFragment() {
    override val title = "重新取件"
    override val hint = "请输入重新取件的原因"

    /**
     * Skipped when the host is not a BaseRepairActivity; the base still clears the field and
     * dismisses.
     */
    override fun onReasonConfirm(id: String, reason: String) {
        (activity as? BaseRepairActivity)?.onRepairRePickup(id, reason)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RePickupDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

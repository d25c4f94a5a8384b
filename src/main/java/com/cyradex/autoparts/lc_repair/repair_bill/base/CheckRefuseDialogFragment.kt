/*
 * Reason-input dialog whose confirmed text is sent to the host as an audit refusal for the id
 * given to newInstance.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 输入审核拒绝的原因，确认后提交审核拒绝（auditStatus 2 = 拒绝）。
 * param1 是配件/单子的 id。
 */
class CheckRefuseDialogFragment : InputReasonDialogFragment() {
    override val title = "审核拒绝"
    override val hint = "请输入审核拒绝的原因"

    /**
     * Nothing is sent when the host is not a BaseRepairActivity, yet the base still clears the
     * field and dismisses.
     */
    override fun onReasonConfirm(id: String, reason: String) {
        (activity as? BaseRepairActivity)?.onRepairCheckRefuseConfirm(id, 2, reason)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CheckRefuseDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

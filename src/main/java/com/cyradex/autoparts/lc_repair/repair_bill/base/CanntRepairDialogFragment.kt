/*
 * Bottom sheet that only displays a remark taken from the host's view model; no confirm button is
 * wired here.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyradex.autoparts.R

/**
 * These keys match those ParamBottomSheetDialogFragment reads in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 显示外修商“无法修复”的说明，内容来自 BaseRepairDialogViewModel.canNotRepairData
 */
class CanntRepairDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_cannt_repair_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseRepairActivity)?.baseRepairDialogViewModel?.canNotRepairData?.observe(this) {
            // Set again on every emission. If the host is not a BaseRepairActivity, nothing is
            // observed and the layout's own text stays.
            requireView().findViewById<TextView>(R.id.tv_remark).text = it
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CanntRepairDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

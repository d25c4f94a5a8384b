/*
 * Lists pick-up candidates from allotData of RepairActivity's repairDialogViewModel as a
 * single-choice list, and on confirm sends the checked row's id through setSelectedAllotData. The
 * adapter is created empty, and each allotData emission replaces its rows with a fresh list.
 * Confirm reads checkedPosition from AllotEmployeeDialogFragmentAdapter, so a row must be tapped
 * first. Both the confirm path and the observer cast activity to RepairActivity, so only that host
 * works.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.lc_repair.repair_bill.base.ParamBottomSheetDialogFragment
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R

/**
 * Bottom sheet for picking the employee who picks up the part. The chosen id goes to the
 * RepairActivity view model.
 */
class AllotEmployeeDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_allot_employee) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).run {
            layoutManager = LinearLayoutManager(context)
            // Starts empty. Rows arrive through the allotData observer below.
            adapter = AllotEmployeeDialogFragmentAdapter(mutableListOf())
        }
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_title).text = "分配取件人"
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_confirm).setOnClickListener {
            // Reads back the adapter installed in the setup above, so the cast holds as long as
            // that setup runs first.
            val adapter = requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).adapter as AllotEmployeeDialogFragmentAdapter
            // checkedPosition is -1 until a row is tapped, and -1 is outside data.indices, so id
            // is null; the same happens for a position past the end of the current rows.
            val id = if (adapter.data != null && adapter.checkedPosition in adapter.data.indices)
                adapter.data[adapter.checkedPosition].id
            else null
            if (id.isNullOrBlank()) {
                ToastMan.show("选择不能为空")
            } else {
                (activity as RepairActivity).repairDialogViewModel.setSelectedAllotData(id)
                dismiss()
            }
        }
        (activity as RepairActivity).repairDialogViewModel.allotData.observe(this) {
            (requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).adapter as AllotEmployeeDialogFragmentAdapter)
                .setNewData(it.toMutableList())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllotEmployeeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

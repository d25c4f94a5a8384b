/*
 * Fills a bottom sheet list with the officers observed from RepairActivity's repairDialogViewModel
 * and, on confirm, reads the checked row's id from the list adapter and hands it back to the same
 * view model. The list is replaced on every emission of allPickUpOfficer. Both paths cast activity
 * to RepairActivity, so the sheet must be shown from that activity.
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
 * Bottom sheet for picking one pick-up officer. The chosen id goes to the RepairActivity view
 * model.
 */
class AllPickUpDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_allot_employee) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).run {
            layoutManager = LinearLayoutManager(context)
            // Starts empty. Rows arrive through the allPickUpOfficer observer below.
            adapter = AllDispatchOfficeDialogFragmentAdapter(mutableListOf())
        }
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_title).text = "调度取件员"
        requireView().findViewById<TextView>(com.cyradex.autoparts.R.id.tv_confirm).setOnClickListener {
            val id = requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).adapter.run {
                this as AllDispatchOfficeDialogFragmentAdapter
            }.run {
                // The range check turns "nothing checked" (checkedPosition -1) or a position past
                // a list shortened by a later setNewData into a null id instead of an out-of-range
                // read.
                if (data != null && checkedPosition in data.indices)
                    data[checkedPosition].id
                else null
            }
            // A null or blank id shows a toast and leaves the sheet open.
            if (id.isNullOrBlank()) {
                ToastMan.show("选择不能为空")
            } else {
                (activity as RepairActivity).repairDialogViewModel.setSelectedAllPickUprData(id)
                dismiss()
            }
        }
        (activity as RepairActivity).repairDialogViewModel.allPickUpOfficer.observe(this) {
            // The fragment itself is the lifecycle owner, and each emission swaps in a fresh copy
            // of the list.
            requireView().findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).adapter.run {
                this as AllDispatchOfficeDialogFragmentAdapter
            }.setNewData(it.toMutableList())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllPickUpDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

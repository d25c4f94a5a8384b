/*
 * Bottom sheet that lets the user pick one reason and hands it to the host activity's view model.
 * The list starts empty. It is refilled each time the host's reason LiveData emits, and
 * showReasons appends the free-text row last. On confirm, the checked row of
 * CanNotPickupDialogFragmentAdapter decides whether the listed text or the typed text is sent. A
 * blank choice only shows a toast.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.repair.repair.RepairActivity

/**
 * These are the keys ParamBottomSheetDialogFragment reads in onCreate, so newInstance must use
 * them for param1 and param2 to arrive.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 选择原因的弹窗：
 * 在 BaseRepairActivity 中是“退回”的原因（backReasonData），
 * 在修理厂端 RepairActivity 中是“不能取件”的原因（canNotPickupReasonData）。
 * 列表最后追加“其他原因”，选中后取输入的内容。
 */
class CanNotPickupDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_pickup_error_and_request_back_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any host other than RepairActivity gets the return-reason title.
        requireView().findViewById<TextView>(R.id.tv_title).text =
            if (activity is RepairActivity) "选择不能取件原因" else "选择退回原因"

        requireView().findViewById<RecyclerView>(R.id.recycle).run {
            layoutManager = LinearLayoutManager(context)
            // 原因列表到达后再填充
            adapter = CanNotPickupDialogFragmentAdapter(mutableListOf())
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val adapter = requireView().findViewById<RecyclerView>(R.id.recycle).adapter as CanNotPickupDialogFragmentAdapter
            // Example: reasons A and B become A, B, 其他原因. checkedPosition 2 is the last row, so
            // the typed text is sent, while 1 sends B. An empty list yields null.
            val seasonString: String? = if (adapter.data != null && adapter.data.size > 0) {
                // 最后一行是“其他原因”，取输入的内容
                if (adapter.data.size - 1 == adapter.checkedPosition) {
                    adapter.otherSeasonStr
                } else {
                    adapter.data[adapter.checkedPosition]
                }
            } else null
            // Blank covers null and an empty or space-only typed reason; those leave the dialog
            // open.
            if (!seasonString.isNullOrBlank()) {
                // Each safe cast is null when the host is not of that type, and that call is then
                // skipped.
                Logger.e("你选中了$seasonString")
                (activity as? BaseRepairActivity)?.baseRepairDialogViewModel?.setSelectedBackReasonData(seasonString)
                (activity as? RepairActivity)?.repairDialogViewModel?.setSelectCanNotPickupReasonData(seasonString)
                dismiss()
            } else {
                ToastMan.show("选择不能为空")
            }
        }

        (activity as? BaseRepairActivity)?.baseRepairDialogViewModel?.backReasonData?.observe(this) {
            // Observed with the fragment as owner, so updates stop once the dialog is destroyed.
            showReasons(it)
        }
        (activity as? RepairActivity)?.repairDialogViewModel?.canNotPickupReasonData?.observe(this) {
            showReasons(it)
        }
    }

    private fun showReasons(reasons: List<String>) {
        // 复制一份再追加，不改动 LiveData 里的列表
        val list = reasons.toMutableList()
        // Appended last so the adapter's last-row test and the confirm logic find it there.
        list.add("其他原因")
        (requireView().findViewById<RecyclerView>(R.id.recycle).adapter as CanNotPickupDialogFragmentAdapter)
            .setNewData(list)
    }

    companion object {
        /**
         * The arguments are read back into param1 and param2 by the base class's onCreate; nothing
         * in this class reads them.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CanNotPickupDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

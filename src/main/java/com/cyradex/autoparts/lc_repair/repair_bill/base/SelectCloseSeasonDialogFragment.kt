/*
 * A bottom sheet for picking a close reason. The reasons come from the host BaseRepairActivity's
 * baseRepairDialogViewModel.closeSeasonData, and an extra "other" entry is added at the end. On
 * confirm, the chosen reason is passed to setSelectedCloseReasonData and the sheet closes. An
 * empty or blank choice leaves the sheet open and shows a toast instead.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan
import kotlin.jvm.JvmStatic

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [BottomSheetDialogFragment] subclass.
 * Use the [SelectCloseSeasonDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectCloseSeasonDialogFragment : BottomSheetDialogFragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Both params stay null when no arguments Bundle was set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Reuses a shared dialog layout; onViewCreated replaces the title text.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pickup_error_and_request_back_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).text = "选择关闭原因"

        requireView().findViewById<RecyclerView>(R.id.recycle).run {
            layoutManager = LinearLayoutManager(context)
            // The list starts empty and is filled by the closeSeasonData observer below.
            // Confirming before data arrives takes the null branch and shows the toast.
            adapter = CanNotPickupDialogFragmentAdapter(mutableListOf())
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val adapter =  requireView().findViewById<RecyclerView>(R.id.recycle).adapter
            var selectedData:String? = null
            adapter.let {
                adapter as CanNotPickupDialogFragmentAdapter
                selectedData = if (adapter.data != null && adapter.data.size > 0) {
                    // For example, reasons [A, B] become [A, B, other] with size 3. Checked
                    // position 2 equals size minus 1, so adapter.otherSeasonStr is used instead of
                    // the label, while positions 0 or 1 pick A or B.
                    if (adapter.data.size - 1 == adapter.checkedPosition) {
                        //其他原因
                        adapter.otherSeasonStr
                    } else {
                        adapter.data[adapter.checkedPosition]
                    }
                } else {
                    null
                }
            }
            // This also rejects a blank otherSeasonStr, so choosing "other" with no text does not
            // close the sheet.
            if (!selectedData.isNullOrBlank()){
                Logger.e("你选中了$selectedData")
                (activity as? BaseRepairActivity)?.run {
                    // The !! holds because the check above ruled out null. If the host is not a
                    // BaseRepairActivity, the sheet closes without passing anything on.
                    baseRepairDialogViewModel.setSelectedCloseReasonData(selectedData!!)
                }
                dismiss()
            }else{
                ToastMan.show("选择不能为空")
            }
        }

        (activity as? BaseRepairActivity)?.run {
            // The fragment is the LifecycleOwner, so updates stop once it is destroyed. Each new
            // emission replaces the whole list through setNewData.
            baseRepairDialogViewModel.closeSeasonData.observe(this@SelectCloseSeasonDialogFragment, Observer {
                // Adding to a copy keeps the LiveData's own list unchanged. The extra entry always
                // lands last, which the size-minus-1 check on confirm relies on.
                val list = it.toMutableList()
                list.add("其他原因")
                requireView().findViewById<RecyclerView>(R.id.recycle).run {
                    (adapter as CanNotPickupDialogFragmentAdapter).setNewData(list)
                }
            })
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SelectCloseSeasonDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectCloseSeasonDialogFragment().apply {
                // The two strings are stored as arguments so onCreate can read them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Bottom sheet that lets the user pick a bid-error back reason and hands it to the host activity's
 * BaseRepairDialogViewModel. The list comes from bidErrorBackReasonData, plus a final "其他原因" entry
 * whose text the user types. Confirm posts the reason and closes the sheet only when the result is
 * non-blank; cancel just closes it.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan

class BidErrorRequestBackDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pickup_error_and_request_back_dialog,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycleView=requireView().findViewById<RecyclerView>(R.id.recycle)
        recycleView.layoutManager=LinearLayoutManager(recycleView.context)
        // Starts empty and is filled once bidErrorBackReasonData emits.
        recycleView.adapter=CanNotPickupDialogFragmentAdapter(mutableListOf<String>())
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val adapter =
                requireView().findViewById<RecyclerView>(R.id.recycle).adapter as CanNotPickupDialogFragmentAdapter
            // The last row is the appended other entry, so for data [A, B, 其他原因] position 2 reads
            // the typed otherSeasonStr and position 1 gives "B"; an empty list gives null.
            val seasonString: String? = if (adapter.data != null && adapter.data.size > 0) {
                if (adapter.data.size - 1 == adapter.checkedPosition) {
                    adapter.otherSeasonStr
                } else {
                    adapter.data[adapter.checkedPosition]
                }
            }else null
            // A blank choice shows a toast and keeps the sheet open; if the host is not a
            // BaseRepairActivity, the choice is dropped but the sheet still closes.
            if(!seasonString.isNullOrBlank()){
                Logger.e("你选中了${seasonString}")
                (activity as? BaseRepairActivity)?.baseRepairDialogViewModel?.setSelectedBidErrorBackReasonData(seasonString)
                dismiss()
            }else{
                ToastMan.show("选择不能为空")
            }
        }

        (activity as? BaseRepairActivity)?.baseRepairDialogViewModel?.bidErrorBackReasonData?.observe(this) {
            // The emitted list is copied before the entry is appended, so the ViewModel's list
            // stays unchanged; a list that is already loaded is delivered as soon as observing
            // starts.
            val datas=it.toMutableList()
            datas.add("其他原因")
            val adapter =
                requireView().findViewById<RecyclerView>(R.id.recycle).adapter as CanNotPickupDialogFragmentAdapter
            adapter.setNewData(datas)
        }
    }
}

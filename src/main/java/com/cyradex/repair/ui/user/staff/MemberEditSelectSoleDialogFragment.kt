/*
 * Loads the role list from NetWork.getMemberManagementApi().getRole(), shows it through
 * MemberEditRoleAdapter, and hands the checked MemberRoleBean to the host. The selection lives in
 * the adapter's selectedItem LiveData as a pair of position and checked flag; the sheet redraws on
 * each change and reads the pair on confirm. The host gets the role only if it implements
 * OnFragmentInteractionListener, which onAttach checks and onDetach clears.
 */
package com.cyradex.repair.ui.user.staff

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.lc_repair.repair_bill.base.ParamBottomSheetDialogFragment
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R
import com.cyradex.repair.bean.MemberRoleBean

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 选择员工角色的弹窗，选中的角色通过 [OnFragmentInteractionListener] 交给宿主
 */
class MemberEditSelectSoleDialogFragment : ParamBottomSheetDialogFragment(R.layout.fragment_repsir_member_edit_select_sole_dialog) {
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Starts with no rows; only a successful getRole answer fills it.
     */
    private val mAdapter = MemberEditRoleAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_titie).text = "选择角色"
        requireView().findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Only one row may be checked, so every change redraws the list.
        mAdapter.selectedItem.observe(viewLifecycleOwner) {
            mAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val selected = mAdapter.selectedItem.value
            // Confirm needs a pair whose flag is true and whose position lies in the current rows.
            // For example, position 2 with two roles loaded fails the check and shows the toast.
            if (selected == null || !selected.second || selected.first !in mAdapter.data.indices) {
                ToastMan.show("请选择角色")
            } else {
                // With no listener the role goes nowhere, but the sheet still closes.
                listener?.onFragmentSelectRoleAction(mAdapter.data[selected.first])
                dismiss()
            }
        }
        NetWork.getMemberManagementApi().getRole()
            .async(this)
            .subscribe({
                // A failed answer shows its message, and an error shows a fixed toast and logs;
                // both leave the list as it was.
                if (it.isSuccess) {
                    mAdapter.setNewData(it.data)
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                ToastMan.show("请求失败，请稍后重试！")
                Logger.e("get role list error: ${it.message}")
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentSelectRoleAction(selectedRole: MemberRoleBean?)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MemberEditSelectSoleDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

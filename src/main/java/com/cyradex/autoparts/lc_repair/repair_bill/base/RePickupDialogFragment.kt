package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.ToastMan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 输入重新取件的原因，确认后发起重新取件。
 * param1 是配件/单子的 id。
 */
class RePickupDialogFragment : BottomSheetDialogFragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_input_cannt_repair_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).text = "重新取件"
        val etReason = requireView().findViewById<EditText>(R.id.et_cannt_repair_reason)
        etReason.hint = "请输入重新取件的原因"
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val reason = etReason.text.toString().trim()
            if (reason.isEmpty()) {
                ToastMan.show("请输入重新取件的原因")
                return@setOnClickListener
            }
            (activity as? BaseRepairActivity)?.onRepairRePickup(param1 ?: "", reason)
            etReason.setText("")
            dismiss()
        }
    }

    /**
     * 复用同一个弹窗时换成新的 id
     */
    fun setNewData(param1: String, param2: String) {
        arguments = Bundle().apply {
            putString(ARG_PARAM1, param1)
            putString(ARG_PARAM2, param2)
        }
        this.param1 = param1
        this.param2 = param2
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

/*
 * Shows a bottom sheet listing supplier quote remarks, where the user can check any number of rows
 * and confirm to pass the checked rows' quoteIds to a registered callback. The list is loaded in
 * onCreate from saved state or from the arguments that newInstance or setNewData wrote, and
 * onSaveInstanceState writes it back, so it survives recreation. The callback is a plain field
 * that is never saved, so after recreation it is the empty default until setReturnQuoteCallBack is
 * called again.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.ToastMan

/**
 * 比价详情 退回报价弹窗
 */
class ParityDetailReturnQuoteDialog : BottomSheetDialogFragment() {

    private lateinit var mAdapter: ReturnQuoteAdapter
    private val data = mutableListOf<QuoteSupplierRemark>()
    /**
     * Defaults to an empty lambda, so confirm can invoke it without a null check.
     */
    private var returnCallBack: ((List<String>) -> Unit) = {}

    /**
     * Refills the list from saved state under PARAM_DATA when that key is present, else from the
     * arguments; otherwise the list keeps whatever setNewData put in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.takeIf { it.containsKey(PARAM_DATA) } ?: arguments)?.let {
            val clData = it.getParcelableArrayList<QuoteSupplierRemark>(PARAM_DATA)
            if (clData != null) {
                data.clear()
                data.addAll(clData)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wraps the list in a new ArrayList because putParcelableArrayList takes an ArrayList,
        // while data is a MutableList.
        outState.putParcelableArrayList(PARAM_DATA, ArrayList(data))
    }

    /**
     * Clears every isChecked before storing the list, so the sheet opens with nothing selected. It
     * also writes the list into arguments, so onCreate reloads the same list.
     */
    fun setNewData(newData: ArrayList<QuoteSupplierRemark>) {
        for (datum in newData) {
            datum.isChecked = false
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList(PARAM_DATA, newData)
        arguments = bundle
        data.clear()
        data.addAll(newData)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_return_quote, container, false)
        mAdapter = ReturnQuoteAdapter(R.layout.item_return_quote, data)
        view.findViewById<RecyclerView>(R.id.rv_supplier).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Each tap flips only the tapped row, so several suppliers can be checked at once.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val datum = adapter.data[position] as QuoteSupplierRemark
            datum.isChecked = !datum.isChecked
            adapter.notifyDataSetChanged()
        }

        view.findViewById<TextView>(R.id.tv_cancel).singleClick {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_confirm).singleClick {
            // Keeps list order, so checked rows A and C out of A, B, C give [A.quoteId,
            // C.quoteId].
            val list = mAdapter.data.filter { it.isChecked }
                .map { it.quoteId }
            when {
                // With nothing checked, a toast is shown and the sheet stays open; the callback
                // runs only for a non-empty list.
                list.isEmpty() -> ToastMan.show("请选择需要退回报价的供应商！")
                else -> {
                    returnCallBack.invoke(list)
                    dismiss()
                }
            }
        }
        return view
    }


    companion object {
        const val PARAM_DATA = "param_data_return_quote"

        /**
         * Unlike setNewData, this keeps whatever isChecked values the items already carry.
         */
        fun newInstance(
            data: ArrayList<QuoteSupplierRemark>,
        ): ParityDetailReturnQuoteDialog {
            val fragment =
                ParityDetailReturnQuoteDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(PARAM_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setReturnQuoteCallBack(block: (List<String>) -> Unit) {
        returnCallBack = block
    }
}

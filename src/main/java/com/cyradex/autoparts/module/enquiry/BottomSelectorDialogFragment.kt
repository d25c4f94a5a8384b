/*
 * Shows a bottom sheet listing supplier quotes and passes the tapped quote to a registered
 * listener. Callers build it with newInstance, which puts the flag, the inquiry type and the quote
 * list into the arguments. onViewCreated reads them back, fills a SelectSupplierAdapter and makes
 * Cancel dismiss the sheet. The listener is set separately through setListener and is called after
 * the sheet dismisses itself.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.extensions.singleClick
import java.util.ArrayList

class BottomSelectorDialogFragment : BottomSheetDialogFragment() {

    /**
     * Values set through setComeFram or setInquiryType before the view exists are replaced in
     * onViewCreated by the argument values, which default to false and an empty string.
     */
    private var comeFram=false
    private var inquiryType=""

    interface ItemClickListener {
        fun onDialogItemClick(item: SupplierQuoteVOS?)
    }

    companion object {
        fun newInstance(
            comeFram: Boolean,
            InquiryType:String="",
            supplierQuoteVOS: ArrayList<SupplierQuoteVOS> = arrayListOf()
        ): BottomSelectorDialogFragment {
            return BottomSelectorDialogFragment().also {
                it.arguments = Bundle().apply {
                    // The flag is written under "comgFram", and onViewCreated reads it back under
                    // that same spelling.
                    putBoolean("comgFram", comeFram)
                    putString("inquiryType", InquiryType)
                    putParcelableArrayList("supplierQuoteVOS", supplierQuoteVOS)
                }
            }
        }
    }

    private var listener:ItemClickListener?=null

    fun setListener(listener:ItemClickListener){
        this.listener=listener
    }

    fun getLisener():ItemClickListener?{
        return listener
    }

    fun getComeFram():Boolean{
        return comeFram
    }

    fun setComeFram(comeFram: Boolean){
        this.comeFram=comeFram
    }

    fun getInquiryType():String{
        return inquiryType
    }

    fun setInquiryType(inquiryType: String){
        this.inquiryType=inquiryType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selector_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        comeFram= arguments?.getBoolean("comgFram",false) ?: false
        inquiryType= arguments?.getString("inquiryType","") ?: ""
        // The quote list argument is required: with no arguments or no list under this key, the !!
        // throws a NullPointerException.
        val supplierQuoteVOS=arguments?.getParcelableArrayList<SupplierQuoteVOS>("supplierQuoteVOS")!!
        val tvCancel: TextView = requireView().findViewById(R.id.tv_cancel)
        tvCancel.singleClick { dismiss() }
        val rvContent: RecyclerView = requireView().findViewById(R.id.rv_content)
        val adapter = SelectSupplierAdapter()
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        rvContent.adapter = adapter
        adapter.setNewData(supplierQuoteVOS)
        // Only child-view clicks registered by SelectSupplierAdapter arrive here; the sheet
        // dismisses first, then the listener, if set, receives the item at that position.
        adapter.setOnItemChildClickListener { _, _, position ->
            dismiss()
            listener?.onDialogItemClick(adapter.getItem(position))
        }
    }
}

/*
 * A bottom sheet that lists selectable type records in a RecyclerView and hands the tapped one to
 * the hosting context. onAttach requires that context to implement OnFragmentInteractionListener,
 * and onDetach clears it again. The boolean from newInstance travels through the arguments bundle
 * and is read in onViewCreated. It picks one of two network sources: garage types with price
 * rates, or the paged part list. Tapping a row forwards its Record through onClickEvent and then
 * dismisses the sheet.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.dictionary.Record
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import kotlinx.android.synthetic.main.fragment_select_type_dialog.*

class SelectFactoryTypeDialogFragment : BottomSheetDialogFragment() {

    // Set only between onAttach and onDetach; outside that window onClickEvent does nothing.
    private var listener: OnFragmentInteractionListener? = null
    private var isSmallAmount = false
    companion object {
        private const val ARG_IS_SMALL_AMOUNT = "arg_is_small_amount"
        @JvmStatic
        fun newInstance(isSmallAmount :Boolean = false): SelectFactoryTypeDialogFragment {
            val fragment = SelectFactoryTypeDialogFragment()

            val args = Bundle()
            args.putBoolean(ARG_IS_SMALL_AMOUNT, isSmallAmount)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {// Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_type_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to false when the fragment was built without arguments, so the paged-list
        // branch below is the default.
        isSmallAmount = arguments?.getBoolean(ARG_IS_SMALL_AMOUNT,false) ?: false
        tv_cancel.setOnClickListener {
            dismiss()
        }

        val layoutManager = LinearLayoutManager(context)
        rv_type.layoutManager = layoutManager
        rv_type.addOnScrollListener(RecyclerViewOnScrollListener())
        val adapter = SelectTypeAdapter(R.layout.item_select_item, arrayListOf())
        // getItem can return null for a stale position; the sheet is dismissed either way.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                onClickEvent(it)
            }
            dismiss()
        }
        rv_type.adapter = adapter
        // The return at the end of this branch keeps the paged-list request below from also
        // running and overwriting the adapter.
        if (isSmallAmount){
            NetWork.getRecoveryApi()
                .getPriceRateAndGarageType()
                .async(this)
                .subscribe({ t ->
                    if (t.isSuccess()) {
                        t.data.let {
                            // Each garage type becomes a Record that fills only the name, the type
                            // code as a string, the price rate and a true flag; every other field
                            // is blank or zero.
                            var tempList = arrayListOf<Record>()
                            for (item in it){
                                tempList.add(
                                    Record("","",0,0,0,item.garageOrgTypeName,"",0,"","",0,
                                        true,item.garageOrgType.toString(),item.priceRate)
                                )
                            }

                            // setNewData replaces the whole list. A response that is not a success
                            // leaves the list empty and shows no toast.
                            adapter.setNewData(tempList)
                        }
                    }
                }, { t -> ToastMan.show(t.message ?: "获取修理厂类型失败") })
            return
        }
        NetWork.getRepairPartListApi().findPage().async(this).subscribe({ t ->
            if (t.isSuccess()) {
                adapter.setNewData(t.data.records)
            }
        }, { t -> ToastMan.show(t.message) })
    }

    // Evaluates to null and notifies no one when no listener is attached.
    fun onClickEvent(item :Record) = listener?.onSelectTypeFragmentInteraction(item)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that lacks the interface fails at once, rather than silently
            // losing selections later.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    interface OnFragmentInteractionListener {
        fun onSelectTypeFragmentInteraction(item :Record)
    }
}

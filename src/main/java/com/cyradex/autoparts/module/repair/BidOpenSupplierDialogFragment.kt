/*
 * Shows a bottom sheet listing the suppliers that quoted, with the name, contact person, phone and
 * quote date in each row. The rows come straight from the hosting BidOpenActivity's
 * innerQuoteVOList. The sheet must therefore be shown from that activity, or the cast throws a
 * ClassCastException. Tapping a phone number closes the sheet and opens the dialer with that
 * number, and the cancel button simply closes the sheet.
 */
package com.cyradex.autoparts.module.repair

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.repair.data.InnerQuoteVO
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 投标供应商
 */

class BidOpenSupplierDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ITEM_COUNT = "item_count"

        /**
         * Builds the fragment and stores the item count in its arguments under ARG_ITEM_COUNT.
         */
        fun newInstance(itemCount: Int): BidOpenSupplierDialogFragment {
            val fragment = BidOpenSupplierDialogFragment()
            val args = Bundle()
            args.putInt(ARG_ITEM_COUNT, itemCount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bidopen_supplier_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_cancel).singleClick{
            dismiss()
        }
        val list = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(list.context)
        // The list is taken from the host activity when the view is created, so it needs to be
        // filled by then.
        list.adapter = object : BaseQuickAdapter<InnerQuoteVO, BaseViewHolder>(
            R.layout.item_bidopen_supplier,
            (activity as BidOpenActivity).innerQuoteVOList
        ){
            override fun convert(holder: BaseViewHolder?, item: InnerQuoteVO?){
                // The fourth field written is the quote date, and it goes into the tv_quote_remark
                // view rather than a remark.
                holder?.setText(
                    com.cyradex.cloud.R.id.tv_supplier_name,
                    CommonUtil.value(item?.quoteOrgName)
                )?.setText(
                    com.cyradex.cloud.R.id.tv_quote_person,
                    CommonUtil.value(item?.quoteEmpName)
                )?.setText(
                    com.cyradex.cloud.R.id.tv_phone,
                    CommonUtil.value(item?.quoteEmpPhone)
                )?.setText(
                    R.id.tv_quote_remark,
                    CommonUtil.value(item?.quoteDate)
                )
                holder?.getView<View>(com.cyradex.cloud.R.id.tv_phone)?.singleClick{
                    // The sheet is dismissed before the dialer comes up; ACTION_DIAL only fills in
                    // the number and does not place the call.
                    dismiss()
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item?.quoteEmpPhone}")))
                }
            }

        }

    }



}

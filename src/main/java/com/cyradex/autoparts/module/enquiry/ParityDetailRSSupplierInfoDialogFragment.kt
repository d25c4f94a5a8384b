/*
 * Bottom sheet that lists the suppliers held by the hosting ParityDetailRSActivity in its
 * mSupplierQuoteVOS. Each row shows the name, the quoted and totalCount values and a phone number.
 * Tapping the phone closes the sheet and opens the dialer. The accent button hands the row's
 * inquiryQuoteId back to the activity's onBackQuote and then closes the sheet. Which button shows,
 * and with what label, depends on the row's status and the activity's isConfirmPay flag, and the
 * cancel text only dismisses the sheet.
 */
package com.cyradex.autoparts.module.enquiry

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
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import com.cyradex.autoparts.extensions.singleClick

/**
 * 供应商信息
 *
 */
class ParityDetailRSSupplierInfoDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ITEM_COUNT = "item_count"

        /**
         * Stores itemCount in the arguments under ARG_ITEM_COUNT. The rows themselves come from
         * the activity, not from this count.
         */
        fun newInstance(itemCount: Int): ParityDetailRSSupplierInfoDialogFragment =
                ParityDetailRSSupplierInfoDialogFragment().apply {
                    arguments = Bundle().apply { putInt(ARG_ITEM_COUNT, itemCount) }
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_parity_detail_r_s_supplier_info_dialog_list_dialog, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tv_cancel).singleClick {
            this.dismiss()
        }
        val list = requireView().findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(list.context)
        // The host must be ParityDetailRSActivity or this cast throws; its mSupplierQuoteVOS
        // supplies the rows.
        val mSupplierQuoteVOS = (this@ParityDetailRSSupplierInfoDialogFragment.activity as ParityDetailRSActivity).mSupplierQuoteVOS
        list.adapter = object : BaseQuickAdapter<SupplierQuoteVOS, BaseViewHolder>(R.layout.fragment_parity_detail_r_s_supplier_info_dialog_list_dialog_item,
                mSupplierQuoteVOS) {
            override fun convert(helper: BaseViewHolder?, item: SupplierQuoteVOS?) {
                helper?.setText(R.id.tv_supplier_name, item?.orgName.toString())
                        ?.setText(R.id.tv_sum_left, item?.quoted.toString())
                        ?.setText(R.id.tv_sum_right, item?.totalCount.toString())
                        ?.setText(R.id.tv_phone, item?.phone.toString())
                // The sheet is dismissed first and the dialer is opened after; a null item yields
                // the URI "tel:null".
                helper?.getView<View>(R.id.tv_phone)?.singleClick {
                    dismiss()
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item?.phone}")))
                }
                helper?.getView<View>(R.id.btn_accent)?.singleClick {
                    val parityActivity = this@ParityDetailRSSupplierInfoDialogFragment.activity as ParityDetailRSActivity
                    // A null inquiryQuoteId is sent as an empty string inside a one-element list.
                    parityActivity.onBackQuote(listOf(item?.inquiryQuoteId?:""))
                    this@ParityDetailRSSupplierInfoDialogFragment.dismiss()
                }
                // Every branch sets the visibility of both buttons, so a recycled row never keeps
                // the previous item's buttons. A null item falls to the else branch.
                if (item?.status == 20) {
                    val parityActivity = this@ParityDetailRSSupplierInfoDialogFragment.activity as ParityDetailRSActivity
                    // While isConfirmPay is true, a status-20 row hides the return button and
                    // shows the 已报价 label instead.
                    if (parityActivity.isConfirmPay){
                        helper?.getView<View>(R.id.btn_accent)?.visibility=View.GONE
                        helper?.getView<TextView>(R.id.btn_lower)?.apply {
                            visibility=View.VISIBLE
                            text="已报价"
                        }
                    }else{
                        helper?.getView<TextView>(R.id.btn_accent)?.apply {
                            visibility=View.VISIBLE
                            text="退回报价"
                        }
                        helper?.getView<TextView>(R.id.btn_lower)?.visibility=View.GONE
                    }
                } else {
                    helper?.getView<View>(R.id.btn_accent)?.visibility=View.GONE
                    helper?.getView<TextView>(R.id.btn_lower)?.apply {
                        visibility=View.VISIBLE
                        (item?.status==50||item?.status==70).let {
                            text=if (it) "报价已退回" else "未报价"
                        }
                    }
                }
            }
        }
    }
}

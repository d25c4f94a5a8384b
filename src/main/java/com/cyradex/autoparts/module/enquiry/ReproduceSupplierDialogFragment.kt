/*
 * Shows the quotes held by the hosting ReproduceDetailActivity in a bottom sheet, one row per
 * supplier. onCreateView inflates the layout, then onViewCreated wires the cancel text to dismiss
 * and fills the list from the activity's quoteList. Each row shows supplier name, quoted and total
 * counts, phone, remark and a status label styled by whether the quote is completed. Tapping a
 * phone closes the sheet and opens the dialer.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.QuoteStatusEnum
import com.cyradex.autoparts.beans.reproduce.GetQuoteDTOS
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.reproduce.ReproduceDetailActivity
import com.cyradex.autoparts.utils.CommonUtil

import kotlinx.android.synthetic.main.fragment_detail_supplier_dialog.*
import org.jetbrains.anko.backgroundDrawable

/**
 * 展示供应商
 */
class ReproduceSupplierDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ITEM_COUNT = "item_count"

        /**
         * Puts the count into the arguments bundle under ARG_ITEM_COUNT, so it is kept when the
         * system recreates the fragment.
         */
        fun newInstance(itemCount: Int): ReproduceSupplierDialogFragment {
            return ReproduceSupplierDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ITEM_COUNT, itemCount)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail_supplier_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        tv_cancel.singleClick {
            dismiss()
        }
        list.apply {
            layoutManager = LinearLayoutManager(context)

            // The cast makes ReproduceDetailActivity a required host, and any other activity
            // throws ClassCastException here. Rows are read straight from that activity's
            // quoteList.
            adapter = object : BaseQuickAdapter<GetQuoteDTOS, BaseViewHolder>(R.layout.item_reproduce_supplier, (activity as ReproduceDetailActivity).quoteList) {
                override fun convert(helper: BaseViewHolder?, item: GetQuoteDTOS?) {
                    // Supplier name, phone and state view ids come from com.cyradex.cloud.R, while
                    // the others come from the app's own R.
                    helper?.setText(com.cyradex.cloud.R.id.tv_supplier_name, CommonUtil.value(item?.orgName))
                            ?.setText(R.id.tv_sum_left, CommonUtil.value(item?.quoted))
                            ?.setText(R.id.tv_sum_right, CommonUtil.value(item?.totalCount))
                            ?.setText(com.cyradex.cloud.R.id.tv_phone, CommonUtil.value(item?.receiveEmpPhone))
                            ?.setText(R.id.tv_quote_remark, "报价单整单备注: ${CommonUtil.value(item?.remark)}")
                    // The label text is the status mapped through QuoteStatusEnum.getStatus, and a
                    // null status sets the text to null.
                    helper?.getView<TextView>(com.cyradex.cloud.R.id.tv_state)?.text = item?.status?.let { QuoteStatusEnum.getStatus(it) }
                    // Both branches set background and text colour on every bind, because recycled
                    // rows would otherwise keep the previous quote's styling.
                    if (item?.status == QuoteStatusEnum.COMPLETED.value) {
                        helper?.getView<TextView>(com.cyradex.cloud.R.id.tv_state)?.backgroundDrawable = mContext.getDrawable(R.drawable.shape_btn_red_bg)
                        helper?.getView<TextView>(com.cyradex.cloud.R.id.tv_state)?.setTextColor(this@apply.context.resources.getColor(R.color.white))
                    } else {
                        helper?.getView<TextView>(com.cyradex.cloud.R.id.tv_state)?.backgroundDrawable = mContext.getDrawable(R.drawable.shape_change_fee_price_et_cir_border)
                        helper?.getView<TextView>(com.cyradex.cloud.R.id.tv_state)?.setTextColor(this@apply.context.resources.getColor(R.color.color_rgb777))
                    }
                    helper?.getView<View>(com.cyradex.cloud.R.id.tv_phone)?.singleClick {
                        dismiss()
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item?.receiveEmpPhone}")))
                    }
                }
            }
        }
    }
}

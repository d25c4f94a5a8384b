/*
 * Shows each SupplierQuoteVOS as a row with its org name, empty when the item or name is null, and
 * registers ll_parent as a child click target so the adapter's child click listener receives row
 * taps.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.SupplierQuoteVOS
import java.util.ArrayList

class SelectSupplierAdapter : BaseQuickAdapter<SupplierQuoteVOS, BaseViewHolder>(R.layout.item_quote_supplier, ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: SupplierQuoteVOS?) {
        helper?.setText(com.cyradex.cloud.R.id.tv_title,item?.orgName?:"")
        helper?.addOnClickListener(com.cyradex.cloud.R.id.ll_parent)
    }
}

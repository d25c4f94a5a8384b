/*
 * Binds each quotation entry to a row of the default item_quote_remark layout, showing the
 * supplier name next to its part remark.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.AppQuotationInfoVOS

class QuoteRemarkAdapter(layoutId: Int = R.layout.item_quote_remark, itemData: MutableList<AppQuotationInfoVOS> = mutableListOf())
    : BaseQuickAdapter<AppQuotationInfoVOS, BaseViewHolder>(layoutId, itemData) {
    /**
     * Called for each row being shown, and the two setText calls chain on the same holder.
     */
    override fun convert(helper: BaseViewHolder, item: AppQuotationInfoVOS) {
        helper.setText(R.id.tv_quote_company, item.supplierName)
                .setText(R.id.tv_quote_remark, item.partRemark)
    }
}

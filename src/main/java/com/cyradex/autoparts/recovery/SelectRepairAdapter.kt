/*
 * Binds each TransferEnquiryOrgBean to an item_publish_select_repair row through its view binding,
 * showing name, address and phone. A null field is written as empty text, so a recycled row never
 * keeps an earlier item's values.
 */
package com.cyradex.autoparts.recovery

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean
import com.cyradex.autoparts.databinding.ItemPublishSelectRepairBinding

class SelectRepairAdapter(
    list: MutableList<TransferEnquiryOrgBean> = mutableListOf()
) : BaseQuickAdapter<TransferEnquiryOrgBean, BaseViewHolder>(R.layout.item_publish_select_repair, list) {

    override fun convert(helper: BaseViewHolder, item: TransferEnquiryOrgBean) {
        ItemPublishSelectRepairBinding.bind(helper.itemView).apply {
            tvTitle.text = item.name ?: ""
            tvLocation.text = item.address ?: ""
            tvPhone.text = item.phone ?: ""
        }
    }

}

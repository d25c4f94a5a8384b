/*
 * Binds each RemarkBeanRS to a row: the title is the supplier name after the 供应商 prefix, and the
 * content is the remark.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.RemarkBeanRS

class ParityDetailRSOfferRemarkActivityAdapter(data: MutableList<RemarkBeanRS>) :
        BaseQuickAdapter<RemarkBeanRS, BaseViewHolder>(R.layout.activity_parity_detail_r_s_offer_remark_item, data) {
    override fun convert(helper: BaseViewHolder?, item: RemarkBeanRS?) {
        // A null orgName or remark shows as the text "null", because both are converted to
        // strings.
        helper?.setText(R.id.tv_title, "供应商" + item?.orgName)
                ?.setText(R.id.tv_content, item?.remark.toString())
    }
}

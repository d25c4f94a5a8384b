/*
 * Binds each inquiry detail item to an item_reproduce_part row, showing name and OE through
 * CommonUtil.value and the reference price through the rmb_X string.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.reproduce.GetInquiryDetailDTOS
import com.cyradex.autoparts.utils.CommonUtil

class ReproducePartAdapter(data: MutableList<GetInquiryDetailDTOS> = ArrayList()) :
    BaseQuickAdapter<GetInquiryDetailDTOS, BaseViewHolder>(R.layout.item_reproduce_part, data) {
    override fun convert(helper: BaseViewHolder?, item: GetInquiryDetailDTOS?) {
        item?.run {
            helper?.run {
                setText(R.id.tv_name, CommonUtil.value(standardName))
                setText(R.id.tv_oe, CommonUtil.value(oem))
                setText(R.id.tv_price, mContext.getString(R.string.rmb_X,referencePrice))
                // An empty count leaves the field blank; otherwise it shows, for example, "×2".
                setText(R.id.tv_number, if (CommonUtil.isEmpty(count)) "" else "×$count")
            }
        }
    }
}

/*
 * Binds each CheckPriceRemark to a row, with a fixed label in tv_name and the item's remark in
 * tv_remark1; a null remark is shown as empty text.
 */
package com.cyradex.autoparts.module.enquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.beans.enquirybill.CheckPriceRemark
import com.cyradex.cloud.R

class CheckPriceRemarkAdapter(layoutId: Int, itemData: MutableList<CheckPriceRemark>)
    : BaseQuickAdapter<CheckPriceRemark, BaseViewHolder>(layoutId, itemData) {

    override fun convert(helper: BaseViewHolder, item: CheckPriceRemark) {
        helper.setText(R.id.tv_name, "核价备注：")
            .setText(com.cyradex.autoparts.R.id.tv_remark1, item.remark.orEmpty())
    }
}

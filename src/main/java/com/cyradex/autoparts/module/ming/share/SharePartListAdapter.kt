/*
 * Binds each PartBean into a list row showing its quantity, name, part number and a price scaled
 * by the ratio given to the constructor.
 */
package com.cyradex.autoparts.module.ming.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.ming.PartBean

class SharePartListAdapter(data: List<PartBean>, ratio: Float) :
    BaseQuickAdapter<PartBean, BaseViewHolder>(R.layout.activity_share_part_list_item, data) {

    private var mRatio = 1f

    init {
        mRatio = ratio
    }

    override fun convert(helper: BaseViewHolder, item: PartBean) {
        // The price string is parsed to Double and multiplied as BigDecimal by the ratio's string
        // form, so price "100" with ratio 0.9 shows "90.0"; a null partPrice throws.
        helper.setText(R.id.tv_no, item.buyNum.toString())
            .setText(R.id.tv_name, item.standardPartNames)
            .setText(R.id.tv_oe, item.partNumber)
            .setText(R.id.tv_price, (item.partPrice!!.toDouble().toBigDecimal() * mRatio.toString().toBigDecimal()).toDouble().toString())
    }

}

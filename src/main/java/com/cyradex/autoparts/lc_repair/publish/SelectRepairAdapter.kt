/*
 * Fills each repair-shop row with the TransferEnquiryOrgBean's name, address and phone. A null
 * field is shown as an empty string, so no stale or literal null text appears.
 */
package com.cyradex.autoparts.lc_repair.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.TransferEnquiryOrgBean

class SelectRepairAdapter(list : MutableList<TransferEnquiryOrgBean> = arrayListOf())
    : BaseQuickAdapter<TransferEnquiryOrgBean,BaseViewHolder>(R.layout.item_publish_select_repair,list){

    override fun convert(helper: BaseViewHolder, item: TransferEnquiryOrgBean) {

        helper.setText(R.id.tv_title, item.name?:"")
        helper.setText(R.id.tv_location, item.address?:"")
        helper.setText(R.id.tv_phone, item.phone?:"")
    }

}

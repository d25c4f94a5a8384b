package com.cyradex.autoparts.global

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum

/**
 * 首页询价单列表: one row per enquiry. A tap on the row is reported as a child click of
 * ll_parent, which HomeFragment turns into the detail screen.
 */
class HomeListAdapter(data: MutableList<EnquiryBillBean> = ArrayList()) :
    BaseQuickAdapter<EnquiryBillBean, BaseViewHolder>(R.layout.item_home_list, data) {

    override fun convert(helper: BaseViewHolder?, item: EnquiryBillBean?) {
        helper ?: return
        item ?: return
        helper.setText(R.id.tv_car_info, item.carInfo?.trim() ?: "")
            .setText(R.id.tv_car_number_plate, item.plateNum ?: "")
            .setText(R.id.tv_report_no, mContext.getString(R.string.text_home_report_no, item.caseCode ?: ""))
            .setText(R.id.tv_parts_no, "共计零件：${item.totalCount ?: ""}件")
            .setText(R.id.tv_status, EnquiryStatusEnum.getStatus(item.status ?: ""))
            .setText(R.id.tv_time, item.startDate ?: item.modifyDate ?: "")
            .addOnClickListener(R.id.ll_parent)
    }
}

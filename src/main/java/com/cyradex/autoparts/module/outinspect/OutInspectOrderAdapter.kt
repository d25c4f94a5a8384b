/*
 * Binds each OutInspectPageBean to a row of the fixed fragment_out_inspect_item layout. The status
 * code is turned into text through OutInspectStatusEnum, and nullable fields are shown as empty
 * strings.
 */
package com.cyradex.autoparts.module.outinspect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.OutInspectStatusEnum
import com.cyradex.autoparts.beans.outinspect.OutInspectPageBean

class OutInspectOrderAdapter(layoutResId: Int, data: MutableList<OutInspectPageBean>,private var mType :Int) :
    BaseQuickAdapter<OutInspectPageBean, BaseViewHolder>(R.layout.fragment_out_inspect_item, data) {

    override fun convert(helper: BaseViewHolder, item: OutInspectPageBean) {

        // code is set as it is, while vin, model, part count and date fall back to "" when null.
        helper.setText(R.id.tv_wy_code, item.code)
            .setText(R.id.tv_wy_status, OutInspectStatusEnum.getStatus(item.status))
            .setText(R.id.tv_wy_vin, item.vin ?: "")
            .setText(
                R.id.tv_wy_qy,
                "${item.provinceName ?: ""}${item.cityName ?: ""}${item.districtName ?: ""}"
            )
            .setText(R.id.tv_wy_car_model, item.model ?: "")
            .setText(R.id.tv_wy_num, item.partCount ?: "")
            .setText(R.id.tv_wy_time, item.createDate ?: "")
    }
}

/*
 * Binds a RecycleOrderBean to a list row: plate number with recycle code, mapped status text,
 * urgent and high-value tags, model, garage, address, part count, creation date and a cover image
 * loaded by Glide from a fixed image host.
 */
package com.cyradex.autoparts.recycle

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.RecycleOrderStatusEnum
import com.cyradex.autoparts.beans.exception.RecycleOrderBean

class RecycleOrderListAdapter(layoutResId: Int, data: MutableList<RecycleOrderBean>, private var mType: Int) :
        BaseQuickAdapter<RecycleOrderBean, BaseViewHolder>(R.layout.fragment_recycle_order_item, data) {

    override fun convert(helper: BaseViewHolder, item: RecycleOrderBean) {
        // The heading joins two fields, e.g. plate "A123" and code "R9" give "A123(R9)"; the part
        // count gets the suffix 个, so 5 shows as "5个".
        helper.setText(R.id.tv_recycle_order_time, "${item.plateNum}(${item.recycleCode})")
                .setText(R.id.tv_recycle_order_status, RecycleOrderStatusEnum.getStatus(item.recycleStatus))
                .setVisible(R.id.tv_ji, item.ifUrgent )
                .setVisible(R.id.tv_high, item.ifHighValue)
                .setText(R.id.tv_recycle_order_car_model, item.model)
                .setText(R.id.tv_recycle_order_recycle_order, item.garageOrgName)
                .setText(R.id.tv_recycle_order_recycle_company, item.detailAddress)
                .setText(R.id.tv_part_num, item.partCount.toString()+"个")
                .setText(R.id.tv_times, item.createDate)
        Glide.with(mContext).load("http://image.example/" + item.imgUrl)
                .error(R.drawable.error_img).into(helper.getView<ImageView>(R.id.img_recycle_order))
    }
}

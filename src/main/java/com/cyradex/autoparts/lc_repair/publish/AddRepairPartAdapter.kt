/*
 * Binds each InquiryPartAddParamBean to a row of item_add_repair_part, showing its row number,
 * photo count, name, extra fee, liability ratio, delivery days, warranty years, price and remark,
 * plus its first photo as a thumbnail. The thumbnail view is registered as a child click target,
 * so the hosting screen gets tap callbacks for it. Rows without photos cancel any Glide load and
 * remove the drawable, so a recycled view does not keep the previous row's image.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.toHtmlSpanned

class AddRepairPartAdapter(list:List<InquiryPartAddParamBean> = mutableListOf()):BaseQuickAdapter<InquiryPartAddParamBean,BaseViewHolder>(R.layout.item_add_repair_part,list) {

    private val partPriceColorFormat = "<font color='#aaaaaa'>新件价格:</font><big><font color='#e90000'>￥%1s</font></big>"

    override fun convert(helper: BaseViewHolder, item: InquiryPartAddParamBean) {
        // indexOf returns the first element equal to item, so the third item shows 3, and equal
        // duplicates would show the same number.
        helper.setText(com.cyradex.cloud.R.id.tv_no,(data.indexOf(item) + 1).toString())
        helper.setText(com.cyradex.cloud.R.id.tv_part_img_count,"${item.imgList.size}张照片")
        helper.setText(R.id.tv_part_name,item.partName)
        helper.setText(R.id.tv_extra_accident,"附加费用：¥${item.otherFee} ${if (item.liabilityRatio.isNotEmpty()) {
            "/事故责任比例：${item.liabilityRatio}"
        } else {
            "/事故责任比例："
        }}")
        helper.setText(R.id.tv_change_time,"${item.deliveryTime}天交货")
        helper.setText(R.id.tv_warranty,"${item.warranty}年质保")
        // The price is formatted by format2D, put into the %1s slot and then parsed as HTML for
        // its colors.
        helper.setText(R.id.tv_part_price,String.format(partPriceColorFormat, item.referencePrice.format2D()).toHtmlSpanned())
        helper.setText(com.cyradex.cloud.R.id.tv_remark,"备注：${item.remark}")
        helper.addOnClickListener(com.cyradex.cloud.R.id.iv_part_img)

        if (item.imgList.isNotEmpty()) {
            val view = helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img)
            Glide.with(mContext).load(item.imgList[0].url.imgPrefixFormat()).into(view)
        } else {
            val view = helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img)
            Glide.with(mContext).clear(view)
            view.setImageDrawable(null)
        }
    }
}

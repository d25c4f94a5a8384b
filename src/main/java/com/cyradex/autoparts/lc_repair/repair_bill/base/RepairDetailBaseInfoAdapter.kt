/*
 * Binds each repair-part Record to a row of repair_part_part_item, turning its prices, delivery
 * time, warranty, remarks and photo count into display text. It also decorates the part name with
 * labels and styles a price tag from priceType. Glide loads the record's first photo as the
 * thumbnail, and tapping it opens a photo pager over all of the record's photos.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.span.PartLabelHelper

class RepairDetailBaseInfoAdapter(data: List<Record>) :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.repair_part_part_item, data) {
    override fun convert(holder: BaseViewHolder?, item: Record?) {
        // A value of -1 is masked as "****", and anything else gets a yuan prefix, so 120.5 shows
        // "¥120.5". A null item also takes the prefix branch, because null never equals -1.
        val referencePrice = if (item?.referencePrice?.toInt() == -1) "****" else "¥${item?.referencePrice}"
        val otherFee =
            if (item?.otherFee?.toInt() == -1) "****" else "¥${item?.otherFee}"

        // A null part name becomes an empty string before the labels for customPart and
        // specialRepair are added.
        val partName = PartLabelHelper.addLabelsToPartName(
            context = mContext, partName = item?.partName ?: "",
            customPart = item?.customPart, specialRepair = item?.specialRepair,
        )

        // The priceType "0" check appears twice, once for the background and once for the label,
        // so both must change together: "0" gives blue with the platform-quote text, and any other
        // value gives yellow with the loss-assessment text.
        holder
            ?.setText(R.id.tv_extrapay_dutyratio, "附加费用：$otherFee / 事故责任比例：${item?.liabilityRatio}")
            ?.setText(R.id.tv_jiaohou_time, "${item?.deliveryTime}天交货")
            ?.setText(R.id.tv_zhibao_time, "${item?.warranty}年质保")
            ?.setText(R.id.tv_new_part_price, referencePrice)
            ?.setText(com.cyradex.cloud.R.id.tv_remark, "备注：${item?.remark}")
            ?.setText(com.cyradex.cloud.R.id.tv_check_remark, "审核备注：${item?.checkRemark}")
            ?.setText(com.cyradex.cloud.R.id.tv_img_number, "${item?.imgList?.size}张照片")
            ?.setBackgroundRes(
                R.id.tv_price_tag,
                if (CommonUtil.value(item?.priceType) == "0") {
                    R.drawable.shape_round_2dp_blue_bg
                } else {
                    R.drawable.shape_round_2dp_yellow_bg
                },
            )
            ?.setText(
                R.id.tv_price_tag,
                if (CommonUtil.value(item?.priceType) == "0") {
                    "平台报价"
                } else {
                    "定损报价"
                },
            )

        holder?.getView<TextView>(R.id.tv_part_name)?.text = partName

        // Only the first image is shown, and the error drawable appears if that load fails.
        Glide.with(mContext)
            .load("http://image.parts-cdn.example/" + item?.imgList?.firstOrNull()?.url)
            .error(R.drawable.error_img)
            .into(holder?.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img)!!)

        // 查看大图
        holder.getView<View>(com.cyradex.cloud.R.id.iv_part_img)?.singleClick {
            // The cast requires mContext to be an Activity, and the pager opens at index 0 with
            // every URL passed through imgPrefixFormat.
            ViewPagerShowPhotoActivity.start(
                (mContext as Activity), item?.imgList?.map { it.url.imgPrefixFormat() }?.toMutableList(), 0, holder.getView(com.cyradex.cloud.R.id.iv_part_img))
        }
    }
}

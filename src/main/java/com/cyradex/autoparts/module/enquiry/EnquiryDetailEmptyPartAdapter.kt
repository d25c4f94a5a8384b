/*
 * Binds one GetInquiryDetailDTOS per row of item_enquiry_detail_empty_part_list, showing part
 * name, count, reference price, quality, OE code, expected quality and image count. A blank count
 * falls back to "0" and a blank price to 0.00 through the TransferData/Otherwise pair:
 * TransferData carries the substitute, and Otherwise means the item's own value is used. Quality
 * codes go through PartQualityEnum twice, joined by "、" for the expected-quality line and by "，"
 * for tv_quality. The local-price, image and OE views only register child click ids, so their
 * clicks go to the adapter's child click listener.
 */
package com.cyradex.autoparts.module.enquiry

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.GetInquiryDetailDTOS
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.utils.CommonUtil

class EnquiryDetailEmptyPartAdapter : BaseQuickAdapter<GetInquiryDetailDTOS, BaseViewHolder>(R.layout.item_enquiry_detail_empty_part_list) {

    /**
     * Read each time a row binds, together with a non-empty oem, to decide whether tv_local_price
     * shows, so a change reaches only rows bound after it.
     */
    var isNeedShowLocalPrice = false

    override fun convert(helper: BaseViewHolder, item: GetInquiryDetailDTOS) {
        // 期望品质
        val sb = StringBuilder()
        item.quality.split(",").forEach {
            sb.append(PartQualityEnum.getQuality(it))
                .append("、")
        }
        var expectQuality = sb.toString()
        // Every code appends a trailing "、", so the last one is cut: if getQuality gives A and B
        // for "1,2", the builder holds "A、B、" and this yields "A、B".
        expectQuality = if (expectQuality.endsWith("、")) sb.substring(0, sb.lastIndexOf("、")) else sb.toString()

        // Empty count is shown as "0"
        val countExt = if (item.count.isNullOrEmpty()) TransferData("0") else Otherwise
        val number = when (countExt) {
            is Otherwise -> item.count!!
            is TransferData -> countExt.data
        }

        // Empty reference price is shown as 0.00
        val priceExt = if (item.referencePrice.isNullOrEmpty()) TransferData(0.00) else Otherwise
        val price = when (priceExt) {
            is Otherwise -> item.referencePrice!!.toDouble()
            is TransferData -> priceExt.data
        }

        // Several qualities are joined with "，"
        val quality = item.quality ?: ""
        val qualityExt = if (quality.contains(",")) {
            TransferData(quality.split(",").joinToString("，") { PartQualityEnum.getQuality(it) })
        } else {
            Otherwise
        }
        val qualityText = when (qualityExt) {
            is Otherwise -> PartQualityEnum.getQuality(quality)
            is TransferData -> qualityExt.data
        }

        helper.setText(
            com.cyradex.cloud.R.id.tv_name,
            item.standardName ?: ""
        )
            .setText(R.id.tv_number, "x " + number)
            .setText(
                com.cyradex.cloud.R.id.tv_price,
                mContext.getString(R.string.rmb_X, price)
            )
            .setText(
                R.id.tv_quality,
                qualityText
            )
            .setText(
                R.id.tv_oe,
                item.oem
            )
            .setText(R.id.tv_part_quality, "期望品质: $expectQuality")
            .setGone(R.id.tv_local_price, isNeedShowLocalPrice.and(item.oem.isNullOrEmpty().not()))
            .addOnClickListener(R.id.tv_local_price)
            .setGone(R.id.rl_images, CommonUtil.isNotEmpty(item.inquiryDetailImageDOList))
            .addOnClickListener(R.id.rl_images)

        // Builds the image count label, for example three images give "3张图片"; it is skipped for an
        // empty list, where rl_images is already hidden.
        if (CommonUtil.isNotEmpty(item.inquiryDetailImageDOList)) {
            helper.setText(R.id.tv_image_count, CommonUtil.length(item.inquiryDetailImageDOList).toString() + "张图片")
        }

        // The OE hint shows when errStdName is non-empty and differs from partName, or when errOem
        // is non-empty.
        if ((!item.partName.equals(item.errStdName) && CommonUtil.isNotEmpty(item.errStdName)) ||
            CommonUtil.isNotEmpty(item.errOem)
        ) {
            helper.setVisible(R.id.tv_oe_icon, true)
                .addOnClickListener(R.id.tv_oe)
                .addOnClickListener(R.id.tv_oe_icon)
        } else {
            // Holders are recycled, so the icon and tv_oe listener set for an earlier row must be
            // cleared here, or they would carry over to this row.
            helper.getView<View>(R.id.tv_oe_icon).visibility = View.GONE
            helper.getView<View>(R.id.tv_oe).setOnClickListener(null)
        }
    }
}

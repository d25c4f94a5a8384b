/*
 * Fills one row per repair part in the list: its number, photo count, name, extra fee with
 * liability ratio, delivery days, warranty years, price shown as coloured HTML, remark and the
 * first photo as a thumbnail. Taps on the thumbnail go to the adapter's child-click listener, not
 * the row listener.
 */
package com.cyradex.autoparts.recovery

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.databinding.ItemAddRepairPartBinding
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.toHtmlSpanned
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean

class AddRepairPartAdapter(list: MutableList<InquiryPartAddParamBean> = mutableListOf()) :
        BaseQuickAdapter<InquiryPartAddParamBean, BaseViewHolder>(R.layout.item_add_repair_part, list) {

    /**
     * The %1s slot takes the referencePrice string from format2D. The label is grey and the price
     * is large red text; toHtmlSpanned renders the font tags.
     */
    private val partPriceColorFormat =
            "<font color='#aaaaaa'>新件价格:</font><big><font color='#e90000'>￥%1s</font></big>"

    override fun convert(helper: BaseViewHolder, item: InquiryPartAddParamBean) {
        // The row's own layout: inside a SwipeRecyclerView with a menu, itemView is the menu layout around it.
        ItemAddRepairPartBinding.bind(helper.getView<android.view.View>(R.id.tv_no).parent as android.view.View).apply {
            // The number comes from the item's index in data plus one, so the third entry shows
            // "3". indexOf matches by equality, so equal items share the first match's number.
            tvNo.text = (data.indexOf(item) + 1).toString()
            tvPartImgCount.text = item.imgList.size.toString() + "张照片"
            tvPartName.text = item.partName
            tvExtraAccident.text = "附加费用：¥${item.otherFee} " +
                    if (item.liabilityRatio.isNotEmpty()) {
                        "/事故责任比例：${item.liabilityRatio}"
                    } else {
                        "/事故责任比例："
                    }
            tvChangeTime.text = "${item.deliveryTime}天交货"
            tvWarranty.text = "${item.warranty}年质保"

            tvPartPrice.text = String.format(partPriceColorFormat,item.referencePrice.format2D()).toHtmlSpanned()

            tvRemark.text = "备注：${item.remark}"

            helper.addOnClickListener(com.cyradex.cloud.R.id.iv_part_img)
            if (item.imgList.isNotEmpty()) {
                Glide.with(mContext)
                        .load(item.imgList.get(0).imgUrl.imgPrefixFormat())
                        .into(ivPartImg)
            } else {
                // Rows are recycled, so the pending load and old drawable are cleared. Without
                // this, a part with no photos could show another part's image.
                Glide.with(mContext).clear(ivPartImg)
                ivPartImg.setImageDrawable(null)
            }
        }
    }

}

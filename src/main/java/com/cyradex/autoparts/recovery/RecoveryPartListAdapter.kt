/*
 * Binds each InquiryPartAddParamBean into a part row showing its name, QR code, fixed-loss price,
 * count, remark, an error marker and the first image. The isSmallAmount flag picks the price label
 * and hides the QR code views. updateSmallAmountStatus changes the flag and rebinds every row. The
 * image, edit and delete views are registered as child click targets, so the host receives those
 * taps through the base adapter's child-click callback.
 */
package com.cyradex.autoparts.recovery

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean

class RecoveryPartListAdapter(
    list: MutableList<InquiryPartAddParamBean> = mutableListOf(),
    layoutId: Int = R.layout.activity_recovery_part_list_item,
    private var isSmallAmount: Boolean = false
) : BaseQuickAdapter<InquiryPartAddParamBean, BaseViewHolder>(layoutId, list) {

    /**
     * Both labels take the text from format2D through %1s, so the amount appears exactly as
     * format2D renders it.
     */
    private val smallAmountPriceFormat = "定损金额：￥%1s"
    private val recyclingPriceFormat = "理赔金额：￥%1s"

    override fun convert(helper: BaseViewHolder, item: InquiryPartAddParamBean) {
        helper.setText(R.id.tv_part_name, item.partName)
            .setText(R.id.tv_ewm, item.qrCode)
            .setVisible(R.id.tv_ewm, TextUtils.isEmpty(item.qrCode).not())
            .setVisible(R.id.iv_ewm, TextUtils.isEmpty(item.qrCode).not())
            .setText(
                R.id.tv_part_price,
                String.format(
                    if (isSmallAmount) smallAmountPriceFormat else recyclingPriceFormat,
                    item.fixedLossPrice.format2D()
                )
            )
            .setText(R.id.tv_num_part, item.partCount.toString())
            .setText(com.cyradex.cloud.R.id.tv_remark, "备注：${item.remark}")
            .setVisible(com.cyradex.cloud.R.id.tv_remark, TextUtils.isEmpty(item.remark).not())
            .addOnClickListener(com.cyradex.cloud.R.id.iv_part_img)
            .addOnClickListener(R.id.iv_edit)
            .addOnClickListener(com.cyradex.cloud.R.id.iv_delete)
            .setVisible(R.id.iv_tixing, item.haveError)
        // QR text and icon show only when not in small-amount mode and qrCode is non-empty. For
        // example, with isSmallAmount true and qrCode "A1", both are hidden.
        helper.setVisible(R.id.tv_ewm, (isSmallAmount.not() && TextUtils.isEmpty(item.qrCode).not()))
            .setVisible(
                R.id.iv_ewm,
                (isSmallAmount.not() && TextUtils.isEmpty(item.qrCode).not())
            )
        if (isSmallAmount.not() && TextUtils.isEmpty(item.qrCode).not()) {
            helper.setText(R.id.tv_ewm, item.qrCode)
        }
        // 有图片时加载第一张，否则显示默认图
        val imageResult = if (item.imgList.isNotEmpty()) {
            TransferData(
                Glide.with(mContext)
                    .load(item.imgList[0].imgUrl.imgPrefixFormat())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(helper.getView<View>(com.cyradex.cloud.R.id.iv_part_img) as ImageView)
            )
        } else {
            // With no images the result is Otherwise, and the check below sets the launcher icon
            // directly, so a reused row view does not keep a picture from an item bound before.
            Otherwise
        }
        if (imageResult is Otherwise) {
            helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img)
                .setImageResource(R.mipmap.ic_launcher)
        }
    }

    /**
     * 更新小额赔付状态
     */
    fun updateSmallAmountStatus(isSmallAmount: Boolean) {
        // The flag must be stored before notifyDataSetChanged, because the rebinding convert calls
        // read it to choose the label and QR visibility.
        this.isSmallAmount = isSmallAmount
        notifyDataSetChanged()
    }
}

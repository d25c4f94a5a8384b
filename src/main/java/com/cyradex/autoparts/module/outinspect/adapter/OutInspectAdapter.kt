/*
 * Binds each outbound-inspection part entry to a list row: the first part photo, a photo count, a
 * numbered title, the price, a quality label and a remark. Taps on the row and on the photo go to
 * the adapter's item-child click listener with the position read at bind time, so the host screen
 * tells them apart by the view passed in. The photo and count views are set in both the filled and
 * the empty branch because rows are recycled and would otherwise keep the previous item's image or
 * count.
 */
package com.cyradex.autoparts.module.outinspect.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.format3D
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.IconTextSpan

class OutInspectAdapter(data: MutableList<OutInspectPartAddParamBean> = mutableListOf(), layoutId: Int = R.layout.item_outinspect) :
        BaseQuickAdapter<OutInspectPartAddParamBean, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: OutInspectPartAddParamBean) {
        if (helper == null) return
        // The click lambdas below capture this value at bind time, so they report the position
        // from the row's last bind.
        val position = helper.absoluteAdapterPosition
        val parent: LinearLayout = helper.getView(R.id.parent)
        parent.singleClick {
            onItemChildClickListener?.onItemChildClick(this@OutInspectAdapter, parent, position)
        }
        // 索赔件照片
        val list = item.partImgList
        // Only the first path is displayed; the rest only count toward the photo total.
        if (list != null && list.size > 0) {
            var imgList = ArrayList<String>()
            list.forEach { path ->
                val result = when {
                    // Absolute URLs are used unchanged; any other value is treated as relative and
                    // prefixed with the image host, e.g. "a/b.jpg" becomes host plus "a/b.jpg".
                    path.startsWith("http") -> {
                        TransferData(path)
                    }
                    else -> {
                        // relative paths are served from the image host
                        TransferData("http://image.parts.example/" + path)
                    }
                }
                imgList.add(result.data)
            }
            val ivPartImg: ImageView = helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img)
            // Falls back to the default part drawable when loading fails.
            Glide.with(mContext).load(imgList[0]).error(ActivityCompat.getDrawable(mContext, R.drawable.ic_wy_default)).into(ivPartImg)
            ivPartImg.singleClick {
                onItemChildClickListener?.onItemChildClick(this@OutInspectAdapter, ivPartImg, position)
            }
            helper.getView<TextView>(com.cyradex.cloud.R.id.tv_part_img_count).apply {
                visibility = View.VISIBLE
                // For three photos this shows "3张图片".
                text = "${CommonUtil.length(item.partImgList)}张图片"
            }
        } else {
            val ivPartImg: ImageView = helper.getView<ImageView>(com.cyradex.cloud.R.id.iv_part_img)
            // Loading an empty path makes Glide show the error drawable, which also replaces an
            // image left over from a recycled row.
            Glide.with(mContext).load("").error(ActivityCompat.getDrawable(mContext, R.drawable.ic_wy_default)).into(ivPartImg)
            helper.getView<TextView>(com.cyradex.cloud.R.id.tv_part_img_count).visibility = View.GONE
        }

        helper.getView<TextView>(com.cyradex.cloud.R.id.tv_title).apply {
            text = (SpannableStringBuilder().apply {
                // The leading "*" is a placeholder: the span over index 0 draws the row number in
                // its place, so the third row shows IconTextSpan with " 3" before the part name.
                append("*${item.partName}")
                setSpan(IconTextSpan(mContext, R.color.color_FF5500, R.color.white, " " + (helper.position + 1)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            })
        }
        // 配件价格
        item.price.apply {
            // An empty or null price yields an empty string instead of going through format3D.
            val price = when {
                TextUtils.isEmpty(this) -> TransferData("")
                else -> {
                    TransferData(this.format3D())
                }
            }.data
            helper.getView<TextView>(com.cyradex.cloud.R.id.tv_price).text = SpannableStringBuilder().apply {
                append("配件价格：")
                append(price)
                // The red span starts just after the full-width colon, at index 5, and runs to the
                // end; with an empty price the range is empty and nothing is coloured.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_E93738))
                        , (indexOf("：") + 1), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // 配件品质
        helper.getView<TextView>(R.id.tv_quality).text = SpannableStringBuilder().run {
            this.append("配件品质：")
            // The quality code is turned into display text by PartQualityEnum.
            this.append(PartQualityEnum.getQuality(item.quality))
        }
        // A null remark leaves only the label.
        helper.getView<TextView>(com.cyradex.cloud.R.id.tv_remark).text = "备注：" + (item.remark ?: "")
    }
}

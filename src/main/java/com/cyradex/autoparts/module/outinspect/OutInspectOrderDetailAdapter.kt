/*
 * Binds each PartList in an out-inspection order to a row showing the part's price, quality,
 * remark, numbered name, photos and first inspection result. convert fills every view on each
 * bind, because the recycled holder still shows the last part's content. Tapping the part photo or
 * one of the result's remark images opens ViewPagerShowPhotoActivity at that image. The mContext
 * given by BaseQuickAdapter must be an Activity for those clicks to work.
 */
package com.cyradex.autoparts.module.outinspect

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.beans.outinspect.PartList
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.IconTextSpan

class OutInspectOrderDetailAdapter(layoutResId: Int, data: List<PartList>,var status:String) :
    BaseQuickAdapter<PartList, BaseViewHolder>(R.layout.activity_out_inspect_order_detail_item, data) {
    /**
     * Holds the remark-image adapter of the last row bound with remark images; each such bind
     * replaces it.
     */
    private lateinit var mImageAdapter: ImageAdapter

    override fun convert(helper: BaseViewHolder, item: PartList) {
      // A null price or remark falls back to empty text, so no "null" from the previous bind is
      // shown.
      helper.setText(R.id.tv_part_price,item.price?:"")
            .setText(R.id.tv_part_quality,PartQualityEnum.getQuality(item.quality))
            .setText(R.id.tv_part_remark,"备注：${item.remark?:""}")
        helper.getView<TextView>(R.id.tv_part_name).apply {
            val span = SpannableStringBuilder()
            // The leading "*" is only a placeholder character for the badge span below.
            span.append("*"+item.partName)
            // Range 0..1 covers just the "*", which IconTextSpan draws as an orange badge with the
            // 1-based row number. For example, position 2 shows " 3" before the part name.
            span.setSpan(
                IconTextSpan(
                    mContext,
                    R.color.color_FF5500,
                    R.color.white,
                    " "+(helper.position+1)
                ), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            text = span
        }

        val hasImg = CommonUtil.isNotEmpty(item.partImgList)
        if (hasImg) {
            // Relative image paths are resolved against the image host
            val imgs = item.partImgList?.map { if (it.startsWith("http")) it else "http://image.parts-cdn.example/$it" }
            imgs?.let {
                // Only the first resolved image is shown as the thumbnail.
                Glide.with(mContext)
                    .load(it[0])
                    .error(R.drawable.ic_wy_default)
                    .into(helper.getView(com.cyradex.cloud.R.id.iv_part_img))
            }
            helper.getView<TextView>(com.cyradex.cloud.R.id.tv_img_number).visibility = View.VISIBLE
            // The count uses the raw list size plus a fixed suffix.
            helper.setText(
                com.cyradex.cloud.R.id.tv_img_number, "${item.partImgList?.size?:""}张图片"
            )
            // The viewer gets the resolved URLs and opens at index 0, using the thumbnail view as
            // its source.
            helper.getView<View>(com.cyradex.cloud.R.id.iv_part_img).singleClick {
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity,
                    imgs,
                    0,
                    helper.getView(com.cyradex.cloud.R.id.iv_part_img)
                )
            }
        }else{
            // Loading an empty path leads Glide to the error drawable, so the recycled ImageView
            // stops showing the previous part's photo.
            Glide.with(mContext)
                .load("")
                .error(R.drawable.ic_wy_default)
                .into(helper.getView(com.cyradex.cloud.R.id.iv_part_img))
            helper.getView<TextView>(com.cyradex.cloud.R.id.tv_img_number).visibility = View.GONE
        }

        // Only the first inspection result is displayed. A null or empty list hides the whole
        // reason section.
        item.inspectResultList?.takeIf { it.isNotEmpty() }?.let {
            helper.getView<LinearLayout>(R.id.lin_reason).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.img_result).visibility = View.VISIBLE
            helper.setText(R.id.tv_part_num,it[0].price?:"")
                .setText(R.id.tv_part_reason,"判断理由：${it[0].reason?:""}")
           // "0", "1" and "2" each pick a result icon. Any other code sets no image.
           when(it[0].trueOrFalse){
               "0" ->helper.getView<ImageView>(R.id.img_result).setImageResource(R.drawable.ic_wy_jia)
               "1" ->helper.getView<ImageView>(R.id.img_result).setImageResource(R.drawable.ic_wy_good)
               "2" ->helper. getView<ImageView>(R.id.img_result).setImageResource(R.drawable.ic_wy_no_sure)
               else ->{}
            }
            if (it[0].imgRemarkList != null) {
                helper.getView<RecyclerView>(R.id.img_recy).visibility = View.VISIBLE
                // Remark images are laid out five per row.
                val manager = GridLayoutManager(mContext, 5)
                helper.getView<RecyclerView>(R.id.img_recy).layoutManager = manager
                mImageAdapter =
                    ImageAdapter(R.layout.fragment_inner, it[0].imgRemarkList).apply {
                        // Here the viewer receives imgRemarkList without the host prefix, opening
                        // at the tapped position.
                        setOnItemClickListener { adapter, view, position ->
                            ViewPagerShowPhotoActivity.start(
                                this@OutInspectOrderDetailAdapter.mContext as Activity,
                                item.inspectResultList!![0].imgRemarkList,
                                position,
                                view.findViewById(R.id.iv_pic),
                            )
                        }
                    }
                helper.getView<RecyclerView>(R.id.img_recy).adapter = mImageAdapter
            }else {
                helper.getView<RecyclerView>(R.id.img_recy).visibility = View.GONE
            }
        }?:run{
            helper.getView<LinearLayout>(R.id.lin_reason).visibility = View.GONE
        }
    }
}

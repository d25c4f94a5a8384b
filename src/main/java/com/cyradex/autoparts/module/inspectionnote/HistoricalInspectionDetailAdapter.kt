/*
 * Binds one inspected part per row of a past inspection's detail list: name, quality and brand,
 * price, count, remark, scan state, pass or fail result, a thumbnail and a grid of inspection
 * photos. convert runs on every bind, and rows are recycled, so each view is set or hidden on
 * every call. Image paths that don't contain "http" get the fixed image host put in front. Tapping
 * the thumbnail or a grid photo fills the shared mTransferUserBean list with full URLs and opens
 * ViewPagerShowPhotoActivity at the chosen index, so mContext must be an Activity.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

class HistoricalInspectionDetailAdapter(data: MutableList<PartListBean>) :
    BaseQuickAdapter<PartListBean, BaseViewHolder>(R.layout.activity_his_in_detail_item, data) {


    /**
     * Assigned only when a row has inspection photos; each such bind replaces it with that row's
     * new grid adapter, so it holds the last one bound.
     */
    private lateinit var mRecycleOrderDetailImageAdapter: ExceptionLogImageAdapter
    /**
     * URL list handed to the photo viewer; all rows and click handlers share it, and it is cleared
     * before each fill.
     */
    private var mTransferUserBean: MutableList<String> = ArrayList()

    override fun convert(helper: BaseViewHolder, item: PartListBean) {
        // The brand is wrapped in parentheses only when present, e.g. "Bosch" gives "(Bosch)"; it
        // follows the quality text and a space, and a missing quality text becomes empty.
        val partBrand =
            if (!TextUtils.isEmpty(item.partBrand)) "(" + item.partBrand + ")" else ""
        // Count shows as "x 0" when null or empty and verbatim otherwise, e.g. "3" gives "x 3";
        // the price gets the yuan sign and is left bare when null.
        helper.setText(R.id.item_detail_part_name, item.partName ?: "")
            .setText(R.id.item_part_brand, (PartQualityEnum.getQuality(item.quality) ?: "") + " " + partBrand)
            .setText(R.id.item_part_price, "￥" + (item.price ?: ""))
            .setText(R.id.item_part_num, "x ${
                when (val countExt = if (item.count.isNullOrEmpty()) TransferData("0") else Otherwise) {
                    is Otherwise -> item.count!!
                    is TransferData -> countExt.data
                }
            }")
        // Both branches set visibility because rows are recycled: a remark hidden for an earlier
        // item would otherwise stay hidden.
        if (TextUtils.isEmpty(item.inspectRemark)) {
            helper.getView<TextView>(com.cyradex.cloud.R.id.et_remark).visibility = View.GONE
        } else {
            helper.getView<TextView>(com.cyradex.cloud.R.id.et_remark).visibility = View.VISIBLE
            helper.setText(com.cyradex.cloud.R.id.et_remark, item.inspectRemark)
        }
        val tv_saoma = helper.getView<TextView>(R.id.tv_saoma)
        // Scan text is written only for special parts: scanFlag 1 reads as scanned, and any other
        // value reads as not scanned.
        if (item.ifSpecial == 1) {
            val scanExt = if (item.scanFlag == 1) TransferData("已扫码") else Otherwise
            tv_saoma.text = when (scanExt) {
                is Otherwise -> "未扫码"
                is TransferData -> scanExt.data
            }
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the scan label shows only when
        // ifSpecial is 1.
        val visibilityExt = if (item.ifSpecial == 1) TransferData(0) else Otherwise
        tv_saoma.visibility = when (visibilityExt) {
            is Otherwise -> 8
            is TransferData -> visibilityExt.data
        }

        // Only the string "0" counts as failed, shown in orange; any other value, null included,
        // reads as passed, in gray.
        if (item.inspectResult == "0") {
            helper.setText(R.id.check_result, "不通过")
                .setTextColor(
                    R.id.check_result,
                    ContextCompat.getColor(mContext, R.color.color_FF5500)
                )
        } else {
            helper.setText(R.id.check_result, "通过")
                .setTextColor(R.id.check_result, ContextCompat.getColor(mContext, R.color.rgb_666666))
        }

        // Relative image paths are resolved against the image host
        val partPicture = item.compliantImgsUrls
        val exceptionPartPicture = item.deliverImgsUrls
        // The thumbnail is the first compliant image, or else the first delivery image; a path
        // containing "http" loads as is, and any other path gets the image host put in front.
        if (partPicture != null && partPicture.size > 0) {
            if (partPicture[0].contains("http")) {
                Glide.with(mContext).load(partPicture[0])
                    .error(R.drawable.error_img)
                    .placeholder(R.drawable.error_img)
                    .into(helper.getView<ImageView>(R.id.item_img_part))
            } else {
                Glide.with(mContext).load("http://image.cdn.example/" + partPicture[0])
                    .error(R.drawable.error_img)
                    .placeholder(R.drawable.error_img)
                    .into(helper.getView<ImageView>(R.id.item_img_part))
            }
        } else if (exceptionPartPicture != null && exceptionPartPicture.size > 0) {

            if (exceptionPartPicture[0].contains("http")) {
                Glide.with(mContext).load(exceptionPartPicture[0])
                    .error(R.drawable.error_img)
                    .placeholder(R.drawable.error_img).into(helper.getView<ImageView>(R.id.item_img_part))
            } else {
                Glide.with(mContext).load("http://image.cdn.example/" + exceptionPartPicture[0])
                    .error(R.drawable.error_img)
                    .placeholder(R.drawable.error_img).into(helper.getView<ImageView>(R.id.item_img_part))
            }

        } else {
            // With no images, loading an empty string falls through to the error drawable, which
            // replaces any picture left from a recycled row.
            Glide.with(mContext).load("")
                .error(R.drawable.error_img)
                .placeholder(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.item_img_part))
        }

        helper.getView<AppCompatImageView>(R.id.item_img_part).setOnClickListener {

            val partPicture = item.compliantImgsUrls
            val exceptionPartPicture = item.deliverImgsUrls
            // Uses the same list priority as the thumbnail but sends every image of the chosen
            // list and opens the viewer at index 0; with neither list the tap does nothing.
            if (partPicture != null && partPicture.size > 0) {
                mTransferUserBean.clear()
                partPicture.forEach {

                    if (it.contains("http")) {
                        mTransferUserBean.add(
                            it
                        )
                    } else {
                        mTransferUserBean.add(("http://image.cdn.example/$it"))
                    }

                }
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity,
                    mTransferUserBean,
                    0,
                    helper.getView(R.id.item_img_part)
                )
            } else if (exceptionPartPicture != null && exceptionPartPicture.size > 0) {
                mTransferUserBean.clear()
                exceptionPartPicture.forEach {
                    if (it.contains("http")) {
                        mTransferUserBean.add(
                            it
                        )
                    } else {
                        mTransferUserBean.add(("http://image.cdn.example/$it"))
                    }
                }
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity,
                    mTransferUserBean,
                    0,
                    helper.getView(R.id.item_img_part)
                )
            }


        }
        // A new five-column grid adapter is built on every bind, so the recycled grid shows only
        // this item's photos; the grid is hidden when there are none.
        if (item.inspectImgsUrls != null && item.inspectImgsUrls.size > 0) {
            helper.getView<RecyclerView>(R.id.img_recy).visibility = View.VISIBLE
            val gridLayoutManager =
                GridLayoutManager(mContext, 5)
            helper.getView<RecyclerView>(R.id.img_recy).layoutManager = gridLayoutManager
            mRecycleOrderDetailImageAdapter =
                ExceptionLogImageAdapter(R.layout.fragment_inner, item.inspectImgsUrls)
            mRecycleOrderDetailImageAdapter.setOnItemClickListener { adapter, view, pos ->
                mTransferUserBean.clear()
                (adapter as ExceptionLogImageAdapter).data.forEach {
                    // Every grid entry gets the image host put in front, and the viewer opens at
                    // the tapped position, e.g. tapping the third photo gives pos 2.
                    mTransferUserBean.add(("http://image.cdn.example/$it"))
                }
                ViewPagerShowPhotoActivity.start(
                    mContext as Activity,
                    mTransferUserBean,
                    pos,
                    view.findViewById(R.id.iv_pic)
                )
            }
            helper.getView<RecyclerView>(R.id.img_recy).adapter =
                mRecycleOrderDetailImageAdapter
        } else {
            helper.getView<RecyclerView>(R.id.img_recy).visibility = View.GONE
        }
    }

}

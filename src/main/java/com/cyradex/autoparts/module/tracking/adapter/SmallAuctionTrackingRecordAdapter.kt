/*
 * Binds one entry of a tracking-record timeline. It shows the time, an operator line, and an
 * optional remark. It also shows an optional before/after price change and up to four thumbnails
 * that open a full-screen photo pager. Optional sections are shown or hidden on every bind, and
 * the thumbnail container is rebuilt each time. The timeline connector lines depend on the row's
 * position within mData, so rows at either end look different.
 */
package com.cyradex.autoparts.module.tracking.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.smallresidual.SmallAuctionTrackingRecordVO
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.CommonUtil

/**
 * 小残件跟踪记录列表适配器
 */
class SmallAuctionTrackingRecordAdapter(
    layoutResId: Int, data: List<SmallAuctionTrackingRecordVO>?
) : BaseQuickAdapter<SmallAuctionTrackingRecordVO, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SmallAuctionTrackingRecordVO) {
        // Despite its name, this holds the remark text view itself, which is shown or hidden as a
        // whole.
        val iv_code_remark = helper.getView<View>(R.id.tv_record_remark)
        val view_line_top = helper.getView<View>(R.id.view_line_top)
        val view_line_bottom = helper.getView<View>(R.id.view_line_bottom)
        
        // 设置创建时间
        val createDate = item.createDate ?: ""
        helper.setText(R.id.tv_time, createDate)
        
        // 隐藏日期显示
        try {
            val tvDate = helper.getView<View>(R.id.tv_date)
            tvDate?.visibility = View.GONE
        } catch (e: Exception) {
            // 如果tv_date不存在，忽略错误
        }
        
        // 操作人信息
        val operatorName = item.operatorName ?: ""
        val operatorPhone = item.operatorPhone ?: ""
        val operatorType = item.operatorType ?: ""
        // The phone goes in full-width brackets and the type is appended after " - ". With name N,
        // phone P and type T the result is "N（P） - T", and with no phone it is "N - T".
        val operatorText = if (operatorPhone.isNotEmpty()) {
            "$operatorName（$operatorPhone）${if (operatorType.isNotEmpty()) " - $operatorType" else ""}"
        } else {
            "$operatorName${if (operatorType.isNotEmpty()) " - $operatorType" else ""}"
        }
        helper.setText(R.id.tv_record_operator, operatorText)
        
        // 备注信息
        val remark = item.remark ?: ""
        if (remark.isNotEmpty()) {
            helper.setText(R.id.tv_record_remark, remark)
            iv_code_remark.visibility = View.VISIBLE
        } else {
            iv_code_remark.visibility = View.GONE
        }
        
        // 价格变动信息
        val llPriceChange = helper.getView<LinearLayout>(R.id.ll_price_change_info)
        val updateAmount = item.updateAmount
        val updateFrontAmount = item.updateFrontAmount
        // The price block appears only when updateAmount is non-empty, and updateFrontAmount is
        // printed as it is.
        if (updateAmount != null && updateAmount.isNotEmpty()) {
            helper.setText(R.id.tv_front_amount, "¥$updateFrontAmount")
            helper.setText(R.id.tv_update_amount, "¥$updateAmount")
            llPriceChange.visibility = View.VISIBLE
        } else {
            llPriceChange.visibility = View.GONE
        }
        
        // 照片
        val llRecordImages = helper.getView<LinearLayout>(R.id.ll_record_images)
        val imgList = item.imgList ?: emptyList()
        // Recycled holders still contain the previous item's thumbnails, so they are cleared
        // first. Without this, images would pile up across binds.
        llRecordImages.removeAllViews()
        if (imgList.isNotEmpty()) {
            llRecordImages.visibility = View.VISIBLE
            // Only the first four images get thumbnails, but index still matches the position in
            // the full list.
            imgList.take(4).forEachIndexed { index, imgUrl ->
                val fullImgUrl = if (imgUrl.startsWith("http")) imgUrl else "http://image.autoparts.example/$imgUrl"
                val imageView = ImageView(mContext)
                val size = mContext.resources.getDimensionPixelSize(R.dimen.dp_20)
                val params = LinearLayout.LayoutParams(size, size)
                params.setMargins(0, 0, mContext.resources.getDimensionPixelSize(R.dimen.dp_8), 0)
                imageView.layoutParams = params
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(mContext).load(fullImgUrl).into(imageView)
                
                // 添加点击事件，点击后打开图片查看器
                imageView.setOnClickListener {
                    // The click builds the full list, beyond the four thumbnails, so the pager
                    // opens at the tapped image and can page through all of them.
                    val imgUrlList = imgList.map { if (it.startsWith("http")) it else "http://image.autoparts.example/$it" }
                    // This cast requires the adapter's context to be an Activity.
                    ViewPagerShowPhotoActivity.start(mContext as Activity, imgUrlList, index, null)
                }
                
                llRecordImages.addView(imageView)
            }
        } else {
            llRecordImages.visibility = View.GONE
        }
        
        // 处理时间轴线
        val position = helper.layoutPosition
        if (position == 0) {
            view_line_top.visibility = View.INVISIBLE
            if (CommonUtil.length(mData) == 1) {
                view_line_bottom.visibility = View.INVISIBLE
            } else {
                view_line_bottom.visibility = View.VISIBLE
            }
        } else {
            view_line_top.visibility = View.VISIBLE
        }
        // This check runs after the first-row block and has the final say on the bottom line. With
        // three records, row 0 shows only the bottom line, row 1 shows both lines, and row 2 shows
        // only the top line. A single record hides both lines.
        if (position == CommonUtil.length(mData) - 1) {
            view_line_bottom.visibility = View.INVISIBLE
        } else {
            view_line_bottom.visibility = View.VISIBLE
        }
    }
}

/*
 * Grid adapter that loads each image string of its list into the row's img_recycle_order view with
 * Glide, showing error_img when a load fails.
 */
package com.cyradex.autoparts.module.outinspect

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.imgPrefixFormat

/**
 * 验货结果的备注图片（缩略图网格）；点击由使用方处理
 */
class ImageAdapter(layoutResId: Int, data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    /**
     * Both "http" and "https" addresses start with "http" and pass through unchanged; any other
     * string goes through imgPrefixFormat.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        // Full URLs load as they are, keys get the image host prefix.
        Glide.with(mContext)
            .load(if (item.startsWith("http")) item else item.imgPrefixFormat())
            .error(R.drawable.error_img)
            .into(helper.getView<ImageView>(R.id.img_recycle_order))
    }
}

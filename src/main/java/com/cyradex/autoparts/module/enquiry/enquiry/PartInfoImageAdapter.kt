/*
 * Grid adapter that loads each image URL string into the cell's ImageView through Glide, showing
 * an error drawable when a load fails.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R

internal class PartInfoImageAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic) {

    /**
     * Runs on every bind, so the URL is logged at error level again whenever a recycled cell is
     * rebound.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        Logger.e("询价单图片：$item")
        Glide.with(mContext)
                .load(item)
                .error(R.drawable.error_img)
                .into(helper.getView<ImageView>(R.id.iv_pic))
    }
}

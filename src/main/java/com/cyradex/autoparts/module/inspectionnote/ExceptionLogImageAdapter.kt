/*
 * Binds a list of image path strings to list rows, loading each into the row's ImageView with
 * Glide. Strings containing "http" load unchanged, other non-empty strings get a fixed host
 * prefix, and empty strings clear the view. A failed load shows the error_img drawable.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R

class ExceptionLogImageAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Empty items clear the view, so a recycled holder does not keep the image it showed before.
        if (!TextUtils.isEmpty(item)) {
            Logger.e("RIRIIRIIRIR=====图片" + item)
            // The check is a substring match anywhere in the string, so "img/a.jpg" gets the host
            // prefix while any string containing "http" is taken as a full address.
            if (item.contains("http")) {
                Glide.with(mContext)
                        .load(item)
                        .error(R.drawable.error_img)
                        .into(helper.getView<ImageView>(R.id.img_recycle_order))
            } else {
                // Relative paths are served from the image host
                Glide.with(mContext)
                        .load("http://image.example/" + item)
                        .error(R.drawable.error_img)
                        .into(helper.getView<ImageView>(R.id.img_recycle_order))
            }
        } else {
            // A null model still replaces any earlier request on this view, and with no
            // placeholder or error drawable set here the image is left blank.
            Glide.with(mContext)
                    .load(null as String?)
                    .into(helper.getView<ImageView>(R.id.img_recycle_order))
        }
    }
}

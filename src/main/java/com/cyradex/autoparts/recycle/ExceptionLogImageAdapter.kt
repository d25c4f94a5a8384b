/*
 * Loads each image name into the row's ImageView through Glide by appending the name to a fixed
 * base URL, with an error drawable if loading fails. An empty name skips loading and leaves the
 * view as it was.
 */
package com.cyradex.autoparts.recycle

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R

class ExceptionLogImageAdapter (layoutResId: Int, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: String) {
       if (!TextUtils.isEmpty(item)) {
           Logger.e("RIRIIRIIRIR=====图片" + item)
           Glide.with(mContext).load("http://image.parts.example/" + item).error(R.drawable.error_img).into(helper.getView(R.id.img_recycle_order) as ImageView)
       }
    }
}

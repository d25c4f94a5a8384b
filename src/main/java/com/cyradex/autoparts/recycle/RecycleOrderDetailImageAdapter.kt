/*
 * Loads each part image into a grid cell with Glide, prefixing the stored imgUrl with a fixed
 * image host and showing the error drawable both while loading and on failure; each bind also logs
 * the URL.
 */
package com.cyradex.autoparts.recycle

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.exception.PartImg

class RecycleOrderDetailImageAdapter(layoutResId: Int, data: MutableList<PartImg>) :
        BaseQuickAdapter<PartImg, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PartImg) {
        Logger.e("+++++++++++" + item.imgUrl)
        Glide.with(mContext).load("http://image.example/" + item.imgUrl)
                .error(R.drawable.error_img).placeholder(R.drawable.error_img).into(helper.getView<ImageView>(R.id.img_recycle_order))
    }

}

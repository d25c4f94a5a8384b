/*
 * Binds image file names to item_image rows, loading each through Glide from a fixed host prefix.
 * It registers iv_icon as a child click, so the host's child-click listener receives the taps.
 */
package com.cyradex.autoparts.module.materialdamage

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R

import java.util.ArrayList

class DetailImageItemAdapter(data: MutableList<String> = ArrayList()) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_image,data) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if(helper!=null){
            // A null item becomes an empty suffix, so only the bare prefix is requested.
            val picUrlSuffix: StringBuilder? = StringBuilder("http://image.parts-host.example/").append(item?:"")
            val imageView = helper.getView<ImageView>(R.id.iv_icon)
            helper.addOnClickListener(R.id.iv_icon)
            Glide.with(mContext).load(picUrlSuffix.toString()).into(imageView)
        }
    }

}

/*
 * Shows ImageUploadBean items in the item_pic layout as 300×300 thumbnails, with an optional
 * selection mode. batchEdit switches every row between plain display and a checkable state, and
 * check flips one item's flag. convert reads both to choose the corner icon, then passes the
 * resolved path to Glide. Taps on the add area, the image and the corner icon all go to the base
 * adapter's child click listener.
 */
package com.cyradex.autoparts.module.materialdamage

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import java.util.Locale

class EditImageAdapter(data: List<ImageUploadBean>) :
    BaseQuickAdapter<ImageUploadBean, BaseViewHolder>(R.layout.item_pic, data) {
    private var batchEdit = false

    /**
     * Redraws all rows, because the mode changes the corner icon of every item; calling it with no
     * argument turns the mode off.
     */
    fun batchEdit(batchEdit: Boolean = false) {
        this.batchEdit = batchEdit
        notifyDataSetChanged()
    }

    /**
     * Flips the stored flag and redraws only that row. When getItem returns null, nothing is
     * flipped, but the row is still refreshed.
     */
    fun check(position: Int = 0) {
        getItem(position)?.apply { this.check = !this.check }
        notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: ImageUploadBean?) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        val imageClose = helper.getView<ImageView>(R.id.imageClose)
        val line1_add = helper.getView<LinearLayout>(R.id.line1_add)

        val pos = helper.layoutPosition

        // The add area is hidden in every row, so this adapter only ever shows existing images.
        line1_add.visibility = View.GONE

        helper.addOnClickListener(R.id.line1_add)
        helper.addOnClickListener(R.id.imageView)
        helper.addOnClickListener(R.id.imageClose)

        // Outside batch mode the corner icon is hidden, and the recycled row's old bitmap is
        // cleared before the new load.
        if (batchEdit.not()) {
            imageClose.visibility = View.GONE
            imageView.setImageBitmap(null)

        } else {
            imageClose.visibility = View.VISIBLE

            item?.let {
                // A checked item shows ic_check_ok and an unchecked one shows ic_check_no.
                val check = if (item.check) {
                    imageClose.setImageDrawable(mContext.getDrawable(R.drawable.ic_check_ok))
                    TransferData(Unit)
                } else {
                    Otherwise
                }

                when (check) {
                    is Otherwise -> {
                        imageClose.setImageDrawable(mContext.getDrawable(R.drawable.ic_check_no))
                    }
                    is TransferData<*> -> {
                        check.data
                    }
                }
            }
        }

        // Paths starting with /data or http (matched ignoring case) or /storage (matched exactly)
        // load as they are. Anything else is treated as a server key, so "a.jpg" becomes the host
        // prefix followed by "a.jpg-300_300".
        var imgUrlSpc = data[pos].filePath
        if (imgUrlSpc.toLowerCase(Locale.getDefault()).startsWith("/data") ||
            imgUrlSpc.startsWith("/storage") ||
            imgUrlSpc.toLowerCase(Locale.getDefault()).startsWith("http") ||
            imgUrlSpc.toLowerCase(Locale.getDefault()).startsWith("https")) {

        } else
            imgUrlSpc = "http://image.parts-cdn.example/" + imgUrlSpc + "-300_300"

        // 使用Glide 图片加压显示为原来指定大小 300X300
        val options = RequestOptions()
        // The disk cache is skipped, so every bind loads the image again. The image is scaled to
        // 300×300.
        options.placeholder(R.drawable.error_img)
            .error(R.drawable.error_img)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(300, 300)

        Glide.with(mContext)
            .load(imgUrlSpc)
            .apply(options)
            .into(imageView)
    }
}

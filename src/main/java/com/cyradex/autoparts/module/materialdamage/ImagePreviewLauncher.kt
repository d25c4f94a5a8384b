/*
 * Opens the photo pager at the first damage image. It passes every image URL with the display
 * prefix applied, plus the fragment's single-image view. The fragment's view must therefore exist
 * when this runs.
 */
package com.cyradex.autoparts.module.materialdamage

import androidx.appcompat.widget.AppCompatImageView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

/**
 * 图片预览
 */
internal class ImagePreviewLauncher(private val fragment: MaterialDamageDetailFragment) : () -> Unit {
    override fun invoke() {
        ViewPagerShowPhotoActivity.start(fragment.activity, fragment.damage.damageImageList?.map {
            it.imgUrl.imgPrefixFormat()
        }.toMutableList(), 0, fragment.view!!.findViewById<AppCompatImageView>(R.id.img_single_exceptionss))
    }
}

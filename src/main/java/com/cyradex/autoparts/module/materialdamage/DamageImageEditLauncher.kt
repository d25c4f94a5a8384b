/*
 * Opens the damage image editor with the fragment's current images. Each image becomes an uploaded
 * entry, not an add slot. It keeps the raw URL for upload and a prefixed URL for display.
 */
package com.cyradex.autoparts.module.materialdamage

import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat

/**
 * 破损图片 编辑
 */
internal class DamageImageEditLauncher(private val fragment: MaterialDamageDetailFragment) : () -> Unit {
    override fun invoke() {
        // param1 must be set when this runs, and a missing image list opens the editor with no
        // images.
        DamageImageEditActivity.launch(fragment.requireActivity(), fragment.param1!!, ArrayList(fragment.damage.damageImageList.orEmpty().map {
            ImageUploadBean().apply {
                filePathUpload = it.imgUrl
                filePath = it.imgUrl.imgPrefixFormat()
                isAdd = false
            }
        }))
    }
}

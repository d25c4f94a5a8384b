/*
 * Collects upload results into takeImages, one per call. Once its size equals the number of picked
 * media in result, the whole batch is attached to the row at currentPosition and that row is
 * redrawn.
 */
package com.cyradex.autoparts.module.inspectionnote

import com.luck.picture.lib.entity.LocalMedia
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.utils.CommonUtil

internal class UploadResultCallback(val takeImages: MutableList<ImageUploadBean>,
                                    private val result: ArrayList<LocalMedia>,
                                    private val activity: InspectionDetailEditActivity) : (String, String) -> Unit {
    override fun invoke(oldfilePath: String, uploadPath: String) {
        // Each call pairs a local file path with its uploaded path. With 3 picked images, the
        // first two calls only add; the third makes the sizes 3 == 3 and triggers the attach.
        takeImages.add(ImageUploadBean().apply {
            filePath = oldfilePath
            filePathUpload = uploadPath
        })
        //全部上传成功，记录并刷新列表
        if (CommonUtil
                        .isNotEmpty(takeImages) && takeImages.size == result.size) {
            val adapter = activity.mAdapter
            // An empty image list on the row is replaced by the takeImages list itself, not a
            // copy, so later changes to either list show in the other; otherwise the batch is
            // appended.
            if (CommonUtil.isEmpty(adapter
                            .data[activity.currentPosition].mImageUploadBeans)) {
                adapter
                        .data[activity.currentPosition].mImageUploadBeans = takeImages
            } else {
                adapter
                        .data[activity.currentPosition].mImageUploadBeans
                        .addAll(takeImages)
            }
            // Only the current row is redrawn, so currentPosition must still point at the row that
            // started the upload.
            activity.mAdapter.notifyItemChanged(activity.currentPosition)
        }
    }
}

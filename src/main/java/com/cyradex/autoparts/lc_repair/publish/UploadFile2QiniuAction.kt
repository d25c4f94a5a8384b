/*
 * Ignores its string argument and asks the activity to upload the fixed filePath, passing the
 * success callback along.
 */
package com.cyradex.autoparts.lc_repair.publish

class UploadFile2QiniuAction(
    private val filePath: String,
    private val activity: PublishRepairActivity,
    private val uploadSuccCallback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.uploadFile2Qiniu(filePath, uploadSuccCallback)
    }
}

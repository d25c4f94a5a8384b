/*
 * Ignores its string argument and starts uploadFileToQiniu for filePath, passing
 * uploadSuccCallback through unchanged.
 */
package com.cyradex.autoparts.recovery

class PublishRepairActivityUploadCallback(
    private val filePath: String,
    private val activity: PublishRepairActivity,
    private val uploadSuccCallback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.uploadFileToQiniu(activity, uploadSuccCallback, filePath)
    }
}

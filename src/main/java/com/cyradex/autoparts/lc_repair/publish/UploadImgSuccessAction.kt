/*
 * Forwards each invocation directly to the wrapped no-argument callback.
 */
package com.cyradex.autoparts.lc_repair.publish

class UploadImgSuccessAction(private val uploadSuccCallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        uploadSuccCallback.invoke()
    }
}

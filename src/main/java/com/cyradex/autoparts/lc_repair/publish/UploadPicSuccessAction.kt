/*
 * Each invocation calls the wrapped callback with true, never false.
 */
package com.cyradex.autoparts.lc_repair.publish

class UploadPicSuccessAction(private val uploadSuccCallback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        uploadSuccCallback(true)
    }
}

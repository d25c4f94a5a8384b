/*
 * Calls the wrapped Boolean callback with true whenever it is invoked.
 */
package com.cyradex.autoparts.lc_repair.publish

class UploadPicDoneAction(private val uploadSuccCallback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        uploadSuccCallback(true)
    }

}

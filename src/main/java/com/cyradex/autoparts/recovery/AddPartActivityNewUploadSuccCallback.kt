/*
 * Wraps a no-argument callback and forwards each invocation to it unchanged.
 */
package com.cyradex.autoparts.recovery

class AddPartActivityNewUploadSuccCallback(
    private val uploadSuccCallback: () -> Unit
): () -> Unit {
    override fun invoke() {
        uploadSuccCallback()
    }
}

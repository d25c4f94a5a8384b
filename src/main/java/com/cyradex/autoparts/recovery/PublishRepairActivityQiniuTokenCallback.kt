/*
 * Token callback for PublishRepairActivity that discards its string and does nothing.
 */
package com.cyradex.autoparts.recovery

object PublishRepairActivityQiniuTokenCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

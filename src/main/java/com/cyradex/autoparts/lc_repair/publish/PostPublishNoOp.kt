/*
 * A shared, stateless callback that does nothing when invoked.
 */
package com.cyradex.autoparts.lc_repair.publish

object PostPublishNoOp : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}

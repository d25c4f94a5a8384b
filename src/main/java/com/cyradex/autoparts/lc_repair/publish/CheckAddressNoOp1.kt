/*
 * A shared, stateless callback whose invocation does nothing at all.
 */
package com.cyradex.autoparts.lc_repair.publish

object CheckAddressNoOp1 : () -> Unit {
    override fun invoke() {
        // do nothing
    }

}

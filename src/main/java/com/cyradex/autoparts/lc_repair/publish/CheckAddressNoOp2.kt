/*
 * A second shared, stateless callback that likewise does nothing when invoked.
 */
package com.cyradex.autoparts.lc_repair.publish

object CheckAddressNoOp2 : () -> Unit {
    override fun invoke() {
        // do nothing
    }

}

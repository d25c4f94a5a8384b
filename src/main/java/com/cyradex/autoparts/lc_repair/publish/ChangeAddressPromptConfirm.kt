/*
 * Runs the wrapped confirm callback each time this function object is invoked.
 */
package com.cyradex.autoparts.lc_repair.publish

class ChangeAddressPromptConfirm (private val confirmFun: () -> Unit) : () -> Unit{

    override fun invoke() {
        confirmFun()
    }
}

/*
 * Runs the activity's doSave only when the passed button text is "确定"; other text is ignored.
 */
package com.cyradex.autoparts.module.enquiry

internal class ConfirmDoSaveAction(private val activity: ParityDetailRSCheckConfirmActivity) : (String) -> Unit {
    override fun invoke(leftText: String) {
        if (leftText == "确定") {
            activity.doSave()
        }
    }
}

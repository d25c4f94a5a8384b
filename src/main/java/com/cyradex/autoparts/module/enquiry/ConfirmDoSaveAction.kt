package com.cyradex.autoparts.module.enquiry

internal class ConfirmDoSaveAction(private val activity: ParityDetailRSCheckConfirmActivity) : (String) -> Unit {
    override fun invoke(str: String) {
        // Saves only on the exact "确定" label. Any other string is ignored.
        if (str == "确定") {
            activity.doSave()
        }
    }
}

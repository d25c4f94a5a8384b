/*
 * Shows the decoding prompt on PublishRepairActivity and routes the pressed left-button text,
 * together with content, to PublishRepairActivityLeftButtonCallback.
 */
package com.cyradex.autoparts.recovery

import com.cyradex.autoparts.utils.DialogPrompt
import kotlin.jvm.internal.Ref

class PublishRepairActivityDecodeDialogCallback(
    private val activity: PublishRepairActivity,
    private val msg: Ref.ObjectRef<String>,
    private val leftBtn: Ref.ObjectRef<String>,
    private val rightBtn: Ref.ObjectRef<String>,
    private val content: String,
) : () -> Unit {
    override fun invoke() {
        // The Ref holders are read only at this point, so values assigned to their element after
        // construction are the ones shown.
        DialogPrompt().showDecodingDialog(
            activity,
            "译码提示",
            msg.element,
            leftBtn.element,
            rightBtn.element,
            PublishRepairActivityLeftButtonCallback(activity, content)
        )
    }
}

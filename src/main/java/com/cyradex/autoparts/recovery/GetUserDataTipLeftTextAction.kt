/*
 * Maps the left-button label passed to the callback onto an action on the activity. The two
 * vehicle-setting screens receive the stored content. Unmatched labels do nothing.
 */
package com.cyradex.autoparts.recovery

import com.cyradex.autoparts.module.MainActivity

internal class GetUserDataTipLeftTextAction(
    private val activity: PublishRecycleActivity,
    private val content: String,
) : (String) -> Unit {
    override fun invoke(leftText: String) {
        when {
            leftText == "精准译码" -> activity.toVehicleSetting(content)
            leftText == "模糊译码" -> activity.toLyVehicleSetting(content)
            // This label is matched explicitly but, like any unmatched label, does nothing.
            leftText == "关闭" -> {}
            leftText == "快速充值" -> MainActivity.launch(activity, 3)
        }
    }
}

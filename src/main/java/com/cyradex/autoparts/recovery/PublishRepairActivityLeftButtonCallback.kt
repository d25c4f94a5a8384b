/*
 * Maps the pressed button's text to an action: one label calls toVehicleSetting, another calls
 * vehicleSettingFailure then toLyVehicleSetting, a third launches MainActivity with 3, and every
 * other text, the close label included, calls vehicleSettingFailure.
 */
package com.cyradex.autoparts.recovery

import com.cyradex.autoparts.module.MainActivity

class PublishRepairActivityLeftButtonCallback(
    private val activity: PublishRepairActivity,
    private val content: String,
) : (String) -> Unit {
    override fun invoke(leftText: String) {
        if (leftText == "精准译码") {
            activity.toVehicleSetting(content)
        } else if (leftText == "模糊译码") {
            activity.vehicleSettingFailure()
            activity.toLyVehicleSetting(content)
        } else if (leftText == "关闭") {
            activity.vehicleSettingFailure()
        } else if (leftText == "快速充值") {
            MainActivity.launch(activity, 3)
        } else {
            activity.vehicleSettingFailure()
        }
    }
}

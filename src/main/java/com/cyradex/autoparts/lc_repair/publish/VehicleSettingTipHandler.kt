/*
 * Maps a tapped tip button's label to an activity action, passing content to both vehicle-setting
 * routes. The second label and the third label call vehicleSettingFailure, as does any unmatched
 * label. The second label then also opens the alternative setting.
 */
package com.cyradex.autoparts.lc_repair.publish

import com.cyradex.autoparts.module.MainActivity

class VehicleSettingTipHandler( private val activity: PublishRepairActivity,
    private val content: String ) : (String) -> Unit {
    override fun invoke(leftText: String) {
        if (leftText.equals("精准译码")) {
            activity.toVehicleSetting(content)
        } else if (leftText.equals("模糊译码")) {
            activity.vehicleSettingFailure()
            activity.toLyVehicleSetting(content)
        } else if (leftText.equals("关闭")) {
            activity.vehicleSettingFailure()
        } else if (leftText.equals("快速充值")) {
            MainActivity.launch(activity, 3)
        } else {
            activity.vehicleSettingFailure()
        }
    }
}

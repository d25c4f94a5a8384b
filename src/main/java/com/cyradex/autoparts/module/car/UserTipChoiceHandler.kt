/*
 * Maps the label of the tapped tip-dialog button to an action on the passenger fragment, passing
 * content along to the decoding calls.
 */
package com.cyradex.autoparts.module.car

import com.cyradex.autoparts.module.MainActivity

internal class UserTipChoiceHandler(private val fragment: PassengerCarFragment, private val content: String): (String) -> Unit{
    override fun invoke(buttonText: String) {
        when (buttonText) {
            "精准译码" -> fragment.toVehicleSetting(content)
            "模糊译码" -> {
                fragment.vehicleSettingFailure()
                fragment.toLyVehicleSetting(content)
            }
            "关闭" -> {
                fragment.vehicleSettingFailure()
            }
            "快速充值" -> {
                MainActivity.launch(fragment.requireContext(), 3)
            }
            else -> fragment.vehicleSettingFailure()
        }
    }
}

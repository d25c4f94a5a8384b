/*
 * Result posted on confirm: the request key and the chosen string.
 */
package com.cyradex.cmr.pick_car

data class PickCarWheelDialogSelectBean(
    val requestKey: PickCarWheelDialogRequestKeyEnum = PickCarWheelDialogRequestKeyEnum.NONE,
    val selectStr: String = ""
)

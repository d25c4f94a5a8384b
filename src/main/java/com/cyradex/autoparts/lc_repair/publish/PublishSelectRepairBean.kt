/*
 * Carries the garage or work order chosen for a repair publish, where empty strings and zero
 * coordinates mean nothing is picked yet.
 */
package com.cyradex.autoparts.lc_repair.publish

data class PublishSelectRepairBean(
    var garageId: String = "",
    var name: String = "",
    var address: String = "",
    var districtCode: String = "",

    // 地址 坐标
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var fromList: Boolean = true,

    var receptionist: String = "",
    var receptionistPhone: String = "",
    var weixiucangStr: String = "",
    var weixiucangId: String = ""
) {
    /**
     * Either a name or a garage id is enough, so a default instance returns false.
     */
    fun isSelected(): Boolean {
        return name.isNotEmpty() || garageId.isNotEmpty()
    }
}

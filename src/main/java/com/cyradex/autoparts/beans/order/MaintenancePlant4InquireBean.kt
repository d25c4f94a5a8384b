/*
 * Names one group and holds its accessory lines; InquireSettlementBean keeps a list of these.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class MaintenancePlant4InquireBean(
    @SerializedName("accessoriesFormVos")
    val accessoriesFormVos: List<AccessoriesFormVo>,
    @SerializedName("name")
    val name: String
)

/*
 * Settlement data read from JSON: plant groups, a delivery record that may be null, and a total.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class InquireSettlementBean(
    @SerializedName("list")
    val list: List<MaintenancePlant4InquireBean>,
    @SerializedName("orgDeliveryDTO")
    val orgDeliveryDTO: OrgDeliveryDTO?,
    @SerializedName("total")
    val total: Double
)

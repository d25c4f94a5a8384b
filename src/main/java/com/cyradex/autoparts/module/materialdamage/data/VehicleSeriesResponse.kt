/*
 * Wraps a Gson-parsed vehicle-series reply: a nullable series list, an error code and a message.
 */
package com.cyradex.autoparts.module.materialdamage.data

import com.google.gson.annotations.SerializedName

data class VehicleSeriesResponse(
    @SerializedName("data")
    val data: List<VehicleSeries>? = null,

    @SerializedName("errCode")
    val errCode: Int = 0,

    @SerializedName("msg")
    val msg: String? = null
) {
    /**
     * A missing errCode defaults to 0, so it counts as success.
     */
    val isSuccess: Boolean get() = errCode == 0
}

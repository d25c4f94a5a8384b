/*
 * Holds one delivery address entry decoded by Gson, with each property read from the JSON key
 * named in its SerializedName annotation.
 */
package com.cyradex.autoparts.beans.me

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("address")
    val address: String,
    @SerializedName("defaultAddress")
    val defaultAddress: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("receiveEmpPhone")
    val receiveEmpPhone: String,
    @SerializedName("receiveName")
    val receiveName: String
)

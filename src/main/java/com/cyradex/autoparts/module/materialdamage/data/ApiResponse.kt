/*
 * Gson envelope holding a generic payload, an error code defaulting to 0, and an optional message.
 */
package com.cyradex.autoparts.module.materialdamage.data

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("data")
    val data: T,

    @SerializedName("errCode")
    val errCode: Int = 0,
    
    @SerializedName("msg")
    val msg: String? = null
)

/*
 * Gson model for a single order line, giving the part's brand, OEM number, quality, origin, count,
 * prices and supplying organisation.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key absent from the JSON leaves that property null instead of
 * failing.
 */
data class OrderDetailBean(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("brandRemark")
    val brandRemark: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("oem")
    val oem: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("orgId")
    val orgId: String?,
    @SerializedName("orgName")
    val orgName: String?,
    @SerializedName("originPlace")
    val originPlace: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("quality")
    val quality: String?,
    @SerializedName("referencePrice")
    val referencePrice: Double?,
    @SerializedName("standardName")
    val standardName: String?,
    @SerializedName("totalAmount")
    val totalAmount: Double?,
    val maker: String?
)

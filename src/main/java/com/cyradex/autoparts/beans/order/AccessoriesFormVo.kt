/*
 * Describes one accessory line of an order as read from JSON by Gson; each @SerializedName pins
 * the JSON key, so renaming a Kotlin property won't change the key it maps to.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and skips Kotlin null checks, so a key absent from the JSON can
 * leave a String property null.
 */
data class AccessoriesFormVo(
    @SerializedName("accessoriesCount")
    val accessoriesCount: Int,
    @SerializedName("accessoriesId")
    val accessoriesId: String,
    @SerializedName("accessoriesOem")
    val accessoriesOem: String,
    @SerializedName("accessoriesOrgnazationName")
    val accessoriesOrgnazationName: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("maker")
    val maker: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("partImg")
    val partImg: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("produceYear")
    val produceYear: String,
    @SerializedName("referencePrice")
    val referencePrice: Double,
    @SerializedName("standardName")
    val standardName: String,
    @SerializedName("subtotal")
    val subtotal: Double,
    @SerializedName("vinCode")
    val vinCode: String,
    @SerializedName("originPlace")
    val originPlace: String,
    @SerializedName("quality")
    val quality: Int
)

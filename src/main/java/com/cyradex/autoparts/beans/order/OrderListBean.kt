/*
 * Holds one page of an order list as Gson builds it from JSON, reading each property from the key
 * in its @SerializedName annotation; the outer class keeps the paging counters and the nested
 * Record type gives one order per row.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class OrderListBean(
    @SerializedName("current")
    val current: Int,
    @SerializedName("pages")
    val pages: Int,
    @SerializedName("records")
    val records: List<Record>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
) {
    /**
     * One order row; status and isTurn keep the raw integers from the JSON, and img keeps its
     * strings in the order received.
     */
    data class Record(
        @SerializedName("carBrand")
        val carBrand: String,
        @SerializedName("caseCode")
        val caseCode: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("createDate")
        val createDate: String,
        @SerializedName("evaluate")
        val evaluate: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("img")
        val img: List<String>,
        @SerializedName("isTurn")
        val isTurn: Int,
        @SerializedName("plateNum")
        val plateNum: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("totalAmount")
        val totalAmount: Double,
        @SerializedName("totalPartNum")
        val totalPartNum: Int
    )
}

/*
 * Models one page of agreement ratio records decoded by Gson: the outer type holds paging counters
 * and the records, and each record ties a garage to a parent organisation with per-brand price
 * ratios.
 */
package com.cyradex.autoparts.beans.me

import com.google.gson.annotations.SerializedName

/**
 * The paging counters are taken from the response as they are, and nothing here checks that
 * records agrees with size or total.
 */
data class RatioInfo(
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
     * One garage's agreement; expireDate stays a raw string and status a raw integer, with no
     * parsing done here.
     */
    data class Record(
            @SerializedName("expireDate")
            val expireDate: String,
            @SerializedName("garageCode")
            val garageCode: String,
            @SerializedName("garageId")
            val garageId: String,
            @SerializedName("garageName")
            val garageName: String,
            @SerializedName("id")
            val id: String,
            @SerializedName("orgAggrementRatioBrandDTOS")
            val orgAggrementRatioBrandDTOS: List<OrgAggrementRatioBrandDTOS>,
            @SerializedName("parentOrgId")
            val parentOrgId: String,
            @SerializedName("parentOrgName")
            val parentOrgName: String,
            @SerializedName("remark")
            val remark: String,
            @SerializedName("status")
            val status: Int
    ) {
        /**
         * One car brand's entry in a record, with market and shop price ratios decoded as Float
         * from JSON numbers.
         */
        data class OrgAggrementRatioBrandDTOS(
                @SerializedName("carBrandCode")
                val carBrandCode: String,
                @SerializedName("carBrandName")
                val carBrandName: String,
                @SerializedName("id")
                val id: String,
                @SerializedName("marketPriceRatio")
                val marketPriceRatio: Float,
                @SerializedName("shopPriceRatio")
                val shopPriceRatio: Float
        )
    }
}

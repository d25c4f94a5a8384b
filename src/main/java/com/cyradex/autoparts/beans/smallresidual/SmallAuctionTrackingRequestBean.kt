/*
 * Carries the filters and paging for a small-auction tracking query, including case, inquiry and
 * plate codes, VIN, organisations, date range, status and keyword.
 */
package com.cyradex.autoparts.beans.smallresidual

import java.io.Serializable

/**
 * Paging starts at page 1 with 20 rows, and smallTrackingStatus stays null unless a status filter
 * is chosen.
 */
data class SmallAuctionTrackingRequestBean(
    var caseCode: String? = "",
    var current: Int = 1,
    var endDate: String? = "",
    var inquiryCode: String? = "",
    var insuranceOrgName: String? = "",
    var keyword: String? = "",
    var onlyMyPending: Boolean? = true,
    var orgName: String? = "",
    var plateNum: String? = "",
    var size: Int = 20,
    var smallTrackingStatus: Int? = null,
    var startDate: String? = "",
    var vin: String? = ""
) : Serializable

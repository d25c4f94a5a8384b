/*
 * Holds one page of small-auction tracking results: the record list with its current page, page
 * size, page count and total count.
 */
package com.cyradex.autoparts.beans.smallresidual

import java.io.Serializable

data class SmallAuctionTrackingPageBean(
    var current: Int = 0,
    var hitCount: Boolean = true,
    var pages: Int = 0,
    var records: List<SmallAuctionTrackingVO> = emptyList(),
    var searchCount: Boolean = true,
    var size: Int = 0,
    var total: Int = 0
) : Serializable

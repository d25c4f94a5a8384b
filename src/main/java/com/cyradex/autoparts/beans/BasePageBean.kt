package com.cyradex.autoparts.beans

/**
 * One page of a paged list: the page's records and the total page count.
 */
data class BasePageBean<T>(
    val records: List<T>,
    val pages: Int
)

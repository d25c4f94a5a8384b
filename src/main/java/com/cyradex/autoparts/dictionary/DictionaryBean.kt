/*
 * Holds one page of Record rows alongside paging counts and Order sort entries.
 */
package com.cyradex.autoparts.dictionary

data class DictionaryBean(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

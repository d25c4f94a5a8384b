/*
 * Mutable data holder for four integer counters defaulting to zero and one string defaulting to
 * empty.
 */
package com.cyradex.autoparts.module.web.bridge.bean

data class JsCallAppExportSplit(
    var current: Int = 0,
    var length: Int = 0,
    var size: Int = 0,
    var string: String = "",
    var total: Int = 0
)

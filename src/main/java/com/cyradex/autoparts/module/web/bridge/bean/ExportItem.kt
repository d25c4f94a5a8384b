/*
 * Mutable data holder for a name and a string payload, both defaulting to empty.
 */
package com.cyradex.autoparts.module.web.bridge.bean

data class ExportItem(var data: String = "", var name: String = "")

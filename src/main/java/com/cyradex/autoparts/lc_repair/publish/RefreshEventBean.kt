/*
 * Holds one mutable name string, empty by default, with data-class equality.
 */
package com.cyradex.autoparts.lc_repair.publish

data class RefreshEventBean(var name: String ="")

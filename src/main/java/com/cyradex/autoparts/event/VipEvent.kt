/*
 * Holds one read-only code string, which is empty when the constructor gets none.
 */
package com.cyradex.autoparts.event

class VipEvent(
    val code: String = "",
)

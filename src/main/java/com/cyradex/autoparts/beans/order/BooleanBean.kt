/*
 * Wraps a single boolean result value in an object.
 */
package com.cyradex.autoparts.beans.order

data class BooleanBean(
    val result: Boolean
)

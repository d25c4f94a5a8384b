/*
 * Sealed base of the result that yes and no pass to otherwise.
 */
package com.cyradex.autoparts.extensions

sealed class BooleanExt<out T>

/*
 * One shared marker meaning the yes or no block did not run.
 */
package com.cyradex.autoparts.extensions

object Otherwise : BooleanExt<Nothing>()

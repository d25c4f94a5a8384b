/*
 * Bundle keys used by this package's fragment factories and argument reading.
 */
package com.cyradex.repair.repair

internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"

/*
 * Argument keys under which CarModelFragment stores its URL and second parameter.
 */
@file:JvmName("CarModelFragmentKt")

package com.cyradex.cmr

internal const val ARG_URL = "param1"
internal const val ARG_PARAM2 = "param2"

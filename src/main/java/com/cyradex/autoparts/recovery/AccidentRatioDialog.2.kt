package com.cyradex.autoparts.recovery

/**
 * Argument key names; the string in each constant is what gets stored and looked up.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

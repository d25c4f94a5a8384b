/*
 * Declares two private argument-key constants that only code in this file can use.
 */
package com.cyradex.autoparts.lc_repair.publish

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

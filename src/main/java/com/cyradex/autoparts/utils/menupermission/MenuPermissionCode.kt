/*
 * Holds fourteen string constants, each equal to its own name, that act as the menu permission
 * codes compared against the codes in the stored permission list.
 */
package com.cyradex.autoparts.utils.menupermission

object MenuPermissionCode {
    const val WX001 = "WX001"

    const val WX002 = "WX002"

    const val WX003 = "WX003"

    const val WX004 = "WX004"

    const val WX005 = "WX005"

    const val WX006 = "WX006"

    const val WX007 = "WX007"

    const val WX008 = "WX008"

    const val WX009 = "WX009"

    const val WX010 = "WX010"

    const val WX011 = "WX011"

    const val WX012 = "WX012"

    const val WX013 = "WX013"

    const val WX014 = "WX014"
}

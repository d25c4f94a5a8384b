/*
 * Callback contract for a circled-car result string or a URL-load failure.
 */
package com.cyradex.cmr.manage

interface CarCircledListener {
    fun onCarCircled(data: String)
    fun onLoadUrlError()
}

/*
 * Receives the data a drawing page returns through DrawPartWebView.
 */
package com.cyradex.cmr

interface DrawPartListener {
    fun onDrawParted(data:String?)
}

/*
 * Mutable data holder pairing a message with a text, both empty by default.
 */
package com.cyradex.autoparts.module.web.bridge.bean

data class JsCallAppCopy(
    var msg: String = "",
    var text: String = ""
)

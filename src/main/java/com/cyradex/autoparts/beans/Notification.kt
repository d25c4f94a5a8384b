/*
 * Value holder pairing a title and body with an effective flag.
 */
package com.cyradex.autoparts.beans

data class Notification(
    val body: String,
    val effective: Boolean,
    val title: String
)

/*
 * Holds the text and id of one answer; both fields can be changed.
 */
package com.cyradex.autoparts.module.me.data

data class Answer (var content:String,var id:String)

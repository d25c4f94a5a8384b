/*
 * Holds one problem's text, id, title and list of answers; every field has a default, so it can be
 * built empty.
 */
package com.cyradex.autoparts.module.me.data

import java.util.ArrayList

data class CommonProblem (var answers:MutableList<Answer> = ArrayList(),var content:String = "",var id: Int = 0,var tiltle:String = "")

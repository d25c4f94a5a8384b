/*
 * Callback interface where only ok must be implemented, because no already has an empty default
 * body.
 */
package com.cyradex.autoparts.utils

interface NoticeListener {

    fun no() {

    }

    fun ok()
}

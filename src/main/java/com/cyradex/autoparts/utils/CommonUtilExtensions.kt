package com.cyradex.autoparts.utils

import android.content.Context

/** Null text as "" (extension form of [CommonUtil.value]). */
fun String?.value(): String = CommonUtil.value(this)

/** Asks for the camera permission (see [PermissionGet.camera]) and runs [block] once granted. */
fun Context.camera(name: String, block: () -> Unit) {
    PermissionGet.camera(this, name) { block() }
}

/** Asks for the storage permission (see [PermissionGet.gallery]) and runs [block] once granted. */
fun Context.gallery(name: String, block: () -> Unit) {
    PermissionGet.gallery(this, name) { block() }
}

package com.cyradex.autoparts.lc_repair.publish

/**
 * Receives the token string and discards it; nothing is stored or uploaded.
 */
object QiniuUploadTokenCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // do nothing
    }

}

package com.cyradex.autoparts.lc_repair.publish

/**
 * No-op callback; the received string is discarded.
 */
val QiniuUploadTokenCallback: (String) -> Unit = {

}

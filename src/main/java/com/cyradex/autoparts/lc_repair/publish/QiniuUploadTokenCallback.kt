/*
 * Accepts an upload token string and ignores it; calling it does nothing.
 */
package com.cyradex.autoparts.lc_repair.publish

object QiniuUploadTokenCallback : (String) -> Unit
{
    override fun invoke(it: String)
    {
    }
}

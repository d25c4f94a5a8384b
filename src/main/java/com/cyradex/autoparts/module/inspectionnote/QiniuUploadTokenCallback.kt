/*
 * A (String) -> Unit callback whose body ignores the string it receives.
 */
package com.cyradex.autoparts.module.inspectionnote

object QiniuUploadTokenCallback : (String) -> Unit {
    override fun invoke(it: String) {
    }
}

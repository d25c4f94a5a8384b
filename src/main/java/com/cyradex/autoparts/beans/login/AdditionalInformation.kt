/*
 * Holds one nullable string; LoginBean keeps an instance as its additionalInformation field.
 */
package com.cyradex.autoparts.beans.login

data class AdditionalInformation(
    val temp: String?
)

/*
 * Holds the body, optionCode and vinMock strings, none of them nullable or defaulted.
 */
package com.cyradex.autoparts.beans

data class VinMock(
    val body: String,
    val optionCode: String,
    val vinMock: String
)

package com.cyradex.autoparts.requestbean

/**
 * The re-inquiry model configured for the organisation; type 1 is the assign model.
 */
data class InquiryModel(
    val type: Int
)

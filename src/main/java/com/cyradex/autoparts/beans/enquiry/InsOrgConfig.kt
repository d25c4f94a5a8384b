/*
 * Bundles integer setting codes with a quality restriction object and price-truncation settings,
 * without Parcelable support.
 */
package com.cyradex.autoparts.beans.enquiry

data class InsOrgConfig(
    val checkInquiryType: Int,
    val pricingType: Int,
    val updateQuality: Int,
    val insCheckPriceController: Int,
    val insChangeMange: Int,
    val qualityRestrictionVO: QualityRestrictionVO,
    val bitsPriceTruncAppVO: BitsPriceTruncAppVO
)

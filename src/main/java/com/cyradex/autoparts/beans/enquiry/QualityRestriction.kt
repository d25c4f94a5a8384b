/*
 * Pairs quality labels with a year, so restrictions can be ordered by year.
 */
package com.cyradex.autoparts.beans.enquiry

data class QualityRestriction(
    val quality: Array<String>,
    val year: Int
) : Comparable<QualityRestriction> {
    // Sorts by year, newest first
    override fun compareTo(other: QualityRestriction): Int {
        // For example, with years 2020 and 2022, 2022 - 2020 = 2, which is greater than 0, so 2022
        // sorts first.
        return other.year - year
    }
}

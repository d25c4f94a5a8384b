/*
 * Pairs an integer num with one OrgCollectionLoseDTOPage of supplier records.
 */
package com.cyradex.autoparts.module.materialdamage.data

data class SelectSupplierBean(
    val num: Int,
    val orgCollectionLoseDTOPage: OrgCollectionLoseDTOPage
)

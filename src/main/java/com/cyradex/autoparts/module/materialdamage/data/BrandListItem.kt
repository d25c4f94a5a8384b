package com.cyradex.autoparts.module.materialdamage.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Header rows return type 0 and brand rows type 1, so a multi-type adapter can pick a layout for
 * each.
 */
sealed class BrandListItem : MultiItemEntity {
    
    // Letter header row in the brand list
    data class HeaderItem(val letter: String) : BrandListItem() {
        override fun getItemType(): Int = 0
    }
    
    // Brand row in the brand list
    data class BrandItem(val brand: VehicleBrand) : BrandListItem() {
        override fun getItemType(): Int = 1
    }
}

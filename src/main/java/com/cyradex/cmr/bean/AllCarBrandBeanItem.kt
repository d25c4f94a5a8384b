/*
 * Holds one alphabet letter and the car brands grouped under it, both empty by default.
 */
package com.cyradex.cmr.bean

data class AllCarBrandBeanItem(
    var alphabet: String = "",
    var carBrandAndMakerNameVOList: List<CarBrandAndMakerNameVO> = listOf()
)

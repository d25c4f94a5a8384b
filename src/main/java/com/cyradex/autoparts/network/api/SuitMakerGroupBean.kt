/*
 * Bundles one brand logo entry with its vehicle list and a show flag that defaults to true.
 */
package com.cyradex.autoparts.network.api

data class SuitMakerGroupBean(
	var carBrandNameLogoVO: CarBrandNameLogoVO = CarBrandNameLogoVO(),
	var carInfoList: List<SuitMakerBean> = emptyList(),
	var isShow :Boolean =true
)

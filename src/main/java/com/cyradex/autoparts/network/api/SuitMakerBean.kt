/*
 * Vehicle record made only of string fields, each defaulting to empty so it can be built with no
 * arguments.
 */
package com.cyradex.autoparts.network.api

data class SuitMakerBean(
	var brand:String="",
	var displacement:String="",
	var engine:String="",
	var image:String="",
	var imgUrl:String="",
	var mjVehicleGroup:String="",
	var mjVehicleSys:String="",
	var modeYear:String="",
	var subBrand:String="",
	var transmission:String=""
)

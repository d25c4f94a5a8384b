package com.cyradex.cmr.bean

/**
 * Description: salesVINInfo的并集
 */
data class SalesVINInfoUnion(
    var carSerial: MutableSet<String> = mutableSetOf(),
    var vehicleGroup: MutableSet<String> = mutableSetOf(),
    var motorAndEngine: MutableSet<String> = mutableSetOf(),
    var year: MutableSet<String> = mutableSetOf(),
    var producedYear: MutableSet<String> = mutableSetOf(),
    var transMission: MutableSet<String> = mutableSetOf(),
    var brand: MutableSet<String> = mutableSetOf(),
    var marker: MutableSet<String> = mutableSetOf()
)

/*
 * Wraps the list of car model names, empty by default.
 */
package com.cyradex.cmr.bean

data class CarModelsBean(
    var carModel: List<String> = listOf()
)

/*
 * Holds a vehicle selection as twelve mutable string fields, each defaulting to empty, with
 * data-class equality, copy and toString.
 */
package com.cyradex.cmr.bean

data class PickCarRequestBean(
    var carBrandName: String = "",
    var carGroup: String = "",
    var carSeries: String = "",
    var carMaker: String = "",
    var engine: String = "",
    var engineDisplacement: String = "",
    var motor: String = "",
    var transMission: String = "",
    var year: String = "",
    var carModel: String = "",
    var displacement: String = "",
    var induction: String = ""
)

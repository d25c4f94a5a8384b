/*
 * Plain data holder for one vehicle record, with a vin field and the descriptive text fields
 * beside it.
 */
package com.cyradex.autoparts.network.api

/**
 * Every property has a default, so a no-argument instance can be created.
 */
data class FactoryEpcVinInfoBean(
    var body: String = "",
    var brand: String = "",
    var carSerial: String = "",
    var maker: String = "",
    var mjsid: Boolean = false,
    var motor: String = "",
    var optionCode: String = "",
    var optionInfo: String = "",
    var prefix: String = "",
    var produceYear: String = "",
    var source: String = "",
    var sourceMaker: String = "",
    var transMission: String = "",
    var vin: String = "",
    var vinMock: String = "",
    var vinType: Int = 0
)

/*
 * Holds the details of one inquiry as mutable properties: accident and plate numbers, VIN, vehicle
 * make and model data, repair factory contact and remarks.
 */
package com.cyradex.autoparts.beans.reproduce

/**
 * Every property has a default, so the class can be built with no arguments and filled in later;
 * all default to empty strings except repairFactoryType "0", vinType "1" and mjsid false.
 */
data class InquiryParam(
    var accidentNum: String = "",
    var brand: String = "",
    var checkEmpRemark: String = "",
    var fixedLossEmpRemark: String = "",
    var id: String = "",
    var imagePrePath: String = "",
    var maker: String = "",
    var mjsid: Boolean = false,
    var model: String = "",
    var motor: String = "",
    var optionCode: String = "",
    var optionInfo: String = "",
    var plateNum: String = "",
    var produceYear: String = "",
    var remark: String = "",
    var repairFactory: String = "",
    var repairFactoryId: String = "",
    var repairFactoryPhone: String = "",
    var repairFactoryType: String = "0",
    var serial: String = "",
    var transMission: String = "",
    var vin: String = "",
    var vinType: String = "1",
    var year: String = ""
)

/*
 * Immutable record of one inspection note's header data, covering the order, garage, insurer,
 * supplier, vehicle, inspection and complaint-rejection fields. Every field is a non-null String,
 * including counts such as totalPartNum and partCount.
 */
package com.cyradex.autoparts.module.inspectionnote

/**
 * As a data class, equals, hashCode, copy and toString cover all 22 constructor properties, so a
 * missing value must still be passed as a String.
 */
data class BaseInfo(val carInfo: String, // 车信息
                    val code: String,
                    val garageId: String,
                    val garageName: String,
                    val id: String,
                    val insOrgId: String,
                    val insOrgName: String,
                    val orderCode: String,
                    val orderId: String,
                    val plateNum: String,
                    val receiveAddress: String,
                    val status: String,
                    val supplierId: String,
                    val supplierName: String,
                    val totalPartNum: String,
                    val partCount: String,
                    val vin: String,
                    val inspectDate: String,
                    val inspectEmpId: String,
                    val inspectEmpName: String,
                    val inspectAddress: String,
                    val complainRejectReason: String
)

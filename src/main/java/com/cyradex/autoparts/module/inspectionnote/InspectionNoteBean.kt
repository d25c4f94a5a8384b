/*
 * Holds one inspection note row for the list screen: order, garage, supplier, insurer, vehicle,
 * part counts and status, all kept as strings.
 */
package com.cyradex.autoparts.module.inspectionnote

/**
 * Status is a raw string that the list adapter matches against InspectNoteStatusEnum values.
 */
data class InspectionNoteBean(
        val carInfo: String,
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
        val count: String,
        val vin: String
)

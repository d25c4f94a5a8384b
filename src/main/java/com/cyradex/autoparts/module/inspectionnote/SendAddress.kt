/*
 * Plain record for one delivery address: sender, region names, detail address, phone, id and
 * organization.
 */
package com.cyradex.autoparts.module.inspectionnote

data class SendAddress(
    val deliverior: String,
    val deliveryAreaName: String,
    val deliveryCityName: String,
    val deliveryDetailAddress: String,
    val deliveryPhone: String,
    val deliveryProvinceName: String,
    val id: String,
    val orgName: String
)

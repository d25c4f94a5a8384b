/*
 * Immutable delivery address record with province, city, area and detail lines, phone, deliverior,
 * id and organisation name; the data class supplies equality and copy.
 */
package com.cyradex.autoparts.module.inspectionnote

data class ReceiveAddress (val deliverior: String,
                           val deliveryAreaName: String,
                           val deliveryCityName: String,
                           val deliveryDetailAddress: String,
                           val deliveryPhone: String,
                           val deliveryProvinceName: String,
                           val id: String,
                           val orgName: String)

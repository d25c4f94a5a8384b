/*
 * Plain holder for one delivery address and its recipient, defaulting to empty strings and false.
 */
package com.cyradex.autoparts.beans.recovery

data class Delivery(
    var address: String = "",
    var defaultAddress: Boolean = false,
    var id: String = "",
    var receiveEmpPhone: String = "",
    var receiveName: String = ""
)

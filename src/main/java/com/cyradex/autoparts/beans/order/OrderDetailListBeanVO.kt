/*
 * Holds a named group of OrderDetailBean lines with a remark; every field is mutable and nullable.
 */
package com.cyradex.autoparts.beans.order

import com.google.gson.annotations.SerializedName

data class OrderDetailListBeanVO(
    @SerializedName("name")
    var name: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("list")
    var list: List<OrderDetailBean>?,
)

/*
 * Describes a garage decoded by Gson, with an optional list of its delivery addresses, plus a
 * selection flag so views that use Android's Checkable can mark it chosen.
 */
package com.cyradex.autoparts.beans.me

import android.widget.Checkable

import com.google.gson.annotations.SerializedName

/**
 * deliveryList is nullable, so callers must handle an absent list; mChecked has no SerializedName
 * and is false unless set.
 */
class MaintenanceInfo (
    @SerializedName("address")
    val address: String,
    @SerializedName("deliveryList")
    val deliveryList: List<Delivery>?,
    @SerializedName("garageId")
    val garageId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    var mChecked:Boolean = false
):Checkable{
    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setChecked(checked: Boolean) {
        mChecked = checked
    }

    override fun toggle() {
        mChecked = !mChecked
    }
}

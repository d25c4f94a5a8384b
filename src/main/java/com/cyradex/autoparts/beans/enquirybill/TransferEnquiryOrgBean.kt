/*
 * Carries an organization's address and contact fields, plus an optional list of Delivery entries
 * and one optional selected Delivery, between Android components through a Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, so any field added,
 * removed or reordered must be changed in both places. Each nullable Delivery value is preceded by
 * an int flag, 0 for null and 1 for present. The list also writes its size before its items. The
 * framework rebuilds instances through CREATOR.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

data class TransferEnquiryOrgBean(
    val address: String?,
    val deliveryList: ArrayList<Delivery>?,
    val garageId: String?,
    val name: String?,
    val phone: String?,
    val provinceId: String?,
    val provinceName: String?,
    val cityId: String?,
    val cityName: String?,
    val districtId: String?,
    val districtName: String?,
    val detailAddress: String?,
    var delivery: Delivery?
) : Parcelable {
    /**
     * Each read consumes the next value in the stream, so one mismatch with writeToParcel shifts
     * every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then size and each item
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The size is only a capacity hint; the list still starts empty and is filled by the
            // loop.
            val list = ArrayList<Delivery>(size)
            var i = 0
            // Runs exactly size times, so a stored size of 0 gives an empty list, which stays
            // distinct from a null list.
            while (i != size) {
                list.add(Delivery.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Delivery.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        if (deliveryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two deliveries write 1, then 2, then each item's own fields in list
            // order.
            parcel.writeInt(deliveryList.size)
            for (item in deliveryList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(garageId)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(provinceId)
        parcel.writeString(provinceName)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(districtId)
        parcel.writeString(districtName)
        parcel.writeString(detailAddress)
        // The property is a var, so it is copied to a local first to let the null check smart-cast
        // it.
        val delivery = this.delivery
        if (delivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delivery.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written values are file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferEnquiryOrgBean> {
        override fun createFromParcel(parcel: Parcel): TransferEnquiryOrgBean {
            return TransferEnquiryOrgBean(parcel)
        }

        override fun newArray(size: Int): Array<TransferEnquiryOrgBean?> {
            return arrayOfNulls(size)
        }
    }
}

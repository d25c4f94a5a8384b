/*
 * Carries six organization and contact strings as a Parcelable whose serialization is written by
 * hand. The parcel stores values by position only, so writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.cyradex.autoparts.beans.recovery

import android.os.Parcel
import android.os.Parcelable

data class GetRecycleInfoBean(
    var address: String = "",
    var brand: String = "",
    var contacts: String = "",
    var orgId: String = "",
    var orgName: String = "",
    var phone: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order; createFromParcel reads them back in that order, so
     * reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.address)
        parcel.writeString(this.brand)
        parcel.writeString(this.contacts)
        parcel.writeString(this.orgId)
        parcel.writeString(this.orgName)
        parcel.writeString(this.phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetRecycleInfoBean> {
            override fun createFromParcel(parcel: Parcel): GetRecycleInfoBean {
                // Each read fills the next constructor argument, from address to phone; the !!
                // throws NullPointerException if a read returns null.
                return GetRecycleInfoBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<GetRecycleInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

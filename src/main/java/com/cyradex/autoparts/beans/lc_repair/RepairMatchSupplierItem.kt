/*
 * Holds a check remark and part id, plus mutable repair and transfer lists, and parcels itself by
 * writing the remark string followed by the part id int.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

data class RepairMatchSupplierItem(
    var checkRemark: String? = "",
    var partId: Int
) :Parcelable {
     var repairList:MutableList<Repair> = mutableListOf()
     var transfer:MutableList<Transfer> = mutableListOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checkRemark)
        dest.writeInt(partId)
    }

    companion object CREATOR : Parcelable.Creator<RepairMatchSupplierItem> {
        override fun createFromParcel(parcel: Parcel): RepairMatchSupplierItem {
            // Reads the remark and then the id, in writeToParcel's order; repairList and transfer
            // start empty on the new object.
            return RepairMatchSupplierItem(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<RepairMatchSupplierItem?> {
            return arrayOfNulls(size)
        }
    }
}

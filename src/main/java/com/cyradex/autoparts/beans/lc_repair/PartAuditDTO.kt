/*
 * Holds one audit record for a part and implements Parcelable by hand. writeToParcel writes the
 * seven fields in declaration order, mixing strings and ints, and createFromParcel reads them back
 * by position in that same order. Adding, removing or reordering a field means changing both
 * methods together.
 */
package com.cyradex.autoparts.beans.lc_repair

import android.os.Parcel
import android.os.Parcelable

data class PartAuditDTO(
    val auditDate: String = "",
    val auditStatus: Int = 0,
    val auditType: Int = 0,
    val auditor: String = "",
    val auditorId: String = "",
    val partId: String = "",
    val remark: String = ""
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auditDate)
        parcel.writeInt(auditStatus)
        parcel.writeInt(auditType)
        parcel.writeString(auditor)
        parcel.writeString(auditorId)
        parcel.writeString(partId)
        parcel.writeString(remark)
    }

    companion object CREATOR: Parcelable.Creator<PartAuditDTO> {
        override fun createFromParcel(source: Parcel): PartAuditDTO {
            // Arguments follow the write order exactly; the `!!` on each string read throws if a
            // null was written.
            return PartAuditDTO(source.readString()!!,source.readInt(),source.readInt(),
                    source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<PartAuditDTO?> {
            return arrayOfNulls(size)
        }
    }
}

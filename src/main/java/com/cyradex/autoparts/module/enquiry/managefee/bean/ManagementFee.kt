/*
 * Carries the three platform rates and the list of factory rates between screens as a Parcelable.
 * The Parcel layout is three strings, then a count, then each OriginalFactoryRate's own record.
 * The secondary constructor must read in exactly the order writeToParcel writes.
 */
package com.cyradex.autoparts.module.enquiry.managefee.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ManagementFee(

    var additionalRate: String? = "",//平台追加费回扣率

    var brandRate: String? = "",//平台品牌服务费专用倍率

    var offerRate: String? = "",//平台最大上限

    var originalFactoryRates: MutableList<OriginalFactoryRate> = mutableListOf()

) : Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),

        source.readString(),

        source.readString(),

        ArrayList<OriginalFactoryRate>().apply {
            // This is the count that writeToParcel writes before the items; with two rates it
            // reads 2, then two records.
            source.readInt().let { size ->
                (0 until size).forEach { add(OriginalFactoryRate.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    /**
     * The strings go through writeString and readString, so a null rate comes back as null after
     * the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(additionalRate)

        writeString(brandRate)

        writeString(offerRate)

        writeInt(originalFactoryRates.size)

        originalFactoryRates.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagementFee> = object : Parcelable.Creator<ManagementFee> {
            override fun createFromParcel(source: Parcel): ManagementFee = ManagementFee(source)
            override fun newArray(size: Int): Array<ManagementFee?> = arrayOfNulls(size)
        }
    }
}

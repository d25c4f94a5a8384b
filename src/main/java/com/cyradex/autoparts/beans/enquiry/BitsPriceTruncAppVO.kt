/*
 * Holds a list of price-truncation entries and an open flag. They are parcelled as a count, then
 * each entry's ints inline, then the flag; the Creator reads them back in exactly that order.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcel
import android.os.Parcelable

data class BitsPriceTruncAppVO(
    val bitsPriceTruncDTOS: List<BitsPriceTruncDTOS> = emptyList(),
    val isOpen: Int = 0
) : Parcelable {
    /**
     * Only the value 1 counts as open; the default 0, or any other value, gives false.
     */
    val isOpenFee: Boolean
        get() = isOpen == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bitsPriceTruncDTOS.size)
        bitsPriceTruncDTOS.forEach {
            // Entries are written inline with no type header, so reading must go through
            // BitsPriceTruncDTOS.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
        // The flag follows all the entries, so it can only be read after every entry has been
        // consumed.
        parcel.writeInt(isOpen)
    }

    class Creator : Parcelable.Creator<BitsPriceTruncAppVO> {
        override fun createFromParcel(parcel: Parcel): BitsPriceTruncAppVO {
            return BitsPriceTruncAppVO(
                MutableList(parcel.readInt()) {
                    BitsPriceTruncDTOS.CREATOR.createFromParcel(parcel)
                }, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BitsPriceTruncAppVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BitsPriceTruncAppVO> = Creator()
    }
}

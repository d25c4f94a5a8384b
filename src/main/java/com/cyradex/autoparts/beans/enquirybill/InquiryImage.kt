/*
 * Carries an enquiry image's id and URL as a Parcelable. writeToParcel writes id then imgUrl, and
 * createFromParcel reads them back in that same order.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

data class InquiryImage(
    val id: String = "",
    val imgUrl: String = ""
):Parcelable{
    companion object CREATOR : Parcelable.Creator<InquiryImage> {
        override fun createFromParcel(parcel: Parcel): InquiryImage {
            // Each !! throws if the parcel yields a null string.
            val inquiryImage : InquiryImage = InquiryImage(
                parcel.readString()!!,
                parcel.readString()!!
            )
            return inquiryImage
        }

        override fun newArray(size: Int): Array<InquiryImage?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imgUrl)
    }
}

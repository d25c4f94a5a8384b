/*
 * Holds the four nullable text fields of a share payload and makes them Parcelable by hand, so it
 * can be passed between Android components. writeToParcel and the Creator must handle the fields
 * in the same order (content, icon, title, url), because a Parcel is read back by position.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

data class ShareInfoBean(
    val content: String?="",
    val icon: String?="",
    val title: String?="",
    val url: String?="",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(icon)
        out.writeString(title)
        out.writeString(url)

    }

    class Creator : Parcelable.Creator<ShareInfoBean> {

        /**
         * readString may return null, and the nullable fields accept that without any check.
         */
        override fun createFromParcel(parcel: Parcel) = ShareInfoBean(
            content = parcel.readString(),
            icon = parcel.readString(),
            title = parcel.readString(),
            url = parcel.readString()
        )

        override fun newArray(size: Int): Array<ShareInfoBean?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareInfoBean> = Creator()
    }
}

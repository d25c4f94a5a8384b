/*
 * Flattens one quote image into a Parcel as name, id and URL, and rebuilds it through CREATOR and
 * the private constructor, which reads in that same order; Quote embeds these records inline
 * within its own Parcel.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcel
import android.os.Parcelable

/**
 * 报价信息中的图片列表信息
 */
data class QuoteImage(
    val fileName: String? = "",
    val id: Int,
    val imgUrl: String? = ""
):Parcelable{
    companion object CREATOR : Parcelable.Creator<QuoteImage> {
        override fun createFromParcel(source: Parcel):QuoteImage = QuoteImage(source)
        override fun newArray(size: Int):Array<QuoteImage?> = arrayOfNulls(size)
    }
    /**
     * The read order (string, int, string) must mirror writeToParcel.
     */
    private constructor(source:Parcel) : this(
        source.readString(),
        source.readInt(),
        source.readString()
    )

    override fun describeContents():Int= 0

    override fun writeToParcel(dest:Parcel, flags:Int)= with(dest) {
        writeString(fileName)
        writeInt(id)
        writeString(imgUrl)
    }
}

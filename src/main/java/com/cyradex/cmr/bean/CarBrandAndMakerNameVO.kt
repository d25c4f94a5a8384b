/*
 * Describes a car brand with its makers and index letter. It can be indexed by that letter in an
 * indexablerv list and passed between Android components as a Parcelable.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable
import me.yokeyword.indexablerv.IndexableEntity

data class CarBrandAndMakerNameVO(
    var alphabet: String = "",
    var carBrandName: String = "",
    var carMakers: ArrayList<String> = arrayListOf()
) : IndexableEntity, Parcelable {
    override fun getFieldIndexBy(): String {
        return alphabet
    }

    /**
     * A null index falls back to an empty string, so alphabet stays non-null.
     */
    override fun setFieldIndexBy(indexField: String?) {
        this.alphabet = indexField ?: ""
    }

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode, copy and
     * the parcel.
     */
    var pinyin: String? = null
    override fun setFieldPinyinIndexBy(pinyin: String?) {
        this.pinyin = pinyin
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string or list throws
     * NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alphabet)
        parcel.writeString(carBrandName)
        parcel.writeStringList(carMakers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarBrandAndMakerNameVO> {
        override fun createFromParcel(parcel: Parcel): CarBrandAndMakerNameVO {
            return CarBrandAndMakerNameVO(parcel)
        }

        override fun newArray(size: Int): Array<CarBrandAndMakerNameVO?> {
            return arrayOfNulls(size)
        }
    }
}

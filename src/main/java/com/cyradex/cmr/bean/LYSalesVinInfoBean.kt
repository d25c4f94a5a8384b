/*
 * Bundles sales info entries, motors, years and three strings into one Parcelable bean.
 * writeToParcel writes each object list as a count followed by its items, then the years list and
 * the strings. The Creator reads this exact sequence back, so any change to one method's order or
 * fields must be mirrored in the other.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class LYSalesVinInfoBean(
    var lySalesInfoList: List<LySalesInfo> = emptyList(),
    var motorList: ArrayList<Motor> = arrayListOf(),
    var years: ArrayList<String> = arrayListOf(),
    var optionCode: String = "",
    var vinMock: String = "",
    var body: String = "",
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many LySalesInfo items to read before the motor
        // count; an empty list writes just 0.
        parcel.writeInt(lySalesInfoList.size)
        for (i in lySalesInfoList){
            // Each item writes its own fields inline, so the item readers must consume exactly
            // those bytes or every later value is misread.
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(motorList.size)
        for (i in motorList){
            i.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(years)
        parcel.writeString(optionCode)
        parcel.writeString(vinMock)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LYSalesVinInfoBean> {
        override fun createFromParcel(parcel: Parcel): LYSalesVinInfoBean {
            val size=parcel.readInt()
            val lst= mutableListOf<LySalesInfo>()
            for (i in 0 until size){
                val bean=LySalesInfo.createFromParcel(parcel)
                lst.add(bean)
            }
            val motorlist= arrayListOf<Motor>()
            val motorlistsize=parcel.readInt()
            for (i in 0 until  motorlistsize){
                val motor=Motor.createFromParcel(parcel)
                motorlist.add(motor)
            }
            return LYSalesVinInfoBean(
                lst,
                motorlist,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        }

        override fun newArray(size: Int): Array<LYSalesVinInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LYSalesVinInfoBean> = Creator()
    }

}

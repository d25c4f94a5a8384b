/*
 * Carries a list of car series names and an integer vinType between Android components through a
 * Parcel.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class CarSeriesBean(
    var carSeriesList: List<String> = emptyList(),
    var vinType: Int = 0
):Parcelable {

    /**
     * The list is written before the int, and createFromParcel reads them back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(carSeriesList)
        parcel.writeInt(vinType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CarSeriesBean> {
        /**
         * The !! on the list throws if the list slot in the parcel holds null.
         */
        override fun createFromParcel(parcel: Parcel): CarSeriesBean {
            return CarSeriesBean(
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarSeriesBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSeriesBean> = Creator()
    }

}

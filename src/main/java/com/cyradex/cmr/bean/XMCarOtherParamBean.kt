/*
 * Carries five string lists and passes them through Android Parcels. writeToParcel and CREATOR are
 * a matched pair: the lists go out and come back in one fixed order, so each lands in its own
 * constructor slot.
 */
package com.cyradex.cmr.bean

import android.os.Parcel
import android.os.Parcelable

data class XMCarOtherParamBean(
        var engineDisplacementList: List<String> = listOf(),
        var engineList: List<String> = listOf(),
        var motorList: List<String> = listOf(),
        var transMissionList: List<String> = listOf(),
        var years: List<String> = listOf()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Reordering, adding or removing a write here needs the same change in createFromParcel, or
     * the values shift into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(engineDisplacementList)
        writeStringList(engineList)
        writeStringList(motorList)
        writeStringList(transMissionList)
        writeStringList(years)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XMCarOtherParamBean> = object : Parcelable.Creator<XMCarOtherParamBean> {
            // Each read takes the next list in write order, and the !! throws if the parcel holds
            // a null list in that place.
            override fun createFromParcel(source: Parcel): XMCarOtherParamBean = XMCarOtherParamBean(
                    source.createStringArrayList()!!,
                    source.createStringArrayList()!!,
                    source.createStringArrayList()!!,
                    source.createStringArrayList()!!,
                    source.createStringArrayList()!!
            )
            override fun newArray(size: Int): Array<XMCarOtherParamBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a menu permission's code, name and remark and lets it pass between Android components
 * through a Parcel.
 */
package com.cyradex.autoparts.beans.home

import android.os.Parcel
import android.os.Parcelable

data class MenuPermissionBean(
    val code: String? = "",
    val name: String? = "",
    val remark: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuPermissionBean> {
        /**
         * Reads the strings in the order writeToParcel writes them, so both orders must change
         * together; a null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): MenuPermissionBean {
            return MenuPermissionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuPermissionBean?> {
            return arrayOfNulls(size)
        }
    }

}

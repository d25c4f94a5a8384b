/*
 * Names the choice a wheel dialog is asking for, and implements Parcelable by hand so it can
 * travel in the dialog's argument Bundle.
 */
package com.cyradex.cmr.pick_car

import android.os.Parcel
import android.os.Parcelable

enum class PickCarWheelDialogRequestKeyEnum : Parcelable {
    NONE,
    Factory,
    LY_Year,
    LY_Displacement,
    XM_Year,
    XM_Displacement,
    XM_Engine;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, and createFromParcel reads it back with valueOf,
        // which throws if the name is not a constant.
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<PickCarWheelDialogRequestKeyEnum> {
        override fun createFromParcel(parcel: Parcel): PickCarWheelDialogRequestKeyEnum {
            return PickCarWheelDialogRequestKeyEnum.valueOf(parcel.readString().toString())
        }

        override fun newArray(size: Int): Array<PickCarWheelDialogRequestKeyEnum?> {
            return arrayOfNulls(size)
        }
    }
}

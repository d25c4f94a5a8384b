/*
 * Parcelable holder of a selected part's name and number, both defaulting to empty strings.
 */
package com.cyradex.autoparts.beans.outinspect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description : 选中的检车部件数据
 */
@Parcelize
data class SelectOutInspectPartInfo(
    var partName: String = "",
    var partNum: String = "",
) : Parcelable {
    /**
     * Prints partNum under the label partId.
     */
    override fun toString(): String {
        return "SelectPartInfo(partId='$partNum', partName='$partName')"
    }
}

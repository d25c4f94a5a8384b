/*
 * Parcelable part entry in a two-level category list, also used as a multi-type adapter item whose
 * view type is nodeType. Its parcel form holds the five strings, the two flags as 1 or 0, and then
 * nodeType. The secondary constructor reads them back in that same order. parentIndex is not
 * parceled, so it is -1 again after unparceling.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class AllPartAndCategoryItem (
    val categoryId: String = "",//分类ID
    val categoryName: String = "",//分类名称
    val id: String = "",//配件id
    val partName: String = "",//配件名称
    val recommend: String = "",//配件推荐度
    var isSelected: Boolean, //自定义数据，用于记录是否选中
    var isfilter: Boolean = false,//自定义数据，用于记录是否被手动选中已被推荐
    var nodeType: Int = 2 //自定义数据，如果为二级列表则为2
) : Parcelable, MultiItemEntity {
    var parentIndex = -1//自定义数据，用于记录父节点的postion，二级索引时不需要用到该字段
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(id)
        parcel.writeString(partName)
        parcel.writeString(recommend)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isfilter) 1 else 0)
        parcel.writeInt(nodeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getItemType(): Int = nodeType

    companion object CREATOR : Parcelable.Creator<AllPartAndCategoryItem> {
        override fun createFromParcel(parcel: Parcel): AllPartAndCategoryItem {
            return AllPartAndCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<AllPartAndCategoryItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Splits the name for two-line display. Names over 8 chars become the first 4, a newline,
     * chars 4 to 6 and "...", so a 10-char name shows 4 + 3 chars. Names of 5 to 8 chars become
     * the first 4, a newline and the rest. Names of up to 4 chars stay unchanged.
     */
    fun lineBreakPartName():String{
        var tempPartName = partName
        if(partName.length > 8){
            tempPartName = partName.substring(0,4) + "\n" + partName.substring(4,7) + "..."
        }else if(partName.length > 4){
            tempPartName = partName.substring(0,4) + "\n" + partName.substring(4)
        }
        return tempPartName
    }
}

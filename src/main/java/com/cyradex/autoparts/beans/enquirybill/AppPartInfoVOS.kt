/*
 * Holds one part line of an enquiry and converts it to and from an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must change together. The nested part-name object and each image
 * are written by their own writeToParcel and read back by their own creators. The image list is
 * written with its size first.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.beans.reproduce.ImageParam
import kotlinx.parcelize.parcelableCreator

//获取询价单所包含的零件信息
data class AppPartInfoVOS(
    var appPartNameVO: AppPartNameVO = AppPartNameVO(),  //零件信息
    var orderFlag: Boolean = false,                 //是否已下单
    var partId: String = "",                //零件id
    var count: String = "",                 //零件数量
    var errOem: String = "",                //零件错误OEm
    var errStdName: String = "",            //零件错误名称
    var oem: String = "",                   //oem
    var partName: String = "",              //零件名称
    var quality: String = "",               //实际质量
    var inquiryDetailImageDOList: List<ImageParam> = emptyList(),   //零件图片参数列表
    var referencePrices: Double = 0.0,    //参考价格
    var fixedLossQuoteRemark: String = "",       //固损备注信息
    var remark: String = ""                 //备注信息
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel fields carry no names, so any change to this order must be made in createFromParcel
     * too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appPartNameVO.writeToParcel(parcel, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (orderFlag) 1 else 0)
        parcel.writeString(partId)
        parcel.writeString(count)
        parcel.writeString(errOem)
        parcel.writeString(errStdName)
        parcel.writeString(oem)
        parcel.writeString(partName)
        parcel.writeString(quality)
        // The size tells the reader how many ImageParam records follow; an empty list writes only
        // 0.
        parcel.writeInt(inquiryDetailImageDOList.size)
        for (param in inquiryDetailImageDOList) {
            param.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(referencePrices)
        parcel.writeString(fixedLossQuoteRemark)
        parcel.writeString(remark)
    }

    class Creator : Parcelable.Creator<AppPartInfoVOS> {
        override fun createFromParcel(parcel: Parcel): AppPartInfoVOS {
            // The arguments are positional and follow the write order. The non-null assertions
            // hold because every string field is non-nullable when written.
            return AppPartInfoVOS(
                AppPartNameVO.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { parcelableCreator<ImageParam>().createFromParcel(parcel) },
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppPartInfoVOS?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppPartInfoVOS> = Creator()
    }
}

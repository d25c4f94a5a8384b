/*
 * PartBean carries one part line of an enquiry or quote, mostly as display strings, and is passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, so both must change together. Equality and hashing use only
 * the resolved name from standardPartNames plus partNumber. finalQuality and formatComment return
 * cleaned copies of raw text fields without changing them.
 */
package com.cyradex.autoparts.beans.ming

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.cyradex.autoparts.beans.reproduce.ImageParam
import kotlinx.parcelize.parcelableCreator

data class PartBean(
        var standardPartName: String = "", // 标准品名称
        var partPrice: String = "", // 售价
        var partNumber: String = "", // 标准品编号
        var image: String = "", // 标准品图片
        var thumbnailImage: String = "", // 标准品缩略图
        var partRefOnImage: String = "", // 询价项图片
        var srcPartName: String = "", // 询价项名称
        var substitute: String = "", // 替换件编号
        var enquiryNum: Int = 0, // 询价单编号，报价单Id
        var inCart: Boolean = false,
        var isSelect: Boolean = false,
        var buyNum: Int = 1,
        var brandClass: String = "",
        var isShowPrice: Boolean = false,
        var source: Int = 1,

        var id: String = "", // 报价询价明细关联表Id
        var substitutePrice: String = "", // 替换件单价
        var position: String = "", // 位置
        var brandPrice: String = "", // 品牌件报价
        var origPrice: String = "", // 原厂件报价
        var suitPrice: String = "", // 通用件报价
        var comment: String = "", // 标准品简介
        var stdPartName: String = "", // 询价标准品名称

        var reqPartName: String = "", // 询价项名称
        var imagePrePath: String = "", // 询价项图片前缀
        var zoneEnterValue: String = "", // 企业区域
        var quality: String = "", // 质量等级
        var remark: String = "", // 备注
        var inquiryDetailImageDOList: List<ImageParam> = arrayListOf(), // 询价详情图片
        var isRepeat: Boolean = false, // 是否重复添加
        var reqPartNumber: String = "" // 询价号
) : Parcelable {

    /**
     * Strips at most one comma, and only at one end: ",A," gives "A," because the leading case
     * wins, and ",,A" gives ",A".
     */
    val finalQuality
        get() =
            if (quality.startsWith(",")) {
                quality.removePrefix(",")
            } else {
                if (quality.endsWith(",")) {
                    quality.removeSuffix(",")
                } else {
                    quality
                }
            }

    /**
     * Reads in the same order writeToParcel writes. The !! assertions rely on every written String
     * field being non-null. Booleans come back from ints, where any nonzero value is true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // size followed by each image written in place
            List(parcel.readInt()) { parcelableCreator<ImageParam>().createFromParcel(parcel) },
            parcel.readInt() != 0,
            parcel.readString()!!
    )

    /**
     * Beans that differ only in price, buyNum, inCart or isSelect compare equal, which affects
     * list contains/remove and set membership.
     */
    override fun equals(other: Any?): Boolean {
        return other is PartBean && standardPartNames.equals(other.standardPartNames) && partNumber.equals(other.partNumber)
    }

    /**
     * Hashes the same two values equals compares, so equal beans always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = standardPartNames.hashCode()
        result = 31 * result + partNumber.hashCode()
        return result
    }

    /**
     * Removes only "\r\n" pairs; a lone "\n" or "\r" stays in the result.
     */
    fun formatComment(): String {
        return comment.replace("\r\n", "")
    }

    val standardPartNames: String
        get() {
        // Takes the first non-empty name in the order stdPartName, standardPartName, srcPartName,
        // reqPartName. For example, with stdPartName "" and standardPartName "Brake pad" the
        // result is "Brake pad". When all four are empty it returns reqPartName, which is then
        // empty.
        return if (TextUtils.isEmpty(stdPartName)) if (TextUtils.isEmpty(standardPartName))
            if (TextUtils.isEmpty(srcPartName))
                reqPartName
            else
                srcPartName
        else
            standardPartName
        else stdPartName
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    /**
     * The field order here is the wire format. Reordering, adding or removing a line without the
     * same change in the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(standardPartName)
        parcel.writeString(partPrice)
        parcel.writeString(partNumber)
        parcel.writeString(image)
        parcel.writeString(thumbnailImage)
        parcel.writeString(partRefOnImage)
        parcel.writeString(srcPartName)
        parcel.writeString(substitute)
        parcel.writeInt(enquiryNum)
        parcel.writeInt(if (inCart) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(buyNum)
        parcel.writeString(brandClass)
        parcel.writeInt(if (isShowPrice) 1 else 0)
        parcel.writeInt(source)
        parcel.writeString(id)
        parcel.writeString(substitutePrice)
        parcel.writeString(position)
        parcel.writeString(brandPrice)
        parcel.writeString(origPrice)
        parcel.writeString(suitPrice)
        parcel.writeString(comment)
        parcel.writeString(stdPartName)
        parcel.writeString(reqPartName)
        parcel.writeString(imagePrePath)
        parcel.writeString(zoneEnterValue)
        parcel.writeString(quality)
        parcel.writeString(remark)
        // The count goes first so the reader knows how many ImageParam entries to rebuild. Each
        // entry is then written inline, with no class name, to match the parcelableCreator reads
        // in the constructor.
        parcel.writeInt(inquiryDetailImageDOList.size)
        for (param in inquiryDetailImageDOList) {
            param.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isRepeat) 1 else 0)
        parcel.writeString(reqPartNumber)
    }

    /**
     * Android looks up the Creator through the static CREATOR field, which a companion object with
     * this name provides. newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PartBean> {
        override fun createFromParcel(parcel: Parcel): PartBean {
            return PartBean(parcel)
        }

        override fun newArray(size: Int): Array<PartBean?> {
            return arrayOfNulls(size)
        }
    }

}

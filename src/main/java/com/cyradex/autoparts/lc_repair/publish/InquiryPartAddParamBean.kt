/*
 * Holds one editable part line of a repair inquiry and makes it Parcelable by hand so it can be
 * passed through Android parcels. writeToParcel writes every field in a fixed sequence, and
 * Creator.createFromParcel reads them back by position into the primary constructor, so the two
 * methods must always change together. Nested PartImg and OrgSimpleDTOList items go out as a count
 * followed by each item's own writeToParcel output, while ImageUploadBean items go through
 * writeParcelable. The companion CREATOR is what Parcel looks up when unparcelling.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.beans.me.ImageUploadBean
import kotlinx.parcelize.parcelableCreator

/**
 * Several values exist twice, as strings (fixedLossPrice, partCount, partId, id) and as nullable
 * numbers (the Num fields); nothing in this class keeps each pair in step.
 */
data class InquiryPartAddParamBean(
    var componentId: String = "",
    var deliveryTime: String = "3",
    var id: String = "",
    var liabilityRatio: String = "",
    var otherFee: String = "",
    var partName: String = "",
    var imgList: List<PartImg> = ArrayList(),
    var referencePrice: String = "",
    var searchPrice: String = "",
    var remark: String = "",
    var warranty: String = "1",
    var isExpand: Boolean = true,//配件栏是否展开
    var orgSimpleDTOList: List<OrgSimpleDTOList> = emptyList(),//选中的修配厂列表
    var mImageUploadBeans: MutableList<ImageUploadBean> = ArrayList(),//图片实体
    var erWeiMaRepeat: Boolean = false,

    var fixedLossPrice: String = "",//最高报价
    var partCount: String = "1",//数量
    var partId: String = "",//id
    var partIndex: Int = 0,//配件下标
    var qrCode: String = "",//图片地址

    var haveError: Boolean = false,//是否有错误
    var oeCode: String = "", //配件识别编码

    var fixedLossPriceNum: Double? = null,//最高报价
    var partCountNum: Int? = null,//数量
    var partIdNum: Int? = null,//id
    var idNum: Int? = null
) : Parcelable {

    /**
     * The write sequence is the wire format, and createFromParcel reads by position. Adding,
     * removing or moving one write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentId)
        parcel.writeString(deliveryTime)
        parcel.writeString(id)
        parcel.writeString(liabilityRatio)
        parcel.writeString(otherFee)
        parcel.writeString(partName)
        // Lists are length-prefixed so the reader knows how many items to consume; an empty list
        // writes only 0.
        parcel.writeInt(imgList.size)
        imgList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(referencePrice)
        parcel.writeString(searchPrice)
        parcel.writeString(remark)
        parcel.writeString(warranty)
        // Booleans are written as 1 or 0 and read back as "nonzero means true".
        parcel.writeInt(if (isExpand) 1 else 0)
        parcel.writeInt(orgSimpleDTOList.size)
        orgSimpleDTOList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(mImageUploadBeans.size)
        mImageUploadBeans.forEach {
            // writeParcelable also records the item's class, unlike the direct writeToParcel calls
            // above, so the reader must use readParcelable with a class loader for this list.
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (erWeiMaRepeat) 1 else 0)

        parcel.writeString(fixedLossPrice)
        parcel.writeString(partCount)
        parcel.writeString(partId)
        parcel.writeInt(partIndex)
        parcel.writeString(qrCode)
        parcel.writeInt(if (haveError) 1 else 0)
        parcel.writeString(oeCode)

        // Nullable numbers are written as a presence flag followed by the value
        val fixedLossPriceNum = this.fixedLossPriceNum
        // Copying the property into a local lets it smart-cast to non-null. For example,
        // partCountNum = 4 writes 1 then 4, while null writes only 0.
        if(fixedLossPriceNum == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeDouble(fixedLossPriceNum)
        }
        val partCountNum = this.partCountNum
        if(partCountNum == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(partCountNum)
        }
        val partIdNum = this.partIdNum
        if(partIdNum == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(partIdNum)
        }
        val idNum = this.idNum
        if(idNum == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            parcel.writeInt(idNum)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InquiryPartAddParamBean> {
        /**
         * Each string read is forced non-null with !!, which matches what writeToParcel emits for
         * these non-null fields; a null read would throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InquiryPartAddParamBean {
            return InquiryPartAddParamBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<PartImg>().apply {
                    // The count is read once, then that many items are read in the order they were
                    // written.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<PartImg>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                mutableListOf<OrgSimpleDTOList>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<OrgSimpleDTOList>().createFromParcel(parcel))
                    }
                },
                mutableListOf<ImageUploadBean>().apply {
                    repeat(parcel.readInt()) {
                        // A null element read here would throw because of the !!.
                        add(parcel.readParcelable<ImageUploadBean>(InquiryPartAddParamBean::class.java.classLoader)!!)
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InquiryPartAddParamBean?> {
            // newArray only allocates a null-filled array of the requested size for Parcel to
            // fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryPartAddParamBean> = Creator()
    }
}

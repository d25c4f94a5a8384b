/*
 * Holds one part entry with its order ids, pricing, image URL lists, remarks and scan flag, and
 * makes it Parcelable so Android can pass it between components. writeToParcel flattens the fields
 * in one fixed sequence, and the CREATOR companion reads them back in that same sequence to
 * rebuild an instance. The two sequences must stay in step: adding, dropping or reordering a field
 * on one side alone shifts every later read onto the wrong value.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.os.Parcel
import android.os.Parcelable
import com.cyradex.autoparts.beans.me.ImageUploadBean

/**
 * The var fields and mutable lists can be changed after construction; ifSpecial is -1 when not
 * given.
 */
data class PartListBean(val compliantImgsUrls: MutableList<String> = mutableListOf(),
                        val compliantRemark: String,
                        val count: String,
                        val deliverImgsUrls: MutableList<String> = mutableListOf(),
                        val id: String,
                        val ifSpecial: Int = -1,
                        var inspectImgsUrls: MutableList<String> = mutableListOf(),
                        var inspectRemark: String,
                        var inspectResult: String = "",
                        val mainId: String,
                        val oem: String,
                        val orderDetailId: String,
                        val orderId: String,
                        var mImageUploadBeans: MutableList<ImageUploadBean> = mutableListOf(),
                        val partBrand: String,
                        val partName: String,
                        val price: String,
                        val quality: String,
                        var scanFlag: Int
                        ):Parcelable {

    /**
     * This order is the wire format that createFromParcel reads; values are written raw, with no
     * field tags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(compliantImgsUrls)
        parcel.writeString(compliantRemark)
        parcel.writeString(count)
        parcel.writeStringList(deliverImgsUrls)
        parcel.writeString(id)
        parcel.writeInt(ifSpecial)
        parcel.writeStringList(inspectImgsUrls)
        parcel.writeString(inspectRemark)
        parcel.writeString(inspectResult)
        parcel.writeString(mainId)
        parcel.writeString(oem)
        parcel.writeString(orderDetailId)
        parcel.writeString(orderId)
        // The beans are written as a count followed by each element, so with two beans this writes
        // 2 and then two parcelables.
        parcel.writeInt(mImageUploadBeans.size)
        for (bean in mImageUploadBeans) {
            parcel.writeParcelable(bean, flags)
        }
        parcel.writeString(partBrand)
        parcel.writeString(partName)
        parcel.writeString(price)
        parcel.writeString(quality)
        parcel.writeInt(scanFlag)
    }

    /**
     * Zero means the flattened data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which naming the companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<PartListBean>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartListBean {
            // The non-null assertions rely on writeToParcel having written values from non-null
            // properties; a parcel built any other way can throw here.
            val CompliantImgsUrls = parcel.createStringArrayList()!!
            val CompliantRemark = parcel.readString()!!
            val Count = parcel.readString()!!
            val DeliverImgsUrls = parcel.createStringArrayList()!!
            val Id = parcel.readString()!!
            val IfSpecial = parcel.readInt()
            val InspectImgsUrls = parcel.createStringArrayList()!!
            val InspectRemark = parcel.readString()!!
            val InspectResult = parcel.readString()!!
            val MainId = parcel.readString()!!
            val Oem = parcel.readString()!!
            val OrderDetailId = parcel.readString()!!
            val OrderId = parcel.readString()!!
            // Reads the count written first, then exactly that many parcelables, using this
            // class's loader to resolve ImageUploadBean.
            val size = parcel.readInt()
            val ImageUploadBeans = ArrayList<ImageUploadBean?>(size)
            for (i in 0 until size) {
                val imageUploadBean = parcel.readParcelable<ImageUploadBean>(PartListBean::class.java.classLoader)
                ImageUploadBeans.add(imageUploadBean)
            }
            val PartBrand = parcel.readString()!!
            val PartName = parcel.readString()!!
            val Price = parcel.readString()!!
            val Quality = parcel.readString()!!
            val ScanFlag = parcel.readInt()
            return PartListBean(CompliantImgsUrls, CompliantRemark, Count, DeliverImgsUrls, Id, IfSpecial, InspectImgsUrls, InspectRemark, InspectResult, MainId, Oem, OrderDetailId, OrderId, ImageUploadBeans as MutableList<ImageUploadBean>, PartBrand, PartName, Price, Quality, ScanFlag)
        }

        override fun newArray(size: Int): Array<PartListBean?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Carries an exception detail's quote across Android Parcels with hand-written Parcelable code.
 * writeToParcel writes the fields in declaration order. Each nullable list is written as a 0/1
 * presence flag, then, if present, its size and each element's own writeToParcel output. The
 * private Parcel constructor reads back in exactly that order, so adding, removing or reordering a
 * field must change both sides together. CREATOR is the platform's entry point for rebuilding
 * instances.
 */
package com.cyradex.autoparts.beans.exception

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 异常详情的报价信息的数据类
 */
data class Quote(
    val damageBusiId: String? = "",
    val damageBusiName: String? = "",
    val damageEmpMobile: String? = "",
    val damageEmpName: String? = "",
    val damageRefId: Int,
    val fileName: String? = "",
    val fileUrl: String? = "",
    val id: Int,
    val quoteExpTime: String? = "",
    val quoteImageList: List<QuoteImage>? = null,
    val quoteStatus: Int,
    val quoteTime: String? = "",
    val reasons: String? = "",
    val sumQuote: String? = "",
    var uploadDTOS: List<UploadDTOS>?=null,
    val winQuote: String? = "",
    val winStatus: Int
):Parcelable{

    /*
     * quoteImageList 与 uploadDTOS 中的元素同样实现了 Parcelable，随 Quote 一起写入 Parcel；
     * CREATOR 负责从 Parcel 包裹中恢复出 Quote
     */
    companion object CREATOR : Parcelable.Creator<Quote> {
        /**
         * Delegates to the private constructor, which consumes the Parcel from its current read
         * position.
         */
        override fun createFromParcel(source: Parcel):Quote = Quote(source)
        override fun newArray(size: Int):Array<Quote?> = arrayOfNulls(size)
    }
    /**
     * Arguments are read positionally and must match writeToParcel in type and order; one mismatch
     * shifts every later read.
     */
    private constructor(source:Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        if(source.readInt() == 0)null else{
            // For example, flag 1 and size 2 mean that two QuoteImage records follow back to back
            // in the same Parcel.
            val listSize = source.readInt()
            arrayListOf<QuoteImage>().apply{
                for(i in 0 until listSize){
                    add(QuoteImage.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        if(source.readInt()==0) null else {
            val listSize=source.readInt()
            arrayListOf<UploadDTOS>().apply{
                for (i in 0 until listSize){
                    // Elements are rebuilt through parcelize's generated creator while the writer
                    // calls their writeToParcel directly, so both rely on UploadDTOS using one
                    // layout.
                    add(parcelableCreator<UploadDTOS>().createFromParcel(source))
                }
            }
        },
        source.readString(),
        source.readInt()
    )

    override fun describeContents():Int= 0

    override fun writeToParcel(dest: Parcel, flags: Int) =with(dest){
        writeString(damageBusiId)
        writeString(damageBusiName)
        writeString(damageEmpMobile)
        writeString(damageEmpName)
        writeInt(damageRefId)
        writeString(fileName)
        writeString(fileUrl)
        writeInt(id)
        writeString(quoteExpTime)
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so null
        // and empty stay distinct after a round trip.
        if(quoteImageList==null) writeInt(0)
        else {
            writeInt(1)
            writeInt(quoteImageList.size)
            quoteImageList.forEach { it.writeToParcel(dest,flags) }
        }
        writeInt(quoteStatus)
        writeString(quoteTime)
        writeString(reasons)
        writeString(sumQuote)
        if(uploadDTOS==null)writeInt(0) else{
            writeInt(1)
            // uploadDTOS is a var, so it gets no smart cast after the null check.
            writeInt(uploadDTOS!!.size)
            uploadDTOS!!.forEach { it.writeToParcel(dest,flags) }
        }
        writeString(winQuote)
        writeInt(winStatus)
    }

}

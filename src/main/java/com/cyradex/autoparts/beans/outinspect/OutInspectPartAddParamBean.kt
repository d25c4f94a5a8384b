/*
 * Describes one editable part row in an inspection list, kept mutable so a screen can change its
 * count, name, images, price, quality code and remark in place. As a list entity it reports
 * nodeType as its view type. As a Parcelable it is written field by field and rebuilt by Creator
 * in that same order. The companion converts between the three quality labels and the codes "0" to
 * "2". Equality, hash and text form cover only the constructor fields, so groupNumber and
 * parentIndex never affect them.
 */
package com.cyradex.autoparts.beans.outinspect

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyradex.autoparts.beans.me.ImageUploadBean

data class OutInspectPartAddParamBean(
    var nodeType: Int = 2,
    var partNum: String = "1",
    var id: String = "",
    var partName: String = "",
    var partImgList: MutableList<String> = mutableListOf(),
    var price: String = "",
    var quality: String = "0",
    var remark: String = "",
    var isExpand: Boolean = false,
    var categoryName: String = "",
    var mImageUploadBeans: MutableList<ImageUploadBean> = mutableListOf(),
    var haveError: Boolean = false
) : Parcelable, MultiItemEntity {

    /**
     * The list adapter picks a row layout from this value, which is 2 unless the caller sets
     * another nodeType.
     */
    override fun getItemType(): Int {

        return nodeType

    }

    /**
     * group number
     */
    var groupNumber: Int = 0

    /**
     * group index
     */
    var parentIndex = -1

    /**
     * Shortens the name for a two-line label: names of up to 4 characters stay as they are, 5 to 8
     * split after the fourth, and longer ones keep only 7 characters plus an ellipsis, so
     * "ABCDEFGHIJ" becomes "ABCD\nEFG..." and "ABCDEF" becomes "ABCD\nEF".
     */
    fun lineBreakPartName(): String{
        var tName = partName
        if (tName.length > 8){

            tName = tName.substring(0, 4) + "\n" + tName.substring(4, 7) + "..."

        } else if (tName.length > 4){

            tName = tName.substring(0, 4) + "\n" + tName.substring(4)

        }
        return tName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format, and createFromParcel reads in exactly this
     * sequence, so adding or moving a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nodeType)
        parcel.writeString(partNum)
        parcel.writeString(id)
        parcel.writeString(partName)
        parcel.writeStringList(partImgList)
        parcel.writeString(price)
        parcel.writeString(quality)
        parcel.writeString(remark)
        // Booleans are written as the ints 1 or 0 and read back as non-zero checks.
        parcel.writeInt(if (isExpand) 1 else 0)
        parcel.writeString(categoryName)
        // The count goes first so the reader knows how many readParcelable calls to make.
        parcel.writeInt(mImageUploadBeans.size)
        mImageUploadBeans.forEach { bean ->
            parcel.writeParcelable(bean, flags)
        }
        parcel.writeInt(if (haveError) 1 else 0)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OutInspectPartAddParamBean> = Creator()

        /**
         * Any unknown label falls back to code "0", the same code as the first label.
         */
        fun formatQuality(label: String): String {
            return when (label) {
                "原厂件" -> "0"
                "品牌件" -> "1"
                "适用件" -> "2"
                else -> "0"
            }
        }

        /**
         * Reverses formatQuality; any code other than "1" or "2" yields the first label.
         */
        fun formatQualityLabel(code: String): String {
            return when (code) {
                "0" -> "原厂件"
                "1" -> "品牌件"
                "2" -> "适用件"
                else -> "原厂件"
            }
        }

    }

    class Creator : Parcelable.Creator<OutInspectPartAddParamBean> {

        override fun createFromParcel(parcel: Parcel): OutInspectPartAddParamBean {
            val nodeType = parcel.readInt()
            // Each !! throws NullPointerException if the parcel holds null at this position.
            val partNum = parcel.readString()!!
            val id = parcel.readString()!!
            val partName = parcel.readString()!!
            val partImgList: MutableList<String> = parcel.createStringArrayList()!!
            val price = parcel.readString()!!
            val quality = parcel.readString()!!
            val remark = parcel.readString()!!
            val isExpand = parcel.readInt() != 0
            val categoryName = parcel.readString()!!
            val mImageUploadBeansSize = parcel.readInt()
            // The list is typed nullable because readParcelable returns a nullable value, and the
            // cast at the constructor call then treats it as a list of non-null beans.
            val mImageUploadBeans = ArrayList<ImageUploadBean?>(mImageUploadBeansSize)
            for (i in 0 until mImageUploadBeansSize){
                val bean = parcel.readParcelable<ImageUploadBean>(OutInspectPartAddParamBean::class.java.classLoader)
                mImageUploadBeans.add(bean)
            }
            val haveError = parcel.readInt() != 0
            @Suppress("UNCHECKED_CAST")
            return OutInspectPartAddParamBean(
                nodeType,
                partNum,
                id,
                partName,
                partImgList,
                price,
                quality,
                remark,
                isExpand,
                categoryName,
                mImageUploadBeans as MutableList<ImageUploadBean>,
                haveError
            )
        }

        override fun newArray(size: Int): Array<OutInspectPartAddParamBean?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Compares the twelve constructor fields one by one, with the two lists compared through their
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutInspectPartAddParamBean) return false

        if (nodeType != other.nodeType) return false
        if (partNum != other.partNum) return false
        if (id != other.id) return false
        if (partName != other.partName) return false
        if (partImgList != other.partImgList) return false
        if (price != other.price) return false
        if (quality != other.quality) return false
        if (remark != other.remark) return false
        if (isExpand != other.isExpand) return false
        if (categoryName != other.categoryName) return false
        if (mImageUploadBeans != other.mImageUploadBeans) return false
        if (haveError != other.haveError) return false

        return true
    }

    /**
     * Starts from nodeType and folds in each field as 31 * result + hash, with booleans as 1 or 0,
     * so beans that equals accepts get the same hash.
     */
    override fun hashCode(): Int {
        var result = nodeType
        result = 31 * result + partNum.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + partName.hashCode()
        result = 31 * result + partImgList.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + quality.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + (if (isExpand) 1 else 0)
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + mImageUploadBeans.hashCode()
        result = 31 * result + (if (haveError) 1 else 0)
        return result
    }

    /**
     * Prints the same twelve fields and leaves out groupNumber and parentIndex.
     */
    override fun toString(): String {
        return "OutInspectPartAddParamBean(nodeType=$nodeType, partNum=$partNum, id=$id, partName=$partName, partImgList=$partImgList, price=$price, quality=$quality, remark=$remark, isExpand=$isExpand, categoryName=$categoryName, mImageUploadBeans=$mImageUploadBeans, haveError=$haveError)"
    }


}

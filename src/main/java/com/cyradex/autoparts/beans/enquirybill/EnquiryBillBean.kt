/*
 * Carries one row of the enquiry bill list and moves it across an Android Parcel. writeToParcel
 * writes the fields in constructor order, and Creator.createFromParcel reads them back in that
 * same order. Adding or moving a field therefore means changing both places together. The two
 * nullable counts are written with a presence int before the value. The last four fields are plain
 * ints, one of them a boolean stored as 0 or 1.
 */
package com.cyradex.autoparts.beans.enquirybill

import android.os.Parcel
import android.os.Parcelable

//获取询价单列表：1
data class EnquiryBillBean(
    val code: String?,
    val creator: String?,//接单人
    val fixedLossEmpName:String?,//定损人员
    val id: String?,//列表id
    val carInfo: String?,
    val modifyDate: String?,
    val garageOrgName: String?,//报价单位
    val plateNum: String?,//车牌号码
    val quoteCount: Int?,//总询价数
    val quoted: Int?,//已报价数
    val startDate: String?,
    val status: String?,
    val totalCount: String?,
    val caseCode: String?,//报案号
    val timeOut: String?,//询价截止时间
    val createOrderStatus:String?,//我的询价列表：创建订单状态:  Y ： 可创建订单  N：不可创建订单
    val checkEmpName:String?,//KSV条码核对人
    val maxQuotePrice:String?,//最高报价
    val quoteMaxPrice:String?,//维修厂报价的最高报价
    val quoteType:String?,//窗口期价
    val checkInquiryType:Int = 0,//我的询价列表保险公司字段（0：KSV条码  1：创建订单）
    var cooperationStatus:Int = 0,//创建订单的订单状态（0：询价中  1：询价成功  2：询价失败）
    var modelStatus:Boolean = false,//我的询价列表（false：不可点击  true：可点击）
    var fixedLossButton:Int = 0 //维修厂(0:我要报价  2:报价详情)
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(creator)
        out.writeString(fixedLossEmpName)
        out.writeString(id)
        out.writeString(carInfo)
        out.writeString(modifyDate)
        out.writeString(garageOrgName)
        out.writeString(plateNum)
        // A nullable Int is written as marker 0 for null, or as 1 followed by the value; for
        // example, quoteCount 5 writes 1 then 5, while null writes only 0 and so takes one slot
        // fewer.
        if(quoteCount==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(quoteCount)
        }
        if(quoted==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(quoted)
        }
        out.writeString(startDate)
        out.writeString(status)
        out.writeString(totalCount)
        out.writeString(caseCode)
        out.writeString(timeOut)
        out.writeString(createOrderStatus)
        out.writeString(checkEmpName)
        out.writeString(maxQuotePrice)
        out.writeString(quoteMaxPrice)
        out.writeString(quoteType)
        // Each of these four writes exactly one int, because they have defaults rather than being
        // nullable; modelStatus becomes 1 or 0.
        out.writeInt(checkInquiryType)
        out.writeInt(cooperationStatus)
        out.writeInt(if(modelStatus==true)1 else 0)
        out.writeInt(fixedLossButton)
    }
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<EnquiryBillBean> {
        /**
         * Fields are read by position, so any mismatch with the writer's order shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): EnquiryBillBean {
            // For quoteCount and quoted, the first readInt is the marker, and the second readInt
            // is consumed only when the marker is non-zero, matching the writer's layout of 0, or
            // 1 then the value.
            return EnquiryBillBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()
            )
        }

        /**
         * Supplies a null-filled array of the requested size, which Parcel uses when reading
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<EnquiryBillBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnquiryBillBean> = Creator()
    }
}

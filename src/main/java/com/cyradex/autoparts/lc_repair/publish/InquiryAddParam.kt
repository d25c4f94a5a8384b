/*
 * Holds a flat set of inquiry fields (vehicle, garage location, region codes, loss and
 * configuration data, images) as one mutable record that Android can pass between components by
 * writing it to a Parcel and rebuilding it. writeToParcel emits every field in declaration order,
 * and the private Parcel constructor reads them back in exactly that order, so the two must always
 * change together. Strings, ints and the boolean go as plain values. The image list goes as a
 * count followed by each element, and each nullable number as a 0/1 presence flag followed by the
 * value only when present. The companion CREATOR is the entry point Android uses to reach that
 * constructor.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

/**
 * Keep stops code shrinking from removing or renaming the class. Every parameter is a var with a
 * default, so an instance can be built empty and filled in step by step.
 */
@Keep
data class InquiryAddParam(
    var carBrandName: String = "",//车辆品牌
    var caseCode: String = "",//报案号
    var cityId: String = "",//门店所在城市code
    var cityName: String = "",//门店所在城市名称
    var districtId: String = "",//门店所在区code
    var districtName: String = "",//门店所在区名称
    var garageLat: String = "0",//修复修复厂纬度
    var garageLng: String = "0",//修复修复厂经度
    var garageOrgAddress: String = "",//修复修复厂详细地址
    var garageOrgId: String = "",//修复修复厂标识
    var garageOrgName: String = "",//修复修复厂名称
    var id: String = "",//询价单标识
    var imgList: MutableList<PartImg> = mutableListOf(),//询价单图片
    var insCode: String = "",//保司code
    var model: String = "",//车型
    var plateNum: String = "",//车牌号
    var provinceId: String = "",//门店所在省code
    var provinceName: String = "",//门店所在省名称
    var receptionist: String = "",// 接待人
    var receptionistPhone: String = "",// 接待人电话
    var vin: String = "", //vin码
    var remark: String = "",//备注
    var lossFlag: Int = 0,//是否定损件 0：否  1：是
    var recycleOrgId: String = "",//定损厂家id
    var recycleOrgName: String = "",//定损厂家名称
    var recycleCode: String = "",//定损员code
    var garageOrgType: String = "",// 签约类型 签约方类型，多个用逗号分隔
    var garageOrgTypeName: String = "",//  签约类型名称
    var vinType: Int = 0,//vin类型 0：VIN 1：八位编码
    var optionCode: String = "",//六项配置标识 ([1-6])*
    var mjsid: Boolean = false,
    var maker: String = "",//生产厂家
    var fixedLossRemark: String = "",//定损备注
    var returnRemark: String = "",//退回备注

    var carSerial: String = "",//配置号
    var year: String = "",//款型年份
    var motor: String = "",//排量
    var transMission: String = "",//变速箱
    var brand: String = "",//品牌车系
    var body: String = "",//车身结构
    var produceYear: String = "",//发动机型
    var optionInfo: String = "",//六项配置信息
    var source: String = "",//车型来源
    var prefix: String = "",//配置前缀
    var vinMock: String = "",//车型vin
    var sourceMaker: String = "",//生产者
    var lossAmountAll: String = "",//定损金额总和
    var priceRate: String = "2",//价格性价比:1-最实惠 2-一般 3-少售后
    var ifHighValue: Int = 0,//该询价单是否沉睡高值单:1-是 0-不是
    var startingAmount: String = "",// 起售金额
    var expireFlag: String = "0",// 计算询价单超时 0-未计时 1-已计时 2-超时 3-超时（已报价）
    var ifUrgent: Int = 0,
    var cityIdNum: Int? = null,//门店所在城市code
    var districtIdNum: Int? = null,//门店所在区code
    var garageOrgIdNum: Int? = null,//修复修复厂标识
    var garageOrgTypeNum: Int? = null,// 签约类型
    var provinceIdNum: Int? = null,//门店所在省code
    var idNum: Int? = null,//询价单标识
    var garageLatNum: Double? = null,//修复修复厂纬度
    var garageLngNum: Double? = null//修复修复厂经度
) : Parcelable {
    // Rebuilds an instance by reading the Parcel positionally, with each read bound to the
    // constructor parameter at the same position. Adding, removing or reordering a field on only
    // one side shifts every later read onto the wrong bytes. Every string was written from a
    // non-null property, so for a parcel produced by writeToParcel each readString returns a value
    // and the !! does not throw.
    private constructor(parcel: Parcel) : this(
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
        mutableListOf<PartImg>().apply {
            // Reads the element count that was written first, then rebuilds that many PartImg
            // objects; a count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                // Goes through PartImg's Parcelable creator, which must consume exactly what
                // PartImg's own writeToParcel wrote so the following insCode read starts in the
                // right place.
                add(parcelableCreator<PartImg>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Presence flag for cityIdNum: a 0 flag makes takeIf yield null, so the let block and
            // its value read are skipped; any other flag reads the int that follows. For example,
            // flag 1 then 42 gives 42, while flag 0 gives null and consumes nothing more. The next
            // five fields repeat this pattern.
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            // The last two optional fields read a double after their flag rather than an int,
            // matching writeDouble on the write side.
            parcel.readDouble()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readDouble()
        }
    )

    // Writes fields in the same order the private constructor reads them; flags is only passed on
    // to the image elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandName)
        parcel.writeString(caseCode)
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(districtId)
        parcel.writeString(districtName)
        parcel.writeString(garageLat)
        parcel.writeString(garageLng)
        parcel.writeString(garageOrgAddress)
        parcel.writeString(garageOrgId)
        parcel.writeString(garageOrgName)
        parcel.writeString(id)
        // The count precedes the elements so the reader knows how many PartImg records to rebuild.
        parcel.writeInt(imgList.size)
        imgList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(insCode)
        parcel.writeString(model)
        parcel.writeString(plateNum)
        parcel.writeString(provinceId)
        parcel.writeString(provinceName)
        parcel.writeString(receptionist)
        parcel.writeString(receptionistPhone)
        parcel.writeString(vin)
        parcel.writeString(remark)
        parcel.writeInt(lossFlag)
        parcel.writeString(recycleOrgId)
        parcel.writeString(recycleOrgName)
        parcel.writeString(recycleCode)
        parcel.writeString(garageOrgType)
        parcel.writeString(garageOrgTypeName)
        parcel.writeInt(vinType)
        parcel.writeString(optionCode)
        // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (mjsid) 1 else 0)
        parcel.writeString(maker)
        parcel.writeString(fixedLossRemark)
        parcel.writeString(returnRemark)
        parcel.writeString(carSerial)
        parcel.writeString(year)
        parcel.writeString(motor)
        parcel.writeString(transMission)
        parcel.writeString(brand)
        parcel.writeString(body)
        parcel.writeString(produceYear)
        parcel.writeString(optionInfo)
        parcel.writeString(source)
        parcel.writeString(prefix)
        parcel.writeString(vinMock)
        parcel.writeString(sourceMaker)
        parcel.writeString(lossAmountAll)
        parcel.writeString(priceRate)
        parcel.writeInt(ifHighValue)
        parcel.writeString(startingAmount)
        parcel.writeString(expireFlag)
        parcel.writeInt(ifUrgent)
        // Each nullable number writes a 0 flag alone for null, or 1 followed by the value; for
        // example, cityIdNum = 42 writes 1 then 42. The flag keeps null distinct from a real 0.
        parcel.writeInt(if (cityIdNum == null) 0 else 1)
        cityIdNum?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (districtIdNum == null) 0 else 1)
        districtIdNum?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (garageOrgIdNum == null) 0 else 1)
        garageOrgIdNum?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (garageOrgTypeNum == null) 0 else 1)
        garageOrgTypeNum?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (provinceIdNum == null) 0 else 1)
        provinceIdNum?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (idNum == null) 0 else 1)
        idNum?.let {
            parcel.writeInt(it)
        }
        // The coordinates use the same flag scheme with doubles; a stored 0.0 still writes flag 1,
        // so it reads back as 0.0, not null.
        parcel.writeInt(if (garageLatNum == null) 0 else 1)
        garageLatNum?.let {
            parcel.writeDouble(it)
        }
        parcel.writeInt(if (garageLngNum == null) 0 else 1)
        garageLngNum?.let {
            parcel.writeDouble(it)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Routes Parcel decoding to the private constructor, which other code cannot call directly.
    class Creator : Parcelable.Creator<InquiryAddParam> {
        override fun createFromParcel(parcel: Parcel): InquiryAddParam {
            return InquiryAddParam(parcel)
        }

        /**
         * Creates an array whose slots are all null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<InquiryAddParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android's Parcel looks up by
         * name when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryAddParam> = Creator()
    }

}

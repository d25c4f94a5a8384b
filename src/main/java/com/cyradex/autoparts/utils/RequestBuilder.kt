/*
 * Turns a SaveDraftBean into Gson JsonObject payloads of two shapes. buildRecycleRequest
 * serialises the order and part list as they are, next to the isExcelPublish flag.
 * buildSmallResidualRequest first reshapes both through prepareSmallResidualParam and
 * prepareSmallResidualParts. Those helpers parse string fields into numbers with fallback
 * defaults, rename some keys and trim image entries. Gson then converts the resulting maps into
 * JSON trees, so each map key becomes a JSON field name.
 */
package com.cyradex.autoparts.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cyradex.autoparts.beans.recovery.SaveDraftBean
import com.cyradex.autoparts.lc_repair.publish.InquiryAddParam
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean

/**
 * 请求构建器
 * 负责构建服务器请求数据
 */
object RequestBuilder {

    /**
     * 构建回收请求
     */
    fun buildRecycleRequest(saveDraftBean: SaveDraftBean): JsonObject {
        // A new default Gson is created on each call. The default Gson leaves out null values when
        // building the tree, so null fields in the beans do not appear in the output.
        val gson = Gson()
        val requestJson = JsonObject().apply {
            addProperty("isExcelPublish", saveDraftBean.isExcelPublish)
            add("orderAddParam", gson.toJsonTree(saveDraftBean.orderAddParam))
            add("partAddParamList", gson.toJsonTree(saveDraftBean.partAddParamList))
        }
        return requestJson
    }

    /**
     * 构建小残余发布请求
     */
    fun buildSmallResidualRequest(saveDraftBean: SaveDraftBean): JsonObject {
        val gson = Gson()
        val requestJson = JsonObject().apply {
            // Uses different top-level keys from the recycle request: the reshaped order goes
            // under saveSmallResidualInquiryParam, and there is no isExcelPublish flag.
            add("saveSmallResidualInquiryParam", gson.toJsonTree(prepareSmallResidualParam(saveDraftBean.orderAddParam)))
            add("partAddParamList", gson.toJsonTree(prepareSmallResidualParts(saveDraftBean.partAddParamList)))
        }
        return requestJson
    }

    /**
     * 准备小残余发布的订单参数
     */
    private fun prepareSmallResidualParam(orderParam: InquiryAddParam): Map<String, Any?> {
        // An empty id or garageOrgType becomes null, and a non-numeric one also becomes null
        // through toLongOrNull or toIntOrNull; the default Gson then omits those keys. garageLng,
        // garageLat and lossAmountAll fall back to 0.0. priceRate falls back to 2, and
        // startingAmount and expireFlag fall back to 0. A null recycleOrgId or recycleOrgName
        // becomes an empty string. For example, a priceRate of "abc" or null sends 2. Each image
        // sends imgUrl, or url when imgUrl is empty, plus a numeric type that defaults to 0.
        return mapOf(
                "id" to (if (orderParam.id.isNotEmpty()) orderParam.id.toLongOrNull() else null),
                "garageOrgId" to orderParam.garageOrgId,
                "recycleOrgId" to (orderParam.recycleOrgId ?: ""),
                "plateNum" to orderParam.plateNum,
                "recycleOrgName" to (orderParam.recycleOrgName ?: ""),
                "garageOrgName" to orderParam.garageOrgName,
                "lossFlag" to orderParam.lossFlag,
                "garageOrgTypeName" to orderParam.garageOrgTypeName,
                "garageOrgType" to (if (orderParam.garageOrgType.isNotEmpty()) orderParam.garageOrgType.toIntOrNull() else null),
                "districtName" to orderParam.districtName,
                "garageOrgAddress" to orderParam.garageOrgAddress,
                "garageLng" to (orderParam.garageLng.toDoubleOrNull() ?: 0.0),
                "carBrandName" to orderParam.carBrandName,
                "lossAmountAll" to (orderParam.lossAmountAll?.toDoubleOrNull() ?: 0.0),
                "vin" to orderParam.vin,
                "receptionist" to orderParam.receptionist,
                "priceRate" to (orderParam.priceRate?.toIntOrNull() ?: 2),
                "ifHighValue" to orderParam.ifHighValue,
                "provinceName" to orderParam.provinceName,
                "provinceId" to orderParam.provinceId,
                "imgList" to orderParam.imgList.map { img ->
                    mapOf(
                        "imgUrl" to (img.imgUrl.ifEmpty { img.url }),
                        "type" to (img.type?.toIntOrNull() ?: 0)
                    )
                },
                "cityId" to orderParam.cityId,
                "fixedLossRemark" to orderParam.fixedLossRemark,
                "caseCode" to orderParam.caseCode,
                "model" to orderParam.model,
                "garageLat" to (orderParam.garageLat.toDoubleOrNull() ?: 0.0),
                "ifUrgent" to orderParam.ifUrgent,
                "startingAmount" to (orderParam.startingAmount?.toIntOrNull() ?: 0),
                "districtId" to orderParam.districtId,
                "expireFlag" to (orderParam.expireFlag?.toIntOrNull() ?: 0),
                "cityName" to orderParam.cityName,
                "receptionistPhone" to orderParam.receptionistPhone,
                "insCode" to orderParam.insCode,
                "maker" to orderParam.maker,
                "optionCode" to orderParam.optionCode,
                "source" to orderParam.source,
                "vinType" to orderParam.vinType,
                "mjsid" to orderParam.mjsid,
                "carSerial" to orderParam.carSerial,
                "year" to orderParam.year,
                "motor" to orderParam.motor,
                "transMission" to orderParam.transMission,
                "brand" to orderParam.brand,
                "body" to orderParam.body,
                "produceYear" to orderParam.produceYear,
                "optionInfo" to orderParam.optionInfo,
                "prefix" to orderParam.prefix,
                "vinMock" to orderParam.vinMock,
                "sourceMaker" to orderParam.sourceMaker
            )
    }

    /**
     * 准备小残余发布的零件数据
     */
    private fun prepareSmallResidualParts(partList: List<InquiryPartAddParamBean>): List<Map<String, Any?>> {
        // Each part's numeric strings are parsed with 0 or 0.0 fallbacks; for example, a partCount
        // of "" sends 0, and a fixedLossPrice of "12.5" sends 12.5. oeCode is sent under the key
        // oem. Each image keeps only id and imgUrl, using url when imgUrl is empty. The remaining
        // fields are copied as they are.
        return partList.map { part ->
            mapOf(
                "fixedLossPrice" to (part.fixedLossPrice.toDoubleOrNull() ?: 0.0),
                "id" to (part.id.toIntOrNull() ?: 0),
                "imgList" to (part.imgList.map { img ->
                    mapOf(
                        "id" to (img.id.toIntOrNull() ?: 0),
                        "imgUrl" to (img.imgUrl.ifEmpty { img.url })
                    )
                }),
                "oem" to part.oeCode,
                "partCount" to (part.partCount.toIntOrNull() ?: 0),
                "partId" to (part.partId.toIntOrNull() ?: 0),
                "partIndex" to part.partIndex,
                "partName" to part.partName,
                "qrCode" to part.qrCode,
                "remark" to part.remark
            )
        }
    }
}

/*
 * Holds one organization's inspection settings, every field a mutable string defaulting to empty.
 */
package com.cyradex.autoparts.module.inspectionnote

data class InspectConfig(
        var inspectionSheetShowPartPrice :String="",//验货单是否显示配件单价
        var needUploadDeliveryPhotos:String="",//是否需要上传送货单照片
        var onlyCheckOriginalPart:String="",//是否只校验原厂件
        var orgId:String="",//机构id
        var partNoVerifyPriceLimit:String="",//需输入配件编号验证的配件价格限额
)

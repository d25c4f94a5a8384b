/*
 * Lists the reason codes "0" to "11" for a submission, from a normal submission to a QR code
 * problem, each with a short Chinese label. getStatus maps a code string to that label.
 */
package com.cyradex.autoparts.beans.enums

enum class ExceptionSeasonEnum(val value:String,val desc:String) {
    /** 0:正常提交*/
    ZHENGCHANG("0","正常提交"),
    /** 1:配件未找到 */
    PART_NOT_FOUNT("1","配件未找到"),
    /** 2:车未修好 */
    CAR_GOOD("2","车未修好"),
    /** 3:车还没来修 */
    CAR_COME("3","车还没来修"),
    /** 4:配件定货中 */
    PART_FOUNT("4","配件定货中"),
    /** 5:车在店还未修*/
    CAR_REPARI("5","车在店还未修"),
    /** 6:已被维修厂处理*/
    CAR_CHULI("6","已被维修厂处理"),
    /** 7:不回收(保险公司改配件)*/
    NOT_RECYCLE("7","保险公司改配件"),
    /** 8:不回收(其他情况)*/
    NOT_RECYCLE_OTHER("8","其他情况"),
    /** 9:配件无价值*/
    NOTVALUE("9","配件无价值"),
    /** 10:其他*/
    OTHER("10","其他"),
    /** 11:二维码存在问题  */
    ZXING("11","二维码问题");

    companion object {
        @JvmStatic
        fun getStatus(status:String): String{
            // Matching compares whole strings, so "01" does not match "1" and falls through to 未知.
            return when (status) {
                ZHENGCHANG.value ->ZHENGCHANG.desc
                PART_NOT_FOUNT.value -> PART_NOT_FOUNT.desc
                CAR_GOOD.value -> CAR_GOOD.desc
                CAR_COME.value -> CAR_COME.desc
                PART_FOUNT.value -> PART_FOUNT.desc
                CAR_REPARI.value -> CAR_REPARI.desc
                CAR_CHULI.value -> CAR_CHULI.desc
                // The labels for "7" and "8" hold only the text inside the brackets of their doc
                // comments, without the 不回收 prefix.
                NOT_RECYCLE.value -> NOT_RECYCLE.desc
                NOT_RECYCLE_OTHER.value -> NOT_RECYCLE_OTHER.desc
                NOTVALUE.value -> NOTVALUE.desc
                OTHER.value -> OTHER.desc
                ZXING.value -> ZXING.desc
                else -> "未知"
            }
        }
    }

}

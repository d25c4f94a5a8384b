/*
 * Maps damage-repair status codes "1" to "8" to their Chinese labels through a companion lookup
 * that Java can call as a static method.
 */
package com.cyradex.autoparts.beans.enums

enum class DamageRapirStatusEnum(val value:String,val desc:String) {
    /** 待确认*/
    CONFIRMED("1","待确认"),
    /** 进行中*/
    PROGRESSING("2","进行中"),
    /** 待审核*/
    REVERSEPRICE("3","待审核"),
    /** 已维修*/
    FIXED("4","已维修"),
    /** 已完成*/
    FINSHED("5","已完成"),
    /** 已关闭*/
    CLOSED("6","已关闭"),
    /** 已拒绝*/
    REFUSED("7","已拒绝"),
    /** 已过期*/
    OUTDATA("8","已过期");

    companion object {
        @JvmStatic
        fun getStatus(status:String): String{
            // The match is on exact strings, so unknown codes and blank input return an empty
            // string rather than a label.
            return when (status) {
                CONFIRMED.value ->CONFIRMED.desc
                PROGRESSING.value -> PROGRESSING.desc
                REVERSEPRICE.value -> REVERSEPRICE.desc
                FIXED.value -> FIXED.desc
                FINSHED.value -> FINSHED.desc
                CLOSED.value -> CLOSED.desc
                REFUSED.value -> REFUSED.desc
                OUTDATA.value -> OUTDATA.desc
                else -> ""
            }
        }
    }

}

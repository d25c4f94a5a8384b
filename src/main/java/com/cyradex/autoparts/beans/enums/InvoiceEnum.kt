/*
 * Maps an integer invoice type to a Chinese label: 0 means no invoice, 1 a general invoice and 2 a
 * value-added invoice.
 */
package com.cyradex.autoparts.beans.enums

enum class InvoiceEnum(val value:Int,val des:String) {

    NoInvoive(0,"不开发票"),
    GeneralInvoice(1,"普通发票"),
    ValueAddedInvoive(2,"增值发票"),
    NoInvoiveInfo(3,"无发票信息");

    companion object {
        @JvmStatic
        fun getDes(value: Int): String {
            return when (value) {
                NoInvoive.value ->{
                 NoInvoive.des
                }
                GeneralInvoice.value ->{
                    GeneralInvoice.des
                }
                ValueAddedInvoive.value ->{
                    ValueAddedInvoive.des
                }
                else ->{
                  NoInvoiveInfo.des
                }
            }
        }
    }

}

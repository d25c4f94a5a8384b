/*
 * Provides one MutableLiveData of InquiryBaseVO for the whole process. get() creates it on the
 * first call and returns that same object afterwards, so every holder shares its value.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import androidx.lifecycle.MutableLiveData

/**
 * The type parameter is named InquiryBaseVO and hides the bean class, so the companion uses the
 * fully qualified name.
 */
class SingletonLiveDataInquiryBase<InquiryBaseVO>:MutableLiveData<InquiryBaseVO>(){
    companion object{
        private var sInstance : SingletonLiveDataInquiryBase<com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO>? = null
        fun get(): SingletonLiveDataInquiryBase<com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO>{
            return sInstance ?: SingletonLiveDataInquiryBase<com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO>().also {
                sInstance = it
            }
        }
    }
}

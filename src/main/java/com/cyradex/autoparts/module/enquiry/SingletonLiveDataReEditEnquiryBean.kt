/*
 * Holds one process-wide MutableLiveData for ReEditEnquiryBean values, reached through get(), so
 * separate screens can post and observe the same re-edit enquiry data.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.lifecycle.MutableLiveData

class SingletonLiveDataReEditEnquiryBean<ReEditEnquiryBean>: MutableLiveData<ReEditEnquiryBean>(){

    companion object {

        private lateinit var sInstance : SingletonLiveDataReEditEnquiryBean<com.cyradex.autoparts.module.enquiry.ReEditEnquiryBean>

        fun get(): SingletonLiveDataReEditEnquiryBean<com.cyradex.autoparts.module.enquiry.ReEditEnquiryBean> {
            // The first call creates the instance, and every later call returns that same object,
            // so all observers share one LiveData.
            sInstance = if(Companion::sInstance.isInitialized){
                sInstance
            }else{
                SingletonLiveDataReEditEnquiryBean()
            }
            return sInstance
        }
    }
}

/*
 * Gives screens a ViewModel whose LiveData comes from SingletonLiveDataReEditEnquiryBean.get() and
 * carries a ReEditEnquiryBean.
 */
package com.cyradex.autoparts.module.enquiry

import androidx.lifecycle.ViewModel

class ReEditEnquiryViewModel : ViewModel() {
    var reEditEnquiryBeanLiveData: SingletonLiveDataReEditEnquiryBean<ReEditEnquiryBean> = SingletonLiveDataReEditEnquiryBean.get()
}

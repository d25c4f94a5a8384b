/*
 * Process-wide LiveData holding a list of image upload beans. get creates the instance on its
 * first call and returns that same object afterwards, so all callers share one value.
 */
package com.cyradex.autoparts.module.materialdamage

import androidx.lifecycle.MutableLiveData
import com.cyradex.autoparts.beans.me.ImageUploadBean

class SingletonLiveDataImageUploadBean : MutableLiveData<ArrayList<ImageUploadBean>>() {

    companion object {
        private var sInstance: SingletonLiveDataImageUploadBean? = null

        fun get(): SingletonLiveDataImageUploadBean {
            sInstance = if (null != sInstance) sInstance!! else SingletonLiveDataImageUploadBean()
            return sInstance!!
        }
    }
}

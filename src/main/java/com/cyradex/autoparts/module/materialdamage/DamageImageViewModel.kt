/*
 * Keeps the damage image list in the LiveData returned by SingletonLiveDataImageUploadBean.get()
 * and offers append, size and reset operations on it.
 */
package com.cyradex.autoparts.module.materialdamage

import androidx.lifecycle.ViewModel

import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.utils.CommonUtil

class DamageImageViewModel: ViewModel() {

    var data: SingletonLiveDataImageUploadBean

    init {
        data = SingletonLiveDataImageUploadBean.get()
    }

    /**
     * If the current list is empty, the caller's list object itself becomes the value; otherwise
     * the new images are appended in place. postValue then re-publishes the list so observers run.
     */
    fun addImages(images: ArrayList<ImageUploadBean>) {
        if (CommonUtil.isNotEmpty(images)) {
            if (CommonUtil.isEmpty(data.value)) {
                data.value = images
            } else {
                data.value?.addAll(images)
            }
            data.postValue(data.value)
        }
    }

    fun getSize(): Int {
        return data.value?.size ?: 0
    }

    /**
     * Empties the list in place at once, but the null from postValue reaches observers only later,
     * on the main thread.
     */
    fun clear() {
        data.value?.clear()
        data.postValue(null)
    }

}

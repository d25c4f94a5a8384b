/*
 * Holds the selected parts as observable LiveData, created on first access and holding no value
 * until set.
 */
package com.cyradex.autoparts.recovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo

class AddPartViewModel :  ViewModel() {
    val selectedPartInfo: MutableLiveData<MutableList<SelectPartInfo>> by lazy {
        MutableLiveData<MutableList<SelectPartInfo>>()
    }
}

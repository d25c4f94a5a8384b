/*
 * Holds the selected part list as LiveData, which is created lazily on first access and then
 * shared by every observer of this ViewModel.
 */
package com.cyradex.autoparts.lc_repair.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AddPartViewModel : ViewModel() {
    val selectedPartInfo: MutableLiveData<List<SelectPartInfo>> by lazy {
        MutableLiveData<List<SelectPartInfo>>()
    }
}

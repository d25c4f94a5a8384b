/*
 * ViewModel that holds one LiveData list of part entries. The list is created on first access and
 * kept across configuration changes.
 */
package com.cyradex.autoparts.module.outinspect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyradex.autoparts.beans.outinspect.PartList

class OutInspectOptViewModelLC : ViewModel() {
    val detailPartList by lazy { MutableLiveData<List<PartList>>() }
}

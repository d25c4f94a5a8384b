/*
 * Shares the final list of parts to submit through a LiveData that observers can watch. The
 * LiveData is created on first access.
 */
package com.cyradex.autoparts.module.outinspect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean

class OutInsectViewModel : ViewModel() {


    //最终提交的配件列表
    val finalPartList by lazy { MutableLiveData<List<OutInspectPartAddParamBean>>() }
}

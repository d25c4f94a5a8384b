/*
 * Holds three separate LiveData part lists, one each for new publishing, editing and custom
 * entries, so screens sharing this ViewModel can exchange them. Each list is created lazily on
 * first use.
 */
package com.cyradex.autoparts.module.outinspect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean

class PartListViewModel : ViewModel() {

    //新发布
    val publishPartList by lazy { MutableLiveData<List<OutInspectPartAddParamBean>>() }

    //编辑
    val editPartList by lazy { MutableLiveData<List<OutInspectPartAddParamBean>>() }

    //自定义
    val customPartList by lazy { MutableLiveData<List<OutInspectPartAddParamBean>>() }
}

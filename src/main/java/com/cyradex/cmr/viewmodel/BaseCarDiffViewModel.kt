/*
 * Keeps car-diff selection state as LiveData: the chosen vehicle model, plus SKU priority names
 * and priority sets keyed by string.
 */
package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.cmr.bean.SalesVINInfoBean

/**
 * Open so that other view models can inherit these three shared fields.
 */
open class BaseCarDiffViewModel : ViewModel() {

    //选择的车型
    var selectCarModelData: MutableLiveData<SalesVINInfoBean> = MutableLiveData()

    //选择sku咨询的级别名称MAP
    var priorityNamesData: MutableLiveData<MutableMap<String, String?>> = MutableLiveData()

    //选择sku咨询的级别
    var priorityData: MutableLiveData<Map<String, Set<String>>> = MutableLiveData()

}

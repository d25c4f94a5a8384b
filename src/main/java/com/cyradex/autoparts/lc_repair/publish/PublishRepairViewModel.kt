/*
 * Holds the repair-publish screen's state as lazily created LiveData fields. Each holder is built
 * on first access and then shared by everything that observes or sets it. No field starts with a
 * value.
 */
package com.cyradex.autoparts.lc_repair.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.car.CarModelInfo

class PublishRepairViewModel : ViewModel() {
    // 选择车辆信息
    val carModelInfo by lazy { MutableLiveData<CarModelInfo>() }

    // 选中的工单信息
    val selectRepairInfo by lazy { MutableLiveData<PublishSelectRepairBean>() }

    // 选择的精确地址
    val selectedDetailAddress by lazy {
        // defaultValue is always null here, so the first branch runs and the address LiveData
        // stays unset until something posts to it.
        val defaultValue: SelectDetailAddressBean? = null
        if (defaultValue == null) MutableLiveData<SelectDetailAddressBean>() else MutableLiveData(defaultValue)
    }

    // 补充添加的配件信息
    val addPartList by lazy { MutableLiveData<MutableList<InquiryPartAddParamBean>>() }

    // 全部配件信息
    val allPartList by lazy { MutableLiveData<List<AllPartAndCategoryBean>>() }

    val isSmallAmount by lazy { MutableLiveData<Boolean>() }

    val recoveryPublishBean by lazy { MutableLiveData<PublishInquiryRequestBean>() }
}

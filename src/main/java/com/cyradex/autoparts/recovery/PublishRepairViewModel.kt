/*
 * Holds the shared state of a repair/recovery publish flow as LiveData holders: vehicle, chosen
 * repairer, address, added parts, the full part catalogue, the publish request, two flags and
 * three factory type values. Nothing here loads or checks data; callers post values and observers
 * react, and every holder reads null until something sets it.
 */
package com.cyradex.autoparts.recovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.lc_repair.publish.PublishInquiryRequestBean
import com.cyradex.autoparts.lc_repair.publish.PublishSelectRepairBean
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean

class PublishRepairViewModel : ViewModel() {
    /**
     * 车辆信息
     */
    val carModelInfo: MutableLiveData<CarModelInfo> by lazy {
        // by lazy creates each holder on first access, so screens that get this ViewModel from the
        // same owner share one holder per field.
        MutableLiveData<CarModelInfo>()
    }

    /**
     * 用户选择的维修商数据
     */
    val selectRepairInfo: MutableLiveData<PublishSelectRepairBean> by lazy {
        MutableLiveData<PublishSelectRepairBean>()
    }

    /**
     * 选择的地址详情数据
     */
    val selectedDetailAddress: MutableLiveData<SelectDetailAddressBean> by lazy {
        MutableLiveData<SelectDetailAddressBean>()
    }

    /**
     * 添加的配件
     */
    val addPartList: MutableLiveData<MutableList<InquiryPartAddParamBean>> by lazy {
        MutableLiveData<MutableList<InquiryPartAddParamBean>>()
    }

    /**
     * 所有分类和配件
     */
    val allPartList: MutableLiveData<List<AllPartAndCategoryBean>> by lazy {
        MutableLiveData<List<AllPartAndCategoryBean>>()
    }

    /**
     * 回收发布报价数据
     */
    val recoveryPublishBean: MutableLiveData<PublishInquiryRequestBean> by lazy {
        MutableLiveData<PublishInquiryRequestBean>()
    }

    /**
     * 小额订单
     */
    val isSmallAmount: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 退回 重新编辑
     */
    val isReturnedStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Like the other holders, no default is set, so reads before the first post return null.
     */
    val factoryTypeId: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val factoryTypeLabel: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val factoryPriceRate: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
}

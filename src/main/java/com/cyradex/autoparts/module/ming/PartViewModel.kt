/*
 * Keeps the list of parts chosen in the inquiry hall, stored in the shared
 * SingletonLiveDataPartBean, so every instance of this model reads and writes the same list. Each
 * change edits that list in place and then posts the same list object, so observers are told on
 * the main thread. Removing a part also clears the fields that were filled in when it was picked,
 * and sends an EventBus event so other screens can react.
 */
package com.cyradex.autoparts.module.ming

import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.utils.CommonUtil
import org.greenrobot.eventbus.EventBus

class PartViewModel : ViewModel() {
    var data: SingletonLiveDataPartBean = SingletonLiveDataPartBean.get()


    //在询价大厅添加某零件
    fun addPart(partBean: PartBean) {
        // When no final quality is set, all three quality codes are stored. A source of -1 becomes
        // 1, and a count of 0 becomes 1.
        if (CommonUtil.isEmpty(partBean.finalQuality)) {
            partBean.quality = "0,1,2"
        }
        if (partBean.source == -1) {
            partBean.source = 1
        }
        if (partBean.buyNum == 0) {
            partBean.buyNum = 1;
        }
        partBean.isSelect = true
        // If the LiveData holds no list yet, the add does nothing and null is posted again.
        data.value?.add(partBean)

        data.postValue(data.value)
    }

    fun addCustomPart(partBean: PartBean) {
        if (CommonUtil.isEmpty(partBean.finalQuality)) {
            partBean.quality = "0,1,2"
        }
        // Custom parts get source 3 instead of 1, and their count and selection flag are left as
        // given.
        if (partBean.source == -1) {
            partBean.source = 3
        }

        data.value?.add(partBean)

        data.postValue(data.value)
    }

    //在询价大厅删除某零件
    fun removePart(partBean: PartBean) {
        //询价大厅去掉的将选车带出来的零件信息清掉
        partBean.buyNum = 0
        partBean.remark = ""
        partBean.quality = ""
        partBean.isSelect = false
        partBean.inquiryDetailImageDOList = listOf()

        data.value?.remove(partBean)
        data.postValue(data.value)

        // 发通知
        EventBus.getDefault().post(PartsDetailFragment.DialogRemoveEventBusBean(partBean))
    }

    fun getSize(): Int {
        // Returns 0 until a list has been set on the LiveData.
        var size = if (data.value != null) {
            data.value!!.size
        } else {
            0
        }
        return size
    }

    fun clear() {
        data.value?.clear()
        // Observers then receive the emptied list, which later add calls keep filling.
        data.postValue(data.value)
    }
}

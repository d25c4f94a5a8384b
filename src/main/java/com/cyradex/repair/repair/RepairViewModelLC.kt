/*
 * Holds LiveData for part details, feedback state and paged part lists. Each request goes to
 * RepairRepositoryLC's instance together with the LiveData to fill, so results reach observers
 * through these fields rather than as return values.
 */
package com.cyradex.repair.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartListBean

class RepairViewModelLC : ViewModel() {

    //    配件详情
    var partDetailData: MutableLiveData<RepairPartDetailBean> = MutableLiveData()
    var hasFeedBack: MutableLiveData<Boolean> = MutableLiveData()

    //    配件列表
    var partListData: MutableLiveData<RepairPartListBean> = MutableLiveData()

    //    配件详情
    fun requestPartDetail(id: String) {
        RepairRepositoryLC.getInstance().getRepairPartDetail(id, partDetailData, hasFeedBack)
    }

    //    按状态分页获取配件列表
    fun requestPartList(status: String, page: Int) {
        RepairRepositoryLC.getInstance().getRepairPartList(partListData, status, page)
    }

    //是否填写反馈信息
    fun setHasFeedBack(hasFB: Boolean) {
        // postValue can be called from any thread; observers get the value later on the main
        // thread.
        hasFeedBack.postValue(hasFB)
    }
}

/*
 * Each action forwards its arguments to the matching method of the RepairRepositoryLC singleton
 * and hands over the shared data LiveData for the result message. All actions share that one
 * LiveData, so an observer gets a message with no sign of which action produced it. Three actions
 * wrap their fields in a RequestBackJsonBean, submitAddressError passes a JsonObject its caller
 * built, and the rest pass plain strings.
 */
package com.cyradex.repair.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.cyradex.autoparts.lc_repair.repair_bill.RequestBackJsonBean

/**
 * 修理厂端的配件操作（提交），结果消息都放进 data，由 RepairActivity 提示并返回上一页
 */
class RepairActionViewModelLC : ViewModel() {

    var data: MutableLiveData<String> = MutableLiveData()

    //无法取件，reason 为选中的原因
    fun canNotPickup(id: String, reason: String) {
        // The chosen reason goes into the reason field, while the two RequestBackJsonBean calls
        // below put their text in remark.
        RepairRepositoryLC.getInstance().canNotPickup(data, RequestBackJsonBean(id = id, reason = reason))
    }

    //分配取件人
    fun submitPickupPeople(id: String, pickUpId: String) {
        RepairRepositoryLC.getInstance().submitPickupPeople(data, id, pickUpId)
    }

    //无法修复
    fun submitCanNotRepair(id: String, remark: String) {
        RepairRepositoryLC.getInstance().submitCanNotRepair(data, RequestBackJsonBean(id = id, remark = remark))
    }

    //未收到款
    fun submitNotSettle(id: String, remark: String) {
        RepairRepositoryLC.getInstance().submitNotSettle(data, RequestBackJsonBean(id = id, remark = remark))
    }

    //调度报价员
    fun submitDisPeople(disPatchType: String, id: String, peopleId: String) {
        RepairRepositoryLC.getInstance().submitDispatchOfficerPeople(data, disPatchType, id, peopleId)
    }

    //调度取件员
    fun submitDisPickUpPeople(disPatchType: String, id: String, peopleId: String) {
        RepairRepositoryLC.getInstance().submitDispatchPickUpPeople(data, disPatchType, id, peopleId)
    }

    //提交报价
    fun submitQuote(id: String, price: String, quoteRemark: String) {
        RepairRepositoryLC.getInstance().submitQuote(data, id, price, quoteRemark)
    }

    //确认结算
    fun confirmSettle(id: String) {
        RepairRepositoryLC.getInstance().confirmSettle(data, id)
    }

    //地址有误
    fun submitAddressError(json: JsonObject) {
        RepairRepositoryLC.getInstance().submitAddressError(data, json)
    }
}

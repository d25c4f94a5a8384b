/*
 * Turns repair-bill actions into RepairRepository calls, as the ViewModel side of
 * RepairActionEvent. Every action hands the repository the same two LiveData objects: data
 * receives the result string and isLoading the busy flag, so one observer of each covers all
 * actions. Overloads without a reason delegate with an empty remark. Instances come from the
 * nested factory, which supplies the repository.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository
import com.cyradex.autoparts.lc_repair.repair_bill.RequestAuditJsonBean
import com.cyradex.autoparts.lc_repair.repair_bill.RequestBackJsonBean

class BaseRepairViewModel(private val repairRepository: RepairRepository) : ViewModel(),
    RepairActionEvent {
    /**
     * All actions share this, so the result of one action replaces the result of the one before.
     */
    var data = MutableLiveData<String>()
    var isLoading = MutableLiveData<Boolean>()
    /**
     * The property isLoading already has a JVM getter named isLoading(), so this function is
     * renamed isLoadingData on the JVM to avoid a clashing signature.
     */
    @JvmName("isLoadingData")
    fun isLoading() = isLoading
    /**
     * postValue lets the flag be set from any thread; observers get the value later on the main
     * thread.
     */
    fun setLoading(loading: Boolean) {
        isLoading.postValue(loading)
    }
    fun onRepairClose(id: String,reason:String) {
        repairRepository.onRepairClose(data, RequestBackJsonBean(id = id, remark = reason), isLoading)
    }

    /**
     * The interface entry point has no reason, so it forwards to the two-argument overload with an
     * empty remark.
     */
    override fun onRepairClose(id: String) {
        onRepairClose(id, "")
    }


    override fun onRepairAfreshInquiry(id: String) {
        repairRepository.onRepairAfreshInquiry(data, id, isLoading)
    }

    override fun onRepairAgain(id: String) {
        repairRepository.onRepairAgain(data, id,isLoading)
    }

    fun onRepairRequestBack(id: String, reason: String) {
        repairRepository.onRepairRequestBack(data, RequestBackJsonBean(id = id, remark = reason), isLoading)
    }

    fun onRepairOrderReturn(inquiryId:String,returnRemark:String){
        repairRepository.onRepairOrderReturn(data, inquiryId,returnRemark,isLoading)
    }



    fun deleteRepairBillCaoGao(id:String){
        repairRepository.deleteRepairBillCaoGao(data, id,isLoading)
    }

    override fun onRepairRequestBack(id: String) {
        onRepairRequestBack(id, "")
    }


    override fun onRepairOpenBidConfirm(id: String) {
        repairRepository.onRepairOpenBidConfirm(data, id,isLoading)
    }

    /**
     * The chosen reason text travels as the remark of a RequestBackJsonBean, the same bean used
     * for close and request-back.
     */
    override fun onRepairRePickup(id: String, seasonString: String) {
        repairRepository.onRepairRePickup(data, RequestBackJsonBean(id = id, remark = seasonString),isLoading)
    }

    override fun onRepairReturningConfirm(id: String) {
        repairRepository.onRepairReturningConfirm(data, id,isLoading)
    }

    override fun onRepairSettleConfirm(id: String) {
        repairRepository.onRepairSettleConfirm(data, id,isLoading)
    }

    override fun onRepairCheckConfirm(partId: String, auditStatus: Int, remark: String) {
        repairRepository.onRepairCheckConfirm(
            data,
            RequestAuditJsonBean(partId, auditStatus, remark),isLoading
        )

    }

    override fun onRepairCheckRefuseConfirm(partId: String, auditStatus: Int, remark: String) {
        repairRepository.onRepairCheckRefusseConfirm(
            data,
            RequestAuditJsonBean(partId, auditStatus, remark),isLoading
        )
    }

    override fun onRepairBillSettle(inquiryId: String) {
        repairRepository.onRepairBillSettle(
            data,
            inquiryId,isLoading
        )
    }

    /**
     * Arguments go in the repository's order: remark first, then the part ID passed by name.
     */
    override fun onRepairBillPartClose(inquiryPartId: String, remark: String) {
        //配件取消
        repairRepository.closeConfirm(
            data,
            remark,
            id = inquiryPartId,isLoading
        )
    }
    override fun onRepairOrderClose(inquiryPartId: String, remark: String) {
        //订单取消
        repairRepository.closeOrderConfirm(
            data,
            remark,
            id = inquiryPartId,isLoading
        )
    }

    override fun onRepairOrderAssign(inquiryId: String, distcode: String) {

    }

    /**
     * NewInstanceFactory alone can only call no-argument constructors, so create is overridden to
     * pass the repository; it returns a BaseRepairViewModel whatever modelClass is requested.
     */
    class BaseRepairViewModelFactory(private val repairRepository: RepairRepository) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BaseRepairViewModel(repairRepository) as T
        }
    }
}

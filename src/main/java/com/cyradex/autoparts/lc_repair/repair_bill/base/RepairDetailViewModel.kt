/*
 * Holds the state for a repair-bill detail screen. The inquiry and selected-record holders are
 * process-wide LiveData shared with every other holder, while part and bill detail LiveData belong
 * to this ViewModel. Fetch calls go to RepairRepository.instance, which is given the LiveData to
 * fill.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO
import com.cyradex.autoparts.beans.lc_repair.Record
import com.cyradex.autoparts.beans.lc_repair.RepairBillDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository

class RepairDetailViewModel : ViewModel() {

    /**
     * get() returns the same instance on every call, so a value set here is seen by every other
     * RepairDetailViewModel.
     */
    var inquiryBaseVO: SingletonLiveDataInquiryBase<InquiryBaseVO> = SingletonLiveDataInquiryBase.get()
    var record: SingletonLiveDataRecord<Record> = SingletonLiveDataRecord.get()
    var partDetailData = MutableLiveData<RepairPartDetailBean>()
    var billDetailData = MutableLiveData<RepairBillDetailBean>()

    fun requestBillDetail(id : String){
        RepairRepository.instance.getRepairBillDetail(inquiryBaseVO,billDetailData,id)
    }

    fun requestPartDetail(partId : String,inquiryId : String){
        // The repository takes inquiryId before partId, the reverse of this method's parameter
        // order.
        RepairRepository.instance.getRepairPartDetail(inquiryId,partId,inquiryBaseVO,partDetailData)
    }

    fun fixedClickPartItem(recordItem: Record){
        // postValue may be called from any thread; observers get the record later on the main
        // thread.
        record.postValue(recordItem)
    }
}

/*
 * Holds the bill-list LiveData and turns the fragment's search fields into a GetPartListJsonBean2
 * request that RepairRepository runs for one page.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.bill_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyradex.autoparts.beans.lc_repair.RepairBillListBean
import com.cyradex.autoparts.lc_repair.repair_bill.GetPartListJsonBean2
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository

class BillListViewModel(private val repairRepository: RepairRepository) : ViewModel() {


    var data = MutableLiveData<RepairBillListBean>()


    //获取账单列表信息
    fun requestBillList(page : Int = 0, caseCode : String = "", inquiryStatus : Int = -1, partName : String = "",
                        plateNum : String = "", self : Boolean = false, cityCode : Array<String> = arrayOf()) {
        // The repository gets the LiveData itself and fills it with the result;
        // BillListBaseFragment treats a null value as a failed page.
        repairRepository.getRepairBillList(
            data = data, requestBean = GetPartListJsonBean2(0, caseCode = caseCode,
                cityCode, arrayListOf(), arrayListOf(), inquiryStatus, 0,
                arrayListOf(), partName, plateNum, self),
            page = page
        )


    }

    /**
     * Ignores modelClass and builds a BillListViewModel from the given repository every time.
     */
    @Suppress("UNCHECKED_CAST")
    class BillListViewModelFactory(private val repairRepository: RepairRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BillListViewModel(repairRepository) as T
        }
    }

}

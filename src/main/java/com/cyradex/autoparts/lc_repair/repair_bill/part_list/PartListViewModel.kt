/*
 * Holds the part-list LiveData and passes each request to the repository, which gets that LiveData
 * to post the result into. One LiveData serves every page, and the fragment decides whether to
 * replace or append.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.part_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyradex.autoparts.beans.lc_repair.RepairPartListBean
import com.cyradex.autoparts.lc_repair.repair_bill.GetPartListJsonBean2
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository

class PartListViewModel(private val repairRepository: RepairRepository) : ViewModel() {

    var data: MutableLiveData<RepairPartListBean> = MutableLiveData()

    fun requestPartList(
        page: Int = 0,
        caseCode: String = "",
        inquiryStatus: Int = -1,
        partName: String = "",
        plateNum: String = "",
        self:Boolean = false,
        cityCode:Array<String> = emptyArray<String>()
    ) {
        // The filter values become the request body, with 0 and empty lists in the other
        // positions; page is sent beside the body.
        repairRepository.getRepairPartList(
            data,
            GetPartListJsonBean2(
                0,
                caseCode,
                cityCode,
                arrayListOf(),
                arrayListOf(),
                inquiryStatus,
                0,
                arrayListOf(),
                partName,
                plateNum,
                self
            ),
            page
        )
    }

    /**
     * Needed because the view model has a constructor argument; it returns a PartListViewModel
     * whatever modelClass is asked for.
     */
    class PartListViewModelFactory(private val repairRepository: RepairRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PartListViewModel(repairRepository) as T
        }
    }
}

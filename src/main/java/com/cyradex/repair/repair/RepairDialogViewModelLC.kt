/*
 * Holds the LiveData behind a repair dialog: option lists are loaded by passing a LiveData into a
 * repository singleton, which fills it, and the user's choices are published as (actionID, remark)
 * pairs. Callers must set actionID to a non-blank value before calling any set method, because
 * each set method posts the pair once and then clears actionID.
 */
package com.cyradex.repair.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyradex.autoparts.beans.lc_repair.LCRepairPickupPeopleBean
import com.cyradex.autoparts.beans.lc_repair.LCRepairQuotePeopleBean
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository

class RepairDialogViewModelLC : ViewModel() {
    var canNotPickupReasonData: MutableLiveData<List<String>> = MutableLiveData() //不能取车原因
    var selectedCanNotPickupReasonData: MutableLiveData<Pair<String, String>> = MutableLiveData() //选择不能取车的原因

    /**
     * Empty until the caller assigns it; every set method ignores calls while it is blank.
     */
    var actionID = ""
    var allotData: MutableLiveData<List<LCRepairPickupPeopleBean>> = MutableLiveData()
    var selectedAllotData: MutableLiveData<Pair<String, String>> = MutableLiveData()

    var canNotRepairData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var addressErrorData: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var notReceivedData: MutableLiveData<Pair<String, String>> = MutableLiveData()

    var allDispatchOfficer: MutableLiveData<List<LCRepairQuotePeopleBean>> = MutableLiveData()
    var selectedAllDispatchOfficer: MutableLiveData<Pair<String, String>> = MutableLiveData()
    var allPickUpOfficer: MutableLiveData<List<LCRepairQuotePeopleBean>> = MutableLiveData()
    var selectedAllPickUpOfficer: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * District of the last pickup-people request; null before the first call.
     */
    private var allotDistrictId: String? = null

    fun requestAllotSeasonData(districtId: String) {
        // Fetches while the list is null or empty, or when districtId differs from the
        // district of the last request.
        if (allotData.value.isNullOrEmpty() || districtId != allotDistrictId) {
            // Stored before the request, so a later call with the same district is skipped once
            // allotData holds items.
            allotDistrictId = districtId
            RepairRepositoryLC.getInstance().getPickupPeople(districtId, allotData)
        }
    }

    /**
     * No caching here: every call asks the repository to fill allDispatchOfficer again, and the
     * same holds for the pick-up officer list below.
     */
    fun requestAllDispatchOfficerData(id:String){
        RepairRepositoryLC.getInstance()
            .getDispatchOfficerPeople(id,allDispatchOfficer)
    }
    fun requestAllPickUpOfficerData(id:String){
        RepairRepositoryLC.getInstance()
            .getPickUpOfficerPeople(id,allPickUpOfficer)
    }
    /**
     * Loaded only while the list is null or empty; unlike the allot list there is no key, so one
     * non-empty result is kept for the life of this ViewModel.
     */
    fun requestCanNotPickupReasonData() {
        if (canNotPickupReasonData.value.isNullOrEmpty()) {
            RepairRepository.instance.onRequestBackSeason(canNotPickupReasonData)
        }
    }


    fun setSelectCanNotPickupReasonData(remark: String) {
        if (actionID.isNotBlank()) {
            // postValue lets this run off the main thread; observers get the pair once it is
            // delivered on the main thread.
            selectedCanNotPickupReasonData.postValue(Pair(actionID, remark))
            // Clearing means a repeated call, such as a double tap, posts nothing until actionID
            // is set again.
            actionID = ""
        }
    }

    fun setCanNotRepairData(remark: String) {
        if (actionID.isNotBlank()) {
            canNotRepairData.postValue(Pair(actionID, remark))
            actionID = ""
        }
    }


    fun setSelectedAllotData(remark: String) {
        if (actionID.isNotBlank()) {
            selectedAllotData.postValue(Pair(actionID, remark))
            actionID = ""
        }
    }
    fun setSelectedAllDispatchOfficerData(remark: String) {
        if (actionID.isNotBlank()) {
            selectedAllDispatchOfficer.postValue(Pair(actionID, remark))
            actionID = ""
        }
    }
    fun setSelectedAllPickUprData(remark: String) {
        if (actionID.isNotBlank()) {
            selectedAllPickUpOfficer.postValue(Pair(actionID, remark))
            actionID = ""
        }
    }

    fun setAddressErrorData(remark: String) {
        if (actionID.isNotBlank()) {
            addressErrorData.postValue(Pair(actionID, remark))
            actionID = ""
        }
    }


    fun setNotReceivedData(remark: String) {
        if (actionID.isNotBlank()) {
            notReceivedData.postValue(Pair(actionID, remark))
            actionID = ""
        }
    }


}

/*
 * Holds the reason lists and picked reasons shared between repair dialogs and their host screen.
 * Each reason list is fetched from RepairRepository only while its LiveData is still null or
 * empty, so opening a dialog again reuses the list already loaded. A pick takes two steps: a
 * caller first stores an ID in one of the ID fields, then the matching setter pairs that ID with
 * the remark text, posts the pair and clears the ID.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository

class BaseRepairDialogViewModel : ViewModel() {
    var backReasonData = MutableLiveData<List<String>>()
    var bidErrorBackReasonData = MutableLiveData<List<String>>()
    var closeSeasonData = MutableLiveData<List<String>>()
    var canNotRepairData = MutableLiveData<String>()
    var selectedCloseReasonData = MutableLiveData<Pair<String, String>>()
    var selectedBackReasonData = MutableLiveData<Pair<String, String>>()
    var selectedBidErrorBackReasonData = MutableLiveData<Pair<String, String>>()
    var selectedPartCloseData = MutableLiveData<Pair<String, String>>()
    /**
     * The setters below read this and reset it to empty; while it is blank, they post nothing.
     */
    var closeReasonID = ""
    var backReasonID = ""
    var bidErrorBackReasonID = ""

    fun requestCloseSeasonData() {
        // The repository writes into the LiveData it is given; once that holds a non-empty list,
        // later calls do nothing.
        if (closeSeasonData.value.isNullOrEmpty()) {
            RepairRepository.instance.onRequestCloseSeason(closeSeasonData)
        }
    }


    fun requestBackReasonData() {
        if (backReasonData.value.isNullOrEmpty()) {
            RepairRepository.instance.onRequestBackSeason(backReasonData)
        }
    }

    fun requestBidErrorBackReasonData() {
        if (bidErrorBackReasonData.value.isNullOrEmpty()) {
            RepairRepository.instance.onRequestBidErrorBackSeason(bidErrorBackReasonData)
        }
    }

    fun setCanNotRepairData(remark: String) {
        canNotRepairData.postValue(remark)
    }

    fun setSelectedCloseReasonData(remark: String) {
        if (!closeReasonID.isBlank()) {
            selectedCloseReasonData.postValue(Pair(closeReasonID, remark))
            closeReasonID = ""
        }
    }

    fun setSelectedBackReasonData(remark: String) {
        if (!backReasonID.isBlank()) {
            selectedBackReasonData.postValue(Pair(backReasonID, remark))
            backReasonID = ""
        }
    }


    fun setSelectedBidErrorBackReasonData(remark: String) {
        if (!bidErrorBackReasonID.isBlank()) {
            selectedBidErrorBackReasonData.postValue(Pair(bidErrorBackReasonID, remark))
            bidErrorBackReasonID = ""
        }
    }

}

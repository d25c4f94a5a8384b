/*
 * Fetches one page of inquiry bills filtered by caseCode, fixedLossEmp and a status picked from a
 * tab index. The network call runs on the io scheduler, and the paged BaseBean or error is
 * delivered on the Android main thread. Page number and size go as separate arguments, while the
 * filters travel in a JSON request body. A single Disposable lets each new fetch cancel the one
 * before.
 */
package com.cyradex.autoparts.model

import com.google.gson.JsonObject
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EnquiryListModel {

    var disposable: Disposable? = null

    /**
     * Lets Java callers leave out current, type and size, which default to page 1, tab 0 and 6
     * rows.
     */
    @JvmOverloads
    fun getEnquiryList(
        caseCode: String,
        fixedLossEmp: String,
        current: Int = 1,
        type: Int = 0,
        size: Int = 6,
        success: Consumer<BaseBean<BasePageBean<EnquiryBillBean>>>,
        error: Consumer<Throwable>
    ) {
        unsubscribe()
        // Map the list tab type to the inquiry status filter
        val inquiryStatus = when (type) {
            1 -> EnquiryStatusEnum.ENQUIRING.value
            2 -> EnquiryStatusEnum.QUOTING.value
            3 -> EnquiryStatusEnum.WILL_APPLY.value
            4 -> EnquiryStatusEnum.COMPLETED.value
            else -> EnquiryStatusEnum.ALL.value
        }
        disposable = NetWork.getEnquiryListApi().getEnquiryList(
            current,
            size,
            RequestBodyFactory.create(JsonObject().apply {
                addProperty("inquiryStatus", inquiryStatus)
                addProperty("caseCode", caseCode)
                addProperty("fixedLossEmp", fixedLossEmp)
            }),
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            success,
            error
        )
    }

    fun unsubscribe() {
        disposable?.dispose()
    }

}

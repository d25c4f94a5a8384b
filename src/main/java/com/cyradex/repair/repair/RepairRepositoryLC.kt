/*
 * Sends the repair workflow's requests through NetWork.getLCAppRepairApi() and reports each
 * outcome into a MutableLiveData that the caller supplies, so ViewModels or screens hold the state
 * and this class holds none beyond its shared instance. Every method does the same thing: it
 * subscribes on the io scheduler, observes on the main thread, and checks bean.isSuccess. On
 * success it posts either the response data or a fixed Chinese confirmation string. On refusal it
 * shows the server message as a toast. Some methods also post null on refusal or error, while
 * others leave their LiveData untouched and only toast or log, so observers must know which kind
 * they are watching.
 */
package com.cyradex.repair.repair

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.beans.lc_repair.LCRepairPickupPeopleBean
import com.cyradex.autoparts.beans.lc_repair.LCRepairQuotePeopleBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartListBean
import com.cyradex.autoparts.lc_repair.repair_bill.RequestBackJsonBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RepairRepositoryLC {

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it in
         * getInstance without taking the lock.
         */
        @Volatile
        private var instance: RepairRepositoryLC? = null

        fun getInstance() =
                instance ?: synchronized(this){
                    // The second null check runs under the lock, so two threads that both saw null
                    // on the first check still create only one RepairRepositoryLC.
                    instance ?: RepairRepositoryLC().also { instance = it }
                }
    }

    fun getRepairPartDetail(id:String, partDetailData: MutableLiveData<RepairPartDetailBean>, hasFeedBack: MutableLiveData<Boolean>) {

        // Here the API and the call are reached with safe calls, so if getLCAppRepairApi() yields
        // null, no request is made and neither LiveData is posted; the other methods call the API
        // without that guard.
        NetWork.getLCAppRepairApi()?.getPartDetails(id)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        // The detail goes to partDetailData before the feedback flag from the same
                        // bean goes to hasFeedBack; both use postValue, so observers get them
                        // asynchronously, even though this runs on the main thread.
                        partDetailData.postValue(bean.data)
                        //回单地址
                        hasFeedBack.postValue(bean.data!!.hasFeedBackAddress)
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part detail error: ${e.message}")
                }
    }

    fun getRepairPartList(data: MutableLiveData<RepairPartListBean>, status: String, page: Int) {

        // The page size is fixed at 10; only the page number and status filter come from the
        // caller.
        NetWork.getLCAppRepairApi().getPartList(page, 10, status).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        data.postValue(bean.data)
                    } else {
                        // Null on refusal or error, as in submitReturn, so the list can fail the
                        // page it asked for.
                        data.postValue(null)
                        ToastMan.show(bean.message)
                    }
                }){ e->
                    data.postValue(null)
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //提交无法修复
    fun submitCanNotRepair( data: MutableLiveData<String>, requestBody: RequestBackJsonBean) {

        // The body is built on the calling thread before the request starts; subscribeOn moves
        // only the network call to io.
        val body = RequestBodyFactory.create(requestBody)

        NetWork.getLCAppRepairApi().canNotRepair(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        // Only success posts; on refusal or error the LiveData keeps its old
                        // value, so an observer waiting for a change sees nothing.
                        data.postValue("提交无法修复成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //提交取件 pick up
    fun submitPickUp(data: MutableLiveData<String>, requestBody: RequestBackJsonBean, show: () -> Unit, dissmiss: () -> Unit) {

        // The loading indicator is shown before the body is built and the request starts. Every
        // branch below closes it with dissmiss before posting.
        show()

        val body = RequestBodyFactory.create(requestBody)

        NetWork.getLCAppRepairApi().submitPickUp(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    dissmiss()
                    if (bean.isSuccess) {
                        data.postValue("取件成功")
                    } else {
                        // On refusal the observer gets null instead of "取件成功", after the loading
                        // indicator has already been closed.
                        data.postValue(null)
                        ToastMan.show(bean.message)
                    }
                }){ e->
                    dissmiss()
                    data.postValue(null)
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //提交还件 return
    fun submitReturn(data: MutableLiveData<String>, requestBody: RequestBackJsonBean) {

        // Same flow as submitPickUp, but without the show and dismiss callbacks.
        val body = RequestBodyFactory.create(requestBody)

        NetWork.getLCAppRepairApi().submitReturn(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        // Success is the only case that posts a non-null string, so an observer
                        // can treat non-null as done and null as failed.
                        data.postValue("还件成功")
                    } else {
                        data.postValue(null)
                        ToastMan.show(bean.message)
                    }
                }){ e->
                    data.postValue(null)
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //申请退回
    fun requestBack(data: MutableLiveData<String>, requestBody: RequestBackJsonBean) {

        val body = RequestBodyFactory.create(requestBody)

        // This follows the submitReturn pattern, posting null on both refusal and error.
        NetWork.getLCAppRepairApi().requestBack(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        data.postValue("申请退回成功")
                    } else {
                        data.postValue(null)
                        ToastMan.show(bean.message)
                    }
                }){ e->
                    data.postValue(null)
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //确认结算
    fun confirmSettle(data: MutableLiveData<String>, id: String) {

        // Only the id is sent, as a call argument, with no request body built.
        NetWork.getLCAppRepairApi().confirmSettle(id).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        data.postValue("确认结算成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //提交报价  id quoteId
    fun submitQuote(data: MutableLiveData<String>, id : String, price: String, quoteRemark: String) {

        // The quote fields are put into a Gson JsonObject rather than a bean; for example, id
        // "q1", price "120.50" and remark "ok" become
        // {"id":"q1","quotePrice":"120.50","quoteRemark":"ok"}.
        val jsonObject = JsonObject()

        jsonObject.addProperty("id", id)
        // The price goes in as a string property, so whatever text the caller passes is sent
        // without any numeric parsing.
        jsonObject.addProperty("quotePrice", price)
        jsonObject.addProperty("quoteRemark", quoteRemark)

        val body = RequestBodyFactory.create(jsonObject)

        NetWork.getLCAppRepairApi().submitQuote(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue("提交报价成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //提交cannot pickup
    fun canNotPickup(data: MutableLiveData<String>, requestBody: RequestBackJsonBean) {

        val body = RequestBodyFactory.create(requestBody)

        // Same flow as submitCanNotRepair, using the canNotPickup endpoint and its own success
        // text.
        NetWork.getLCAppRepairApi().canNotPickup(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        data.postValue("提交无法取件成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //submitNotSettle
    fun submitNotSettle(data: MutableLiveData<String>, requestBody: RequestBackJsonBean) {

        val body = RequestBodyFactory.create(requestBody)

        // The same RequestBackJsonBean type is posted to the submitNotSettle endpoint, and the
        // LiveData changes only on success.
        NetWork.getLCAppRepairApi().submitNotSettle(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({bean->
                    if (bean.isSuccess) {
                        data.postValue("提交未收到成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //addressError
    fun submitAddressError(data: MutableLiveData<String>, jsonbean: JsonObject) {

        // The JsonObject from the caller is sent as it is; its fields are not built or checked
        // here.
        val body = RequestBodyFactory.create(jsonbean)

        NetWork.getLCAppRepairApi().addressError(body).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue("提交地址成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //分配取件人
    fun submitPickupPeople(data: MutableLiveData<String>, quoteId : String, pickUpId: String) {


        // Both ids are passed straight to the API call, with no request body.
        NetWork.getLCAppRepairApi().submitPickupPeople(quoteId, pickUpId).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue("分配取件人成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //获取分配取件人
    fun getPickupPeople(districtId: String, data: MutableLiveData<List<LCRepairPickupPeopleBean>>) {


        // The people list is looked up by district; on refusal or error the list LiveData is not
        // posted.
        NetWork.getLCAppRepairApi().getPickupPeople(districtId).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue(bean.data)
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get pickup people list error: ${e.message}")
                }
    }

    //获取分配取件人
    fun getDispatchOfficerPeople(quoteId: String, data: MutableLiveData<List<LCRepairQuotePeopleBean>>) {


        // Dispatch officer candidates come from the getPickupEmpPeople endpoint and are keyed by
        // the quote id.
        NetWork.getLCAppRepairApi().getPickupEmpPeople(quoteId).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue(bean.data)
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get pickup people list error: ${e.message}")
                }
    }

    //submitDispatchOfficerPeople
    fun submitDispatchOfficerPeople(data: MutableLiveData<String>, disPatchType: String, quoteId : String, pickUpId: String) {

        // This and submitDispatchPickUpPeople make the same submitDisPeople call and post the same
        // "转单成功" text; only the disPatchType the caller passes sets them apart.
        NetWork.getLCAppRepairApi().submitDisPeople(disPatchType, quoteId, pickUpId).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue("转单成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }

    //submitDispatch Pickup People
    fun submitDispatchPickUpPeople(data: MutableLiveData<String>, disPatchType: String, quoteId : String, pickUpId: String) {

        // The request matches submitDispatchOfficerPeople, so the two callers depend entirely on
        // the disPatchType value they supply.
        NetWork.getLCAppRepairApi().submitDisPeople(disPatchType, quoteId, pickUpId).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue("转单成功")
                    } else ToastMan.show(bean.message)
                }){ e->
                    Logger.e("get part list error: ${e.message}")
                }
    }


    //获取分配取件人
    fun getPickUpOfficerPeople(quoteId: String, data: MutableLiveData<List<LCRepairQuotePeopleBean>>) {


        // Pickup officer candidates come from getPickupJobPeople and are keyed by the quote id.
        NetWork.getLCAppRepairApi().getPickupJobPeople(quoteId).subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ bean->
                    if (bean.isSuccess) {
                        data.postValue(bean.data)
                    } else ToastMan.show(bean.message)
                }){ e->
                    ToastMan.show(e.message)
                    // Unlike the other methods, this one's error path also shows the exception
                    // message as a toast, in addition to logging it.
                    Logger.e("get pickup people list error: ${e.message}")
                }
    }
}

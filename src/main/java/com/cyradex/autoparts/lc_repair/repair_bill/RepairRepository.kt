/*
 * Wraps the repair-order and inquiry endpoints of the remote API so that each method starts its
 * request on an IO thread and reports the outcome through LiveData objects the caller passes in.
 * Every method follows the same path: it posts true to the optional loading flag, builds the
 * request, subscribes on Schedulers.io() and observes on the Android main thread. It then posts
 * false to the loading flag in both the result callback and the error callback. A response whose
 * isSuccess is true has its payload, or a fixed success text, posted to the caller's LiveData;
 * otherwise the server message is shown as a toast. Stream errors are only logged, except in the
 * two paged list methods, which also post null.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.beans.lc_repair.InquiryBaseVO
import com.cyradex.autoparts.beans.lc_repair.RepairBillDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairBillListBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.beans.lc_repair.RepairPartListBean
import com.cyradex.autoparts.lc_repair.repair_bill.base.SingletonLiveDataInquiryBase
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields of its own; every method takes its output LiveData from the caller, so one
 * shared instance can serve several screens, each observing its own LiveData objects.
 */
class RepairRepository {
    companion object{
        @Volatile
        private var _instance: RepairRepository? = null

        // double-checked lazy singleton
        val instance: RepairRepository
            get() {
                // Fast path: once the instance exists, reads take no lock at all.
                if (_instance != null) {
                    return _instance!!
                } else {
                    // Locking on the companion object serialises creation, so at most one thread
                    // runs the inner check at a time.
                    synchronized(this) {
                        // The second null check stops two threads that both saw null above from
                        // each building an instance; the one that enters second finds the stored
                        // value and skips construction.
                        if (_instance == null) {
                            _instance = RepairRepository()
                        }
                    }
                    // Read after the lock is released, so a thread that lost the race returns the
                    // instance the winner stored.
                    return _instance!!
                }
            }
    }

    /**
     * Loads one bill by id and splits the response: the nested inquiry base goes to the shared
     * inquiryBaseVO holder and the whole bill goes to billDetailData.
     */
    fun getRepairBillDetail(inquiryBaseVO: SingletonLiveDataInquiryBase<InquiryBaseVO>, billDetailData:  MutableLiveData<RepairBillDetailBean>,
        id: String, loadingData: MutableLiveData<Boolean>? = null){
        // Posted before the request starts, and both callbacks post false, so the flag stays true
        // while the call is in flight. If the API getter yields null, the null-aware chain ends
        // there, nothing is subscribed and neither callback runs.
        loadingData?.postValue(true)
        // The request runs on an IO thread, and the callbacks run on the main thread, where
        // postValue still queues delivery rather than setting the value at once.
        NetWork.getRepairPartListApi()?.requestBillDetail(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                // Cleared before the isSuccess check, so the spinner stops whether the server
                // accepts or refuses the request.
                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    // The inquiry base is posted ahead of the bill, so observers of the shared
                    // holder are queued before observers of the bill detail.
                    inquiryBaseVO.postValue(it.data.inquiryBaseVO)
                    billDetailData.postValue(it.data)
                }else{
                    // On refusal neither LiveData is posted, so observers keep whatever bill they
                    // last received; the toast is the only feedback.
                    ToastMan.show(it.message)
                }
            },{
                // Stream errors, such as a failed connection, only clear the loading flag and log;
                // no toast is shown and no data is posted.
                loadingData?.postValue(false)
                Logger.e("get bill detail error: ${it.message}")
            })
    }

    /**
     * Same flow as getRepairBillDetail for one part of an inquiry. The endpoint takes the part id
     * first and the inquiry id second, the reverse of this method's parameter order.
     */
    fun getRepairPartDetail(
        inquiryid: String,
        partid: String,
        inquiryBaseVO: SingletonLiveDataInquiryBase<InquiryBaseVO>,
        partDetailData: MutableLiveData<RepairPartDetailBean>,
        loadingData: MutableLiveData<Boolean>? = null
    ){
        loadingData?.postValue(true)
        NetWork.getRepairPartListApi()?.requestPartDetail(partid,inquiryid)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    inquiryBaseVO.postValue(it.data.inquiryBaseVO)
                    partDetailData.postValue(it.data)
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                Logger.e("get part detail error: ${it.message}")
            })
    }

    //拿询报价
    fun getRepairPartList(data:  MutableLiveData<RepairPartListBean>, requestBean:GetPartListJsonBean2, page:Int, loadingData: MutableLiveData<Boolean>? = null){

        // Fetches one page of parts matching requestBean. The page number is passed through
        // unchanged and the page size is fixed at 10 per request.
        loadingData?.postValue(true)

        // requestBean is serialised into the request body by RequestBodyFactory; page and size
        // travel as separate arguments.
        NetWork.getRepairPartListApi()
            .getPartList(RequestBodyFactory.create (requestBean), page, 10 )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( it.data)
                }else{
                    // Null on refusal or error, so the list can fail the page it asked for.
                    data.postValue(null)
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                data.postValue(null)
                Logger.e("get part list error: ${it.message}")
            })
    }

    //拿工单信息

    fun getRepairBillList(data:  MutableLiveData<RepairBillListBean>, requestBean:GetPartListJsonBean2, page:Int, loadingData: MutableLiveData<Boolean>? = null){

        // Same paging contract as getRepairPartList: a fixed page size of 10, with null posted to
        // data on refusal and on error.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            .getBillList(RequestBodyFactory.create (requestBean), page,
                10 )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    // Logs each successful page's payload at error level before posting it.
                    Logger.e("NetWork"+it.data)
                    data.postValue( it.data)
                }else{
                    // Null on refusal or error, as for the part list.
                    data.postValue(null)
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                data.postValue(null)
                Logger.e("get bill list error: ${it.message}")
            })
    }

    //删除草稿
    fun deleteRepairBillCaoGao(data:  MutableLiveData<String>,id:String,loadingData: MutableLiveData<Boolean>? = null){

        // Calls deleteInquiry(id). data receives a fixed text only on success, so any emission
        // seen by its observers means the call was accepted.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.deleteInquiry(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "删除草稿成功")
                }else{
                    // ifBlank substitutes a fixed fallback text when the server message is empty
                    // or whitespace, for example "" or "  ". Any other message is shown as sent.
                    ToastMan.show(it.message.ifBlank { "删除草稿失败" })
                }
            },{
                // On a stream error data is left untouched and no toast appears; only the log
                // records it.
                loadingData?.postValue(false)

                Logger.e("get bill list error: ${it.message}")
            })
    }

    //重新询价

    fun onRepairAfreshInquiry(data:  MutableLiveData<String>,id:String,loadingData: MutableLiveData<Boolean>? = null){

        // The action calls from here on share one contract: data receives a fixed text only when
        // isSuccess is true, refusals toast the server message, and errors only clear the flag and
        // log.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.requestAfreshInquiry(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "重新询价成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("rebuild error: ${it.message}")
            })
    }

    //发起重修

    fun onRepairAgain(data:  MutableLiveData<String>,id:String,loadingData: MutableLiveData<Boolean>? = null){

        // LiveData keeps its last value, so an observer that registers on data after a success
        // still receives the earlier success text once.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.requestRepairAgain(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue("发起重修成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("rebuild error: ${it.message}")
            })
    }

    //申请退回

    fun onRepairRequestBack(data:  MutableLiveData<String>,requestBean:RequestBackJsonBean,loadingData: MutableLiveData<Boolean>? = null){

        // requestBean is sent as the JSON body. The same RequestBackJsonBean type also feeds
        // onRepairRePickup and onRepairClose, each to a different endpoint.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.requestBack(RequestBodyFactory.create (requestBean))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "申请退回成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("rebuild error: ${it.message}"    )
            })
    }

    //开标确认接口
    fun onRepairOpenBidConfirm(data:  MutableLiveData<String>, id:String, loadingData: MutableLiveData<Boolean>? = null){

        // Sends only the id; the reply decides between the fixed success text and the server
        // message toast.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.openBidConfirm(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "开标确认成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("open bid confirm error: ${it.message}")
            })
    }

    //审核通过接口
    fun onRepairCheckConfirm(data:  MutableLiveData<String>, requestBean: RequestAuditJsonBean, loadingData: MutableLiveData<Boolean>? = null){

        // Approval and onRepairCheckRefusseConfirm below send the same RequestAuditJsonBean shape.
        // They differ only in endpoint and in success text.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.checkConfirm(RequestBodyFactory.create (requestBean))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "审核通过")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("open bid confirm error: ${it.message}")
            })
    }

    //审核拒绝接口
    fun onRepairCheckRefusseConfirm(data:  MutableLiveData<String>, requestBean: RequestAuditJsonBean, loadingData: MutableLiveData<Boolean>? = null){

        // Refusal counterpart of onRepairCheckConfirm; the same request bean goes to
        // checkRefuseConfirm instead.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.checkRefuseConfirm(RequestBodyFactory.create (requestBean))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "审核拒绝")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("open bid confirm error: ${it.message}")
            })
    }

    //发起重新取件

    fun onRepairRePickup(data:  MutableLiveData<String>, jsonBean:RequestBackJsonBean, loadingData: MutableLiveData<Boolean>? = null){
        loadingData?.postValue(true)
        // The bean is converted to a body inline before the request is built, so
        // RequestBodyFactory.create runs only when the API getter returns an instance.
        NetWork.getRepairPartListApi()?.rePickup(RequestBodyFactory.create (jsonBean))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "重新取件成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                Logger.e("rePickup error: ${it.message}")
            })
    }

    //还件确认接口

    fun onRepairReturningConfirm(data:  MutableLiveData<String>, id:String, loadingData: MutableLiveData<Boolean>? = null){

        // Sends only the id to returningConfirm; on success data receives a fixed text.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.returningConfirm(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "还件确认成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("returning confirm error: ${it.message}")
            })
    }


    //结算接口

    fun onRepairSettleConfirm(data:  MutableLiveData<String>, id:String, loadingData: MutableLiveData<Boolean>? = null){

        // Calls settleConfirm(id). onRepairBillSettle below has the same shape but calls
        // billSettle(id) and posts a different text.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.settleConfirm(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "确认结算成功")
                }else{
                    ToastMan.show(it.message)                }
            },{
                loadingData?.postValue(false)
                Logger.e("settle confirm error: ${it.message}")
            })
    }

    //整单结算接口
    fun onRepairBillSettle(data:  MutableLiveData<String>, id:String, loadingData: MutableLiveData<Boolean>? = null){

        // Differs from onRepairSettleConfirm only in the endpoint and the success text, so an
        // observer can share one data object and tell the two calls apart by the text.
        loadingData?.postValue(true)

        NetWork.getRepairPartListApi()
            ?.billSettle(id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "整单结算成功")
                }else{
                    ToastMan.show(it.message)                }
            },{
                loadingData?.postValue(false)

                Logger.e("settle confirm error: ${it.message}")
            })
    }

    //关闭询报价接口
    fun closeConfirm(data:  MutableLiveData<String>, remark:String, id: String, loadingData: MutableLiveData<Boolean>? = null){

        loadingData?.postValue(true)

       // The body is built inside let, so it is created only when the API getter returns an
       // instance. The let parameter is the API, but inside subscribe the lambda's own implicit
       // parameter shadows it and is the response.
       NetWork.getRepairPartListApi()?.let {
           // Produces a body of the form {"remark": remark, "id": id}. addProperty with a String
           // stores the value as a JSON string, even when id holds numeric text.
           val jsonObject = JsonObject()
           jsonObject.addProperty("remark", remark)
           jsonObject.addProperty("id", id)
           it.closeConfirm(RequestBodyFactory.create(jsonObject))
               ?.subscribeOn(Schedulers.io())
               ?.observeOn(AndroidSchedulers.mainThread())
               ?.subscribe({

                   loadingData?.postValue(false)

                   if (it?.isSuccess!!) {
                       data.postValue( "关闭成功")
                   }
                   else{
                       ToastMan.show(it.message)                }
               },{
                   loadingData?.postValue(false)

                   Logger.e("settle confirm error: ${it.message}")
               })
       }
    }
    //关闭工单接口
    fun closeOrderConfirm(data:  MutableLiveData<String>, remark:String, id: String, loadingData: MutableLiveData<Boolean>? = null){

        loadingData?.postValue(true)

        // Unlike closeConfirm, the body here is built before the API null check, with the same
        // remark and id keys.
        val jsonObject = JsonObject()
        jsonObject.addProperty("remark", remark)
        jsonObject.addProperty("id", id)
        NetWork.getRepairPartListApi()?.closeOrder(RequestBodyFactory.create(jsonObject))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "关闭成功")
                }
                else{
                    ToastMan.show(it.message)                }
            },{
                loadingData?.postValue(false)

                Logger.e("settle confirm error: ${it.message}")
            })
    }

    //工单退回接口
    fun onRepairOrderReturn(data:  MutableLiveData<String>, inquiryId:String,returnRemark:String, loadingData: MutableLiveData<Boolean>? = null){

        loadingData?.postValue(true)

        // The keys differ from the close calls: inquiryId and returnRemark. An empty returnRemark
        // is still sent, as an empty JSON string.
        val jsonObject = JsonObject()
        jsonObject.addProperty("inquiryId", inquiryId)
        jsonObject.addProperty("returnRemark", returnRemark)

        NetWork.getRepairPartListApi()?.returnInquiry(RequestBodyFactory.create(jsonObject))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "退回成功")
                }else{
                    ToastMan.show(it.message)                }
            },{
                loadingData?.postValue(false)

                Logger.e("return inquiry error: ${it.message}")
            })
    }

    //关闭外修单接口

    fun onRepairClose(data:  MutableLiveData<String>,requestBean:RequestBackJsonBean,loadingData: MutableLiveData<Boolean>? = null){

        loadingData?.postValue(true)

        // Sends requestBean to partClose. As with the other action calls, only success posts to
        // data.
        NetWork.getRepairPartListApi()
            .partClose(RequestBodyFactory.create (requestBean)).subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( "关闭外修单成功")
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)

                Logger.e("get bill list error: ${it.message}")
            })
    }

    //拿退回季度

    fun onRequestBackSeason(data: MutableLiveData<List<String>>, loadingData: MutableLiveData<Boolean>? = null){
        // The server list is posted as is. On refusal data keeps its previous list, unlike the
        // paged lists, which post null.
        loadingData?.postValue(true)
        NetWork.getRepairPartListApi()
            .getBackSeason()
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                loadingData?.postValue(false)
                if (it?.isSuccess!!) {
                    data.postValue( it.data)
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                Logger.e("get back season list error: ${it.message}")
            })
    }

    //拿报错退回季度

    fun onRequestBidErrorBackSeason(
        data: MutableLiveData<List<String>>,
        loadingData: MutableLiveData<Boolean>? = null
    ){
        loadingData?.postValue(true)

        // Same flow as onRequestBackSeason against getBidErrorBackSeason, so a refusal or error
        // leaves data holding its previous list.
        NetWork.getRepairPartListApi()
            .getBidErrorBackSeason()
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( it.data)
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                Logger.e("get back season list error: ${it.message}")
            })
    }


    //拿关闭季度

    fun onRequestCloseSeason(
        data: MutableLiveData<List<String>>,
        loadingData: MutableLiveData<Boolean>? = null
    ){
        loadingData?.postValue(true)

        // Same flow again against getCloseSeason; callers can observe each of the three season
        // lists through separate LiveData objects.
        NetWork.getRepairPartListApi()
            .getCloseSeason()
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({

                loadingData?.postValue(false)

                if (it?.isSuccess!!) {
                    data.postValue( it.data)
                }else{
                    ToastMan.show(it.message)
                }
            },{
                loadingData?.postValue(false)
                Logger.e("get close season list error: ${it.message}")
            })
    }
}

/*
 * Hosts the repair bill list in a navigation host, jumps straight to a detail screen when opened
 * from a push message, and loads the city list used by the filter popup. onCreate handles the push
 * extras, starts the city request and creates the popup. The request's result goes to that popup,
 * and onDestroy cancels the request.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.lc_repair.City
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * 报案单列表
 */
class RepairBillListActivity : BaseRepairActivity() {
    private var fromPush: Boolean = false
    private var urlType = ""
    private var urlparam = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_bill_list)


        // Push launches carry URL_TYPE and URL_PARAM; the ID field of the URL_PARAM JSON becomes
        // the target id.
        fromPush = intent.getBooleanExtra("fromPush",false)
        if (fromPush) {
            urlType = intent.getStringExtra("URL_TYPE").toString()
            urlparam = intent.getStringExtra("URL_PARAM").toString()
            var queryID = ""
            // If URL_PARAM is not valid JSON, queryID stays empty and the navigation below still
            // runs with that empty id.
            try{
                queryID = JSONObject(urlparam).optString("ID")
            }catch(e: JSONException){
                e.printStackTrace()
            }

            // Only these two types navigate: an inquiry opens the bill detail by id, and a part
            // inquiry opens the part detail with the id as partID and history shown; any other
            // type stays on the list.
            if (urlType == "INS_RECYCLE_INQUIRY"){
                findNavController(R.id.repair_bill_list_nav_host_fragment)
                    .navigate(R.id.repairBillDetailFragment, bundleOf("id" to queryID.toString(), "param2" to ""))
            }else if (urlType == "INS_RECYCLE_INQUIRY_PART"){
                findNavController(R.id.repair_bill_list_nav_host_fragment)
                    .navigate(R.id.repairPartDetailFragment, bundleOf("inquiryID" to "", "partID" to queryID,"showHistory" to true))
            }
        }

        // The result is observed on the main thread, so it cannot arrive before the popup is
        // assigned on the next line within this same main-thread call.
        this.getCity()
        this.filterPop = RepairFilterPopWindow(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to back-press when the nav graph has nothing to go up to, and always reports
        // the event as handled.
        if (!findNavController(R.id.repair_bill_list_nav_host_fragment).navigateUp())
            onBackPressed()
        return true

    }

    private var cityDisposable: Disposable? = null

    override fun onDestroy() {
        // Disposing keeps the city callback from reaching the popup after the activity is gone.
        cityDisposable?.dispose()
        super.onDestroy()
    }

    //筛选弹窗
    private var filterPop: RepairFilterPopWindow?=null

    fun showFilterWindow(view: View) {
        filterPop?.show(view)

    }

    fun getCity() {
        cityDisposable = NetWork.getRepairPartListApi().getCityList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                        bean: BaseBean<MutableList<City>>? ->
                    if(bean?.isSuccess()!!) {

                        // A successful response copies the cities into a new list and hands it to
                        // the filter popup; otherwise the server message is shown as a toast.
                        filterPop?.setCityData(bean.data.toMutableList())
                    }else{
                        ToastMan.show(bean.message)
                    }
                }, {
                        // Failures are only logged, and the popup receives no city data.
                        e: Throwable? ->
                    Logger.e("get part list error: ${e!!.message}")
                }
            )


    }

}

/*
 * Shows the suppliers' remarks for one inquiry, which is named by the "id" intent extra. onCreate
 * checks the id and binds an empty ParityDetailRSOfferRemarkActivityAdapter to the recycler.
 * requestData then fetches the remarks and puts them into that same adapter.
 */
package com.cyradex.autoparts.module.enquiry

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ParityDetailRSOfferRemarkActivity : BaseActivityWithBack() {

    var inquiryId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parity_detail_r_s_offer_remark)
        initView()
        // The "id" extra must be present, because !! throws on null. An empty value is handled by
        // the check below.
        inquiryId = this.intent.getStringExtra("id")!!
        if (TextUtils.isEmpty(inquiryId)) {
            ToastMan.show("入口有误，请重新进入")
            // Close the screen without setting up the list or sending the request with the
            // empty id.
            this.finish()
            return
        }
        val view: RecyclerView = findViewById(R.id.recycler)
        view.layoutManager = LinearLayoutManager(this)
        view.adapter = ParityDetailRSOfferRemarkActivityAdapter(ArrayList())
        requestData()
    }

    private fun requestData() {
        // The request runs on the IO scheduler and delivers its result on the main thread, so the
        // adapter can be updated directly.
        disposable = NetWork.getEnquiryDetailsApi().getRemarkBeanRSList(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response that is not a success leaves the list empty and shows no message.
                    if (it.isSuccess) {
                        // This cast holds because onCreate always installs this adapter before
                        // requesting.
                        val adapter: ParityDetailRSOfferRemarkActivityAdapter = findViewById<RecyclerView>(R.id.recycler).adapter as ParityDetailRSOfferRemarkActivityAdapter
                        adapter.setNewData(it.data)
                    }
                }, {
                    // Network or parsing errors are logged and shown as a toast, and the list
                    // keeps whatever it had.
                    it.printStackTrace()
                    ToastMan.show("加载失败，请稍后重试")
                })
    }
}

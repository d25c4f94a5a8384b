/*
 * Shows the current organisation's name, phone and address, fetched from the server each time the
 * screen is created. launch() is the entry point. onCreate inflates the layout and calls initView
 * before getOrgInfo, so the views exist before the request's result fills them. The loading
 * indicator is shown before the request and dismissed in both the success and the error callback.
 */
package com.cyradex.repair.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.cloud.R
import kotlinx.android.synthetic.main.activity_repair_company_info.*

class CompanyInfoActivity :BaseActivityWithBack(){
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CompanyInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_company_info)
        initView()
        getOrgInfo()
    }

    private fun getOrgInfo(){
        showNewLoading()
        // A response with isSuccess false is passed to onRequestFail with its code and message.
        // The error callback only dismisses loading, so on failure the fields keep their layout
        // defaults.
        NetWork.getCheckContentApi().request().async(this)
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess) {
                    it.data.apply {
                        tv_name.text = orgName
                        tv_tell.text = phone
                        // Province, city and district are joined with no separator, for example
                        // "A", "B" and "C" give "ABC".
                        tv_address.text = "$provinceName$cityName$distinctName"
                        et_detail_address.text = detailAddress
                    }
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                dismissNewLoading()
            })
    }
}

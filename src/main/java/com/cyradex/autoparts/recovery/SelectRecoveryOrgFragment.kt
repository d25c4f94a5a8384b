/*
 * Shows a bottom sheet listing recovery organisations for the hosting PublishRecycleActivity's
 * selected org id and district code, and reports the one the user taps. onViewCreated starts the
 * request first and then attaches a list adapter; the response callback later finds that adapter
 * through the RecyclerView and fills it. A tap passes the row's GetRecycleInfoBean to listener, if
 * one is set, and closes the sheet. Arguments given to newInstance are read back in onCreate.
 */
package com.cyradex.autoparts.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.recovery.GetRecycleInfoBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class SelectRecoveryOrgFragment : BottomSheetDialogFragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set by the caller before the user taps; while it is null, a tap only closes the sheet.
     */
    var listener: OnSelectRecoveryOrgListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_recovery_org, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the adapter exists, so the callback relies on the adapter
        // being attached below by the time the response arrives.
        requestData()
        val recycle = requireView().findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(recycle.context)
        val adapter = object : BaseQuickAdapter<GetRecycleInfoBean, BaseViewHolder>(R.layout.fragment_select_recovery_org_item) {
            override fun convert(helper: BaseViewHolder?, item: GetRecycleInfoBean) {
                helper?.setText(R.id.tv_hss, item.orgName.toString())
            }
        }
        recycle.adapter=adapter
        // position indexes the adapter's current data, which requestData replaced with the server
        // list through setNewData.
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            listener?.onSelectChanged(clickedAdapter.data[position] as GetRecycleInfoBean)
            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                SelectRecoveryOrgFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    private fun requestData() {
        // Both casts need this sheet to be shown from a PublishRecycleActivity; any other host
        // throws ClassCastException here.
        NetWork.getRecoveryApi().getRecycleList((activity as PublishRecycleActivity).selectedOrgId,(activity as PublishRecycleActivity).districtCode).async(this)
                .subscribe({
                    when {
                        it.isSuccess -> {
                            // The toast does not stop the update: a null or empty result still
                            // goes to setNewData below and replaces the list shown.
                            if (it.data == null || it.data.isEmpty()){
                                ToastMan.show("没有匹配到回收商")
                            }
                            val adapter = requireView().findViewById<RecyclerView>(R.id.recycle).adapter as BaseQuickAdapter<GetRecycleInfoBean, *>
                            adapter.setNewData(it.data)
                        }
                        else -> ToastMan.show("请求失败：" + it.message)
                    }
                }, {
                    // Failures of the call itself end here, apart from responses that arrive but
                    // report no success.
                    ToastMan.show("请求失败~")
                })
    }
    interface OnSelectRecoveryOrgListener {
        fun onSelectChanged(str: GetRecycleInfoBean)
    }
}

/*
 * Shows repair part categories in two three-column grids, a pending group and an other group. A
 * tap on a category opens either the repair activity or the part list screen. onViewCreated reads
 * the origin flag and user type, registers for filter events and binds both adapters. fetchData
 * runs on each resume and each filter event. It picks one of three endpoints and either fills both
 * grids or hides both sections on failure.
 */
package com.cyradex.autoparts.lc_repair.part

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.event.OutRepairPartFilterEvent
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.repair.repair.RepairActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RepairPartTypeFragment : BaseFragment() {
    private lateinit var mTopAdapter: RepairPartMainAdapter
    private lateinit var mBottomAdapter: RepairPartMainAdapter
    /**
     * Set from the arguments in onViewCreated. It chooses both the endpoint in fetchData and the
     * destination in itemClick.
     */
    private var isFromRepair = false
    /**
     * Read from shared preferences when the view is created. The value "8" switches fetchData to
     * the audit label endpoint.
     */
    var mUserType: String = ""

    companion object {
        private const val EXTRA_FROM = "extra_from"
        fun newInstance(isFromRepair: Boolean = false): RepairPartTypeFragment {
            return RepairPartTypeFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(EXTRA_FROM, isFromRepair)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_repair_part_type, container, false)
    }

    /**
     * 视图创建完成。。。。。。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromRepair = arguments?.getBoolean(EXTRA_FROM, false) ?: false
        mUserType = SPUtils.getInstance().getString("dsb_user_type", "");
        // The check keeps a repeated onViewCreated from registering twice, which EventBus rejects.
        // onDestroyView removes the registration, so events arrive only while the view exists.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mTopAdapter = RepairPartMainAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as RepairPartTypeItem
                itemClick(item.status)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list_need_deal).run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mTopAdapter
        }
        mBottomAdapter = RepairPartMainAdapter().apply {
            // Uses the same handler as the top grid, so which grid an item sits in does not change
            // where the tap leads.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as RepairPartTypeItem
                itemClick(item.status)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list_other).run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mBottomAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        fetchData()
    }

    override fun onDestroyView() {
        // Unregistering comes before super, so no event can reach fetchData, which calls
        // requireView, after the view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun fetchData() {
        Log.e("currentActivity", activity?.javaClass.toString())
        Log.e("currentRequest", this.javaClass.name)

        // With isFromRepair, the main label endpoint is called with no filter. Otherwise the
        // filter's self value, held on the application object, goes to the audit endpoint for user
        // type "8" and to the normal endpoint for any other user.
        val result = when {
            isFromRepair -> NetWork.getRepairPublishApi().getPartLabelMain()

            else -> {
                val partLabel =  (requireContext().applicationContext as BaseApplication).partfilterEvent
                if(mUserType == "8"){
                   NetWork.getRepairPublishApi().getAuditPartLabel(partLabel.self)
                }else{
                    NetWork.getRepairPublishApi().getPartLabel(partLabel.self)
                }
            }
        }
        result.async(this).subscribe({
            it.apply {
                val data = data as RepairPartTypeBean
                requireView().findViewById<LinearLayout>(R.id.ll_deal)?.setVisible(true)
                requireView().findViewById<LinearLayout>(R.id.ll_other)?.setVisible(true)
                mTopAdapter.setNewData(data.waitHandlers)
                mBottomAdapter.setNewData(data.others)
            }
        }) {
            // On any error both sections are hidden and a toast is shown. The adapters keep their
            // previous data, only out of view.
            requireView().findViewById<LinearLayout>(R.id.ll_deal)?.setVisible(false)
            requireView().findViewById<LinearLayout>(R.id.ll_other)?.setVisible(false)
            ToastMan.show("获取数据失败~")
        }
    }

    /**
     * status becomes the "type" extra for RepairActivity, or the "keyword" argument, with a fixed
     * "type" of "4", for the part list fragment.
     */
    private fun itemClick(status: String) {
        when {
            isFromRepair -> {
                val i = Intent(requireActivity(), RepairActivity::class.java)
                i.putExtra("type", status)
                startActivity(i)
            }

            else -> findNavController().navigate(R.id.repairPartListFragmentPart, bundleOf("keyword" to status, "type" to "4"))
        }
    }


    //订阅方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilter(event: OutRepairPartFilterEvent) {
        // The event's own fields are not read. fetchData takes the filter from the application
        // object, so that filter must be updated before the event is posted.
        Log.e("currentEvent", event.javaClass.name)
        fetchData()
    }
}

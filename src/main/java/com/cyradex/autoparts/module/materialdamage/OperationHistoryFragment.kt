/*
 * Shows the operation log of one material-damage record as a list, and opens a record's images
 * when its title is tapped. onCreate reads the arguments set by newInstance. onViewCreated builds
 * the list with an empty OperationLogAdapter, makes this fragment the adapter's child-click
 * listener, registers it on the event bus, and then loads the log. requestData runs again whenever
 * an OrderActionRequestBean is posted, so the list follows order changes. Both network calls
 * toggle the host's loading indicator, so the host must be a MaterialDamageDetailActivity or the
 * casts fail.
 */
package com.cyradex.autoparts.module.materialdamage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.module.materialdamage.data.OperationLogAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A simple [Fragment] subclass.
 * Use the [OperationHistoryFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OperationHistoryFragment : Fragment(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled from the arguments in onCreate; param2 is the id the log request sends, so the
     * fragment must be created through newInstance or requestData fails on param2!!.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var isMotorDamage: Boolean = false
    /**
     * Null until onViewCreated creates it with an empty list; each log response then replaces its
     * whole content.
     */
    private var timelineAdapter: OperationLogAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            isMotorDamage = it.getBoolean(ARG_PARAM3, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_operation_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first; onDestroyView undoes it for each view that is created.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val recycle = view.findViewById<RecyclerView>(com.cyradex.cloud.R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(recycle.context)
        timelineAdapter = OperationLogAdapter(ArrayList())
        // Taps on child views inside a row are routed to onItemChildClick below.
        timelineAdapter!!.setOnItemChildClickListener(this)
        recycle.adapter = timelineAdapter
        requestData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
    fun requestData(){
        (activity as MaterialDamageDetailActivity).showNewLoading()
        // On success the response's data list replaces the adapter content; on error its message
        // is shown as a toast; in both cases the loading indicator opened above is closed first.
        NetWork.getExceptionApi().requestMaterialDamageLog(param2!!).async(this).subscribe({
            (activity as MaterialDamageDetailActivity).dismissNewLoading()
            val data = it.data.toMutableList()
            timelineAdapter?.setNewData(data)
        }, {
            (activity as MaterialDamageDetailActivity).dismissNewLoading()
            ToastMan.show(it.message)
        })
    }

    fun requestImage(imageId: String) {
        (activity as MaterialDamageDetailActivity).showNewLoading()

        NetWork.getExceptionApi().getMaterialDamageImage(imageId).async(this).subscribe({
            (activity as MaterialDamageDetailActivity).dismissNewLoading()
            // Opens the photo viewer at index 0 of the returned images and passes this fragment's
            // image view; view!! requires the response to arrive while the view still exists.
            ViewPagerShowPhotoActivity.start(
                activity,
                it.data,
                0,
                view!!.findViewById<AppCompatImageView>(R.id.img_single_exceptionss)
            )
        }, {
            (activity as MaterialDamageDetailActivity).dismissNewLoading()
            ToastMan.show(it.message)
        })

    }

    /**
     * Delivered on the main thread; any posted OrderActionRequestBean reloads the whole log,
     * whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(event: OrderActionRequestBean) {
        requestData()
    }
    companion object {
        const val ARG_PARAM1 = "extra_inquiry_type"
        const val ARG_PARAM2 = "extra_inquiry_id"
        const val ARG_PARAM3 = "extra_is_motor_damage"

        @JvmStatic
        fun newInstance(param1: String, param2: String, isMotorDamage: Boolean = false) =
            OperationHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, isMotorDamage)
                }
            }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when(view?.id){
            com.cyradex.cloud.R.id.tv_title ->{
                // Only a tap on a row's title reacts: that row's id, as a string, is used to fetch
                // the entry's images.
                requestImage((timelineAdapter?.getItem(position)?.id).toString())
            }
        }
    }


}

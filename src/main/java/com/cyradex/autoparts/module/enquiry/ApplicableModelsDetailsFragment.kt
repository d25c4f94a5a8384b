/*
 * Shows which vehicle makers and models a part number fits, inside a QuoteDetailsActivity host.
 * Each resume reads the part number from the host's enquiry bean and asks the pay API for a
 * data-usage tip. The tip's status does one of three things: it loads the list at once, it shows a
 * decoding dialog whose pressed button decides what happens next, or it posts a limit event on the
 * EventBus. Loading runs one of two suit-maker queries, chosen by the host's mFromPartList flag,
 * fills the adapter and writes counts into the header.
 */
package com.cyradex.autoparts.module.enquiry

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.QuoteDetailsActivity
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.vip.bean.UserDataTips
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Bundle keys that newInstance writes and onCreate reads back, so both values survive the fragment
 * being recreated.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ApplicableModelsDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ApplicableModelsDetailsFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Set in onViewCreated, so toVehicleSetting must not run before the view exists; onResume,
     * which starts the chain, comes after onViewCreated.
     */
    private lateinit var mAdapter: ApplicableModelsDetailsAdapters

    /**
     * Point into the list's header view and stay null until onViewCreated binds them; the safe
     * calls in toVehicleSetting skip them while null.
     */
    private var tvCP: TextView?= null
    private var tvCX: TextView?= null

    /**
     * Holds the in-flight tip request so onPause can dispose it and no late response reaches
     * showUserDataTip.
     */
    private var mUserDataTipDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_applicable_models_details, container, false)
    }

    /**
     * 查预型号
     */
    @SuppressLint("SetTextI18n")
    fun toVehicleSetting() {
        // Runs on the main thread so adapter and TextView updates are allowed; the try turns a
        // failed cast, network error or bad response into a toast instead of a crash.
        GlobalScope.launch(Dispatchers.Main) {

           try {
               val quoteDetailsActivity: QuoteDetailsActivity = activity as QuoteDetailsActivity

               val mFromPartList = quoteDetailsActivity.mFromPartList

               // A missing enquiry bean or part number sends an empty string to whichever query
               // mFromPartList picks.
               val bean = if(mFromPartList) {
                   NetWork.getSuitMakerApi().findSuitMakerListByOe2(quoteDetailsActivity.mEnquiryBean?.partNumber ?: "")
               } else {
                   NetWork.getSuitMakerApi().findSuitMakerListByOe3(quoteDetailsActivity.mEnquiryBean?.partNumber ?: "")
               }

               mAdapter.setNewData(bean.data)

               // nk totals carInfoList entries across all returned makers: two makers with 3 and 4
               // entries give tvCP "2" and tvCX "7".
               var nk = 0
               for (item in bean.data) {
                   nk += item.carInfoList.size
               }

               tvCP?.text = "${bean.data.size}"
               tvCX?.text = "${nk}"
           }catch (e : Exception){
               e.stackTrace
               e.printStackTrace()
               Logger.e(e, "报错了")
               // context is null once the fragment is detached, and the toast is skipped then.
               context?.let { Toast.makeText(it, "查询失败，请稍后重试", Toast.LENGTH_SHORT).show() }
           }
        }
    }
    /**
     * 查预码
     */
    @SuppressLint("CheckResult")
    fun getUserDataTip(type: String = "3", content: String) {
        // type defaults to "3"; it goes to the API and is also passed to showUserDataTip, where it
        // picks the status-1 wording.
        mUserDataTipDisposable = NetWork.getPayApi().getUserDataTip(content, type).
        subscribeOn(Schedulers.io()).
        observeOn(AndroidSchedulers.mainThread()).
        subscribe({ bean ->
            showUserDataTip(type, bean)
        }, { e ->
            Log.e("Throwable", e.message.toString())
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showUserDataTip(type: String, bean: BaseBean<*>) {
        val data = bean.data as UserDataTips
        // Any non-zero status shows the dialog unless a branch below turns it off
        var showDialog = data.status != 0
        var prompts = ""
        var promptLeftItem = ""
        var promptRightItem = ""
        val promptTitle = "译码提示"
        // Status 0 loads the list with no prompt, and 1 to 5 only fill the message and button
        // labels. 7 and 8 post a VipEvent with the VIN or OE limit code instead of a dialog. For
        // status 1, type "1" quotes vinCount and type "3" quotes oeCount.
        when(data.status) {
            0 -> toVehicleSetting()
            1 -> {
                if(type == "1") {
                    prompts = "您的车辆定型剩余${data.vinCount}次  请及时关注！"
                    promptLeftItem = "快速充值"
                    promptRightItem = "精准译码"
                }else if(type == "3") {
                    prompts = "您的OE查询剩余${data.oeCount}次  请及时关注！"
                    promptLeftItem = "精准译码"
                    promptRightItem = "快速充值"
                }
            }
            2 -> {
                prompts = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                promptLeftItem = "模糊译码"
                promptRightItem = "精准译码"
            }
            3 -> {
                prompts = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                promptLeftItem = "模糊译码"
                promptRightItem = "快速充值"
            }
            4 -> {
                prompts = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                promptLeftItem = "关闭"
                promptRightItem = "精准译码"
            }
            5 -> {
                prompts = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                promptLeftItem = "关闭"
                promptRightItem = "快速充值"
            }
            7 -> {
                showDialog = false
                EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
            }
            8 -> {
                showDialog = false
                EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
            }
        }

        if (showDialog) {
            // The dialog returns the pressed button's label, so the labels chosen above act as
            // commands: "精准译码" reruns the list query, "快速充值" opens MainActivity with 3, and any
            // other label goes to vehicleSettingFailure.
            DialogPrompt().showDecodingDialog(
                requireContext(),
                promptTitle,
                prompts,
                promptLeftItem,
                promptRightItem
            ) { result ->
                when (result) {
                    "精准译码" -> toVehicleSetting()
                    "模糊译码" -> vehicleSettingFailure()
                    "关闭" -> vehicleSettingFailure()
                    "快速充值" -> MainActivity.launch(requireContext(), 3)
                    else -> vehicleSettingFailure()
                }
            }
        }
    }

    fun vehicleSettingFailure() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is inflated without a parent and handed to the adapter; its two TextViews are
        // kept so later queries can rewrite the counts directly.
        requireView().findViewById<RecyclerView>(R.id.recycle).apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter = ApplicableModelsDetailsAdapters(ArrayList())
            var mHeaderView = LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_applicable_models_details_head, null)
            tvCP =  mHeaderView.findViewById<TextView?>(R.id.tv_cp)
            tvCX =  mHeaderView.findViewById<TextView?>(R.id.tv_cx)
            mAdapter.setHeaderView(mHeaderView)

            // 设置空的view
            mAdapter.setEmptyView(
                R.layout.layout_empty,
                requireView().findViewById<RecyclerView>(R.id.recycle)
            )

            adapter = mAdapter
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ApplicableModelsDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ApplicableModelsDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Every resume repeats the tip check, so returning to the screen can reload the list or show
     * the dialog again. The cast throws if the host is not a QuoteDetailsActivity, and a null part
     * number skips the request.
     */
    override fun onResume() {
        super.onResume()
        (activity as QuoteDetailsActivity).mEnquiryBean?.partNumber?.let {
            getUserDataTip(content = it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the field leaves no stale handle; the next onResume stores a fresh one.
        mUserDataTipDisposable?.dispose()
        mUserDataTipDisposable = null
    }
}

/*
 * Shows a two-level part structure tree for the vehicle held by the host activity: a first list of
 * groups and a second list of the entries in the chosen group. When the view is created, the
 * header is filled from MingActivity and both adapters are wired. The tree is then fetched over
 * the network and kept in mList, so a first-list tap can swap the second list to that group's
 * entries. Tapping a second-level entry stores it, switches the host to the big-image tab and
 * posts a refresh event. An EventBus subscription toggles between the tree lists and the
 * viewgroup_cj_epc container, and mIsLeft keeps that choice so a recreated view reapplies it.
 */
package com.cyradex.autoparts.module.ming.tree

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Activities that contain this fragment must implement the
 * [PartStructTreeFragment.OnFragmentInteractionListener] interface
 * to handle interaction events.
 * Use the [PartStructTreeFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class PartStructTreeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Last second-level entry tapped; it is assigned before the tab switch and the refresh event
     * are issued.
     */
    var selectStructTreeItem: StructTreeItem? = null

    private lateinit var mFirstAdapter: TreeItemAdapterFirst
    private lateinit var mSecondAdapter: TreeItemAdapterSecond
    /**
     * True shows the two tree lists, false shows viewgroup_cj_epc; it outlives the view and is
     * applied again in onViewCreated.
     */
    private var mIsLeft: Boolean = true

    private var listener: OnFragmentInteractionListener? = null
    /**
     * Groups from the last successful fetch, in the same order as the first adapter's data, so a
     * first-list position indexes straight into this list.
     */
    private val mList = mutableListOf<StructTreeBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_part_struct_tree, container, false)
        // Registration runs on every view creation but unregistering only in onDetach, so without
        // this check a recreated view would register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Reapplies the stored page choice, so an event that arrived while the view was gone still
        // takes effect.
        changePageShow(mIsLeft)
    }


    fun initView() {
        // The host must be a MingActivity, or this cast throws ClassCastException.
        requireView().findViewById<TextView>(R.id.tv_vin_code).text = (activity as MingActivity).mVinCode
        requireView().findViewById<TextView>(R.id.tv_car_info).text = (activity as MingActivity).mCarInfo
        mFirstAdapter = TreeItemAdapterFirst(R.layout.item_mj_struct_tree).apply {
            setOnItemClickListener { _, _, position ->
                curSelectedPosition = position
                // For example, tapping position 2 shows mList[2].secondGroupList; mSecondAdapter
                // is assigned further down, which works because clicks only arrive after initView
                // has finished.
                mSecondAdapter.setNewData(mList[position].secondGroupList)
                notifyDataSetChanged()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_first).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mFirstAdapter
        }
        mSecondAdapter = TreeItemAdapterSecond(R.layout.item_mj_struct_tree).apply {
            setOnItemClickListener { adapter, _, position ->
                selectStructTreeItem = adapter.data[position] as StructTreeItem
                (activity as BaseMingActivity?)!!.setTabFragment("part_big_img_fragment")
                // Posted only after the tab switch, with selectStructTreeItem already set.
                EventBus.getDefault().post(RefreshStructTreeItemEventBean())
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_second).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mSecondAdapter
        }
        // Runs last because its success callback writes to both adapters.
        getStructTreeList()
    }

    private var structTreeDisposable: Disposable? = null

    private fun getStructTreeList() {
        // Emptied first; it is refilled only by a successful, non-empty response, so a failed
        // fetch leaves first-list taps with no group to index.
        mList.clear()
        (activity as BaseActivityWithBack).showNewLoading()
        // The handle is kept so onDestroyView can cancel a request still in flight.
        structTreeDisposable = NetWork.getStructTreeApi().getStructTreeList()
                .doAfterTerminate {
                    (activity as BaseActivityWithBack?)?.dismissNewLoading()
                }
                .async()
                .subscribe({
                    // A response that arrives after the view is gone is dropped, because the
                    // requireView calls below would throw.
                    if (view == null) return@subscribe
                    // Both lists are shown on any response, whether it succeeded or failed.
                    requireView().findViewById<RecyclerView>(R.id.rv_first).setVisible(true)
                    requireView().findViewById<RecyclerView>(R.id.rv_second).setVisible(true)
                    if (it.isSuccess) {
                        val firstMenuList = it.data!!
                        if (firstMenuList.isNotEmpty()) {
                            mList.addAll(firstMenuList)
                            // The first list gets only each group's own item, and the second list
                            // starts with the children of group 0.
                            mFirstAdapter.setNewData(firstMenuList.map { itt -> itt.curStructTreeItem })
                            mSecondAdapter.setNewData(firstMenuList[0].secondGroupList)
                        } else {
                            ToastMan.show("结构树列表为空！")
                        }
                    } else {
                        ToastMan.show("获取结构树失败！")
                    }
                }, {
                    // Network or parse errors are only logged; the user sees no message.
                    it.printStackTrace()
                    Logger.e("getStructTreeList error :" + it.message)
                }
                )
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onPartStructTreeFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener makes attaching fail at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A disposed request skips doAfterTerminate, so the loading indicator is hidden here.
        structTreeDisposable?.takeIf { !it.isDisposed }?.let {
            it.dispose()
            (activity as BaseActivityWithBack?)?.dismissNewLoading()
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // Unregistering here rather than in onDestroyView keeps page-change events arriving while
        // there is no view; actionBarChanged then only stores them.
        EventBus.getDefault().unregister(this)
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        fun onPartStructTreeFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PartStructTreeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                PartStructTreeFragment().apply {
                    // The arguments bundle survives fragment re-creation, so onCreate can read
                    // both values back.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun actionBarChanged(event: PartStructTreeFragmentActionBarChangeEventBean) {
        // The choice is always stored but drawn only when a view exists, since changePageShow
        // calls requireView.
        mIsLeft = event.isLeft
        if (view != null) changePageShow(event.isLeft)
    }

    fun changePageShow(isLeft: Boolean) {
        // For false, INVISIBLE keeps the lists' layout space, while GONE for true removes the
        // container from layout.
        if (isLeft) {
            requireView().findViewById<FrameLayout>(R.id.viewgroup_cj_epc).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_first).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_second).visibility = View.VISIBLE
        } else {
            requireView().findViewById<FrameLayout>(R.id.viewgroup_cj_epc).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_first).visibility = View.INVISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_second).visibility = View.INVISIBLE
        }
    }
}

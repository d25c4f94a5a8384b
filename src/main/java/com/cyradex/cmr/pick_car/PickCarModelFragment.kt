/*
 * Shows a plain list of strings from allCarModelOrGroupData and, when one is tapped, passes the
 * tapped string to mViewModel and navigates to the page returned by getNextFragment. Subclasses
 * change only three open hooks: the layout, the data request and the destination. The list, the
 * empty view and the click handling stay here. onViewCreated installs the adapter first, then
 * registers the observer, then calls requestData, so the observer's adapter cast always finds an
 * adapter.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cmr.R
import kotlinx.android.synthetic.main.fragment_pick_car_model.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 车辆车型选择页面
 *
 */
open class PickCarModelFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Whatever layout getLayoutResId returns must contain a view with the id recycler, because
     * onViewCreated reaches it through that synthetic accessor.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recyclerview初始化
        recycler.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list. convert writes each string into tv_car_name and
        // does nothing when the holder is null.
        val adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.fragment_select_car_diff_style_item,
                ArrayList()
            ) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.setText(R.id.tv_car_name, item)
                }
            }
        recycler.adapter = adapter
        // 设置点击监听
        (recycler.adapter as BaseQuickAdapter<String, *>).setOnItemClickListener { baseQuickAdapter, view, position ->
            onModelClicked(this,baseQuickAdapter, view, position)
        }

        //车辆车型 监听
        mViewModel.allCarModelOrGroupData.observe(viewLifecycleOwner, Observer {
            val adapter = recycler.adapter as BaseQuickAdapter<String,*>
            // A null or empty list shows the empty layout and clears the previous data.
            if (it == null || it.size == 0) {
                adapter.setEmptyView(R.layout.layout_empty, recycler)
                adapter.setNewData(null)
            } else {
                adapter.setNewData(it)
            }
        })

        // 请求全部车辆车型
        requestData()
    }

    /**
     * 车型点击事件
     */
    private fun onModelClicked(fragment: PickCarModelFragment,baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // position indexes the adapter's current data, which is the last list given to setNewData,
        // so the stored string is exactly the row that was shown. The selection is set before
        // navigation.
        fragment.mViewModel.setSelectCarModelOrGroupData(baseQuickAdapter.data[position] as String)
        fragment.findNavController().navigate(fragment.getNextFragment())
    }

    /**
     * 车版本车款不一样点
     */
    open fun requestData(){
        // This runs at the end of every onViewCreated with no cache check, so each view creation
        // requests fresh data.
        mViewModel.requestCarModel()
    }
    /**
     * This is the default destination for the base model page; PickCarGroupsFragment overrides it
     * with pickCarVersionsXMFragment.
     */
    open fun getNextFragment():Int{
        return R.id.pickCarVersionsLYFragment
    }
    open fun getLayoutResId():Int{
        return R.layout.fragment_pick_car_model
    }

    companion object {
        /**
         * Always builds the base PickCarModelFragment, never a subclass.
         */
        fun newInstance(param1: String, param2: String) =
            PickCarModelFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

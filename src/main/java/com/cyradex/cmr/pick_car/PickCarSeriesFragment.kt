/*
 * Lets the user pick a car maker and then a car series for the brand already chosen. Tapping the
 * maker row asks PickCarActivity to open a wheel dialog listing that brand's makers. The pick
 * comes back through the activity-scoped PickCarWheelDialogViewModel, and a Factory result updates
 * the label and asks mViewModel for that maker's series. The series list arrives through
 * allCarSeriesData, and a tapped series is handed to mViewModel before navigating to either the
 * model page or the groups page, depending on vinType.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cmr.R
import kotlinx.android.synthetic.main.fragment_pick_car_series.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 汽车车系选择
 *
 */
class PickCarSeriesFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null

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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pick_car_series, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 车辆车系数据监听
        mViewModel.allCarSeriesData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The cast is valid even though the adapter is assigned later in this method,
                // because LiveData delivers values only once the view is started, which happens
                // after onViewCreated returns. A null value is ignored and leaves the list
                // unchanged.
                val adapter = recycler.adapter as BaseQuickAdapter<String,*>
                if (it.carSeriesList == null || it.carSeriesList.size == 0) {
                    adapter.setNewData(ArrayList())
                    adapter.setEmptyView(R.layout.layout_empty, recycler)
                } else {
                    adapter.setNewData(it.carSeriesList)
                }
            }
        })


        // 观察dialog数据改变
        val wheelSelectValue = ViewModelProvider(requireActivity()).get(PickCarWheelDialogViewModel::class.java).data
        // The view model is scoped to the activity, so the dialog and this fragment share one
        // instance and its last value.
        wheelSelectValue.observe(viewLifecycleOwner, Observer {
            // Results with any other request key are ignored here.
            if (it.requestKey == PickCarWheelDialogRequestKeyEnum.Factory) {
                tv_car_changjia.text = it.selectStr
                mViewModel.requestCarSeries(it.selectStr)
                // LiveData keeps its last value and replays it to new observers, so the consumed
                // Factory result is replaced with a fresh bean; otherwise a rebuilt view would
                // repeat the series request.
                wheelSelectValue.postValue(PickCarWheelDialogSelectBean())
            }
        })

        // 获取之前选择的车辆汽车制造厂
        val selectCarFactory = mViewModel.selectCarMarker.value
        // Restores the maker label when the view is rebuilt. When nothing has been chosen yet, the
        // layout's own text stays.
        if (selectCarFactory != null) tv_car_changjia.text = selectCarFactory

        // 车辆汽车制造厂点击监听 ↓
        viewgroup_changjia.setOnClickListener {
            onCarMakerClicked(this, it)
        }
        // 车辆汽车制造厂点击监听 ↑

        // recyclerview初始化
        recycler.layoutManager = LinearLayoutManager(context)
        val adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_select_car_diff_style_item,
                ArrayList()
            ) {
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.setText(R.id.tv_car_name, item)
                }
            }
        recycler.adapter = adapter
        // 设置点击监听
        (recycler.adapter as BaseQuickAdapter<String, *>).setOnItemClickListener { baseQuickAdapter, view, position ->
            onSeriesClicked(this, baseQuickAdapter, view, position)
        }
    }

    /**
     * 车辆汽车制造厂点击事件
     */
    private fun onCarMakerClicked(fragment: PickCarSeriesFragment, view: View?) {
        // The hosting activity must be PickCarActivity; any other context makes this cast throw.
        val cxt = fragment.context as PickCarActivity
        // Offers the selected brand's makers. With no brand selected, or with a brand whose
        // carMakers is null, the dialog gets an empty list.
        cxt.showWheelDialogFragment(
            PickCarWheelDialogRequestKeyEnum.Factory,
            if (fragment.mViewModel.selectCarBrandData.value == null) ArrayList()
            else if (fragment.mViewModel.selectCarBrandData.value!!.carMakers == null) ArrayList()
            else fragment.mViewModel.selectCarBrandData.value!!.carMakers!!,
            ""
        )
    }

    /**
     * 车系点击事件
     */
    private fun onSeriesClicked(fragment: PickCarSeriesFragment, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        fragment.mViewModel.setSelectCarSeries(baseQuickAdapter.data[position] as String)

        // 跳转到下一个页面(车款选择,车型选择)
        fragment.findNavController().navigate(
            if(fragment.mViewModel.allCarSeriesData.value != null && 2 == fragment.mViewModel.allCarSeriesData.value?.vinType){
                // vinType 2 leads to the model page. Any other vinType, or no series data at all,
                // leads to the groups page; for example, vinType 1 goes to pickCarGroupsFragment.
                R.id.pickCarModelFragment
            }else{
                R.id.pickCarGroupsFragment
            }
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarSeriesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

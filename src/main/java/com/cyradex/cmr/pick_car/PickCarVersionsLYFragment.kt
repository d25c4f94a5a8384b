/*
 * Lists LY sales versions from mViewModel.lySalesVinInfoData, lets the user narrow them by
 * displacement and year, and returns the tapped version to the caller. The two filter rows open a
 * wheel dialog through PickCarActivity. The chosen value comes back through the activity-scoped
 * PickCarWheelDialogViewModel and is written into the matching label, and filterCarList then
 * recomputes each item's filterFrag from both labels. Filtering never removes items: it flags them
 * in place and refreshes the adapter, and only flagged items can be returned.
 */
package com.cyradex.cmr.pick_car

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.BaseCarStyleAdapter
import com.cyradex.cmr.R
import com.cyradex.cmr.bean.LYSalesVinInfoBean
import com.cyradex.cmr.bean.LySalesInfo
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PickCarVersionsLYFragment : BasePickCarFragment() {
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
        return inflater.inflate(R.layout.fragment_pick_car_versions_l_y, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityViewModel =
            ViewModelProvider(requireActivity()).get(PickCarWheelDialogViewModel::class.java)
        // Each handled selection updates one label and re-filters with the new value plus whatever
        // the other label currently shows, so the two criteria combine.
        activityViewModel.data.observe(viewLifecycleOwner, object : Observer<PickCarWheelDialogSelectBean> {
            override fun onChanged(t: PickCarWheelDialogSelectBean) {
                when (t.requestKey) {
                    PickCarWheelDialogRequestKeyEnum.LY_Displacement -> {
                        requireView().findViewById<TextView>(R.id.tv_car_pailiang).text =
                            t.selectStr
                        filterCarList(t.selectStr, requireView().findViewById<TextView>(R.id.tv_car_year).text.toString())
                    }

                    PickCarWheelDialogRequestKeyEnum.LY_Year -> {
                        requireView().findViewById<TextView>(R.id.tv_car_year).text =
                            t.selectStr
                        filterCarList(requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString(), t.selectStr)
                    }

                    // Only reset after a handled selection, otherwise the reset value re-triggers this observer
                    else -> return
                }
                // Resetting the LiveData also keeps a later observe, which receives the latest
                // value, from reapplying this old selection.
                activityViewModel.data.postValue(PickCarWheelDialogSelectBean())
            }
        })

        mViewModel.lySalesVinInfoData.observe(viewLifecycleOwner,object :Observer<LYSalesVinInfoBean?>{
            override fun onChanged(t: LYSalesVinInfoBean?) {
                // A null response clears both filter labels but leaves the list contents as they
                // were.
                if(t == null){
                    requireView().findViewById<TextView>(R.id.tv_car_pailiang).text = ""
                    requireView().findViewById<TextView>(R.id.tv_car_year).text = ""
                }else{
                    // The adapter is attached further down in this method. LiveData only delivers
                    // once viewLifecycleOwner is started, which happens after onViewCreated
                    // returns, so this cast finds the adapter.
                    val adapter = requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as BaseCarStyleAdapter<LySalesInfo>
                    if(t.lySalesInfoList.isNullOrEmpty()){
                        // A null or empty list shows the empty layout and clears the adapter data.
                        adapter.setEmptyView(R.layout.layout_empty, requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff) as ViewGroup)
                        adapter.setNewData(null)
                    }else{
                        adapter.setNewData(t.lySalesInfoList)
                    }
                }

            }
        })

        requireView().findViewById<LinearLayout>(R.id.viewgroup_year).setOnClickListener {
            // Year choices are 全部 followed by the response's years; with no response yet, only 全部
            // is offered.
            val data = ArrayList<String>()
            data += "全部"
            data.addAll(mViewModel.lySalesVinInfoData.value?.years?:ArrayList())
            (context as PickCarActivity).showWheelDialogFragment(
                PickCarWheelDialogRequestKeyEnum.LY_Year, data, requireView().findViewById<TextView>(R.id.tv_car_year).text.toString()
            )
        }
        requireView().findViewById<LinearLayout>(R.id.viewgroup_pailiang).setOnClickListener {
            (context as PickCarActivity).showWheelDialogFragment(
                PickCarWheelDialogRequestKeyEnum.LY_Displacement,
                ArrayList<String>().also {
                    it += "全部"
                    // Displacement choices are the motor value of each motorList entry, placed
                    // after the same 全部 entry, which filterCarList treats like an empty value.
                    it.addAll(mViewModel.lySalesVinInfoData.value?.motorList?.map { it.motor }?: ArrayList())
                },
                requireView().findViewById<TextView>(R.id.tv_car_pailiang).text.toString()
            )
        }
        val recycler: RecyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff)
        recycler.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).isNestedScrollingEnabled = false
        // The first lambda gives an item's label text and the second gives its filterFrag flag,
        // which filterCarList changes.
        val adapter = BaseCarStyleAdapter<LySalesInfo>(ArrayList(),{
            it.saleName
        },{
            it.filterFrag
        })
        adapter.setOnItemClickListener { adapter, view, position ->
            val lySaleInfo = adapter.data[position] as LySalesInfo
            // Copies the response-level optionCode, body and vinMock onto the tapped item so the
            // returned bean carries them; with no response, the item keeps its own values.
            mViewModel.lySalesVinInfoData.value?.apply {
                lySaleInfo.optionCode = this.optionCode
                lySaleInfo.body = this.body
                lySaleInfo.vinMock = this.vinMock
            }

            // Items ruled out by the current filters ignore taps.
            if(lySaleInfo.filterFrag) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("ly car bean", lySaleInfo)
                intent.putExtras(bundle)
                // The caller gets result code 4386, with the item as a Parcelable under the key
                // "ly car bean", and must read it with that same key.
                requireActivity().setResult(4386, intent)
                requireActivity().finish()
            }
        }

        recycler.adapter = adapter

        mViewModel.requestLySalesVinInfo()
    }

    /**
     * A field counts as unfiltered when its label is null, empty or 全部, and the pair of those two
     * checks picks one of four branches. For example, displacement 全部 and year 2020 give (true,
     * false), so filterYear flags only items whose year is exactly 2020. With no response the list
     * is empty and only the refresh runs.
     */
    private fun filterCarList(displacement:String?,year:String?){
        val tmpCarList = mViewModel.lySalesVinInfoData.value?.lySalesInfoList?: listOf()
        val displaceCon = TextUtils.isEmpty(displacement)||(displacement == "全部")
        val yearCon = TextUtils.isEmpty(year)||(year == "全部")
        when(Pair(displaceCon,yearCon)){
            Pair(true,true)->tmpCarList.forEach {
                it.filterFrag = true
            }
            Pair(true,false)->filterYear(tmpCarList,year)
            Pair(false,true)->filterDisplacement(tmpCarList,displacement)
            Pair(false,false)->filterDisplacementAndYear(tmpCarList,displacement,year)
        }
        // The flags are changed on the item objects in place, so the adapter has to be told to
        // redraw.
        requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter?.notifyDataSetChanged()
    }

    /**
     * Exact string match on motor. Displacement is never null, empty or 全部 here, because those
     * cases take other branches.
     */
    private fun filterDisplacement(carList:List<LySalesInfo>, displacement: String?) {
        carList.forEach {
            it.filterFrag = it.motor == displacement
        }
    }

    private fun filterDisplacementAndYear(carList: List<LySalesInfo>, displacement: String?, year: String?) {
        carList.forEach {
            it.filterFrag = it.year == year && it.motor == displacement
        }
    }

    /**
     * Exact string match on year; unmatched items are flagged false, not removed.
     */
    private fun filterYear(carList: List<LySalesInfo>, year: String?) {
        carList.forEach {
            it.filterFrag = it.year == year
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PickCarVersionsLYFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarVersionsLYFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}

/*
 * Lists car brands in an alphabetical index bar and, when one is tapped, hands the brand to the
 * inherited mViewModel and navigates to the series page. Brand data arrives only through the
 * allCarBrandsData LiveData. onViewCreated starts the adapter with an empty list and asks
 * mViewModel for brands only when that LiveData holds nothing yet, so a brand list that is already
 * loaded is reused when the view is rebuilt. The adapter must exist before the observer first
 * fires, which the lifecycle guarantees as noted below.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.cyradex.cmr.R
import com.cyradex.cmr.bean.CarBrandAndMakerNameVO
import kotlinx.android.synthetic.main.fragment_pick_car_brand.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 选择车辆 -> 车辆品牌选择页面
 *
 */
class PickCarBrandFragment : BasePickCarFragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * A new adapter is created on every onViewCreated, so each new view gets its own adapter and
     * the observer always writes to the current one.
     */
    private lateinit var mBrandsAdapter: BrandsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance, and both params then
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pick_car_brand, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置车辆品牌数据监听
        mViewModel.allCarBrandsData.observe(viewLifecycleOwner, Observer {
            // LiveData delivers values only once this fragment's view is started, which is after
            // mBrandsAdapter is assigned below, so this lambda never sees the lateinit unset.
            mBrandsAdapter.setDatas(it)
        })

        //初始化IndexableLayout
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(context)))
        indexBar.layoutManager = LinearLayoutManager(context)
        mBrandsAdapter = BrandsAdapter(requireContext())
        indexBar.setAdapter(mBrandsAdapter)
        indexBar.setOverlayStyle_MaterialDesign(ContextCompat.getColor(requireContext(), R.color.colorRed))
        indexBar.showAllLetter(false)

        //列表点击事件
        mBrandsAdapter.setOnItemContentClickListener { itemView, originalPosition, currentPosition, entity ->
            onBrandClicked(this, itemView, originalPosition, currentPosition, entity)
        }

        // 初始化数据
        mBrandsAdapter.setDatas(ArrayList())

        // 是否有数据，没有数据就请求
        if (mViewModel.allCarBrandsData.value.isNullOrEmpty()) {
            // A null or empty value triggers a request. Otherwise the cached list reaches the
            // adapter when the observer first starts, replacing the empty list set just above.
            mViewModel.requestAllCarBrands()
        }
    }

    /**
     * 品牌选择时通知ViewModel并跳转车系选择页面
     */
    private fun onBrandClicked(fragment: PickCarBrandFragment, view: View?, originalPosition: Int, currentPosition: Int, entity: CarBrandAndMakerNameVO) {
        fragment.mViewModel.setSelectCarBrand(entity)
        // The selection is stored before navigating, so it is already in mViewModel when the
        // series page is created.
        fragment.findNavController().navigate(R.id.pickCarSeriesFragment)
    }

    companion object {
        /**
         * 品牌选择
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PickCarBrandFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PickCarBrandFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

    }


}

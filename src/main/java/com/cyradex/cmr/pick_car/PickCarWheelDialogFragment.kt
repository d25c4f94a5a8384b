/*
 * Shows a list of strings on a wheel inside a bottom sheet and passes the chosen one, tagged with
 * a request key, to the host activity. The key, the list and the preselected string go into the
 * argument Bundle through newInstance or setNewData, and onCreate reads them back. onViewCreated
 * sets up the title, the wheel and the buttons. Confirm posts a PickCarWheelDialogSelectBean to an
 * activity-scoped view model's LiveData and dismisses, so observers sharing that LiveData tell
 * requests apart by the key.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ocnyang.city_picker.style.citylist.Toast.ToastUtils
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter
import com.cyradex.cmr.R

class PickCarWheelDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set from arguments in onCreate or directly by setNewData.
     */
    private lateinit var mRequestKey: PickCarWheelDialogRequestKeyEnum
    private lateinit var mData: ArrayList<String>
    private lateinit var mSelectStr: String
    private lateinit var mWheelDialogViewModel: PickCarWheelDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mRequestKey =
                it.getParcelable(ARG_PARAM1) ?: PickCarWheelDialogRequestKeyEnum.NONE
            mData = it.getStringArrayList(ARG_PARAM2) ?: arrayListOf()
            mSelectStr = it.getString(ARG_PARAM3) ?: ""
        }
        // With nothing to pick, the sheet shows a short toast and closes before any view is built.
        if (mData.isEmpty()) {
            ToastUtils.showShortToast(context, "无数据")
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_pick_car_wheel_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity scope so the host still receives the posted selection after this
        // fragment is gone.
        mWheelDialogViewModel = ViewModelProvider(requireActivity())[PickCarWheelDialogViewModel::class.java]



        requireView().findViewById<WheelView>(R.id.wheelView).apply {
            setLineColorStr("#eeE93738")
            setLineWidth(1)
            setShadowColor(
                android.R.color.white,
                android.R.color.white,
                android.R.color.white
            )
        }

        // LY_Year and XM_Year share a title, and NONE gets an empty one.
        requireView().findViewById<TextView>(R.id.tv_title).text = when (mRequestKey) {
            PickCarWheelDialogRequestKeyEnum.Factory -> "选择厂家"
            PickCarWheelDialogRequestKeyEnum.LY_Year,
            PickCarWheelDialogRequestKeyEnum.XM_Year -> "选择年份"
            PickCarWheelDialogRequestKeyEnum.LY_Displacement -> "选择排量"
            PickCarWheelDialogRequestKeyEnum.XM_Displacement -> "选择排量/变速箱"
            PickCarWheelDialogRequestKeyEnum.XM_Engine -> "选择发动机"
            else -> ""
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // The wheel index is used directly on mData, so the adapter must be built from the
            // list in the same order.
            val selectIndex = requireView().findViewById<WheelView>(R.id.wheelView).currentItem
            // postValue delivers on the main thread later, so the result still arrives after the
            // dismiss below.
            mWheelDialogViewModel.data.postValue(
                PickCarWheelDialogSelectBean(
                    mRequestKey, mData[selectIndex]
                )
            )
            dismiss()
        }

        requireView().findViewById<WheelView>(R.id.wheelView).apply {
            // Each row inflates the custom item layout and shows its text in R.id.tv.
            ArrayWheelAdapter<String>(this@PickCarWheelDialogFragment.context, mData.toTypedArray()).let {
                it.itemResource = R.layout.fragment_pick_car_wheel_dialog_item
                it.itemTextResource = R.id.tv
                viewAdapter = it
            }
            // Preselects the entry equal to mSelectStr, for example "c" in [a, b, c] gives index
            // 2, while a string not in the list gives -1 and falls back to the first item.
            currentItem = mData.indexOf(mSelectStr).let {
                if (it >= 0) it else 0
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, setNewData and onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        @JvmStatic
        fun newInstance(
            key: PickCarWheelDialogRequestKeyEnum,
            data: ArrayList<String>,
            selectStr: String
        ) =
            PickCarWheelDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, key)
                    putStringArrayList(ARG_PARAM2, data)
                    putString(ARG_PARAM3, selectStr)
                }
            }
    }

    /**
     * Replaces both the arguments and the fields so a reused instance shows the new data when it
     * is next shown; the wheel is filled only in onViewCreated, so a view already on screen keeps
     * the old list.
     */
    fun setNewData(
        key: PickCarWheelDialogRequestKeyEnum,
        data: ArrayList<String>,
        selectStr: String
    ) {
        arguments = Bundle().apply {
            putParcelable(ARG_PARAM1, key)
            putStringArrayList(ARG_PARAM2, data)
            putString(ARG_PARAM3, selectStr)
        }
        this.mRequestKey = key
        this.mData = data
        this.mSelectStr = selectStr
    }

}

/*
 * Shows the sales-car choices (series, group, year, motor/engine, transmission, brand, marker)
 * that the host activity supplies, and lets the user narrow them one tap at a time. Data moves
 * through a ViewModel shared with the activity. Raw data posted to salesVINInfoData is turned into
 * a union by its observer. That union is posted to salesVINInfoUnionData, whose observer rebuilds
 * every option group. Tapping an option narrows the union, recomputes it from the raw data with
 * refreshUnion, and posts it back around the same loop. A reset runs 500 ms after the view is
 * created and loads fresh data from the activity.
 */
package com.cyradex.cmr

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cyradex.cmr.bean.SalesVINInfoUnion
import com.cyradex.cmr.bean.refreshUnion
import com.cyradex.cmr.bean.toUnion
import com.cyradex.cmr.manage.SalesVINInfoDataBuilder
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel

class SelectCarSeriesFragment : Fragment() {
    /**
     * Assigned in onViewCreated; resetData and onItemViewSelect read it, so calling them before
     * that point throws UninitializedPropertyAccessException.
     */
    private lateinit var selectCarModelViewModel: SelectCarModelViewModel
    /**
     * Runs the delayed initial reset on the main thread; onDestroyView clears it so it cannot fire
     * after the view is gone.
     */
    private val resetHandler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_car_series, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar becomes the action bar with the up arrow enabled, and setHasOptionsMenu
        // makes the home tap reach onOptionsItemSelected.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = "选择车系"
        (requireActivity() as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        setHasOptionsMenu(true)

        requireView().findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            resetData()
        }
        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener {
            findNavController().navigate(R.id.selectCarDiffFragment)
        }
        requireView().findViewById<TextView>(R.id.btn_give_up).setOnClickListener {
            // With an empty mjsid the activity finishes at once with an empty intent. Otherwise a
            // confirmation dialog is shown first, and confirming adds GIVE_UP_STEREOTYPES = true.
            // Both paths use the same result code, so the caller can only tell them apart by that
            // extra.
            if(TextUtils.isEmpty((requireActivity() as SelectCarModelsActivity).mjsid)){
                val data = Intent()
                requireActivity().setResult(0x1111, data)
                requireActivity().finish()
            }else{
                AlertDialog.Builder(requireContext())
                    .setTitle("温馨提示")
                    .setMessage("若修改销售车型或放弃定型会清空已选配件，是否继续")
                    .setPositiveButton("确认",) { dialog, _ ->
                        dialog.dismiss()
                        val data = Intent()
                        data.putExtra("GIVE_UP_STEREOTYPES", true)
                        requireActivity().setResult(0x1111, data)
                        requireActivity().finish()
                    }
                    .setNegativeButton("取消",) { dialog, _ ->
                        dialog?.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }

        }
        // Scoped to the activity rather than the fragment, so the state outlives this view and is
        // shared with anything else in the activity that uses the same ViewModel.
        selectCarModelViewModel = ViewModelProvider(requireActivity())[SelectCarModelViewModel::class.java]

        // Every union emission rebuilds all five option groups and rewrites the brand and marker
        // text from scratch.
        selectCarModelViewModel.salesVINInfoUnionData.observe(viewLifecycleOwner) { union ->
            addItemViewByData(requireView().findViewById(R.id.viewgroup_car_series),
                requireView().findViewById(R.id.flow_car_series), union.carSerial)
            addItemViewByData(requireView().findViewById(R.id.viewgroup_car_group),
                requireView().findViewById(R.id.flow_car_group), union.vehicleGroup)
            addItemViewByData(requireView().findViewById(R.id.viewgroup_car_year),
                requireView().findViewById(R.id.flow_car_year), union.year)
            addItemViewByData(requireView().findViewById(R.id.viewgroup_car_motor),
                requireView().findViewById(R.id.flow_car_motor), union.motorAndEngine)
            addItemViewByData(requireView().findViewById(R.id.viewgroup_car_transMission),
                requireView().findViewById(R.id.flow_car_transMission), union.transMission)
            // Joins the values with slashes, e.g. {"A","B"} becomes "A/B".
            requireView().findViewById<TextView>(R.id.tv_car_brand).text = union.brand.joinToString("/") {
                it
            }
            requireView().findViewById<TextView>(R.id.tv_car_brand_model).text = union.marker.joinToString("/") {
                it
            }
            // The next step stays hidden while series or group still has several values. Example:
            // series 1, group 1, year 2 gives a visible but disabled button. Only when year, motor
            // and transmission all have at most one value does the button switch to the click_high
            // background and become clickable.
            if (union.carSerial.size > 1 || union.vehicleGroup.size > 1) {
                requireView().findViewById<LinearLayout>(R.id.view_next_step).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.btn_next).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.view_next_step).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.btn_next).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.btn_next).setBackgroundColor(Color.parseColor("#FFB9B9B9"))
                requireView().findViewById<TextView>(R.id.btn_next).invalidate()
                requireView().findViewById<TextView>(R.id.btn_next).isClickable = false
                // The next step is only enabled once every remaining option is settled
                if (union.year.size <= 1 && union.motorAndEngine.size <= 1 && union.transMission.size <= 1) {
                    requireView().findViewById<TextView>(R.id.btn_next).background = ContextCompat.getDrawable(
                        requireContext(), R.color.click_high
                    )
                    requireView().findViewById<TextView>(R.id.btn_next).isClickable = true
                }
            }
        }
        // postValue delivers the union to its observer on a later main-loop pass, not
        // synchronously.
        selectCarModelViewModel.salesVINInfoData.observe(viewLifecycleOwner) {
            selectCarModelViewModel.salesVINInfoUnionData.postValue(it.toUnion())
        }

        // Delayed so the reset happens after both observers are registered and can receive the
        // posted data.
        resetHandler.postDelayed({
             resetData()
        }, 500)


    }
    override fun onDestroyView() {
        resetHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 处理菜单项的点击事件
        when (item.itemId) {
            // Up closes the whole activity; returning true marks every menu item as handled.
            android.R.id.home -> activity?.finish()
        }
        return true
    }

    /**
     * Reloads the candidate list from the activity and posts it as raw data. When exactly one
     * candidate remains it is also posted as the selected model; an empty or larger list leaves
     * selectCarModelData unchanged.
     */
    fun resetData(){
        if (activity !is SalesVINInfoDataBuilder) {
            throw ClassCastException("The Activity is not a SalesVINInfoDataBuilder")
        }
        val dataBuilder = activity as SalesVINInfoDataBuilder
        val newDataBuilder = dataBuilder.getSalesCarBean()

        selectCarModelViewModel.salesVINInfoData.postValue(newDataBuilder)
        if (newDataBuilder.size == 1) {
            selectCarModelViewModel.selectCarModelData.postValue(newDataBuilder[0])
        }
    }

    fun getOldMjSid(){
        if (activity !is SalesVINInfoDataBuilder) {
            throw ClassCastException("The Activity is not a SalesVINInfoDataBuilder")
        }
        val dataBuilder = activity as SalesVINInfoDataBuilder
        dataBuilder.getSalesCarBean()
    }
    /**
     * Checking the interface at attach time means the casts in resetData and getOldMjSid should
     * not fail later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is SalesVINInfoDataBuilder) {
            throw RuntimeException("$context must implement CarCircledListener.")
        }
    }

    /**
     * Rebuilds the union from the current raw data, or posts null if no raw data has arrived yet.
     */
    private fun resetSelectCarSeries() {
        selectCarModelViewModel.salesVINInfoUnionData.postValue(selectCarModelViewModel.salesVINInfoData.value?.toUnion())
    }

    /**
     * A single value becomes plain text with no id or click handler, and the Flow is left as it
     * was. Several values are inflated as clickable items with generated ids, and the Flow is
     * given exactly those ids to lay them out. An empty set adds nothing and hands the Flow an
     * empty id array.
     */
    private fun addItemViewByData(viewGroup: ViewGroup, flow: Flow, data: MutableSet<String>) {
        removeAllItemView(viewGroup)
        val viewIdList = mutableListOf<Int>()
        if (data.size == 1) {
            // A single option is shown as plain, non-selectable text
            val textView = TextView(requireContext())
            textView.text = data.first()
            viewGroup.addView(textView)
        } else {
            for (item in data) {
                val textView = LayoutInflater.from(requireContext()).inflate(
                    R.layout.activity_select_car_models_textview_item,
                    viewGroup,
                    false
                ) as TextView
                textView.text = item
                // The Flow helper finds its views by id, so each item needs a fresh unique id.
                textView.id = View.generateViewId()
                viewIdList.add(textView.id)
                viewGroup.addView(textView)
                textView.setOnClickListener { view ->
                    onItemViewSelect(viewGroup, (view as TextView).text.toString())
                }
            }
            flow.setReferencedIds(viewIdList.toIntArray())
        }
    }

    /**
     * Children are collected first and removed afterwards, because removing while indexing would
     * shift later children down and skip some. The Flow helper is kept because it belongs to the
     * layout.
     */
    private fun removeAllItemView(viewGroup: ViewGroup) {
        val removedList = mutableListOf<View>()
        for (index in 0 until viewGroup.childCount) {
            val childView = viewGroup.getChildAt(index)
            if (childView !is Flow) removedList.add(childView)
        }
        for (removedView in removedList) {
            viewGroup.removeView(removedView)
        }
    }

    /**
     * The tapped group is matched by view identity to its field, which is replaced with a
     * one-element set holding the tapped text.
     */
    private fun onItemViewSelect(viewGroup: ViewGroup, selectItemViewStr: String) {
        var union = selectCarModelViewModel.salesVINInfoUnionData.value
        when (viewGroup) {
            requireView().findViewById<ConstraintLayout>(R.id.viewgroup_car_transMission) -> {
                union?.transMission = mutableSetOf(selectItemViewStr)
            }
            requireView().findViewById<ConstraintLayout>(R.id.viewgroup_car_motor) -> {
                union?.motorAndEngine = mutableSetOf(selectItemViewStr)
            }
            requireView().findViewById<ConstraintLayout>(R.id.viewgroup_car_year) -> {
                union?.year = mutableSetOf(selectItemViewStr)
            }
            requireView().findViewById<ConstraintLayout>(R.id.viewgroup_car_group) -> {
                union?.vehicleGroup = mutableSetOf(selectItemViewStr)
            }
            requireView().findViewById<ConstraintLayout>(R.id.viewgroup_car_series) -> {
                union?.carSerial = mutableSetOf(selectItemViewStr)
            }
        }
        // Runs only when raw data exists. refreshUnion recomputes the union against the raw data
        // and the selected-model LiveData, and the result goes back through the union observer for
        // redrawing.
        val carModelBean = selectCarModelViewModel.salesVINInfoData.value?.run {
            if (union == null) {
                // Falls back to an empty union when none has been posted yet.
                union = SalesVINInfoUnion()
            }
            this.refreshUnion(union!!, selectCarModelViewModel.selectCarModelData)
        }
        selectCarModelViewModel.salesVINInfoUnionData.postValue(carModelBean)
    }

}

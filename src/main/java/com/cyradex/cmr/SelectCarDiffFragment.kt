/*
 * Shows the variants of one sales car model and the options that tell them apart, using a view
 * model scoped to the host activity. Observing selectCarModelData fills both lists and works out
 * the priority names from the first variant. Observing priorityNamesData then refreshes the
 * options list and filters the variant list. Tapping a selectable variant either finishes the
 * activity with the chosen variant or hands it to the options dialog. Subclasses can replace the
 * toolbar, the give-up button and the view model.
 */
package com.cyradex.cmr

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.copyToBaseBean
import com.cyradex.cmr.bean.filter
import com.cyradex.cmr.bean.getPriorityNameUnion
import com.cyradex.cmr.bean.toUnion
import com.cyradex.cmr.viewmodel.BaseCarDiffViewModel
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel
import com.cyradex.cmr.viewmodel.ShowCarOptionsDialogViewModel

/**
 * @description : 车销售车型差异比对界面
 */
open class SelectCarDiffFragment : Fragment() {

    /**
     * Created once with the fragment and reused for every tap; the isAdded check below keeps a
     * second tap from showing it again while it is open.
     */
    val showCarOptionsDialogFragment = ShowCarOptionsDialogFragment.newInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
     = inflater.inflate(R.layout.fragment_select_car_diff, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setBtnGiveUp()
        requireView().findViewById<ImageView>(R.id.iv_refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_refresh).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_refresh_tips).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_car_brand).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.view_top).setBackgroundResource(android.R.color.white)

        getViewModel().also { viewModel ->
            requireView().findViewById<RecyclerView>(R.id.recycler_car_style).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recycler_car_style).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter =
                CarStyleAdapter(ArrayList()).apply {
                    // Only partFlag "1" counts as selectable; any other value shows a toast saying
                    // this model's data is still in development. A selectable variant whose
                    // filterFrag is false does nothing when tapped.
                    setOnItemClickListener { adapter, _, position ->
                        val heterogeneityBean = adapter.data[position] as HeterogeneityBean
                        if ("1" == heterogeneityBean.partFlag) {//不可选择的情况下点击不做任何操作
                            if (heterogeneityBean.filterFrag) {
                                // When there are no priority names to pick from, the chosen
                                // variant is returned to the caller at once instead of opening the
                                // dialog.
                                if (viewModel.priorityNamesData.value == null || viewModel.priorityNamesData.value!!.isEmpty()) {
                                    val intent = Intent()
                                    val bundle = Bundle().apply {
                                        // The receiver must use these exact key strings, spaces
                                        // included. The car info is null if selectCarModelData
                                        // holds no value.
                                        putParcelable("SELECT_CAR_RESULT_BUNDLE_KEY OPTIONS", heterogeneityBean)
                                        putParcelable("SELECT_CAR_RESULT_BUNDLE_KEY CAR INFO", viewModel.selectCarModelData.value?.copyToBaseBean())
                                    }
                                    intent.putExtras(bundle)
                                    // setBtnGiveUp also uses result code 4369, so only the extras
                                    // tell a selection apart from a give-up.
                                    requireActivity().setResult(4369, intent)
                                    requireActivity().finish()
                                } else {
                                    // The variant is passed through the activity-scoped view
                                    // model, not through arguments, so the single reused dialog
                                    // instance can read it. postValue applies the value on a later
                                    // main-thread pass.
                                    ViewModelProvider(requireActivity()).get(ShowCarOptionsDialogViewModel::class.java).carOptionData.postValue(
                                        heterogeneityBean
                                    )
                                    if (!showCarOptionsDialogFragment.isAdded)
                                        showCarOptionsDialogFragment.showNow(childFragmentManager, "car option")
                                }
                            }
                        } else {
                            Toast.makeText(context, "该车型数据还在开发中，暂不支持查询", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).isNestedScrollingEnabled = false
            // Starts empty; the selectCarModelData observer replaces it through setNewData.
            val diffData = ArrayList<String>()
            requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter = CarOptionsAdapter(diffData)

            // A null model only shows the empty view; both lists keep whatever they showed before.
            viewModel.selectCarModelData.observe(viewLifecycleOwner) { salesVINInfoBean ->
                if (salesVINInfoBean != null) {
                    requireView().findViewById<View>(R.id.view_empty).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_car_brand).text = salesVINInfoBean.maker + "  " + salesVINInfoBean.carSerial
                    ViewModelProvider(requireActivity()).get(ShowCarOptionsDialogViewModel::class.java).selectCarModelData.postValue(
                        salesVINInfoBean.copyToBaseBean()
                    )
                    val styleData = salesVINInfoBean.heterogeneity
                    (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarStyleAdapter).setNewData(styleData)
                    // Priority names come only from the first variant. If heterogeneity is empty,
                    // this is null, the options list gets null and neither priority LiveData is
                    // posted.
                    val priorityNameUnion = styleData.firstOrNull()?.getPriorityNameUnion()
                    val newDiffData = priorityNameUnion?.keys?.toList()
                    (requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as CarOptionsAdapter).setNewData(
                        newDiffData
                    )
                    // priorityData is posted before priorityNamesData, so the main-thread posts
                    // run in that order. As a result, the observer below already sees the new
                    // priorityData when it reads priorityData.value.
                    priorityNameUnion?.also {
                        viewModel.priorityData.postValue(styleData.toUnion(it.keys))
                        viewModel.priorityNamesData.postValue(it)
                    }
                } else {
                    requireView().findViewById<View>(R.id.view_empty).visibility = View.VISIBLE
                }

            }
            // Runs after the unfiltered list has been set at the model observer. It swaps the
            // variant list for the filtered one, so the list shown depends on the latest priority
            // names.
            viewModel.priorityNamesData.observe(viewLifecycleOwner){ priorities ->
                (requireView().findViewById<RecyclerView>(R.id.recycler_car_options_diff).adapter as CarOptionsAdapter)
                    .setUnionData(priorities, viewModel.priorityData.value)

                val currentCarStyle = viewModel.selectCarModelData.value?.heterogeneity

                (requireView().findViewById<RecyclerView>(R.id.recycler_car_style).adapter as CarStyleAdapter).run {
                    setNewData(currentCarStyle?.filter(priorities))
                }

            }
        }


    }

    /**
     * Assumes the host is SelectCarModelsActivity; the cast fails under any other activity. An
     * empty or null mjsid finishes straight away with an empty intent. Otherwise a dialog first
     * warns that changing the model or giving up clears the chosen parts.
     */
    open fun setBtnGiveUp(){
        requireView().findViewById<TextView>(R.id.btn_give_up).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.btn_give_up).setOnClickListener {
            val activity = (activity as SelectCarModelsActivity)
            //如果不是VIN查询则直接返回，不弹确认框
            if (TextUtils.isEmpty(activity.mjsid)) {
                val intent = Intent()
                requireActivity().setResult(4369, intent)
                requireActivity().finish()
            } else {
                AlertDialog.Builder(requireContext())
                    .setTitle("温馨提示")
                    .setMessage("若修改销售车型或放弃定型会清空已选配件，是否继续")
                    .setPositiveButton("确认") { dialog, _ ->
                        dialog.dismiss()
                        val intent = Intent()
                        // Set only on the confirmed path; the direct path returns no extras.
                        intent.putExtra("GIVE_UP_STEREOTYPES", true)
                        requireActivity().setResult(4369, intent)
                        requireActivity().finish()
                    }.
                    setNegativeButton("取消") { dialog, _ -> dialog?.dismiss() }
                    .setCancelable(false).show()
            }
        }
    }
    /**
     * Titles the toolbar "select car model" and installs it as the support action bar with an up
     * arrow. A home tap is handled both by this listener and by onOptionsItemSelected.
     */
    open fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = "选择车型"
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == android.R.id.home)
                findNavController().navigateUp()
            return@setOnMenuItemClickListener true
        }
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        // Needed for onOptionsItemSelected to receive the home item from the support action bar.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            findNavController().navigateUp()
        // Returns true for every item, so no menu click is passed on, whether it is home or not.
        return true
    }
    /**
     * Activity-scoped, so the state is shared with other fragments and dialogs of the same
     * activity; subclasses return another BaseCarDiffViewModel.
     */
    protected open fun getViewModel(): BaseCarDiffViewModel = ViewModelProvider(requireActivity()).get(SelectCarModelViewModel::class.java)
}

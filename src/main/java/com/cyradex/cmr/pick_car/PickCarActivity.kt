/*
 * Hosts a step-by-step car picker (brand, series, model or group, version) in a navigation host
 * and keeps a row of breadcrumb labels in sync with it. A shared view model, whose class comes
 * from getPickCarViewModel(), feeds the label texts through LiveData observers. A navigation
 * destination listener decides which labels are visible and which one is highlighted. Tapping an
 * earlier label clears the downstream view model data and navigates back to that step. A single
 * wheel dialog instance is created lazily and then reused for later picks.
 */
package com.cyradex.cmr.pick_car

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.cyradex.cmr.R
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory
import java.util.ArrayList
import org.jetbrains.anko.textColorResource

abstract class PickCarActivity : AppCompatActivity(), PickCarViewModelFactory {

    /**
     * Stays null until the first showWheelDialogFragment call, then holds the same instance for
     * the life of this activity.
     */
    private var pickCarWheelDialogFragment: PickCarWheelDialogFragment? = null
    /**
     * Assigned in onCreate before any observer or click listener is registered, so the click
     * handlers can read it without a null check.
     */
    private lateinit var viewModel: PickCarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_car)

        initToolbar()

        // Scoped to this activity's ViewModelStore, so every lookup against this activity gets the
        // same instance and it survives configuration changes.
        viewModel = ViewModelProvider(this).get(getPickCarViewModel())

        viewModel.selectCarBrandData.observe(this, Observer {
            // A null brand restores the placeholder text, so clearing the brand in onBrandClicked
            // also resets this label.
            findViewById<TextView>(R.id.tv_brand).text = it?.carBrandName ?: "选品牌"
        })

        viewModel.selectCarSeriesData.observe(this, Observer {
            // A null series restores the series placeholder.
            findViewById<TextView>(R.id.tv_series).text = it ?: "选车系"
        })

        viewModel.selectCarModelOrGroupData.observe(this, Observer {
            // Null or empty values are ignored, so the label keeps its previous text, such as the
            // placeholder set by the destination listener.
            if (!TextUtils.isEmpty(it)) {
                findViewById<TextView>(R.id.tv_model_or_groups).text = it
            }
        })

        // This lookup needs the layout, so it must run after setContentView.
        val navController = findNavController(R.id.repair_bill_list_nav_host_fragment)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            // 切换Fragment时调用
            when (destination.id) {
                R.id.pickCarBrandFragment -> {
                    findViewById<TextView>(R.id.tv_brand).text = "选品牌"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_version).visibility = View.GONE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.colorRed
                }
                R.id.pickCarSeriesFragment -> {
                    findViewById<TextView>(R.id.tv_series).text = "选车系"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_version).visibility = View.GONE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_series).textColorResource = R.color.colorRed
                }
                // Model and group share one label. Their branches differ only in the placeholder
                // text.
                R.id.pickCarModelFragment -> {
                    findViewById<TextView>(R.id.tv_model_or_groups).text = "选车型"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_version).visibility = View.GONE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_series).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_model_or_groups).textColorResource = R.color.colorRed
                }
                R.id.pickCarGroupsFragment -> {
                    findViewById<TextView>(R.id.tv_model_or_groups).text = "选车组"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_version).visibility = View.GONE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_series).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_model_or_groups).textColorResource = R.color.colorRed
                }
                // The three version destinations below produce the same breadcrumb state.
                R.id.pickCarVersionsLYFragment -> {
                    findViewById<TextView>(R.id.tv_version).text = "选版本"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_version).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_series).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_model_or_groups).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_version).textColorResource = R.color.colorRed
                }
                R.id.pickCarVersionsXMFragment -> {
                    findViewById<TextView>(R.id.tv_version).text = "选版本"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_version).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_series).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_model_or_groups).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_version).textColorResource = R.color.colorRed
                }
                R.id.pickCarVersionsDiffConfigXMFragment -> {
                    findViewById<TextView>(R.id.tv_version).text = "选版本"
                    findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_series).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_model_or_groups).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_version).visibility = View.VISIBLE

                    findViewById<TextView>(R.id.tv_brand).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_series).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_model_or_groups).textColorResource = R.color.color_car_name_low
                    findViewById<TextView>(R.id.tv_version).textColorResource = R.color.colorRed
                }
            }
        }

        // Only the first three labels react to taps. The version label has no listener.
        findViewById<TextView>(R.id.tv_brand).setOnClickListener(::onBrandClicked)
        findViewById<TextView>(R.id.tv_series).setOnClickListener(::onSeriesClicked)
        findViewById<TextView>(R.id.tv_model_or_groups).setOnClickListener(::onModelOrGroupsClicked)
    }

    // 点击品牌
    private fun onBrandClicked(view: View) {
        // 重置对应的数据
        viewModel.selectCarMarker.postValue(null)
        // postValue applies these clears later on the main thread, not before navigate runs.
        // Clearing the series data also stops onModelOrGroupsClicked from navigating until it is
        // filled again.
        viewModel.allCarSeriesData.postValue(null)
        viewModel.xmCarOtherParamData.postValue(null)
        viewModel.lySalesVinInfoData.postValue(null)
        val navController = findNavController(R.id.repair_bill_list_nav_host_fragment)
        navController.navigate(R.id.pickCarBrandFragment)
    }

    // 点击车系
    private fun onSeriesClicked(view: View) {
        // Going back to the series step keeps the brand and series data and drops only this value.
        viewModel.xmCarOtherParamData.postValue(null)
        findNavController(R.id.repair_bill_list_nav_host_fragment).navigate(R.id.pickCarSeriesFragment)
    }

    // 点击车型，再根据vinType判断要不要选车组
    private fun onModelOrGroupsClicked(view: View) {
        // 重置对应的数据
        viewModel.xmCarOtherParamData.postValue(null)
        // vinType 1 leads to the group step and 2 to the model step. A null series value or any
        // other number causes no navigation, although the value above has still been cleared.
        when (viewModel.allCarSeriesData.value?.vinType) {
            // 有车组
            1 -> {
                findNavController(R.id.repair_bill_list_nav_host_fragment).navigate(R.id.pickCarGroupsFragment)
            }
            // 没有车组
            2 -> {
                findNavController(R.id.repair_bill_list_nav_host_fragment).navigate(R.id.pickCarModelFragment)
            }
        }
    }

    // toolbar里的返回按钮
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // 响应返回按钮
        if (item.itemId == android.R.id.home) {
            // Finishes the whole activity, whatever the navigation back stack holds.
            finish()
        }
        // Returns true for every item, so no menu selection reaches the superclass handling.
        return true
    }

    private fun initToolbar() {
        // Runs before the view model and listeners are set up. The up arrow it enables is handled
        // in onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The first call builds the dialog with the given key, items and preselected string. Later
     * calls push new data into the same instance through setNewData.
     */
    fun showWheelDialogFragment(
        key: PickCarWheelDialogRequestKeyEnum,
        data: ArrayList<String>,
        selectStr: String
    ) {
        if (pickCarWheelDialogFragment == null) {
            pickCarWheelDialogFragment =
                PickCarWheelDialogFragment.newInstance(key, data, selectStr)
        } else {
            pickCarWheelDialogFragment?.setNewData(key, data, selectStr)
        }
        // showNow commits synchronously, so isAdded is true right after it. A call made while the
        // dialog is already showing therefore only refreshes its data and does not add it a second
        // time under the same tag.
        if (pickCarWheelDialogFragment?.isAdded == false)
            pickCarWheelDialogFragment?.showNow(supportFragmentManager, "wheel dialog")
    }
}

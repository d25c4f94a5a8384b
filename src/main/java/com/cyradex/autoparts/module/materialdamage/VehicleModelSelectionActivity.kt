/*
 * Shows the models of one vehicle series and returns the chosen one as a SelectedVehicleInfo.
 * onCreate copies brand and series values from the intent into fields. initView then binds the
 * adapter to modelList, and requestModelData fills modelList by series code. A click merges the
 * stored brand and series fields with the clicked VehicleModel. The result is posted on the
 * default EventBus and also set as the activity result before the page finishes. The intent must
 * be read before initView, because the title is set from seriesName there.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.databinding.ActivityVehicleModelSelectionBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.materialdamage.adapter.VehicleModelAdapter
import com.cyradex.autoparts.module.materialdamage.data.SelectedVehicleInfo
import com.cyradex.autoparts.module.materialdamage.data.VehicleModel
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import org.greenrobot.eventbus.EventBus

/**
 * 车型选择页面
 * 用户选择具体车型后返回SelectedVehicleInfo
 */
class VehicleModelSelectionActivity : BaseActivityWithBack() {

    /**
     * Intent extra keys read in onCreate; launch puts only the first four, and the brand and
     * series extension keys are left for other callers to supply.
     */
    companion object {
        const val EXTRA_BRAND_CODE = "extra_brand_code"
        const val EXTRA_BRAND_NAME = "extra_brand_name"
        const val EXTRA_SERIES_CODE = "extra_series_code"
        const val EXTRA_SERIES_NAME = "extra_series_name"

        // 品牌信息扩展字段
        const val EXTRA_BRAND_LOGO_IMG = "extra_brand_logo_img"
        const val EXTRA_BRAND_NAME_INITIAL = "extra_brand_name_initial"

        // 车系信息扩展字段
        const val EXTRA_SERIES_IMG = "extra_series_img"
        const val EXTRA_SERIES_LEVEL = "extra_series_level"
        const val EXTRA_GUIDE_PRICE_MAX = "extra_guide_price_max"
        const val EXTRA_GUIDE_PRICE_MIN = "extra_guide_price_min"

        const val RESULT_VEHICLE_SELECTED = "result_vehicle_selected"

        /**
         * 启动车型选择页面
         * @param context 上下文
         * @param brandCode 品牌编码
         * @param brandName 品牌名称
         * @param seriesCode 车系编码
         * @param seriesName 车系名称
         */
        fun launch(
            context: Context,
            brandCode: String,
            brandName: String,
            seriesCode: String,
            seriesName: String
        ) {
            // Only the four base values are put, so a page opened through launch keeps the logo,
            // initial, image and level at empty strings and both guide prices at 0.0. Because
            // startActivity sets up no result, such a caller gets the choice only through the
            // EventBus post.
            val intent = Intent(context, VehicleModelSelectionActivity::class.java).apply {
                putExtra(EXTRA_BRAND_CODE, brandCode)
                putExtra(EXTRA_BRAND_NAME, brandName)
                putExtra(EXTRA_SERIES_CODE, seriesCode)
                putExtra(EXTRA_SERIES_NAME, seriesName)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVehicleModelSelectionBinding
    /**
     * lateinit, so initView must run before any response handler calls notifyDataSetChanged on it.
     */
    private lateinit var mAdapter: VehicleModelAdapter
    /**
     * Shared by reference with the adapter and changed in place by requestModelData, so it must
     * not be reassigned or the adapter stops seeing updates.
     */
    private val modelList = mutableListOf<VehicleModel>()

    // 传入的参数
    private var brandCode = ""
    private var brandName = ""
    private var brandLogoImg = ""
    private var brandNameInitial = ""
    private var seriesCode = ""
    private var seriesName = ""
    private var seriesImg = ""
    private var seriesLevel = ""
    /**
     * Guide prices stay 0.0 when their extras are absent, since getDoubleExtra falls back to the
     * given default.
     */
    private var guidePriceMin = 0.0
    private var guidePriceMax = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.cyradex.autoparts.databinding.ActivityVehicleModelSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        // 获取传入参数
        brandCode = intent.getStringExtra(EXTRA_BRAND_CODE) ?: ""
        brandName = intent.getStringExtra(EXTRA_BRAND_NAME) ?: ""
        brandLogoImg = intent.getStringExtra(EXTRA_BRAND_LOGO_IMG) ?: ""
        brandNameInitial = intent.getStringExtra(EXTRA_BRAND_NAME_INITIAL) ?: ""
        seriesCode = intent.getStringExtra(EXTRA_SERIES_CODE) ?: ""
        seriesName = intent.getStringExtra(EXTRA_SERIES_NAME) ?: ""
        seriesImg = intent.getStringExtra(EXTRA_SERIES_IMG) ?: ""
        seriesLevel = intent.getStringExtra(EXTRA_SERIES_LEVEL) ?: ""
        guidePriceMax = intent.getDoubleExtra(EXTRA_GUIDE_PRICE_MAX, 0.0)
        guidePriceMin = intent.getDoubleExtra(EXTRA_GUIDE_PRICE_MIN, 0.0)

        // The adapter must exist before the request starts, because the success callback notifies
        // it.
        initView()
        requestModelData()
    }

    override fun initView() {
        // 返回按钮
        binding.ivBack.setOnClickListener { onBackPressed() }

        // 显示已选车系名称
        binding.tvSelectedBrandSeries.text = seriesName

        // 初始化列表
        mAdapter = VehicleModelAdapter(modelList)
        binding.rvModelList.layoutManager = LinearLayoutManager(this)
        binding.rvModelList.adapter = mAdapter

        // 车型点击事件 - 直接构建完整的 SelectedVehicleInfo 并返回
        mAdapter.setOnItemClickListener(object : VehicleModelAdapter.OnItemClickListener {
            // Brand and series values come from the fields filled in onCreate, and the
            // model-specific values come from the clicked item, so one object carries the whole
            // selection.
            override fun onModelClick(model: VehicleModel, position: Int) {
                // 构建完整的 SelectedVehicleInfo 对象
                val selectedVehicle = SelectedVehicleInfo(
                    brandName = brandName,
                    brandCode = brandCode,
                    brandLogoImg = brandLogoImg,
                    brandNameInitial = brandNameInitial,
                    seriesName = seriesName,
                    seriesCode = seriesCode,
                    seriesImg = seriesImg,
                    seriesLevel = seriesLevel,
                    guidePriceMax = guidePriceMax,
                    guidePriceMin = guidePriceMin,
                    modelName = model.modelName,
                    modelCode = model.modelCode,
                    batteryType = model.batteryType,
                    carType = model.carType,
                    guidePrice = model.guidePrice,
                    motorPower = model.motorPower,
                    ratedCapacity = model.ratedCapacity,
                    transMission = model.transMission,
                    imgUrls = model.imgUrls
                )
                returnSelectedVehicle(selectedVehicle)
            }
        })
    }

    /**
     * 获取车系下的车型列表
     */
    private fun requestModelData() {
        // With no series code the request is skipped and the loading indicator is never shown, so
        // there is nothing to dismiss.
        if (seriesCode.isEmpty()) {
            ToastMan.show("车系代码为空")
            return
        }

        // Every path that follows calls dismissNewLoading, on success, on an unsuccessful response
        // and on error alike.
        showNewLoading()
        val requestResult = NetWork.getExceptionApi()
            .getModelBySeriesCode(seriesCode)
            .async(this)

        requestResult.subscribe({
            dismissNewLoading()
            if (it.isSuccess) {
                // Clearing first means a repeated request replaces the list instead of appending
                // to it. Null data leaves the list empty, which then triggers the empty-data
                // toast.
                modelList.clear()
                it.data?.let { list -> modelList.addAll(list) }
                mAdapter.notifyDataSetChanged()

                if (modelList.isEmpty()) {
                    showEmptyView()
                }
            } else {
                // An unsuccessful response only shows its message and leaves modelList and the
                // adapter as they were.
                ToastMan.show(it.message)
            }
        }, {
            dismissNewLoading()
            ToastMan.show("加载车型数据失败：${it.message}")
        })
    }

    /**
     * 显示空数据提示
     */
    private fun showEmptyView() {
        ToastMan.show("该车系下暂无车型数据")
    }

    /**
     * 返回选择的完整车辆信息并关闭页面
     */
    private fun returnSelectedVehicle(selectedVehicle: SelectedVehicleInfo) {
        // 发送 EventBus 事件
        EventBus.getDefault().post(selectedVehicle)

        // The result carries the selection under the key selected_vehicle, together with a
        // close_all_pages flag set to true. The putExtra overload chosen requires
        // SelectedVehicleInfo to be Parcelable or Serializable.
        val intent = Intent().apply {
            putExtra("selected_vehicle", selectedVehicle)
            putExtra("close_all_pages", true)
        }
        // RESULT_OK is delivered only to a caller that started this page for a result, and finish
        // closes it right after.
        setResult(RESULT_OK, intent)
        finish()
    }
}

/*
 * Shows the car series of one brand, looked up by the brand code from the launching Intent, and
 * passes a chosen series on to the model selection screen. onCreate reads the extras into fields,
 * builds the list in initView, and only then calls requestSeriesData. requestSeriesData fills the
 * shared seriesList that VehicleSeriesAdapter displays. A series click starts
 * VehicleModelSelectionActivity for a result, sending the brand fields plus the series fields.
 * When that screen returns OK with close_all_pages set, this activity hands the same Intent back
 * to its own caller and finishes, so a chain of selection pages can close together.
 */
package com.cyradex.autoparts.module.materialdamage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.databinding.ActivityVehicleSeriesSelectionBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.materialdamage.adapter.VehicleSeriesAdapter
import com.cyradex.autoparts.module.materialdamage.data.VehicleSeries
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

/**
 * 车系选择页面
 */
class VehicleSeriesSelectionActivity : BaseActivityWithBack() {

    private lateinit var binding: ActivityVehicleSeriesSelectionBinding
    private lateinit var mAdapter: VehicleSeriesAdapter
    /**
     * Backing list handed to the adapter in initView; requestSeriesData changes it in place, which
     * is why notifyDataSetChanged must follow.
     */
    private val seriesList = mutableListOf<VehicleSeries>()
    /**
     * An empty string stands for a missing extra, and requestSeriesData refuses to load when the
     * code is empty.
     */
    private var brandCode: String = ""
    private var brandName: String = ""

    companion object {
        /**
         * onActivityResult matches this request code to recognise the result of the model
         * selection screen.
         */
        const val REQUEST_CODE_SELECT_MODEL = 1001
        private const val EXTRA_BRAND_CODE = "extra_brand_code"
        private const val EXTRA_BRAND_NAME = "extra_brand_name"
        private const val EXTRA_BRAND_LOGO_IMG = "extra_brand_logo_img"
        private const val EXTRA_BRAND_NAME_INITIAL = "extra_brand_name_initial"

        /**
         * Only the brand code and name go into the Intent, so brandLogoImg and brandNameInitial
         * read as empty strings when the screen is started this way.
         */
        fun launch(context: Context, brandCode: String, brandName: String) {
            val intent = Intent(context, VehicleSeriesSelectionActivity::class.java)
            intent.putExtra(EXTRA_BRAND_CODE, brandCode)
            intent.putExtra(EXTRA_BRAND_NAME, brandName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleSeriesSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        
        // 获取品牌代码和名称
        brandCode = intent.getStringExtra(EXTRA_BRAND_CODE) ?: ""
        brandName = intent.getStringExtra(EXTRA_BRAND_NAME) ?: ""
        
        // 获取品牌其他信息
        brandLogoImg = intent.getStringExtra(EXTRA_BRAND_LOGO_IMG) ?: ""
        brandNameInitial = intent.getStringExtra(EXTRA_BRAND_NAME_INITIAL) ?: ""
        
        // initView must run first because it assigns the lateinit mAdapter, which the response
        // handler in requestSeriesData uses.
        initView()
        requestSeriesData()
    }

    /**
     * These are declared below onCreate but still initialised at construction, before onCreate
     * runs, so the values assigned there are kept.
     */
    private var brandLogoImg: String = ""
    private var brandNameInitial: String = ""

    override fun initView() {
        super.initView()
        
        binding.apply {
            // 设置品牌名称
            tvBrandName.text = brandName
            
            // 返回按钮
            ivBack.setOnClickListener {
                finish()
            }
            
            // 使用BRVAH实现列表
            mAdapter = VehicleSeriesAdapter(seriesList)
            rvSeriesList.layoutManager = LinearLayoutManager(this@VehicleSeriesSelectionActivity)
            rvSeriesList.adapter = mAdapter
            
            // 处理子项点击
            mAdapter.setOnItemClickListener(object : VehicleSeriesAdapter.OnItemClickListener {
                override fun onSeriesClick(series: VehicleSeries, position: Int) {
                    // 启动车型选择页面，等待结果
                    val intent = Intent(this@VehicleSeriesSelectionActivity, VehicleModelSelectionActivity::class.java)
                    // The same extra keys as this screen are reused, so the model screen can read
                    // the brand fields under the same names.
                    intent.putExtra(EXTRA_BRAND_CODE, brandCode)
                    intent.putExtra(EXTRA_BRAND_NAME, brandName)
                    intent.putExtra(EXTRA_BRAND_LOGO_IMG, brandLogoImg)
                    intent.putExtra(EXTRA_BRAND_NAME_INITIAL, brandNameInitial)
                    intent.putExtra("extra_series_code", series.seriesCode)
                    intent.putExtra("extra_series_name", series.seriesName)
                    intent.putExtra("extra_series_img", series.seriesImg)
                    intent.putExtra("extra_series_level", series.seriesLevel)
                    intent.putExtra("extra_guide_price_max", series.guidePriceMax)
                    intent.putExtra("extra_guide_price_min", series.guidePriceMin)
                    // The screen is started for a result so that onActivityResult can learn
                    // whether the whole selection chain should close.
                    this@VehicleSeriesSelectionActivity.startActivityForResult(intent, REQUEST_CODE_SELECT_MODEL)
                }
            })
        }
    }

    /**
     * 请求车系数据
     */
    private fun requestSeriesData() {
        // Without a brand code nothing is requested and no loading dialog is shown.
        if (brandCode.isEmpty()) {
            ToastMan.show("品牌代码为空")
            return
        }

        showNewLoading()

        NetWork.getExceptionApi().getSeriesByBrandCode(brandCode)
            .async(this)
            .subscribe(
            { apiRes ->
                dismissNewLoading()
                if (apiRes.isSuccess) {
                    // Clearing before adding keeps a repeated request from doubling the list; a
                    // null data payload leaves the list empty and leads to the empty-data toast.
                    seriesList.clear()
                    apiRes.data?.let { seriesList.addAll(it) }
                    mAdapter.notifyDataSetChanged()
                    // 检查是否有数据
                    if (seriesList.isEmpty()) {
                        showEmptyView()
                    }
                } else {
                    // On a failed API result the list already on screen is kept unchanged.
                    ToastMan.show(apiRes.msg)
                }
            },
            { throwable ->
                dismissNewLoading()
                ToastMan.show("加载车系数据失败：${throwable.message}")
            }
        )
    }

    /**
     * 显示空数据视图
     */
    private fun showEmptyView() {
        ToastMan.show("该品牌下暂无车系数据")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // 处理车型选择结果，关闭所有车辆选择页面并返回有效值
        if (requestCode == REQUEST_CODE_SELECT_MODEL && resultCode == Activity.RESULT_OK && data != null) {
            // A missing flag defaults to false, so an OK result without it leaves this page open.
            val closeAllPages = data.getBooleanExtra("close_all_pages", false)
            
            if (closeAllPages) {
                // 将结果继续向上传递，关闭所有车辆选择页面
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

}

/*
 * Shows vehicle brands as an alphabetical list with a letter sidebar, and opens series selection
 * for the tapped brand. onCreate builds the views, then requestBrandData fetches brands and
 * rebuilds the shared collections in a fixed order: group by uppercase initial, sort those
 * initials into the sidebar, then flatten headers and brands into the adapter's list. The sidebar
 * and list keep each other in step: dragging on the sidebar scrolls the list, and scrolling the
 * list moves the sidebar highlight unless a finger is down. When the series page returns a result
 * with close_all_pages set, this page passes it back up and finishes.
 */
package com.cyradex.autoparts.module.materialdamage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.databinding.ActivityVehicleBrandSelectionBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.materialdamage.adapter.VehicleBrandAdapter
import com.cyradex.autoparts.module.materialdamage.data.BrandListItem
import com.cyradex.autoparts.module.materialdamage.data.VehicleBrand
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

/**
 * 车辆品牌选择Activity
 * 展示品牌列表，用户选择品牌后跳转到车系列表页
 */
class VehicleBrandSelectionActivity : BaseActivityWithBack() {

    private lateinit var binding: ActivityVehicleBrandSelectionBinding
    private lateinit var mAdapter: VehicleBrandAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Data flows brandList → groupedBrands (keyed by uppercase initial) → indexLetters (sorted
     * keys) → displayList (a header, then that letter's brands).
     */
    private val brandList = mutableListOf<VehicleBrand>()
    /**
     * The adapter holds this very list, so it is cleared and refilled in place, never replaced.
     */
    private val displayList = mutableListOf<BrandListItem>()
    private val groupedBrands = mutableMapOf<String, MutableList<VehicleBrand>>()
    private val indexLetters = mutableListOf<String>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Indexes both indexLetters and the sidebar's children, which are built in the same order; -1
     * means no letter is highlighted.
     */
    private var selectedLetterIndex = -1
    /**
     * True between a sidebar DOWN and its UP or CANCEL, so the scroll that scrollToLetter causes
     * does not fight the touch-driven highlight.
     */
    private var isUserTouching = false

    companion object {

        const val REQUEST_CODE_SELECT_SERIES = 1002
        /**
         * 启动车辆品牌选择页
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, VehicleBrandSelectionActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVehicleBrandSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        initView()
        requestBrandData()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        layoutManager = LinearLayoutManager(this)
        mAdapter = VehicleBrandAdapter(displayList)
        mAdapter.setOnItemClickListener(object : VehicleBrandAdapter.OnItemClickListener {
            override fun onBrandClick(brand: VehicleBrand, position: Int) {
                // 选中品牌，跳转到车系列表页
                val intent = Intent(this@VehicleBrandSelectionActivity, VehicleSeriesSelectionActivity::class.java).apply {
                    putExtra("extra_brand_code", brand.brandCode)
                    putExtra("extra_brand_name", brand.brandName)
                    putExtra("extra_brand_logo_img", brand.brandLogoImg)
                    putExtra("extra_brand_name_initial", brand.brandNameInitial)
                }
                // Started for a result so that onActivityResult can see the close_all_pages flag.
                startActivityForResult(intent, REQUEST_CODE_SELECT_SERIES)
            }
        })

        binding.rvBrandList.apply {
            layoutManager = this@VehicleBrandSelectionActivity.layoutManager
            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires for both user flings and programmatic scrolls;
                    // updateIndexLetterFromScroll ignores it while the sidebar is touched.
                    updateIndexLetterFromScroll()
                }
            })
        }

        setupIndexLetterTouch()
    }

    private fun requestBrandData() {
        showNewLoading()

        NetWork.getExceptionApi().getBrandByNameInitial("").async(
            this
        ).subscribe(
            { bean ->
                dismissNewLoading()

                if (bean.isSuccess) {
                    // A null data list leaves the previous brands in place, but the derived lists
                    // below are still rebuilt.
                    bean.data?.let { list ->
                        brandList.clear()
                        brandList.addAll(list)
                    }

                    // Order matters: generateIndexLetters reads groupedBrands, and
                    // generateDisplayList reads both indexLetters and groupedBrands.
                    groupBrandsByInitial()
                    generateIndexLetters()
                    generateDisplayList()
                    mAdapter.notifyDataSetChanged()

                    if (brandList.isEmpty()) {
                        showEmptyView()
                    }
                } else {
                    ToastMan.show(bean.message)
                }
            },
            { error ->
                dismissNewLoading()
                ToastMan.show("加载品牌数据失败：${error.message}")
            }
        )
    }

    private fun showEmptyView() {
        // 品牌列表为空时的处理
        ToastMan.show("暂无品牌数据")
    }

    private fun groupBrandsByInitial() {
        groupedBrands.clear()

        for (brand in brandList) {
            // Uppercasing merges cases: initials "b" and "B" both land under key "B".
            val initial = brand.brandNameInitial.uppercase()
            if (!groupedBrands.containsKey(initial)) {
                groupedBrands[initial] = mutableListOf()
            }
            groupedBrands[initial]?.add(brand)
        }
    }

    private fun generateDisplayList() {
        displayList.clear()

        // Example: brands with initials B, a, b give indexLetters [A, B] and displayList [Header
        // A, a-brand, Header B, B-brand, b-brand]; within a letter, brands keep their fetch order.
        for (letter in indexLetters) {
            displayList.add(BrandListItem.HeaderItem(letter))

            groupedBrands[letter]?.forEach { brand ->
                displayList.add(BrandListItem.BrandItem(brand))
            }
        }
    }

    private fun generateIndexLetters() {
        indexLetters.clear()
        // Sorted with String's natural ordering, so single capital letters run A to Z down the
        // sidebar.
        indexLetters.addAll(groupedBrands.keys.sorted())

        binding.llIndexLetters.removeAllViews()

        indexLetters.forEachIndexed { index, letter ->
            val tvLetter = TextView(this).apply {
                text = letter
                textSize = 12f
                setTextColor(ContextCompat.getColor(this@VehicleBrandSelectionActivity, R.color.text_gray))
                gravity = android.view.Gravity.CENTER
                setPadding(8, 8, 8, 8)
                background = ContextCompat.getDrawable(this@VehicleBrandSelectionActivity, R.drawable.bg_index_letter)
                // At density 2.0, each letter is a 60px square with an 8px gap below it.
                layoutParams = LinearLayout.LayoutParams(dp(30), dp(30)).apply {
                    bottomMargin = dp(4)
                }
                tag = index
            }
            binding.llIndexLetters.addView(tvLetter)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupIndexLetterTouch() {
        binding.llIndexLetters.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    isUserTouching = true
                    // The sidebar height is split evenly per letter, margins included: a 340px
                    // sidebar with 10 letters gives 34px each, so a touch at y=80 maps to position
                    // 2.
                    val itemHeight = v.height / indexLetters.size
                    val position = (event.y / itemHeight).toInt()

                    // Drags above or below the sidebar give out-of-range positions and are
                    // ignored, but the event is still consumed.
                    if (position >= 0 && position < indexLetters.size) {
                        val letter = indexLetters[position]
                        updateSelectedLetter(position)
                        scrollToLetter(letter)
                        showLetterHint(letter)
                    }
                    // Consuming ACTION_DOWN keeps the MOVE and UP events coming to this listener.
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isUserTouching = false
                    clearSelectedLetter()
                    hideLetterHint()
                    true
                }
                else -> false
            }
        }
    }

    private fun scrollToLetter(letter: String) {
        // If no header matches, the list jumps to the top.
        var position = 0
        for ((index, item) in displayList.withIndex()) {
            if (item is BrandListItem.HeaderItem && item.letter == letter) {
                position = index
                break
            }
        }
        // Offset 0 pins the header to the top edge, so the scroll listener then sees it as the
        // first visible row.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun showLetterHint(letter: String) {
        // Cancels a pending hide from an earlier release, so that hide cannot clear the hint shown
        // now.
        handler.removeCallbacksAndMessages(null)
        binding.tvLetterHint.text = letter
        binding.tvLetterHint.visibility = View.VISIBLE
    }

    private fun hideLetterHint() {
        // The hint stays 500 ms after release; showLetterHint cancels this if the user touches
        // again first.
        handler.postDelayed({
            binding.tvLetterHint.visibility = View.GONE
        }, 500)
    }

    private fun updateSelectedLetter(index: Int) {
        // Avoids restyling the same letter on every MOVE event within one letter's band.
        if (selectedLetterIndex == index) return

        // The bounds checks skip -1 and any index past the sidebar's current children.
        if (selectedLetterIndex >= 0 && selectedLetterIndex < binding.llIndexLetters.childCount) {
            val oldChild = binding.llIndexLetters.getChildAt(selectedLetterIndex) as TextView
            oldChild.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
            oldChild.background = ContextCompat.getDrawable(this, R.drawable.bg_index_letter)
        }
        selectedLetterIndex = index

        if (selectedLetterIndex >= 0 && selectedLetterIndex < binding.llIndexLetters.childCount) {
            val child = binding.llIndexLetters.getChildAt(selectedLetterIndex) as TextView
            child.setTextColor(ContextCompat.getColor(this, R.color.white))
            child.background = ContextCompat.getDrawable(this, R.drawable.bg_index_letter_selected)
        }
    }

    private fun clearSelectedLetter() {
        if (selectedLetterIndex >= 0 && selectedLetterIndex < binding.llIndexLetters.childCount) {
            val child = binding.llIndexLetters.getChildAt(selectedLetterIndex) as TextView
            child.setTextColor(ContextCompat.getColor(this, R.color.text_gray))
            child.background = ContextCompat.getDrawable(this, R.drawable.bg_index_letter)
        }
        // Reset to -1 even if nothing was styled, so the next scroll update re-highlights the
        // current letter.
        selectedLetterIndex = -1
    }

    private fun updateIndexLetterFromScroll() {
        // While the finger is on the sidebar, the touch handler owns the highlight.
        if (isUserTouching) return

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisiblePosition >= 0 && firstVisiblePosition < displayList.size) {
            val item = displayList[firstVisiblePosition]
            // A header row maps to the sidebar by its letter.
            if (item is BrandListItem.HeaderItem) {
                val letter = item.letter
                val index = indexLetters.indexOf(letter)
                if (index >= 0 && index != selectedLetterIndex) {
                    updateSelectedLetter(index)
                }
            } else if (item is BrandListItem.BrandItem) {
                // A brand row maps by its own initial, uppercased the same way as in
                // groupBrandsByInitial, so it finds its group's letter.
                val initial = item.brand.brandNameInitial.uppercase()
                val index = indexLetters.indexOf(initial)
                if (index >= 0 && index != selectedLetterIndex) {
                    updateSelectedLetter(index)
                }
            }
        }
    }

    /**
     * Converts dp to whole pixels by truncating: 30 at density 2.75 gives 82.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_SERIES && resultCode == Activity.RESULT_OK) {
            // Passes the series page's result intent up unchanged and closes this page, so a chain
            // of pages can close together.
            if (data?.getBooleanExtra("close_all_pages", false) == true) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}

/*
 * Shows a searchable, letter-indexed list of commercial car brands and returns the brand the user
 * taps to the calling activity. Brands are fetched over the network into a cached list. The search
 * box then filters that list in memory by brand name or pinyin. Clearing the box restores the
 * cached list, or fetches again if the cache is empty.
 */
package com.cyradex.autoparts.module.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithEditTextWithBack
import com.cyradex.autoparts.beans.me.BrandBean
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.visible

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_brand_list.*

class BrandListActivity : BaseActivityWithEditTextWithBack() {

    private lateinit var mBrandsAdapter: BrandsAdapter
    // Holds the full list from the last successful fetch. Every search filters this list, never
    // the adapter's current data, so both narrowing and widening a query work.
    private val carBrandsList = arrayListOf<BrandBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand_list)
        initView()
    }

    override fun initView() {
        super.initView()

        // Sets up the Pinyin library with its city dictionary before the adapter and index bar are
        // built.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)))

        mBrandsAdapter = BrandsAdapter(this)
        // Picking a brand ends the screen. The caller gets RESULT_OK with the BrandBean under the
        // extra key "data"; the position arguments are ignored.
        mBrandsAdapter.setOnItemContentClickListener { v, originalPosition, currentPosition, brandBean ->
            val resultIntent = Intent()
            resultIntent.putExtra("data", brandBean)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        with(indexBar) {
            setLayoutManager(LinearLayoutManager(this@BrandListActivity))
            setAdapter(mBrandsAdapter)
            setOverlayStyle_MaterialDesign(ContextCompat.getColor(this@BrandListActivity, R.color.colorRed))
            showAllLetter(false)
        }

        getBrandsList()

        et_car_brand.addTextChangedListener(KTextWatcher().apply {
            afterTextChanged {
                // When the box is empty and nothing is cached (for example, the fetch returned no
                // brands), it fetches again; otherwise it shows the whole cache. Either way the
                // keyboard is hidden. Non-empty text falls through to Otherwise for filtering.
                val result = if (et_car_brand.text.isNullOrEmpty()) {
                    if (carBrandsList.isEmpty()) {
                        getBrandsList()
                    } else {
                        indexBar.visible = true
                        empty.visible = !indexBar.visible
                        mBrandsAdapter.setDatas(carBrandsList)
                    }
                    KeyboardUtils.hideSoftInput(et_car_brand)
                    TransferData(Unit)
                } else {
                    Otherwise
                }
                when (result) {
                    is Otherwise -> {
                        // Match by brand name or by pinyin
                        val filterList = arrayListOf<BrandBean>()
                        val dealListCopy = ArrayList(carBrandsList)
                        dealListCopy.forEach {
                            // This is a case-sensitive substring test on either field: typing "a"
                            // matches "Mazda", but typing "A" does not.
                            if (it.carBrandName.contains(et_car_brand.text) || it.pinyin.contains(et_car_brand.text))
                                filterList.add(it)
                        }
                        if (filterList.isNotEmpty()) {
                            indexBar.visible = true
                            empty.visible = !indexBar.visible
                            mBrandsAdapter.setDatas(filterList)
                        } else {
                            // When nothing matches, the list is hidden and the empty view is
                            // shown. The adapter keeps its previous data, which reappears once a
                            // later query matches or the box is cleared.
                            indexBar.visible = false
                            empty.visible = !indexBar.visible
                            ToastMan.show("未查到相关品牌，请重新输入！")
                        }
                    }
                    is TransferData -> result.data
                }
            }
        })
    }

    private fun getBrandsList(brandsName: String = "") {
        // The subscription is stored in the inherited disposable field, and each call overwrites
        // that reference.
        disposable = NetWork
                .getSelectCarModelApi()
                .getCommericalCarBrandList(brandsName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // The empty view is not touched here, so it keeps whatever visibility the
                        // last search left it with.
                        indexBar.visibility = View.VISIBLE
                        mBrandsAdapter.setDatas(it.data)
                        // The cache is replaced only on success, so a failed response leaves the
                        // earlier brands searchable.
                        carBrandsList.clear()
                        carBrandsList.addAll(it.data)
                    } else {
                        ToastMan.show(it.message)
                    }
                }, {
                    // A network error closes the screen without calling setResult, so the caller
                    // receives no brand.
                    ToastMan.show("获取品牌出错，稍后重试！！")
                    finish()
                    Logger.e("get brand list error : ${it.message}")
                })
    }

}

package com.cyradex.autoparts.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.gson.JsonObject
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.databinding.ActivityPayForVipBinding
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.vip.bean.KangarooBean
import com.cyradex.autoparts.vip.pay.PayForVipFragment
import com.cyradex.autoparts.vip.pay.PayKangarooBeanFragment
import com.cyradex.autoparts.vip.pay.PayProgressActivity
import com.cyradex.autoparts.vip.pay.SelectPayPop

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 会员/袋鼠豆购买: two tabs, VIP membership and kangaroo beans, each listing its products. The
 * product tapped in a tab comes back through setPayMoney; "pay" then lets the user choose
 * WeChat or Alipay, creates the product order on the server and opens the progress page, which
 * asks the server whether the order is paid. Nothing here marks an order as paid.
 */
class PayForVipActivity : BaseActivityWithBack() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PayForVipActivity::class.java))
        }
    }

    private val titleList = listOf("开通会员", "购买袋鼠豆")
    private lateinit var btnCommit: TextView
    private lateinit var selectPayPop: SelectPayPop

    /**
     * The product chosen in the current tab; null until one is tapped.
     */
    private var mProduct: KangarooBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPayForVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        supportActionBar?.title = "会员中心"

        btnCommit = binding.btnCommit
        val vpContainer = binding.vpContainer
        val tabModel = binding.tabModel
        val fragments = listOf<Fragment>(
            PayForVipFragment.newInstance("", ""),
            PayKangarooBeanFragment.newInstance("", "")
        )
        vpContainer.adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)
        tabModel.setupWithViewPager(vpContainer)
        // A product chosen in one tab is not paid from the other.
        vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mProduct = null
                btnCommit.text = "立即支付"
            }
        })

        selectPayPop = SelectPayPop(this)
        selectPayPop.setListener(object : SelectPayPop.PayListener {
            override fun pay(money: Double, payType: Int) {
                selectPayPop.dismiss()
                mProduct?.let { createOrder(it, payType) }
            }
        })

        btnCommit.text = "立即支付"
        btnCommit.singleClick {
            val product = mProduct
            if (product == null) {
                ToastMan.show("请选择购买的套餐")
            } else {
                selectPayPop.show(product.markingPrice)
            }
        }
    }

    /**
     * Called by PayForVipFragment and PayKangarooBeanFragment with the product tapped.
     */
    fun setPayMoney(product: KangarooBean) {
        mProduct = product
        btnCommit.text = "立即支付 ￥${product.markingPrice}"
    }

    /**
     * @param payType 1 Alipay, 2 WeChat (as chosen in SelectPayPop)
     */
    @SuppressLint("CheckResult")
    private fun createOrder(product: KangarooBean, payType: Int) {
        val json = JsonObject()
        json.addProperty("productId", product.id)
        json.addProperty("productCode", product.productCode)
        json.addProperty("productType", product.productType)
        json.addProperty("payType", payType)
        showNewLoading()
        NetWork.getPayApi().createOrder(RequestBodyFactory.create(json))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess && it.data != null) {
                    // The progress page polls the order state; only the server reports it paid.
                    PayProgressActivity.launch(this, it.data!!.outTradeNo)
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                dismissNewLoading()
                ToastMan.show("创建订单失败")
            })
    }
}

/*
 * Bottom popup that lets the user pick one of three fixed order-type filters and reports the
 * choice through PayTypeClickListener on confirm. Each choice is identified by its beanId: "" for
 * all, "1" for recharge and "2" for membership orders, matching PayOrderAdapter, which labels
 * productType 1 as recharge. Tapping a row only moves the selection inside FilterPayTypeAdapter.
 * Confirm reads the selection back with getCheck and calls the listener, and Cancel dismisses the
 * popup. setCheck can be called before the popup is shown, because the adapter exists from
 * construction.
 */
package com.cyradex.autoparts.vip.pay

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.vip.bean.PayType

class PayOrderFilterPop(context: Context) : BottomPopupView(context),
    BaseQuickAdapter.OnItemChildClickListener {

    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private lateinit var rvList: RecyclerView
    private val payTypeList = mutableListOf<PayType>() //支付类型
    private val payTypeAdapter = FilterPayTypeAdapter()

    /**
     * 支付类型点击事件
     */
    interface PayTypeClickListener {
        fun click(payType: PayType)
    }

    private var payTypeListener: PayTypeClickListener? = null

    fun setListener(payTypeListener: PayTypeClickListener) {
        this.payTypeListener = payTypeListener
    }

    /**
     * 设置默认选择
     */
    fun setCheck(checkType: String = "") {
        payTypeAdapter.setCheck(checkType)
    }

    override fun onCreate() {
        super.onCreate()
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        rvList = findViewById(R.id.rv_list)

        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = payTypeAdapter
        setBackgroundColor(Color.WHITE)
        payTypeList.add(PayType("全部", ""))
        payTypeList.add(PayType("充值订单", "1"))
        payTypeList.add(PayType("会员订单", "2"))
        payTypeAdapter.setNewData(payTypeList)
        payTypeAdapter.setOnItemChildClickListener(this) //选择支付方式
        //取消
        btnCancel.singleClick {
            dismiss()
        }
        //确定
        btnConfirm.singleClick {
            // Nothing is reported when getCheck() returns null or no listener is set. This handler
            // does not call dismiss() itself.
            payTypeAdapter.getCheck()?.let {
                payTypeListener?.click(it)
            }
        }
        // The theme is applied last, after btnCancel and btnConfirm are assigned, because both
        // theme methods set their text colours.
        if (popupInfo.isDarkTheme) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
        btnCancel.setTextColor(Color.parseColor("#999999"))
        btnConfirm.setTextColor(Color.parseColor("#ffffff"))
        // The top two corners take popupInfo.borderRadius and the bottom two stay square.
        popupImplView.setBackground(
            XPopupUtils.createDrawable(
                resources.getColor(R.color._xpopup_dark_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f
            )
        )
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        btnCancel.setTextColor(Color.parseColor("#666666"))
        btnConfirm.setTextColor(Color.parseColor("#222222"))
        popupImplView.setBackground(
            XPopupUtils.createDrawable(
                resources.getColor(R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f
            )
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay_order_filter
    }

    /**
     * 选择
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Selection is keyed by beanId rather than by position, so setCheck from outside and taps
        // here use the same value.
        val beanId = (payTypeAdapter.data[position] as PayType).beanId
        payTypeAdapter.setCheck(beanId)
    }
}

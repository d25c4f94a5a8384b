/*
 * Builds a full-screen confirmation window for publishing a draft: garage type label, price rate,
 * total of part prices, and a starting amount derived from those. showConfirmDialog fills the
 * views from a SaveDraftBean and stores the callback and the computed amount in fields. It then
 * shows the window centered and dims the activity window. Confirm passes the stored amount on only
 * when it is above zero. dismiss undoes the dimming when the constructor context is an Activity.
 * showConfirmDialog must run before confirm is pressed; otherwise the amount is still 0 and only a
 * toast appears.
 */
package com.cyradex.autoparts.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.recovery.SaveDraftBean
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.utils.ToastMan

import java.text.DecimalFormat

/**
 * 发布确认弹窗
 * 显示修理厂类型、估价比例、询价总金额及起拍金额
 */
class PublishConfirmPopWindow(private val context: Context) : BasePopwindow(
    context,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    R.style.pop_animation_dialog
) {

    /**
     * Written only by showConfirmDialog; stays 0 until then, and confirm refuses any value that is
     * not above zero.
     */
    private var calculatedStartingPrice = 0
    private var tvGarageType: TextView? = null
    private var tvPriceRate: TextView? = null
    private var tvTotalAmount: TextView? = null
    private var tvStartingPrice: EditText? = null
    private var btnCancel: Button? = null
    private var btnConfirm: Button? = null
    private var onConfirmClickListener: ((Int) -> Unit)? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_publish_confirm, null)

        initUI(view)

        // 初始化视图
        tvGarageType = view.findViewById(R.id.tv_garage_type)
        tvPriceRate = view.findViewById(R.id.tv_price_rate)
        tvTotalAmount = view.findViewById(R.id.tv_total_amount)
        tvStartingPrice = view.findViewById(R.id.tv_starting_price)
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnConfirm = view.findViewById(com.cyradex.cloud.R.id.btn_confirm)

        // 设置点击事件
        btnCancel?.setOnClickListener {
            dismiss()
        }

        btnConfirm?.setOnClickListener {
            // The amount comes from the stored field, not from tvStartingPrice's text, so typing
            // in that field does not change what the callback receives.
            val finalStartingPrice = calculatedStartingPrice

            // A zero amount, for example from an empty parts list, shows a toast and keeps the
            // window open.
            if (finalStartingPrice > 0) {
                onConfirmClickListener?.invoke(finalStartingPrice)
                dismiss()
            } else {
                ToastMan.show("起拍金额计算失败，请重试")
            }
        }

        // 点击外部关闭弹窗
        view.setOnClickListener {
            // The root view fills the window, so a tap outside the content closes it; ll_content
            // gets an empty click handler so taps inside it don't reach the root.
            dismiss()
        }

        // 阻止内容区域的点击事件冒泡
        view.findViewById<View>(R.id.ll_content)?.setOnClickListener {
            // 空实现，阻止事件冒泡
        }
    }

    /**
     * 显示发布确认弹窗
     * @param activity 当前Activity
     * @param saveDraftBean 保存的草稿数据
     * @param onConfirm 确认回调，返回计算出的起拍金额
     */
    fun showConfirmDialog(
        activity: Activity,
        saveDraftBean: SaveDraftBean,
        onConfirm: (Int) -> Unit
    ) {
        // Any exception while filling the views or showing is logged, and the window may then stay
        // hidden.
        try {
            this.onConfirmClickListener = onConfirm

            // 设置修理厂类型
            val garageType = saveDraftBean.orderAddParam.garageOrgType.toIntOrNull()
            // garageOrgType is parsed as an int; values other than 1 to 3, or text that doesn't
            // parse, map to the unknown label.
            tvGarageType?.text = when (garageType) {
                1 -> "4S店"
                2 -> "综合维修厂"
                3 -> "专业维修厂"
                else -> "未知"
            }

            // 设置估价比例
            val priceRate = saveDraftBean.orderAddParam.priceRate.toIntOrNull() ?: 2
            tvPriceRate?.text = "$priceRate%"

            // 计算询价总金额
            val totalAmount = calculateTotalAmount(saveDraftBean.partAddParamList)
            tvTotalAmount?.text = formatAmount(totalAmount)

            // 计算起拍金额
            calculatedStartingPrice = calculateStartingAmount(totalAmount, priceRate)
            tvStartingPrice?.setText(formatAmount(calculatedStartingPrice.toDouble()))

            // 在中央显示弹窗
            showFromCenter(activity)

        } catch (e: Exception) {
            Logger.e("显示发布确认弹窗失败: ${e.message}")
        }
    }

    /**
     * 计算询价总金额
     * @param partList 配件列表
     * @return 总金额
     */
    private fun calculateTotalAmount(partList: List<InquiryPartAddParamBean>): Double {
        var totalAmount = 0.0

        partList.forEach { part ->
            try {
                // An unparsable or null price counts as 0 and an unparsable or null count as 1;
                // price "150.5" with count "2" adds 301.0.
                val unitPrice = part.fixedLossPrice?.toDoubleOrNull() ?: 0.0
                val quantity = part.partCount?.toIntOrNull() ?: 1
                totalAmount += unitPrice * quantity
            } catch (e: Exception) {
                Logger.e("计算配件金额失败: ${part.partName}, ${e.message}")
            }
        }

        return totalAmount
    }

    /**
     * 格式化金额显示
     * @param amount 金额
     * @return 格式化后的金额字符串
     */
    private fun formatAmount(amount: Double): String {
        // 使用千分位格式，保留整数
        val formatter = DecimalFormat("#,##0")
        // toInt truncates before grouping, so 1,234.99 shows as "1,234" and a negative total keeps
        // its sign.
        return formatter.format(amount.toInt())
    }

    /**
     * 在Activity中央显示弹窗
     */
    override fun showFromCenter(activity: Activity) {
        // The window is shown over the decor view at center, then the activity window's alpha is
        // set to 0.5; a failure in either step is only logged.
        try {
            // 显示弹窗
            showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)

            // 设置背景透明度
            val layoutParams = activity.window.attributes
            layoutParams.alpha = 0.5f
            activity.window.attributes = layoutParams
        } catch (e: Exception) {
            Logger.e("显示弹窗失败: ${e.message}")
        }
    }

    /**
     * 关闭弹窗
     */
    override fun dismiss() {
        // Alpha returns to 1.0 only when the constructor context is an Activity; with any other
        // context the activity passed to showFromCenter stays at 0.5.
        super.dismiss()
        // 恢复背景透明度
        if (context is Activity) {
            val layoutParams = (context as Activity).window.attributes
            layoutParams.alpha = 1.0f
            (context as Activity).window.attributes = layoutParams
        }
    }

    /**
     * 计算起拍金额
     * @param totalAmount 询价总金额
     * @param priceRate 估价比例
     * @return 起拍金额
     */
    private fun calculateStartingAmount(totalAmount: Double, priceRate: Int): Int {
        // The product is truncated: a total of 9,999 at rate 2 gives 199.98, which becomes 199,
        // and any total below 50 at rate 2 gives 0, which confirm rejects.
        return ((totalAmount * (priceRate / 100.0)).toInt())
    }
}

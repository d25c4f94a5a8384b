/*
 * Shows the details of one supplier quote. launch puts the Quote inside a bundle extra. onCreate
 * reads it back, fills the list with its line items, and binds the supplier, total, quoter and
 * contact fields. Tapping the contact number opens the dialer. If the bundle extra is missing,
 * nothing is bound and only the back button works.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.exception.Quote
import com.cyradex.autoparts.beans.exception.UploadDTOS
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.CommonUtil

import kotlinx.android.synthetic.main.activity_damage_quote_detail.*

/**
 * 报价详情
 */
class DamageQuoteDetailActivity : BaseActivityWithBack(), BaseQuickAdapter.OnItemChildClickListener {
    // Assigned only inside the bundle block of onCreate. The dial click reads it, but that click
    // is registered in the same block, so it never sees an unset value.
    private lateinit var quote: Quote
    // Each row shows the count after a "*", the spec, and the unit and total prices after a
    // currency sign. For example, count 2 is shown as "*2".
    private val mAdapter = object : BaseQuickAdapter<UploadDTOS, BaseViewHolder>(R.layout.item_damage_quote_detail) {
        override fun convert(helper: BaseViewHolder, item: UploadDTOS) {
            helper.setText(R.id.iv_num,"*${item.count}")
            helper.setText(R.id.tv_part_name,"规格："+item.spec)
            helper.setText(R.id.tv_quote_value,"￥"+item.price)
            helper.setText(R.id.tv_quote_money_value,"￥"+item.totalPrice)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_damage_quote_detail)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        // This is null when the activity is started without launch. In that case the whole binding
        // block below is skipped.
        val intentExtra = intent.getBundleExtra(EXTRA_BUNDLE)
        intentExtra?.also {
            // The !! throws if the bundle holds no parcel under EXTRA_QUOTE.
            quote = it.getParcelable(EXTRA_QUOTE)!!
            rv_list.layoutManager = LinearLayoutManager(this)
            rv_list.adapter = mAdapter
            mAdapter.setOnItemChildClickListener(this@DamageQuoteDetailActivity)
            // When CommonUtil.isEmpty reports the items as empty, a new empty list is stored on
            // the quote before it is handed to the adapter.
            if (CommonUtil.isEmpty(quote.uploadDTOS)) {
                quote.uploadDTOS = arrayListOf()
            }
            mAdapter.setNewData(quote.uploadDTOS)
            tv_supplier_name.text = CommonUtil.value(quote.damageBusiName)
            // 状态为 1 时未报价；无报价金额时无法报价；否则显示报价金额
            tv_quote_money.text = when (val statusExt = if (quote.quoteStatus == 1) TransferData("未报价") else Otherwise) {
                is Otherwise -> when (val sumExt = if (CommonUtil.isEmpty(quote.sumQuote)) TransferData("无法报价") else Otherwise) {
                    is Otherwise -> "￥" + quote.sumQuote
                    is TransferData -> sumExt.data
                }
                is TransferData -> statusExt.data
            }
            tv_quote_person.text = CommonUtil.value(quote.damageEmpName)
            tv_contact.text = CommonUtil.value(quote.damageEmpMobile)
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // A null mobile gives the bare URI "tel:".
            tv_contact.singleClick {
                startActivity(
                        Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:${quote.damageEmpMobile ?: ""}")
                        )
                )

            }
        }
        ic_back.singleClick {
            finish()
        }
    }

    // Receives child clicks from the list rows but takes no action.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

    }

    companion object {
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"
        private const val EXTRA_QUOTE = "EXTRA_QUOTE"
        /**
         * Wraps the quote under EXTRA_QUOTE inside a bundle stored under EXTRA_BUNDLE. onCreate
         * unwraps the same two keys in the same order.
         */
        fun launch(
            context: Context,
            quote: Quote
        ) {
            val intent = Intent(context, DamageQuoteDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_QUOTE, quote)
            intent.putExtra(EXTRA_BUNDLE, bundle)
            context.startActivity(intent)
        }
    }
}

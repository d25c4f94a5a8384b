/*
 * Shows one material damage inquiry case and lets the user award it to one of the quoting
 * suppliers. launch wraps the case in a nested bundle, and onCreate unwraps it, fills the header
 * views and gives the quote list to an adapter that tracks a single selected row. Row child clicks
 * go through onItemChildClick to select a quote, dial a supplier or open quote details. The award
 * button reads the adapter's selection, asks for an amount in a dialog and passes it to winQuote,
 * which posts the award and closes the screen on success.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enums.MaterialDamageStatusEnum
import com.cyradex.autoparts.beans.exception.MaterialDamageDetailBean
import com.cyradex.autoparts.beans.exception.Quote
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import kotlinx.android.synthetic.main.activity_damage_bid.*

import org.greenrobot.eventbus.EventBus

class DamageBidActivity : BaseActivityWithBack(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Assigned only inside the bundle branch of onCreate, so every listener that reads it is
     * registered after it is set.
     */
    private lateinit var damage: MaterialDamageDetailBean

    companion object {

        private const val EXTRA_DAMAGE = "EXTRA_DAMAGE"
        private const val EXTRA_BUNDLE = "EXTRA_BUNDLE"

        /**
         * The case travels as a Parcelable inside an inner Bundle under EXTRA_BUNDLE. onCreate
         * reads it back with the same two keys, so both sides must change together.
         */
        fun launch(context: Context, damage: MaterialDamageDetailBean) {
            val intent = Intent(context, DamageBidActivity::class.java)
            intent.putExtra(EXTRA_BUNDLE, Bundle().apply {
                putParcelable(EXTRA_DAMAGE, damage)
            })
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setContentView(R.layout.activity_damage_bid)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        val bun = intent.getBundleExtra(EXTRA_BUNDLE)
        // When the bundle extra is absent, this whole block is skipped: no data is shown and no
        // click listeners are registered.
        bun?.let {
            damage = it.getParcelable(EXTRA_DAMAGE)!!
            rv_list.layoutManager = LinearLayoutManager(this)
            rv_list.adapter = mAdapter
            mAdapter.onItemChildClickListener = this
            // A null or empty quote list is replaced with a new list, so the adapter always
            // receives a non-null list.
            if (CommonUtil.isEmpty(damage.quoteList)) {
                damage.quoteList = arrayListOf()
            }
            mAdapter.setNewData(damage.quoteList)
            detail_case_code.text = damage.caseCode
            // A count of 0 hides the label but keeps its space (INVISIBLE). A count of 3 shows
            // "含本次已询3次".
            if (CommonUtil.intValue(damage.caseCodeCount) == 0) {
                tv_inquiry_time.visibility = View.INVISIBLE
            } else {
                tv_inquiry_time.visibility = View.VISIBLE
                tv_inquiry_time.text = "含本次已询${CommonUtil.intValue(damage.caseCodeCount)}次"
            }
            var status = MaterialDamageStatusEnum.getStatus(damage.caseStatus)
            // Only completed cases get an order suffix. existRepairOrder 0 adds the not-ordered
            // text, and any other value adds the ordered text.
            if (damage.caseStatus == MaterialDamageStatusEnum.COMPLETED.value) {
                status += if (damage.existRepairOrder == 0) {
                    ",未下单"
                } else {
                    ",已下单"
                }
            }
            tv_inquiry_status.text = status
            tv_damage_type.text = damage.damagedType
            // inquiryType 1 shows the repair label, and any other value, null included, shows the
            // evaluation label. damagedPartyType below follows the same pattern.
            tv_inquiry_type.text = if (damage.inquiryType == 1) "维修" else "评估"
            tv_inquiry_code.text = damage.inquiryCode
            tv_fix_loss_emp.text = damage.fixedLossEmpName ?: ""
            tv_audit_emp.text = damage.checkEmpName ?: ""
            tv_damage_emp_name.text = damage.damagedContacts
            tv_shousun_type.text = if (damage.damagedPartyType == 1) "企业" else "个人"
            tv_quote_price.text = damage.damagedQuote
            tv_damage_contact.text = damage.damagedTel
            // ACTION_DIAL only opens the dialer with the number filled in. An empty phone number
            // does nothing.
            tv_damage_contact.singleClick {
                if (CommonUtil.isNotEmpty(damage.damagedTel)){
                    val uri: Uri = Uri.parse("tel:" + damage.damagedTel)
                    startActivity(Intent(Intent.ACTION_DIAL,uri))
                }
            }
            tv_damage_address.text = damage.damagedAddress
            if (CommonUtil.isNotEmpty(damage.damageImageList)) {
                tv_damage_photos.text = "查看"
                tv_damage_photos.singleClick {
                    // Each image URL is passed through imgPrefixFormat before the viewer opens at
                    // index 0.
                    val paths = damage.damageImageList?.map { it.imgUrl.imgPrefixFormat() }.toMutableList()
                    ViewPagerShowPhotoActivity.start(this,paths,0,tv_damage_photos)
                }
            } else {
                tv_damage_photos.text = "无"
            }

            ic_back.singleClick { finish() }

            // Any state other than VISIBLE counts as collapsed, so the first tap on a hidden
            // section shows it.
            tv_expand.setOnClickListener {
                if (cl_enquiry_info.visibility == View.VISIBLE) {
                    cl_enquiry_info.visibility = View.GONE
                    tv_expand.text = "展开"
                } else {
                    cl_enquiry_info.visibility = View.VISIBLE
                    tv_expand.text = "收起"
                }
            }

            tv_history_price.singleClick {
                // Does nothing when the case has no caseCode.
                damage.caseCode?.let { code ->
                    DamageInquiryHistoryActivity.launch(this, code, 0)
                }
            }
            tv_win_quote.singleClick {
                // Only a quote with a price can be selected, so the dialog is pre-filled with that
                // quote's sumQuote. The cancel callback is empty. "中标" passes the entered text on
                // as the award amount.
                val checkdQuote = mAdapter.getCheckd()
                if (checkdQuote == null) {
                    ToastMan.show("请选择中标物损商！")
                    return@singleClick
                }
                DialogPrompt().showSingleInputDialog(this, "中标金额", "${checkdQuote.sumQuote}", "请填写中标金额", "取消"
                    , {

                    }, "中标", { price ->
                        winQuote(price, checkdQuote)
                    })
            }
        }
    }

    /**
     * Created as a property initializer, so the adapter exists before onCreate attaches it to
     * rv_list.
     */
    private val mAdapter =
        object : BaseQuickAdapter<Quote, BaseViewHolder>(R.layout.item_damage_bid) {
            // Selected row, -1 when nothing is selected
            private var position: Int = -1
            override fun convert(helper: BaseViewHolder, item: Quote) {
                helper.setText(R.id.tv_supplier, item.damageBusiName)
                // quoteStatus 1 means no quote yet. A quote with an empty sumQuote cannot be
                // priced. Otherwise the amount is shown with a yen sign, for example "￥1200".
                val quoteValue = if (item.quoteStatus == 1) {
                    "未报价"
                } else if (CommonUtil.isEmpty(item.sumQuote)) {
                    "无法报价"
                } else {
                    "￥${item.sumQuote}"
                }
                helper.setText(R.id.tv_quote_value, quoteValue)
                val mSelecteImg = helper.getView<ImageView>(R.id.iv_check)
                val mQuoteSeeTv = helper.getView<TextView>(R.id.tv_quote_see)
                // Only quotes that carry a price can be selected
                if (item.quoteStatus == 1) {
                    mSelecteImg.isEnabled = false
                    mSelecteImg.visibility = View.GONE
                } else if (CommonUtil.isEmpty(item.sumQuote)) {
                    mSelecteImg.isEnabled = false
                    mSelecteImg.visibility = View.GONE
                } else {
                    mSelecteImg.isEnabled = true
                    mSelecteImg.visibility = View.VISIBLE
                }

                mQuoteSeeTv.visibility = if (CommonUtil.isEmpty(item.uploadDTOS)) View.GONE else View.VISIBLE
                Logger.e("询价单图片：${item}")
                // Registering these ids is what sends taps on them to onItemChildClick.
                helper.addOnClickListener(R.id.iv_check)
                helper.addOnClickListener(R.id.iv_call)
                helper.addOnClickListener(R.id.tv_quote_see)
                // setChecked rebinds every row, so at most one row shows the checked drawable at a
                // time.
                if (position == helper.layoutPosition) {
                    mSelecteImg.setImageDrawable(mContext.getDrawable(R.drawable.ic_checkbox))
                } else {
                    mSelecteImg.setImageDrawable(mContext.getDrawable(R.drawable.ic_checkbox_un))
                }
            }

            // Returns null both when nothing is selected and when getItem finds no row at the
            // stored index.
            fun getCheckd(): Quote? = if (position == -1) {
                null
            } else {
                getItem(position)
            }

            // Tapping the selected row again clears the selection
            fun setChecked(position: Int) {
                if (this.position == position) {
                    this.position = -1
                } else {
                    this.position = position
                }
                notifyDataSetChanged()
            }
        }

    /**
     * Receives the ids registered in convert. position is the tapped row's index in mAdapter's
     * data. view is asserted non-null.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view!!.id) {
            R.id.iv_check -> mAdapter.setChecked(position)
            R.id.iv_call -> {
                // A null mobile still opens the dialer, with an empty "tel:" URI.
                val mobile = mAdapter.data[position].damageEmpMobile

                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mobile ?: ""}")))

            }

            R.id.tv_quote_see -> {
                mAdapter.getItem(position)?.let {
                    DamageQuoteDetailActivity.launch(this, it)
                }
            }
        }

    }

    /**
     * Sends the selected quote's id and the amount exactly as typed, as a string.
     * dismissNewLoading runs on both the success and the error path, so the loading indicator
     * never stays up.
     */
    fun winQuote(winQuote: String, quote: Quote) {
        showNewLoading()
        val body = JsonObject().apply {
            addProperty("damageQuoteId", quote.id)
            addProperty("winQuote", winQuote)
        }
        NetWork.getExceptionApi()
            .damageWinBid(RequestBodyFactory.create(body))
            .async(this)
            .subscribe({
                dismissNewLoading()
                // On success the screen finishes, then an OrderActionRequestBean with code 5 is
                // posted on the default EventBus for any subscriber. On failure the server's
                // message is shown and the screen stays open.
                if (it.isSuccess) {
                    ToastMan.show("开标成功")
                    finish()
                    EventBus.getDefault().post(OrderActionRequestBean(5))
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                dismissNewLoading()
                ToastMan.show(it.message)
            })
    }
}

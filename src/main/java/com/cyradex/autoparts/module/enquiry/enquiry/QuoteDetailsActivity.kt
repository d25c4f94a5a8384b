/*
 * Shows the quote details for one part passed in through the launching intent, and can add that
 * part to the cart. onCreate reads the bundle, binds the views and fills the header, and the
 * list's adapter starts empty until requestSuccess supplies rows. Each price field goes through
 * getPrice, then the currency string resource, then getSsbPrice, which colours the amount or swaps
 * in a placeholder. getUserDataTip checks the user's data quota and either requests the data
 * straight away or shows a dialog whose button label picks the next step. finish always posts
 * AddEnquiryEvent, including on the early exits when the bundle is bad.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquiry.QuoteDetailsBean
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.event.AddEnquiryEvent
import com.cyradex.autoparts.event.CartChangeEvent
import com.cyradex.autoparts.event.VipEvent
import com.cyradex.autoparts.module.MainActivity
import com.cyradex.autoparts.module.enquiry.enquiry.presenter.QuoteDetailsPresenter
import com.cyradex.autoparts.module.enquiry.enquiry.view.QuoteDetailsView
import com.cyradex.autoparts.module.enquiry.local_price.BrandPriceListActivity
import com.cyradex.autoparts.module.ming.PartsDetailAdapter
import com.cyradex.autoparts.network.NetRespCodeEnum
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.MingImageLoader
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.vip.bean.UserDataTips

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

@CreatePresenter(QuoteDetailsPresenter::class)
open class QuoteDetailsActivity : BaseMvpActivityWithBack<QuoteDetailsView, QuoteDetailsPresenter>(), QuoteDetailsView {
    @JvmField
    @BindView(com.cyradex.cloud.R.id.tv_remark)
    var sTvRemark: TextView? = null

    @JvmField
    @BindView(com.cyradex.cloud.R.id.recycler)
    var sRecycler: RecyclerView? = null

    @JvmField
    @BindView(com.cyradex.cloud.R.id.tv_name)
    var sTvName: TextView? = null

    @JvmField
    @BindView(R.id.tv_number)
    var sTvNumber: TextView? = null

    @JvmField
    @BindView(R.id.tv_pingpai)
    var sTvPartPricePingpai: TextView? = null

    @JvmField
    @BindView(R.id.tv_yuanchang)
    var sTvPartPriceYuanchang: TextView? = null

    @JvmField
    @BindView(R.id.tv_shiyong)
    var sTvPartPriceShiyong: TextView? = null

    @JvmField
    @BindView(R.id.tv_4s)
    var sTv4s: TextView? = null

    @JvmField
    @BindView(R.id.draw_goods)
    var sDrawGoods: SimpleDraweeView? = null

    @JvmField
    @BindView(R.id.tv_zongcheng)
    var tvZongcheng: TextView? = null

    @JvmField
    @BindView(R.id.tv_jubu)
    var tvJubu: TextView? = null

    /**
     * The part being shown, read from the bundle's "part" entry. onCreate finishes when it is
     * null, so the later !! uses rely on the activity surviving that check.
     */
    var mEnquiryBean: PartBean? = null
    private var mVinCode: String? = null
    var mAdapter: QuoteDetailsAdapter? = null
    private var mCarBrand: String? = null
    /**
     * Read from "ratio" and defaults to 1.0f when the key is absent.
     */
    private var mRatio = 0f
    /**
     * Copied from the bundle's "fromPartList" flag, which is false when the key is absent.
     */
    var mFromPartList = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_details)
        // Binding must happen before initView and before any bound view is used, otherwise the
        // @BindView fields are still null.
        ButterKnife.bind(this)
        initView()
        val bundle = intent.getBundleExtra("bundle")
        // A missing bundle and a missing part get the same toast and exit. The return stops setup
        // from touching fields that were never filled.
        if (bundle == null) {
            ToastMan.show("查看报价详情出错")
            finish()
            return
        }
        mEnquiryBean = bundle!!.getParcelable("part")
        mVinCode = bundle.getString("vinCode")
        mCarBrand = bundle.getString("carBrand")
        mRatio = bundle.getFloat("ratio", 1.0f)
        mFromPartList = bundle.getBoolean("fromPartList")
        if (mEnquiryBean == null) {
            ToastMan.show("查看报价详情出错")
            finish()
            return
        }
        sRecycler!!.layoutManager = LinearLayoutManager(this)
        sRecycler!!.addOnScrollListener(RecyclerViewOnScrollListener())
        // The adapter starts with no data, so the empty layout shows until requestSuccess replaces
        // the list.
        mAdapter = QuoteDetailsAdapter(R.layout.activity_quote_details_item, null)
        mAdapter!!.setEmptyView(R.layout.layout_empty, sRecycler)
        sRecycler!!.adapter = mAdapter
        initViewData()
    }

    fun toVehicleSetting() {
        // A null part number is sent as an empty string, so the presenter always gets a non-null
        // number.
        val number = if (mEnquiryBean?.partNumber == null) "" else mEnquiryBean?.partNumber
        mvpPresenter.requestData(number, mCarBrand)
    }

    /**
     * Asks the pay API for the user's quota status and chooses an action on the main thread.
     * Status 0 requests data right away with no dialog. Statuses 7 and 8 post a VipEvent and show
     * no dialog. Every other status shows a dialog unless a branch turns visibility off. Errors
     * are only logged.
     */
    @SuppressLint("CheckResult")
    fun getUserDataTip(type: String = "3", content: String) {
        NetWork.getPayApi().getUserDataTip(content,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBean ->
                    val dataTips = responseBean.getData() as UserDataTips
                    var status = dataTips.status
                    // A dialog is needed for any non-zero status, unless a branch below sets this
                    // to false.
                    var visibility = status != 0
                    var state = dataTips.status
                    var leftText = ""
                    var rightText = "快速充值"
                    var hint = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                    when (state) {
                        0 -> toVehicleSetting()
                        // For status 1 the text depends on type: "1" reports the remaining
                        // vinCount and "3" the remaining oeCount. Any other type clears hint and
                        // rightText, but the dialog still shows because visibility stays true.
                        1 -> if (type.equals("1")) {
                            hint = "您的车辆定型剩余" + dataTips.vinCount + "次  请及时关注！"
                            rightText = "精准译码"
                            leftText = "快速充值"
                        } else if (type.equals("3")) {
                            hint = "您的OE查询剩余" + dataTips.oeCount + "次  请及时关注！"
                            leftText = "精准译码"
                        } else {
                            hint = ""
                            rightText = ""
                        }
                        2 -> {
                            hint = "您的当日数据用量已经到上限 \r\n 如果需要精准查询将另行扣费！"
                            leftText = "模糊译码"
                            rightText = "精准译码"
                        }
                        3 -> {
                            hint = "您的数据用量不足 \r\n 如需精准译码请充值后再做操作！"
                            leftText = "模糊译码"
                        }
                        4 -> {
                            leftText = "关闭"
                            rightText = "精准译码"
                            hint = "您的当日数据用量已到上限 \r\n 如需精准查询将另行扣费！"
                            // Set explicitly even though status 4 already made visibility true.
                            visibility = true
                        }
                        5 -> {
                            leftText = "关闭"
                        }
                        7 -> {
                            EventBus.getDefault().post(VipEvent(NetRespCodeEnum.VIN_LIMIT.value))
                            hint = ""
                            rightText = ""
                            visibility = false
                        }
                        8 -> {
                            EventBus.getDefault().post(VipEvent(NetRespCodeEnum.OE_LIMIT.value))
                            hint = ""
                            rightText = ""
                            visibility = false
                        }
                        else -> {
                            hint = ""
                            rightText = ""
                        }
                    }
                    if (visibility) {
                        // The callback receives the label of the pressed button and matches it
                        // against the same strings used for leftText and rightText. Only the label
                        // that also appears in case 1 / 2 / 4 leads to toVehicleSetting. Unmatched
                        // labels fall through to vehicleSettingFailure, which does nothing.
                        DialogPrompt().showDecodingDialog(this, "译码提示", hint, leftText, rightText) { name: String ->
                            when (name) {
                                "精准译码" -> toVehicleSetting()
                                "模糊译码" -> vehicleSettingFailure()
                                "关闭" -> vehicleSettingFailure()
                                "快速充值" -> MainActivity.launch(this, 3)
                                else -> vehicleSettingFailure()
                            }
                        }
                    }
                }
                ) { throwable -> Log.e("Throwable", throwable.message.toString()) }
    }

    fun vehicleSettingFailure() {}
    fun addToCart(accessoriesId: String?) {
        // Always adds a quantity of 1, and sends the VIN code and the part's names and image
        // reference along with the id.
        mvpPresenter.addCart(
                accessoriesId,
                1,
                mVinCode,
                mEnquiryBean!!.standardPartNames,
                mEnquiryBean!!.partRefOnImage
        )
    }

    private fun initViewData() {
        if (mEnquiryBean!!.standardPartNames == null) mEnquiryBean!!.standardPartName = ""
        sTvName!!.text = mEnquiryBean!!.standardPartNames
        sTvNumber!!.text = getString(R.string.ljh_X, mEnquiryBean!!.partNumber)
        // CR-LF pairs in the comment are removed so the remark stays on one line.
        sTvRemark!!.text = "备注：" + mEnquiryBean!!.comment.replace("\r\n".toRegex(), "")
        // Each of the four prices follows the same pattern. An empty value becomes "", which is
        // formatted into the currency resource, and getSsbPrice then turns the bare symbol into
        // the placeholder text.
        var priceTemp = if (CommonUtil.isEmpty(mEnquiryBean!!.partPrice)) "" else getPrice(mEnquiryBean!!.partPrice)
        priceTemp = getString(R.string.rmb_X_str, priceTemp)
        val builderTemp = getSsbPrice("4S:", priceTemp)
        sTv4s!!.text = builderTemp
        var price = if (CommonUtil.isEmpty(mEnquiryBean!!.origPrice)) "" else getPrice(mEnquiryBean!!.origPrice!!)
        price = getString(R.string.rmb_X_str, price)
        val builder = getSsbPrice("原:", price)
        sTvPartPriceYuanchang!!.text = builder
        price = if (CommonUtil.isEmpty(mEnquiryBean!!.brandPrice)) "" else getPrice(mEnquiryBean!!.brandPrice!!)
        price = getString(R.string.rmb_X_str, price)
        val builderPingpai = getSsbPrice("品:", price)
        sTvPartPricePingpai!!.text = builderPingpai
        val value: String = mEnquiryBean!!.zoneEnterValue.orEmpty()
        // zoneEnterValue picks which tag to show: "1" shows only tvZongcheng, "2" shows only
        // tvJubu, "3" shows both, and null or any other value hides both.
        when (value) {
            "1" -> {
                tvJubu!!.visibility = View.GONE
                tvZongcheng!!.visibility = View.VISIBLE
            }
            "2" -> {
                tvJubu!!.visibility = View.VISIBLE
                tvZongcheng!!.visibility = View.GONE
            }
            "3" -> {
                tvJubu!!.visibility = View.VISIBLE
                tvZongcheng!!.visibility = View.VISIBLE
            }
            else -> {
                tvJubu!!.visibility = View.GONE
                tvZongcheng!!.visibility = View.GONE
            }
        }
        price = if (TextUtils.isEmpty(mEnquiryBean!!.suitPrice)) "" else getPrice(mEnquiryBean!!.suitPrice!!)
        price = getString(R.string.rmb_X_str, price)
        val builderShiyong = getSsbPrice("适:", price)
        sTvPartPriceShiyong!!.text = builderShiyong
        // The image comes from the first non-empty source in this order: standardPartNames through
        // MingImageLoader, then thumbnailImage through Glide with part_img_def on error, otherwise
        // the default drawable.
        when {
            !TextUtils.isEmpty(mEnquiryBean!!.standardPartNames) -> {
                MingImageLoader.load(this, mEnquiryBean!!.standardPartNames, sDrawGoods)
            }
            !TextUtils.isEmpty(mEnquiryBean!!.thumbnailImage) -> {
                Glide.with(this)
                        .load(mEnquiryBean!!.thumbnailImage)
                        .error(R.drawable.part_img_def)
                        .into(sDrawGoods!!)
            }
            else -> {
                Glide.with(this)
                        .load(R.drawable.part_img_def)
                        .error(R.drawable.error_img)
                        .into(sDrawGoods!!)
            }
        }
    }

    @OnClick(R.id.tv_pingpai, com.cyradex.cloud.R.id.btn_submit, R.id.btn_action)
    fun onViewClicked(view: View) {
        // When EventSmart.click() returns false the click is ignored.
        if (!EventSmart.click()) return
        when (view.id) {
            com.cyradex.cloud.R.id.btn_submit -> finish()
            R.id.btn_action -> finish()
            // Opens the brand price list for this car brand and part number.
            R.id.tv_pingpai -> BrandPriceListActivity.launch(this, mCarBrand!!, mEnquiryBean!!.partNumber)
        }
    }

    override fun finish() {
        // Posted before super.finish(), so every exit path, including the onCreate error exits,
        // sends AddEnquiryEvent.
        EventBus.getDefault().post(AddEnquiryEvent())
        super.finish()
    }

    override fun requestSuccess(data: List<QuoteDetailsBean>) {
        // Replaces the whole list. An empty list brings back the empty layout.
        mAdapter!!.setNewData(data)
    }

    override fun requestFail() {}
    override fun addCartSuccess() {
        ToastMan.show("添加购物车成功")
        // Tells listeners which part number changed in the cart.
        EventBus.getDefault().post(CartChangeEvent(mEnquiryBean!!.partNumber))
    }

    override fun addCartFail() {}

    companion object {
        /**
         * Appends the label, then checks the price text with its leading and trailing characters
         * at or below ' ' ignored. If what remains is exactly '¥' followed by a no-break space,
         * the placeholder is appended instead of the price. Either way the coloured span runs from
         * the first '¥' or the placeholder to the end of the builder.
         */
        fun getSsbPrice(str1: String?, str2: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            builder.append(str1)
            val replaceStr: CharSequence = str2
            var startFlag = false
            var start = 0
            var end = replaceStr.length - 1
            // trim leading and trailing whitespace/control characters
            while (start <= end) {
                // Before startFlag is set the loop tests characters from the front, and after it
                // is set it tests them from the back. For " ¥12 ", start moves to 1 at '¥' and
                // sets the flag, then end drops from 4 to 3, and mid becomes "¥12".
                val table = if (!startFlag) replaceStr[start].toInt() else replaceStr[end].toInt()
                val voideTable = table <= ' '.toInt()
                if (startFlag) {
                    if (!voideTable) {
                        break
                    }
                    end--
                } else {
                    if (voideTable) {
                        start++
                    } else {
                        startFlag = true
                    }
                }
            }
            val mid = replaceStr.subSequence(start, end + 1).toString()
            if (mid == String(charArrayOf('¥', '\u00A0'))) {
                builder.append("暂无")
                val fch = ForegroundColorSpan(Color.parseColor("#FE6702"))
                builder.setSpan(fch, builder.toString().indexOf("暂"), builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // The untrimmed string is appended, so any surrounding spaces stay in the
                // displayed text.
                builder.append(replaceStr)
                val fch = ForegroundColorSpan(Color.parseColor("#FE6702"))
                builder.setSpan(fch, builder.toString().indexOf("¥"), builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }
    }

    private fun getPrice(price: String): String {
        return PartsDetailAdapter.format2Scale(price.toDouble())
    }
}

/*
 * Screen for revising a part's price. It shows the vehicle model, the winning-bid organisation,
 * the part's name, photo count, first photo and winning bid price, then collects a new price, a
 * remark and photos. Submitting validates the input, uploads the selected pictures through the
 * picture fragment, and posts the part id, image paths, price and remark as JSON. On success it
 * posts a BillRefreshEventBean and closes; otherwise it stays open.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.lc_repair.RepairPartDetailBean
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.NumberWithDotWatcher
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class RepairRevicePriceActivity : BaseActivityWithBack() {

    companion object {
        private const val EXTRA_WINBID_ORG = "extra_winbid_org"
        private const val EXTRA_DATA = "extra_data"
        /**
         * The detail must be non-null because onCreate reads it back with !!. The organisation
         * name is only displayed on this screen.
         */
        fun launch(context: Context, winbidOrg: String, detail: RepairPartDetailBean?) {
            val intent = Intent(context, RepairRevicePriceActivity::class.java)
            intent.putExtra(EXTRA_WINBID_ORG, winbidOrg)
            intent.putExtra(EXTRA_DATA, detail)
            context.startActivity(intent)
        }
    }

    private lateinit var detail: RepairPartDetailBean
    private var winBidOrg: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_revice_price)
        initView()
        // Creates or reattaches the picture fragment before any click handler can use
        // mCarSelectPicFragment.
        initCarPic()
        winBidOrg = intent.getStringExtra(EXTRA_WINBID_ORG)
        detail = intent.getParcelableExtra<RepairPartDetailBean>(EXTRA_DATA)!!
        val tvModel: TextView = findViewById(R.id.tv_model)
        tvModel.text = detail.inquiryBaseVO?.model
        val tvPzName: TextView = findViewById(R.id.tv_pz)
        tvPzName.text = winBidOrg
        detail.partBaseVO?.let { partBaseVO ->
            // 1.名字 照片数量
            val tvPartName: TextView = findViewById(R.id.tv_name)
            tvPartName.text = partBaseVO.partName
            val tvPartImgCount: TextView = findViewById(R.id.tv_part_img_count)
            tvPartImgCount.text =
                "${CommonUtil.length(detail.inquiryBaseVO?.imgList)}张照片"
            // 2.第一张图
            Glide.with(this@RepairRevicePriceActivity)
                .load("http://image.parts-cdn.example/${detail.inquiryBaseVO?.imgList?.getOrNull(0)?.url}")
                .error(R.drawable.error_img)
                .transform(RoundedCorners(4))
                .into(findViewById<AppCompatImageView>(R.id.iv_part_img))
            // 3.点击放大
            findViewById<AppCompatImageView>(R.id.iv_part_img).singleClick {
                // Opens the photo viewer on every inquiry image URL passed through
                // imgPrefixFormat, starting at index 0 and anchored on the thumbnail. With no
                // image list it passes null.
                ViewPagerShowPhotoActivity.start(
                    this@RepairRevicePriceActivity, detail.inquiryBaseVO?.imgList?.map {
                        it.url.imgPrefixFormat()
                    }?.toMutableList(), 0, findViewById<AppCompatImageView>(R.id.iv_part_img)
                )
            }
        }

        val tvTotal: TextView = findViewById(R.id.tv_total)
        // A missing winBidPrice yields just "¥", which getSsbPrice shows as the no-price
        // placeholder instead of a bare currency sign.
        tvTotal.text = getSsbPrice("中标金额", "¥${detail.partBaseVO?.winBidPrice ?: ""}")

        val etMoney: EditText = findViewById(R.id.et_money)
        etMoney.addTextChangedListener(
            NumberWithDotWatcher(
                -1, 1, true,
                object : NumberWithDotWatcher.ReturnValue {
                    override fun value(s: Editable) {
                        // Keeps revicePrice in step with each edit. Submission reads the EditText
                        // directly.
                        revicePrice = s.toString()
                    }
                }
            )
        )

        val btnSubmit: TextView = findViewById(R.id.btn_submi)
        // Uploads pictures only after validation passes. postSubmit runs from the upload callback,
        // which passes whether images are to be sent.
        btnSubmit.singleClick {
            if (checkBeforeSubmit()) {
                mCarSelectPicFragment.uploadPic2Qiniu(false) {
                    postSubmit(it)
                }
            }
        }
    }

    private var revicePrice = ""
    /**
     * Checks the price first; a whitespace-only entry counts as empty and flags the field. It then
     * requires at least one selected picture. It stops at the first failure.
     */
    fun checkBeforeSubmit(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_money).text.trim().toString())) {
            findViewById<EditText>(R.id.et_money).showError("请输入调整后金额")
            return false
        }

        if (CommonUtil.isEmpty(mCarSelectPicFragment.selectPicList)) {
            ToastMan.show("请上传图片")
            return false
        }

        return true
    }

    /*
    * {
    "id": "string",
    "imageList": [
      "string"
    ],
    "price": "string",
    "remark": "string"
}*/
    fun postSubmit(hasImage: Boolean) {
        // Each branch of the subscription below dismisses this loading indicator.
        showNewLoading()
        // 外修商提交调价图片
        val imgStringJsonArray = JsonArray()
        // Without images, imageList is sent as an empty JSON array.
        if (hasImage) {
            mCarSelectPicFragment.selectPicList.forEach {
                imgStringJsonArray.add(it.filePathUpload)
            }
        }
        val jsonObj = JsonObject().apply {
            // Falls back to an empty id when the detail has no part data.
            addProperty("id", detail.partBaseVO?.id ?: "")
            add("imageList", imgStringJsonArray)
            // The price is sent as the raw, untrimmed field text in string form.
            addProperty("price", findViewById<EditText>(R.id.et_money).text.toString())
            addProperty("remark", findViewById<EditText>(R.id.et_remark).text.toString())
        }

        // Runs the request on the IO scheduler and handles the result on the main thread so the
        // toast, event and finish touch the UI safely. The subscription is kept in disposable.
        disposable = NetWork.getRepairPartListApi()
            .revisePrice(RequestBodyFactory.create(jsonObj))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissNewLoading()
                // The apply block hangs off the success toast, so the refresh event and finish run
                // only when isSuccess() is true.
                if (it.isSuccess()) ToastMan.show("调价成功")
                    .apply {
                        EventBus.getDefault().post(BillRefreshEventBean())
                        finish()
                    } else {
                    // On a business failure, shows the server's message and keeps the screen open.
                    ToastMan.show(it.message)
                }
            }, {
                // On a request error the user is told and the screen stays open with the input kept.
                dismissNewLoading()
                ToastMan.show("提交失败，请重试")
                Logger.e("get brand list error : ${it.message}")
            })
    }

    /**
     * Appends the label, then either the placeholder "暂无" in dark gray or the price in red. The
     * colour span runs from the first "暂" or "¥" to the end. For example, ("中标金额", "¥120") colours
     * "¥120" red. Trimming also strips non-breaking spaces, so "¥ " counts as empty.
     */
    fun getSsbPrice(label: String?, price: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(label)
        if (price.trim { it <= ' ' || it == '\u00a0' } == "¥") {
            ssb.append("暂无")
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")), ssb.toString().indexOf("暂"), ssb.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            ssb.append(price)
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#E83738")), ssb.toString().indexOf("¥"), ssb.length,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ssb
    }

    private lateinit var mCarSelectPicFragment: SelectPicFragment
    private fun initCarPic(picList: ArrayList<ImageUploadBean> = arrayListOf()) {
        // After recreation the FragmentManager has already restored the fragment, so it is reused
        // instead of adding a second one into the container. picList is ignored in that case.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mCarSelectPicFragment = restored
            return
        }
        // A new fragment receives picList as its starting selection. commitAllowingStateLoss
        // avoids an exception if the state was already saved.
        mCarSelectPicFragment = SelectPicFragment.newInstanceWithColor(5, picList, false, resources.getColor(R.color.common_gray_bg))
        supportFragmentManager.beginTransaction().add(
            R.id.fl_pic_container, mCarSelectPicFragment
        ).commitAllowingStateLoss()
    }

}

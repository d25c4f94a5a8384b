/*
 * Shows one outbound inspection order, fetched by inquiry id, and lets the user republish it once
 * it has expired. onCreate sets up the part list and its adapter, calls requestData, and observes
 * the view model's detailPartList. requestData fills the header views and sets the status icon and
 * section visibility from the order status. It loads the VIN image and then posts the part list
 * into that LiveData, so the observer refreshes the adapter. The republish button, shown only for
 * expired orders, asks for confirmation and then calls rePublishOutIn, which closes the screen and
 * posts an event on success.
 */
package com.cyradex.autoparts.module.outinspect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enums.OutInspectStatusEnum
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_out_inspect_order_detail.*

import org.greenrobot.eventbus.EventBus

class OutInspectOrderDetailActivity : BaseActivityWithBack() {

    /**
     * Inquiry id that launch puts in the intent under EXTRA_PARAM_OUT_INSPECT_ID, with empty
     * string as the default; both the detail request and the republish request are keyed on it.
     */
    private val mInquiryId by extraString(EXTRA_PARAM_OUT_INSPECT_ID, "")

    companion object {
        private const val EXTRA_PARAM_OUT_INSPECT_ID = "extra_param_out_inspect_id"

        // JvmOverloads also generates a launch(context) overload for Java callers that passes the
        // empty default id.
        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "") {
            val intent = Intent(context, OutInspectOrderDetailActivity::class.java)
            intent.putExtra(EXTRA_PARAM_OUT_INSPECT_ID, inquiryId)
            context.startActivity(intent)
        }
    }

    val outInspectViewModelLC: OutInspectOptViewModelLC by viewModels()
    private lateinit var mOutInspectOrderDetailAdapter: OutInspectOrderDetailAdapter

    /**
     * Holds the single VIN image URL handed to the photo viewer; requestData clears it before
     * adding, so repeated loads never pile up entries.
     */
    val imgList: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_out_inspect_order_detail)
        initView()
        showNewLoading()

        val layoutManager = LinearLayoutManager(this)
        detail_itemss.layoutManager = layoutManager
        // Hidden until a response arrives; the status branches in requestData decide whether it
        // shows.
        rela_reback.visibility = View.GONE
        // Starts with no parts and an empty status string; requestData sets the real status on the
        // adapter before the part list is delivered.
        mOutInspectOrderDetailAdapter = OutInspectOrderDetailAdapter(R.layout.activity_out_inspect_order_detail_item, arrayListOf(), "")
        detail_itemss.adapter = mOutInspectOrderDetailAdapter
        requestData()
        // singleClick guards the republish button, and the confirm dialog calls rePublishOutIn
        // only when the user confirms.
        img_wy_reback.singleClick {
            confirmDialog("\u662f\u5426\u786e\u5b9a\u91cd\u65b0\u53d1\u5e03\u9a8c\u8d27", "\u53d1\u5e03\u540e\u5c06\u751f\u6210\u65b0\u7684\u9a8c\u8d27\u5355", "\u786e\u5b9a") {
                rePublishOutIn()
            }
        }

        // Fed by postValue in requestData, so the list is replaced on the main thread after each
        // successful detail response.
        outInspectViewModelLC.detailPartList.observe(this) {
            showNewLoading()
            if (it.isEmpty()) {
                detail_itemss.visibility
            } else {
                detail_itemss.visibility = View.VISIBLE
                mOutInspectOrderDetailAdapter.setNewData(it)
            }
            dismissNewLoading()
        }
    }

    fun requestData() {
        showNewLoading()
        NetWork.getOutInspectApi().getOutInspectDetail(mInquiryId).async(this).subscribe({
            if (it.isSuccess) {
                dismissNewLoading()
                val data = it.data
                mOutInspectOrderDetailAdapter.status = data.status
                // The numeric status is compared as a string against the enum values. A status
                // that matches no branch leaves these views as they already are, which on the
                // first load means the result section stays hidden.
                when (data.status.toString()) {
                    OutInspectStatusEnum.WAIT_INSPECT.value, OutInspectStatusEnum.INSPECTED.value, OutInspectStatusEnum.WAIT_ALLOCATION.value -> {
                        img_o_i_status.setImageResource(R.drawable.ic_wait_inspect)
                        rela_reback.visibility = View.GONE
                        detail_result.visibility = View.GONE
                    }

                    OutInspectStatusEnum.INSPECT_NORMAL.value -> {
                        img_o_i_status.setImageResource(R.drawable.ic_inspect_normal)
                        rela_reback.visibility = View.VISIBLE
                        detail_result.visibility = View.VISIBLE
                        img_wy_reback.visibility = View.GONE
                        rela_num_result.visibility = View.VISIBLE
                    }

                    // Expired is the only state that shows the republish button; the result counts
                    // are hidden.
                    OutInspectStatusEnum.EXPIRED.value -> {
                        img_o_i_status.setImageResource(R.drawable.ic_expired)
                        rela_reback.visibility = View.VISIBLE
                        detail_result.visibility = View.GONE
                        rela_num_result.visibility = View.GONE
                        img_wy_reback.visibility = View.VISIBLE
                    }

                    OutInspectStatusEnum.INSPECT_ABNORMAL.value -> {
                        img_o_i_status.setImageResource(R.drawable.ic_inspect_abnoraml)
                        rela_reback.visibility = View.VISIBLE
                        detail_result.visibility = View.VISIBLE
                        img_wy_reback.visibility = View.GONE
                        rela_num_result.visibility = View.VISIBLE
                    }
                }
                // The label comes from OutInspectStatusEnum.getStatus, independent of which branch
                // above ran.
                tv_detail_o_i_status.text = OutInspectStatusEnum.getStatus(data.status)
                detail_case_code.text = data.code ?: ""
                detail_type.text = data.vin ?: ""
                detail_name_he.text =
                        (data.provinceName ?: "") + (data.cityName ?: "") + (data.districtName ?: "")
                detail_name.text = data.model ?: ""
                detail_company.text = data.partCount ?: ""
                // When inspectCount is null, the three count fields keep whatever text they
                // already had.
                data.inspectCount?.let { bean ->
                    tv_good_num.text = bean.qualityGoods ?: ""
                    tv_bad_num.text = bean.fake ?: ""
                    tv_not_sure_num.text = bean.notConfirm ?: ""
                }

                if (!TextUtils.isEmpty(data.vinImg)) {
                    detail_publish_time.visibility = View.VISIBLE
                    // relative image paths are served from the image host
                    val imgUrl =
                            if (data.vinImg.startsWith("http")) data.vinImg else "http://image.autoparts.example/" + data.vinImg
                    Glide.with(this)
                            .load(imgUrl)
                            .error(R.drawable.error_img)
                            .into(detail_publish_time)
                    imgList.clear()
                    imgList.add(imgUrl)
                    // Opens the viewer on index 0, the only entry in imgList, animating from this
                    // image view.
                    detail_publish_time.singleClick {
                        ViewPagerShowPhotoActivity.start(this, imgList, 0, detail_publish_time)
                    }
                } else {
                    Glide.with(this)
                            .load("http://image.autoparts.example/" + data.vinImg)
                            .error(R.drawable.error_img)
                            .into(detail_publish_time)
                }

                // Handing the list to the view model rather than the adapter routes the update
                // through the observer in onCreate.
                outInspectViewModelLC.detailPartList.postValue(data.partList)
                dismissNewLoading()
            } else {
                dismissNewLoading()
                // Non-success responses go to the base class handler with the server code and
                // message, and the views are left as they were.
                onRequestFail(it.code, it.message)
            }
        }, {
            dismissNewLoading()
            ToastMan.show(it.message)
        })
    }

    /**
     * Asks the server to republish the order under the same inquiry id. On success it shows a
     * toast, finishes this screen and posts OrderActionRequestBean(3) on the default EventBus so
     * subscribers elsewhere can react.
     */
    fun rePublishOutIn() {
        showNewLoading()
        NetWork.getOutInspectApi().rePublishOutInspect(mInquiryId)
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        dismissNewLoading()
                        ToastMan.show("\u53d1\u5e03\u6210\u529f")
                        finish()
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    } else {
                        dismissNewLoading()
                        onRequestFail(it.code, it.message)
                    }
                }, {
                    // Transport errors only show the throwable's message, and the screen stays
                    // open.
                    dismissNewLoading()
                    ToastMan.show(it.message)
                })
    }
}

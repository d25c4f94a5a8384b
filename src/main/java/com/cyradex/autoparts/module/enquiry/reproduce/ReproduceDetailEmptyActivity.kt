/*
 * Shows one reproduce enquiry, chosen by the id in the launching intent, and lets the user void
 * it. onCreate inflates the layout, sets up the parts list and the cancel button, then requests
 * the details. The response fills the header fields, shows or hides the bottom action bar by
 * status, wires the picture button and fills the parts list. Voiding needs confirmation, then
 * calls the API and, on success, posts EnquirySuccessEvent and closes. Both requests keep their
 * subscription in the inherited disposable field, and a failed request closes the screen.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enums.ReproduceEnquiryStatusEnum
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.ViewPicListActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_reproduce_detail_empty.*

import org.greenrobot.eventbus.EventBus

class ReproduceDetailEmptyActivity : BaseActivityWithBack() {

    companion object {
        /**
         * Intent extra key written by launch and read by the inquiryId delegate, so both sides
         * must use this constant.
         */
        private const val PARAM_INQUIRY_ID = "inquiryId"

        /**
         * Entry point that puts the enquiry id into the intent this screen reads.
         */
        @JvmStatic
        fun launch(context: Context, inquiryId:String) {
            val intent = Intent(context, ReproduceDetailEmptyActivity::class.java)
            intent.putExtra(PARAM_INQUIRY_ID, inquiryId)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the launching intent's extras through the delegate and sent with both API calls.
     */
    private val inquiryId: String by extraString(PARAM_INQUIRY_ID, "")
    /**
     * Assigned in onCreate before getReproduceDetail runs, so setNewData always finds it
     * initialised.
     */
    private lateinit var reproducePartAdapter: ReproducePartAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and the synthetic view references below are used.
        setContentView(R.layout.activity_reproduce_detail_empty)
        initView()

        val mRecyclerView: RecyclerView = findViewById(R.id.recycler)
        reproducePartAdapter = ReproducePartAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.addOnScrollListener(RecyclerViewOnScrollListener())
        mRecyclerView.adapter = reproducePartAdapter

        // Voiding cannot be undone, so invalidReproduce runs only after the user confirms the
        // dialog.
        tv_cancel.singleClick {
            confirmDialog("提示","作废后不可恢复，是否确定？"){
                invalidReproduce()
            }
        }

        // Called last so that the adapter and views exist when the result arrives.
        getReproduceDetail()
    }

    /**
     * 询盘详情
     */
    private fun getReproduceDetail() {
        // Runs the request on the IO scheduler and delivers the result on the main thread, because
        // the callbacks write to views.
        disposable = NetWork.getReproduceApi()
                .getReproduceInfo(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { bean ->
                            if (bean.isSuccess) {
                                val detailInfo = bean.data
                                val inquiryVO = detailInfo.getInquiryVO
                                tv_shigu_no.text = getString(R.string.text_home_shigu_no, inquiryVO.accidentNum)
                                tv_car_info.text = CommonUtil.value(inquiryVO.carInfo)
                                tv_car_no.text = CommonUtil.value(inquiryVO.plateNum)
                                tv_enquiry_number.text = CommonUtil.value(inquiryVO.code)
                                tv_enquiry_company_type.text = CommonUtil.value(inquiryVO.repairFactoryTypeName)
                                tv_enquiry_company.text = CommonUtil.value(inquiryVO.repairFactory)
                                tv_enquiry_company_phone.text = CommonUtil.value(inquiryVO.repairFactoryPhone)
                                tv_enquiry_person.text = CommonUtil.value(inquiryVO.fixedLossEmpName)
                                tv_apply_person.text = CommonUtil.value(inquiryVO.checkEmpName)
                                tv_remark.text = CommonUtil.value(inquiryVO.fixedLossEmpRemark)
                                tv_create_time.text = CommonUtil.value(inquiryVO.inquiryTime)
                                tv_status.text = ReproduceEnquiryStatusEnum.getStatus(inquiryVO.status)

                                // The action bar is shown only for the four in-progress statuses
                                // (waiting for decoding, enquiring, quoting, will apply); any
                                // other status hides it, and the cancel button with it.
                                ll_bottom.visibility = if (inquiryVO.status == ReproduceEnquiryStatusEnum.WAIT_DECODING.value
                                        || inquiryVO.status == ReproduceEnquiryStatusEnum.ENQUIRING.value
                                        || inquiryVO.status == ReproduceEnquiryStatusEnum.QUOTING.value
                                        || inquiryVO.status == ReproduceEnquiryStatusEnum.WILL_APPLY.value) View.VISIBLE else View.GONE

                                ll_pic.visibility = View.VISIBLE
                                // Reads imageParams when the button is clicked. With no images it
                                // shows a toast; otherwise it opens the viewer with the image URLs
                                // and an empty second list.
                                ll_pic.singleClick {
                                    val picList = detailInfo.imageParams
                                    if(CommonUtil.isEmpty(picList)){
                                        ToastMan.show("暂无图片")
                                    }else{
                                        ViewPicListActivity.launch(this, picList.map { it.imgUrl } as ArrayList<String>, arrayListOf())
                                    }
                                }
                                // With three parts, for example, the adapter gets all three and
                                // the count label reads "3"; an empty list hides the parts
                                // section.
                                if (CommonUtil.isNotEmpty(detailInfo.getInquiryDetailDTOS)) {
                                    reproducePartAdapter.setNewData(detailInfo.getInquiryDetailDTOS)
                                    tv_ljh_number.text = CommonUtil.length(detailInfo.getInquiryDetailDTOS).toString()
                                    lin_peijian.visibility = View.VISIBLE
                                } else {
                                    lin_peijian.visibility = View.GONE
                                }
                            } else {
                                // A response the server marks as unsuccessful keeps the screen
                                // open and shows its message.
                                ToastMan.show(bean.message)
                            }
                        },
                        { e ->
                            finish()
                            Logger.e("get brand list error : " + e.message)
                        }
                )
    }

    /**
     * 作废询价
     */
    fun invalidReproduce() {
        // Reached only from the confirmation dialog set up in onCreate.
        disposable = NetWork.getReproduceApi()
                .invalidReproduce(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { bean ->
                            if (bean.isSuccess) {
                                ToastMan.show("作废成功")
                                // Notifies EventBus subscribers of EnquirySuccessEvent before this
                                // screen closes.
                                EventBus.getDefault().post(EnquirySuccessEvent())
                                finish()
                            } else {
                                ToastMan.show(bean.message)
                            }
                        },
                        { e ->
                            finish()
                            Logger.e("get brand list error : " + e.message)
                        }
                )
    }
}

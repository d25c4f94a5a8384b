/*
 * Shows one reproduce enquiry, identified by the inquiry id passed in the launching intent.
 * getReproduceDetail loads it over the network and fills the header text views. It also decides,
 * from the status, whether the bottom action bar shows, and hands the same detail list to a
 * category list and a content list that follow each other by position. The cancel button asks for
 * confirmation and then calls invalidReproduce, which posts an EnquirySuccessEvent and closes the
 * screen. Any activity result triggers a fresh load.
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
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.reproduce.GetInquiryVO
import com.cyradex.autoparts.beans.reproduce.GetQuoteDTOS
import com.cyradex.autoparts.beans.reproduce.InquiryImage
import com.cyradex.autoparts.event.EnquirySuccessEvent
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.ReproduceSupplierDialogFragment
import com.cyradex.autoparts.module.enquiry.RequirementPicActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_reproduce_detail.*
import org.greenrobot.eventbus.EventBus

class ReproduceDetailActivity : BaseActivityWithBack() {

    /**
     * Read from the intent extra under PARAM_INQUIRY_ID, falling back to an empty string when
     * absent; it is sent to both API calls and to RequirementPicActivity.
     */
    private val inquiryId by extraString(PARAM_INQUIRY_ID, "")
    /**
     * Status string from the last successful load, empty until then; forwarded to
     * RequirementPicActivity.
     */
    private var mStatus = ""

    private lateinit var reproducePartCateAdapter: ReproducePartCateAdapter
    private lateinit var reproducePartContentAdapter: ReproducePartContentAdapter

    private lateinit var categoryLayoutManager: LinearLayoutManager
    private lateinit var partsLayoutManager: LinearLayoutManager
    private var reproduceSupplierDialogFragment: ReproduceSupplierDialogFragment? = null

    /**
     * Replaced with getQuoteDTOS on every successful load.
     */
    var quoteList: List<GetQuoteDTOS> = mutableListOf()
    /**
     * Null until the first load succeeds, so the requirement button reads the remark through
     * CommonUtil.value and the images through orEmpty.
     */
    private var inquiryVO: GetInquiryVO? = null
    private var imageList: List<InquiryImage>? = null

    companion object {
        private const val PARAM_INQUIRY_ID = "inquiryId"

        @JvmStatic
        fun launch(context: Context, inquiryId: String) {
            val intent = Intent(context, ReproduceDetailActivity::class.java)
            intent.putExtra("inquiryId", inquiryId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reproduce_detail)
        initView()

        val recyclerView = rv_part_category
        categoryLayoutManager = LinearLayoutManager(recyclerView.context)
        reproducePartCateAdapter = ReproducePartCateAdapter()

        // Both adapters receive the same list, so a category at index 3 maps to content item 3; an
        // offset of 0 puts that item at the top of the right-hand list.
        reproducePartCateAdapter.setOnItemClickListener { _, _, position ->
            // 当点击分类 使右侧列表跳转到指定的位置
            reproducePartCateAdapter.checkCategory(position)
            partsLayoutManager.scrollToPositionWithOffset(position, 0)
        }

        recyclerView.apply {
            layoutManager = categoryLayoutManager
            adapter = reproducePartCateAdapter
        }

        val rvDetail = rv_part_detail
        partsLayoutManager = LinearLayoutManager(rvDetail.context)
        reproducePartContentAdapter = ReproducePartContentAdapter()

        rvDetail.apply {
            layoutManager = partsLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This returns -1 when no content item is fully visible, for example when one
                    // item is taller than the list, and that value goes to checkCategory
                    // unchanged.
                    val firstItemPosition = partsLayoutManager.findFirstCompletelyVisibleItemPosition()
                    reproducePartCateAdapter.checkCategory(firstItemPosition)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 因为要根据滑动位置修改分类 因此不用手动修改
                }
            })
            adapter = reproducePartContentAdapter
        }
        cl_list.visibility = View.VISIBLE

        val clInfoTop = cl_info_top
        // The header toggles between two states. Expanded shows the info panel and the dimming
        // overlay and hides the bottom bar. Collapsed does the reverse and sets the label back to
        // 展开.
        clInfoTop.singleClick {
            if (cl_enquiry_info.visibility == View.VISIBLE) {
                cl_enquiry_info.visibility = View.GONE
                view_shape.visibility = View.GONE
                tv_state.text = "展开"
                cl_bottom.visibility = View.VISIBLE
            } else {
                cl_enquiry_info.visibility = View.VISIBLE
                view_shape.visibility = View.VISIBLE
                tv_state.text = "收起"
                cl_bottom.visibility = View.GONE
            }
        }

        // Touching the overlay collapses the panel the same way the header does; returning true
        // consumes the touch so it does not reach the views beneath.
        view_shape.setOnTouchListener { _, _ ->
            cl_enquiry_info.visibility = View.GONE
            view_shape.visibility = View.GONE
            tv_state.text = "展开"
            cl_bottom.visibility = View.VISIBLE
            true
        }
        val btnCancel = tv_cancel
        btnCancel.singleClick {
            val title = "提示"
            val description = "作废后不可恢复，是否确定？"
            // invalidReproduce runs only after the user confirms the dialog.
            this.confirmDialog(title, description) { invalidReproduce() }
        }

        val btnLook = tv_look_xqms
        btnLook.singleClick {
            // Each cached image becomes an ImageUploadBean with its url, id and a false flag;
            // before any load this is an empty list, and the last argument is always an empty
            // list.
            RequirementPicActivity.launch(this,
                    inquiryId, CommonUtil.value(inquiryVO?.remark),
                    mStatus, ArrayList(imageList.orEmpty().map { ImageUploadBean(it.imgUrl, it.id, false) }), arrayListOf())
        }

        val viewGysInfo = view_gys_info
        viewGysInfo.singleClick {
            showReproduceSupplierDialogFragment()
        }

        getReproduceDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are ignored, so returning from any activity started here
        // reloads the whole detail.
        getReproduceDetail()
    }

    private fun showReproduceSupplierDialogFragment() {
        // The dialog fragment is created once on first use and reused on later clicks.
        if (reproduceSupplierDialogFragment == null) {
            reproduceSupplierDialogFragment = ReproduceSupplierDialogFragment.newInstance(7)
        }

        reproduceSupplierDialogFragment?.show(supportFragmentManager, "supplier info dialog")

    }

    private fun getReproduceDetail() {
        // The subscription is stored in the inherited disposable field, and results are handled on
        // the main thread because they touch views.
        this.disposable = NetWork.getReproduceApi().getReproduceInfo(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brand ->
                    if (brand.isSuccess) {
                        brand.data.apply {
                            tv_car_model.text = getInquiryVO.carInfo
                            tv_car_number_plate.text = getInquiryVO.plateNum
                            tv_enquiry_id.text = getInquiryVO.code
                            tv_enquiry_company_type.text = getInquiryVO.repairFactoryTypeName
                            tv_enquiry_company.text = getInquiryVO.repairFactory
                            tv_enquiry_company_phone.text = getInquiryVO.repairFactoryPhone
                            tv_enquiry_person.text = getInquiryVO.fixedLossEmpName
                            tv_apply_person.text = getInquiryVO.checkEmpName
                            tv_create_time.text = getInquiryVO.inquiryTime
                            // Kept for RequirementPicActivity; the bottom bar below stays visible
                            // only for WAIT_DECODING, QUOTING and WILL_APPLY, and is hidden for
                            // any other status.
                            mStatus = getInquiryVO.status
                            // 底部操作栏只在这些状态下显示
                            if (getInquiryVO.status == ReproduceEnquiryStatusEnum.WAIT_DECODING.value ||
                                    getInquiryVO.status == ReproduceEnquiryStatusEnum.QUOTING.value ||
                                    getInquiryVO.status == ReproduceEnquiryStatusEnum.WILL_APPLY.value
                            ) {
                                cl_bottom.visibility = View.VISIBLE
                            } else {
                                cl_bottom.visibility = View.GONE
                            }
                            // These cached values feed the requirement button, so it reflects the
                            // latest successful load.
                            inquiryVO = getInquiryVO
                            quoteList = getQuoteDTOS
                            imageList = imageParams

                            tv_shigu_no.text = getString(R.string.text_home_shigu_no, getInquiryVO.accidentNum)

                            // Passing the same list to both adapters keeps category index and
                            // content index aligned, which the click and scroll listeners depend
                            // on.
                            reproducePartCateAdapter.setNewData(getInquiryDetailDTOS)
                            reproducePartContentAdapter.setNewData(getInquiryDetailDTOS)
                        }
                    } else {
                        // A response that is not successful only shows its message; the views keep
                        // whatever the previous load set.
                        ToastMan.show(brand.message)
                    }
                }, { throwable ->
                    finish()
                    // A network or parsing error closes the screen and logs the message.
                    Logger.e("get brand list error : ${throwable.message}")
                })
    }


    fun invalidReproduce() {
        // Uses the same disposable field as getReproduceDetail, so a later call replaces the
        // stored subscription.
        this.disposable = NetWork.getReproduceApi().invalidReproduce(inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brand ->
                    if (brand.isSuccess) {
                        ToastMan.show("作废成功")
                        // The event lets other screens that subscribe to it react to the voided
                        // enquiry before this screen closes.
                        EventBus.getDefault().post(EnquirySuccessEvent())
                        finish()
                    } else {
                        // On a failed response the screen stays open and only the message is
                        // shown.
                        ToastMan.show(brand.message)
                    }
                }, { throwable ->
                    finish()
                    // A network or parsing error closes the screen without posting the event.
                    Logger.e("get brand list error : ${throwable.message}")
                })

    }
}

/*
 * Shows the exception-handling log for one record and lets the user either pick a disposal result
 * and submit it, or hand the record over to another user. onCreate sets up the list, loads the log
 * through requestData and hooks up three buttons. The result picker and the transfer button both
 * open the same bottom wheel popup built by initCityPickerPopwindow, and the confirm button calls
 * requestSumbit. The popup, onChanged and the submit path share proArra (the wheel labels), result
 * (the selected label) and isTransfer (which popup is open), so isTransfer and proArra must be set
 * before each popup is built. A successful submit or transfer opens ExceptionLogActivity with the
 * same id.
 */
package com.cyradex.autoparts.recycle

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.ocnyang.city_picker.citywheel.CityConfig
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.OnWheelChangedListener
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.exception.ExceptionLogBean
import com.cyradex.autoparts.beans.exception.TransferUserBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.CityPickerView
import kotlinx.android.synthetic.main.activity_single_exception_log.*
import org.jetbrains.anko.textColor

/**
 * 回收部异常单日志
 */
class ExceptionDetailLogActivity : BaseActivityWithBack(),OnWheelChangedListener{
    companion object {
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        private const val EXTRA_PARAM_IS_SINGLE = "extra_is_single"
        /**
         * JvmOverloads gives Java callers overloads without the trailing defaults; these defaults
         * match the ones the delegates below fall back to when an extra is missing.
         */
        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "", isSingle: Boolean = true) {
            val intent = Intent(context, ExceptionDetailLogActivity::class.java)
            intent.putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
            intent.putExtra(EXTRA_PARAM_IS_SINGLE, isSingle)
            context.startActivity(intent)
        }
    }

    private val mInquiryId: String by extraString(EXTRA_PARAM_INQUIRY_ID, "")
    /**
     * True selects the single-record log and dispose endpoints and two options; false selects the
     * part endpoints, adds the unbind option and hides the transfer button.
     */
    private val isSingle: Boolean by extraBoolean(EXTRA_PARAM_IS_SINGLE, true)
    private lateinit var mExceptionLogAdapter: ExceptionLogAdapter
    private var mExceptionLogBean: List<ExceptionLogBean> = arrayListOf()
    /**
     * Users from the latest requestGetUser call; the popup's confirm handler maps the selected
     * name back to an id through this list.
     */
    private var mTransferUserBean: List<TransferUserBean> = arrayListOf()

    /**
     * Labels currently on the wheel; onChanged indexes this field, not the popup's parameter, so
     * callers assign it before opening the popup.
     */
    var proArra: Array<String> = emptyArray()
    var proArras: Array<TransferUserBean> = emptyArray()

    /**
     * Holds the selected label text, not a code: requestSumbit maps it to disposeType, and
     * requestTransfer sends it as the employee name.
     */
    private var result = ""
    private var transferUserId = ""

    //自定义的Popwindow
    private var popwindow: PopupWindow? = null
    private var popview: View? = null
    private var mViewProvince: WheelView? = null


    /**
     * Set before a popup is built; it decides the title, what confirm does and whether dismissing
     * restores result.
     */
    private var isTransfer: Boolean = false
    private lateinit var cityConfig: CityConfig

    var mCityPickerView: CityPickerView
    init {
        //拿到实例
        mCityPickerView = CityPickerView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_exception_log)
        initView()
        requestData()
        recy_log.layoutManager = LinearLayoutManager(this)
        mExceptionLogAdapter = ExceptionLogAdapter(R.layout.item_history_remark, mutableListOf())
        recy_log.adapter = mExceptionLogAdapter
        // Transfer is only offered for single records.
        if (!isSingle) {
            tv_transfer.visibility = View.GONE
        }
        tv_transfer.singleClick {
            isTransfer = true
            requestGetUser()
        }
        rela_choose_result.singleClick {
            isTransfer = false

            if (isSingle) {//单配件
                // These labels must match the when branches in requestSumbit exactly, or no
                // disposeType is sent.
                proArra= mutableListOf("继续回收","上报核损员" ).toTypedArray()
            }else{
                proArra= mutableListOf("继续回收","继续回收且解绑二维码","上报核损员" ).toTypedArray()
            }

            initCityPickerPopwindow(proArra)
        }
        tv_sure.singleClick {
            // result stays empty until a result popup has set it, because a transfer popup
            // restores the value it found on opening.
            if (TextUtils.isEmpty(result)) {
                ToastMan.show("请先选择处理结果")
            }else{
                requestSumbit()
            }
        }
    }

    /**
     * Picks the log endpoint by isSingle; on success with zero rows an empty view is installed,
     * otherwise the adapter data is replaced; a non-success response shows nothing and a thrown
     * error shows a toast.
     */
    fun requestData() {
        if (isSingle) {
            NetWork.getExceptionApi().requestSingleLog(mInquiryId)
                .async(this).subscribe({
                    if (it.isSuccess) {
                        mExceptionLogBean = it.data
                        if (it.data.size == 0) {
                            val view = LayoutInflater.from(this@ExceptionDetailLogActivity).inflate(
                                R.layout.layout_empty,
                                null,
                                false
                            )

                            mExceptionLogAdapter.setEmptyView(view)
                        } else {
                            (recy_log.adapter as ExceptionLogAdapter).setNewData(it.data)
                        }
                    }
                }, {
                    ToastMan.show(it.message)
                })
        } else {
            NetWork.getExceptionApi().requestPartLog(mInquiryId)
                .async(this).subscribe({
                    if (it.isSuccess) {
                        mExceptionLogBean = it.data
                        if (it.data.size == 0) {
                            val view = LayoutInflater.from(this@ExceptionDetailLogActivity).inflate(
                                R.layout.layout_empty,
                                null,
                                false
                            )

                            mExceptionLogAdapter.setEmptyView(view)
                        } else {
                            (recy_log.adapter as ExceptionLogAdapter).setNewData(it.data)
                        }
                    }
                }, {
                    ToastMan.show(it.message)
                })
        }
    }

    /**
     * The id is the chosen user's id; result still holds that user's name here because the dismiss
     * listener restores result only after this JSON has been built.
     */
    fun requestTransfer(id: String) {
        Logger.e("zhuandamz只是id" + id + "zhishi 名字" + result)
        val jsonObject = JsonObject().apply {
            addProperty(
                "id",
                mInquiryId
            )
            addProperty(
                "fixedLossEmpId",
                id
            )
            addProperty(
                "fixedLossEmpName",
                result
            )
        }
        NetWork.getExceptionApi().requestTransferOrder(RequestBodyFactory.create(jsonObject))
            .async(this).subscribe({
                if (it.isSuccess) {
                    ExceptionLogActivity.launch(this, mInquiryId, true)
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                ToastMan.show(it.message)
            })
    }

    /**
     * Example: a part record with result "继续回收且解绑二维码" and remark "x" sends disposeType 13, remark
     * "x", and both partId and id set to mInquiryId to requestPartDisposeAbnormal.
     */
    fun requestSumbit() {
        val jsonObject = JsonObject()
        when (result) {
            "继续回收" -> jsonObject.addProperty(
                "disposeType",
                1
            )
            "继续回收且解绑二维码" ->        jsonObject.addProperty(
                "disposeType",
                13
            )
            "上报核损员" -> jsonObject.addProperty(
                "disposeType",
                2
            )
        }
        // A blank remark is left out rather than sent as an empty string.
        if (!TextUtils.isEmpty(et_remark.text.toString())) {
            jsonObject.addProperty(
                "remark",
                et_remark.text.toString()
            )
        }
        if (isSingle) {
            jsonObject.addProperty(
                "rmaId",
                mInquiryId
            )
            NetWork.getExceptionApi().requestDisposeAbnormal(RequestBodyFactory.create(jsonObject))
                .async(this).subscribe({
                    if (it.isSuccess) {
                        ExceptionLogActivity.launch(this, mInquiryId, true)
                    }else {
                        ToastMan.show(it.message)
                    }
                }, {
                    ToastMan.show(it.message)
                })
        } else {
            jsonObject.addProperty(
                "partId",
                mInquiryId
            )
            jsonObject.addProperty(
                "id",
                mInquiryId
            )
            NetWork.getExceptionApi().requestPartDisposeAbnormal(RequestBodyFactory.create(jsonObject))
                .async(this).subscribe({
                    if (it.isSuccess) {
                        ExceptionLogActivity.launch(this, mInquiryId, false)
                    }else {
                        ToastMan.show(it.message)
                    }
                }, {
                    ToastMan.show(it.message)
                })
        }

    }

    /**
     * Names keep the list order, so wheel index i matches mTransferUserBean[i]; an empty list
     * shows a toast and opens no popup.
     */
    fun requestGetUser() {
        NetWork.getExceptionApi().requestGetUser()
            .async(this).subscribe({
                if (it.isSuccess) {
                    mTransferUserBean = it.data
                    proArra = mTransferUserBean.map { bean -> bean.name }.toTypedArray()
                    if (proArra.isNotEmpty()) {
                        initCityPickerPopwindow(proArra)
                    } else {
                        ToastMan.show("转单仓库人员为空")
                    }
                }else {
                    ToastMan.show(it.message)
                }
            }, {
                ToastMan.show(it.message)
            })
    }
    /**
     * 展示popwindow
     */
    private fun initCityPickerPopwindow(proArra:Array<String>) {

        // The config is rebuilt on every call so the title follows the current isTransfer.
        if (isTransfer) {
            cityConfig = CityConfig.Builder().title("请选择转单人员")
                .provinceCyclic(false).build()
        }else{
            cityConfig = CityConfig.Builder().title("请选择处理结果")
                .provinceCyclic(false).build()
        }
        mCityPickerView.setConfig(cityConfig)
        // Each call inflates a fresh view and PopupWindow, replacing the previous references.
        popview = LayoutInflater.from(this).inflate(R.layout.pop_picker, null)
        mViewProvince = popview?.findViewById<View>(R.id.id_province) as WheelView
        if (isTransfer) {
            // The title is only set here for transfers; the result picker keeps the layout's own
            // title text.
            popview?.findViewById<TextView>(com.cyradex.cloud.R.id.tv_title)?.text = "请选择转单人员"
        }
        popwindow = PopupWindow(
            popview, ViewGroup.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        popwindow!!.animationStyle = R.style.AnimBottom
        popwindow?.setBackgroundDrawable(ColorDrawable())
        popwindow?.isTouchable = true
        // Touches outside do not close the popup; cancel and confirm both dismiss it.
        popwindow?.isOutsideTouchable = false
        popwindow?.isFocusable = true
        popview?.findViewById<TextView>(com.cyradex.cloud.R.id.tv_cancel)?.singleClick {
            popwindow?.dismiss()
        }
        popview?.findViewById<TextView>(com.cyradex.cloud.R.id.tv_sure)?.singleClick {
            if (isTransfer) {
                // The loop does not stop at the first match, so with duplicate names the last
                // matching id wins; with no match transferUserId keeps its previous value.
                for (bean in mTransferUserBean) {
                    if (result == bean.name) {
                        transferUserId = bean.id
                    }
                }
                requestTransfer(transferUserId)
            }else {
                // Confirming a result only shows it; sending it is left to the tv_sure button.
                tv_resule.text = result
                tv_resule.textColor = resources.getColor(R.color.transparent_55)
            }
            popwindow?.dismiss()
        }

        //设置WheelView条目
        val adapter = ArrayWheelAdapter<String>(this, proArra)
        mViewProvince!!.viewAdapter = adapter
        // 设置自定义cityconfig
        if (cityConfig.customItemLayout != CityConfig.NONE) {//有自定义布局id文件
            if (cityConfig.customItemTextViewId != CityConfig.NONE) {//有设置id
                adapter.setItemResource(cityConfig.customItemLayout)
                adapter.setItemTextResource(cityConfig.customItemTextViewId)
            } else {
                //使用默认
                adapter.setItemResource(R.layout.default_item_city)
                adapter.setItemTextResource(R.id.default_item_city_name_tv)
            }
        } else {//无自定义item布局
            adapter.setItemResource(R.layout.default_item_city)
            adapter.setItemTextResource(R.id.default_item_city_name_tv)
        }


        mViewProvince!!.setDrawShadows(cityConfig.isDrawShadows)
        mViewProvince!!.lineColorStr = cityConfig.lineColor//设置分割线
        mViewProvince!!.lineWidth = cityConfig.lineHeigh//设置分割线高度
        // 设置背景半透明
        val lp = this.window.attributes
        // Dims the activity while the popup is open; the dismiss listener sets alpha back to 1.
        lp.alpha = 0.7f
        this.window.attributes = lp
        // Captured before the assignment below overwrites result, so the dismiss listener can
        // restore it.
        val previous = result
        popwindow?.setOnDismissListener {
            // A transfer popup leaves result as it was before it opened.
            if (isTransfer) {
                result = previous
            }
            // popWindow消失时，设置背景为不透明
            val lp = this.window.attributes
            lp.alpha = 1f
            this.window.attributes = lp
        }

        // add listener
        mViewProvince?.addChangingListener(this)
        // onChanged fires only when the wheel moves, so result is seeded from the current item;
        // without this, confirming without scrolling would keep a stale value.
        result = proArra[mViewProvince!!.currentItem]


                    // Shown anchored to the bottom edge with no offset.
                    popwindow!!.showAtLocation(popview, Gravity.BOTTOM, 0, 0)

    }

    /**
     * Keeps result in step with the highlighted label as the wheel scrolls; for example, index 2
     * of the part options gives "上报核损员".
     */
    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        result = proArra[mViewProvince!!.currentItem]
        Logger.e("滑动道德桌子"+result)
    }



}

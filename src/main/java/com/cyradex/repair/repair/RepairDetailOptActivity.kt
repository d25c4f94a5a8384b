/*
 * Runs one of three actions on a repair quote chosen by a page-type extra: applying to send the
 * item back, picking it up, or returning it. Each action needs at least one uploaded picture.
 * Applying back also needs a chosen or typed reason. Pick-up and return need the current location
 * to be within a distance limit of the garage. onCreate sets up the screen and either starts the
 * location flow or loads the reason list. The confirm button checks the input before postData
 * uploads the pictures and sends the request. requestResult is filled by the repository and closes
 * the screen once it holds a non-empty message.
 */
package com.cyradex.repair.repair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.amap.api.maps.MapsInitializer
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.extensions.extraDoubleNotNull
import com.cyradex.autoparts.extensions.extraIntNotNull
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.getVisible
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.toArrayList
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment
import com.cyradex.autoparts.lc_repair.repair_bill.RepairRepository
import com.cyradex.autoparts.lc_repair.repair_bill.RequestBackJsonBean
import com.cyradex.autoparts.lc_repair.repair_bill.base.CanNotPickupDialogFragmentAdapter
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R

/**
 * Launch only through the companion launch4 helpers so that every extra this screen reads is set.
 */
class RepairDetailOptActivity : BaseActivityWithBack() {

    private val pageType by extraString(EXTRA_PARAM_TYPE, "")
    private val quoteId by extraString(EXTRA_PARAM_ID, "")
    private val garageLat by extraDoubleNotNull(EXTRA_PARAM_LAT, 0.0)
    private val garageLng by extraDoubleNotNull(EXTRA_PARAM_LNG, 0.0)
    /**
     * Allowed distance in metres; it is divided by 1000 wherever it is compared with or shown next
     * to distance.
     */
    private val limit by extraIntNotNull(EXTRA_PARAM_RANGE_LIMIT)
    private lateinit var mAdapter: CanNotPickupDialogFragmentAdapter

    private lateinit var mSelectPicFragment: SelectPicFragment
    private var mLocationClient: AMapLocationClient? = null

    /**
     * Kept in kilometres. -1 means no valid fix yet, and that blocks submitting a pick-up or
     * return until getCurLocation stores a real value.
     */
    private var distance: Float = -1F //距离
    /**
     * Filled by RepairRepository with the return reasons; only requested in apply-back mode.
     */
    private var backReasonData = MutableLiveData<List<String>>()
    private var backReason: String = ""
    /**
     * Receives the server's reply message; the observer in onCreate treats an empty value as a
     * failure.
     */
    private var requestResult = MutableLiveData<String>()
    val repairOptViewModelLC by viewModels<RepairOptViewModelLC>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_detail_opt)
        initView()

        // A missing type or id cannot form a valid request, so the screen closes before any view
        // or network work starts.
        if (pageType.isEmpty() || quoteId.isEmpty()) {
            ToastMan.show("数据有误！")
            finish()
            return
        }

        val title = when (pageType) {
            PAGE_TYPE_APPLY_BACK -> "申请退回"
            PAGE_TYPE_GET -> "取件"
            PAGE_TYPE_BACK -> "还件"
            else -> ""
        }
        supportActionBar?.title = title
        // After recreation the picture fragment is already attached; reusing it keeps the selected
        // pictures and avoids adding a second copy to the container.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mSelectPicFragment = restored
        } else {
            mSelectPicFragment = SelectPicFragment.newInstance(3, ArrayList(), true)
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_pic_container, mSelectPicFragment)
                    .commitAllowingStateLoss()
        }

        // Distance is only relevant to pick-up and return, so the distance row and the location
        // flow are skipped when applying back.
        val isLocShow = pageType != PAGE_TYPE_APPLY_BACK
        findViewById<LinearLayout>(com.cyradex.autoparts.R.id.ll_distance).setVisible(isLocShow)

        //获取当前位置，包括距离
        if (isLocShow) {
            MapsInitializer.updatePrivacyShow(this, true, true)
            val dialog = AlertDialog.Builder(this).create()
            dialog.setTitle("隐私政策提示")
            dialog.setMessage("需要您的同意,才能精准定位，以便于地图定位！")
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { _, _ ->
            }
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定") { _, _ ->
                PermissionGet.location(this, "获取定位权限", object : PermissionGet.onLocationOnListener {
                    override fun onLocation() {
                        MapsInitializer.updatePrivacyAgree(this@RepairDetailOptActivity, true)
                        getCurLocation()
                    }
                })
            }
            dialog.show()
        } else {
            RepairRepository.instance.onRequestBackSeason(backReasonData)
        }

        // INVISIBLE keeps the reason area's space in the layout in the two location modes.
        findViewById<LinearLayout>(com.cyradex.autoparts.R.id.ll_back_reason).visibility = if (pageType == PAGE_TYPE_APPLY_BACK) View.VISIBLE else View.INVISIBLE

        // The picture tip is shown only when the reason list is hidden, so it appears in pick-up
        // and return mode.
        findViewById<TextView>(com.cyradex.autoparts.R.id.tv_pic_tip).visibility = if (findViewById<LinearLayout>(com.cyradex.autoparts.R.id.ll_back_reason).getVisible()) View.GONE else View.VISIBLE
        //显示距离提示
        val tip = if (pageType == PAGE_TYPE_GET) {
            "注：小于${(limit / 1000.0)}公里才可取件，否则无法提交"
        } else {
            "注：小于${(limit / 1000.0)}公里才可还件，否则无法提交"
        }
        // Example: limit 500 shows 0.5 km in the tip, which is the same threshold the confirm
        // check uses.
        findViewById<TextView>(com.cyradex.autoparts.R.id.tv_opt_tip).text = tip

        mAdapter = CanNotPickupDialogFragmentAdapter(mutableListOf())

        findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // An editable copy is needed because a last "other reason" row is appended. The confirm
        // handler relies on this row being the final index.
        backReasonData.observe(this) {
            val list = it.toMutableList() //转成可编辑的数据源
            list.add("其他原因")

            (findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle)
                    .adapter as CanNotPickupDialogFragmentAdapter)
                    .setNewData(list)
        }

        //提交
        findViewById<TextView>(com.cyradex.autoparts.R.id.btn_confirm).setOnClickListener {
            if (mSelectPicFragment.selectPicList.isEmpty()) {
                ToastMan.show("请至少选择一张图片！")
            } else {
                val isApplyBack = pageType == PAGE_TYPE_APPLY_BACK
                if (isApplyBack) {
                    //申请退回：需要选择退回理由
                    val adapter = findViewById<RecyclerView>(com.cyradex.autoparts.R.id.recycle)
                            .adapter as CanNotPickupDialogFragmentAdapter
                    // If the last row is checked, the reason is the text typed into the adapter.
                    // Otherwise it is the checked list entry. Example: with three server reasons
                    // plus the extra row, checkedPosition 3 reads otherSeasonStr.
                    backReason =
                            if (adapter.data.size - 1 == adapter.checkedPosition) adapter.otherSeasonStr ?: ""
                            else adapter.data[adapter.checkedPosition]

                    if (backReason.isEmpty()) {
                        ToastMan.show("请输入退回理由")
                    } else {
                        // Applying back has no location, so 0 is sent as the distance.
                        distance = 0f
                        postData()
                    }

                } else {
                    //还件和取件走的这里
                    //判断距离
                    if (distance < 0 || distance > limit / 1000.0) {
                        ToastMan.show("距离有误，无法操作！")
                    } else {
                        backReason = ""
                        postData()
                    }
                }
            }
        }

        // A non-empty message means success: it notifies the view model, shows the message, and
        // closes the screen. An empty message only clears the loading dialog.
        requestResult.observe(this) {
            dismissNewLoading()
            if (it.isNullOrEmpty().not()) {
                repairOptViewModelLC.post("address")
                ToastMan.show(it)
                finish()
            }
        }
    }

    /**
     * The request is built inside the upload callback, so filePathUpload is read only after the
     * pictures have been uploaded.
     */
    private fun postData() {
        mSelectPicFragment.uploadPic2Qiniu {
            val bean = RequestBackJsonBean(
                    quoteId, mSelectPicFragment.selectPicList.map { it.filePathUpload }, if (distance < 0) distance.toInt() else (distance * 1000).toInt(), "", ""
            )
            // A reason that matches an entry from the server list goes into reason. Anything else
            // goes into remark, including typed "other" text and the empty reason used for pick-up
            // and return.
            if (mAdapter.data.filter { it == backReason }.toArrayList().isEmpty()) {
                bean.remark = backReason
            } else {
                bean.reason = backReason
            }
            showNewLoading()
            when (pageType) {
                PAGE_TYPE_GET -> RepairRepositoryLC.getInstance().submitPickUp(requestResult, bean, { showNewLoading() }) { dismissNewLoading() }
                PAGE_TYPE_APPLY_BACK -> RepairRepositoryLC.getInstance().requestBack(requestResult, bean)
                PAGE_TYPE_BACK -> RepairRepositoryLC.getInstance().submitReturn(requestResult, bean)
            }
        }
    }

    /**
     * Called only after consent and permission. Each result either sets distance and the distance
     * label, or leaves the previous value when the fix fails.
     */
    fun getCurLocation() {
        //初始化定位
        mLocationClient = AMapLocationClient(BaseApplication.getInstance().applicationContext)
        //设置定位回调监听
        mLocationClient!!.setLocationListener { amapLocation ->
            if (amapLocation.errorCode == 0) { //定位成功回调信息，设置相关消息
                Log.e("tx", "lat :${amapLocation.latitude} lng: ${amapLocation.longitude}")

                // A zero coordinate is treated as missing garage data, so distance is reset to -1
                // and submitting is blocked.
                if (garageLat == 0.0 || garageLng == 0.0) {
                    ToastMan.show("修理厂信息不完整，无法获取距离")
                    distance = -1f
                } else {
                    val start = DPoint(amapLocation.latitude, amapLocation.longitude)
                    val end = DPoint(garageLat, garageLng)
                    // The line distance is divided by 1000 to store kilometres, which matches the
                    // label and the limit/1000.0 check.
                    distance = CoordinateConverter.calculateLineDistance(start, end) / 1000F
                    findViewById<TextView>(com.cyradex.autoparts.R.id.tv_distance).text = "当前与修理厂距离：${distance}公里"
                }
            } else {
                //定位失败
                ToastMan.show("定位失败！")
                Log.e("tx", "location error : errorCode:" + amapLocation.errorCode + " errorInfo: " + amapLocation.errorInfo)
            }
        }

        //声明AMapLocationClientOption对象
        val mLocationOption = AMapLocationClientOption()
        //获取最近的一次精确定位结果
        mLocationOption.isOnceLocationLatest = true
        mLocationClient!!.setLocationOption(mLocationOption)
        // Stopping first ensures that startLocation begins a fresh request with the option set
        // just above.
        mLocationClient!!.stopLocation()
        mLocationClient!!.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops and releases the location client so that its listener, which refers to this
        // activity's views, does not fire after the screen is gone.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    companion object {
        private const val EXTRA_PARAM_TYPE = "extra_page_type"
        private const val EXTRA_PARAM_ID = "extra_page_id"
        private const val EXTRA_PARAM_LAT = "extra_page_lat"
        private const val EXTRA_PARAM_LNG = "extra_page_lng"
        private const val EXTRA_PARAM_RANGE_LIMIT = "extra_range_limit"


        private const val PAGE_TYPE_GET = "page_type_get"
        private const val PAGE_TYPE_BACK = "page_type_back"
        private const val PAGE_TYPE_APPLY_BACK = "page_type_apply_back"

        /**
         * Apply-back needs no coordinates or limit, so zeros and the default limit of 0 are
         * passed.
         */
        fun launch4ApplyBack(context: Context, quoteId: String) {
            launch(context, quoteId, 0.0, 0.0, PAGE_TYPE_APPLY_BACK)
        }

        fun launch4Get(context: Context, quoteId: String, garageLat: Double, garageLng: Double, limit: Int) {
            launch(context, quoteId, garageLat, garageLng, PAGE_TYPE_GET, limit)
        }

        fun launch4Back(context: Context, quoteId: String, garageLat: Double, garageLng: Double, limit: Int) {
            launch(context, quoteId, garageLat, garageLng, PAGE_TYPE_BACK, limit)
        }

        /**
         * Writes every extra that the property delegates read back in the activity.
         */
        private fun launch(context: Context, quoteId: String, garageLat: Double, garageLng: Double, pageType: String, limit: Int = 0) {
            val i = Intent(context, RepairDetailOptActivity::class.java)
            i.putExtra(EXTRA_PARAM_ID, quoteId)
            i.putExtra(EXTRA_PARAM_LAT, garageLat)
            i.putExtra(EXTRA_PARAM_LNG, garageLng)
            i.putExtra(EXTRA_PARAM_TYPE, pageType)
            i.putExtra(EXTRA_PARAM_RANGE_LIMIT, limit)
            context.startActivity(i)
        }

    }
}

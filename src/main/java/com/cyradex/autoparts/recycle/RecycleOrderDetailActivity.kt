/*
 * Shows one recycle order, fetched by the inquiry id passed in the launching intent, and lets the
 * user cancel it, call either contact, open its photos and navigate to the garage. onCreate wires
 * the parts list and the click handlers, then calls requestData. handleRequestData passes the
 * order to setData, which fills the views and stores the phones, coordinates, order id and image
 * URLs that the click handlers read later. Until that response arrives, those fields keep their
 * empty or zero defaults. Cancelling goes through cancel and handleCancel, which on success posts
 * an event and closes the screen.
 */
package com.cyradex.autoparts.recycle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.enums.RecycleOrderStatusEnum
import com.cyradex.autoparts.beans.exception.OrderVO
import com.cyradex.autoparts.beans.exception.RecycleOrderDetailBean
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_recycle_order_detail.*

import org.greenrobot.eventbus.EventBus

class RecycleOrderDetailActivity : BaseActivityWithBack() {
    private var GAODE_PACKAGE_NAME = "com.autonavi.minimap"
    var packageInfo: PackageInfo? = null

    /**
     * Read from the intent extras, falling back to "" when the extra is absent. Both the order
     * request and the cancel request send this id.
     */
    private val mInquiryId: String by extraString(EXTRA_PARAM_INQUIRY_ID, default = "")
    private var orderId = ""
    private var url: String? = null
    /**
     * setData stores garageLat in locationX and garageLng in locationY. A value of 0.0 in both
     * fields means the order has no coordinates.
     */
    private var locationY: Double = 0.0
    private var locationX: Double = 0.0
    /**
     * Used only by openGaodeMapToGuide, which adds a start point to the route when both values are
     * non-zero.
     */
    private var currLocationX: Double= 0.0
    private var currLocationY: Double= 0.0
    private var storeName: String? = null
    private lateinit var mRecycleOrderDetailAdapter: RecycleOrderDetailAdapter
    /**
     * Numbers dialled by the phone rows. setData sets them from receptionistPhone and
     * recycleOrgPhone.
     */
    private var applyPhone = ""
    private var recyclePhone = ""
    private val mImageUrls = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycle_order_detail)
        initView()
        val manager = LinearLayoutManager(this)
        detail_item.layoutManager = manager
        mRecycleOrderDetailAdapter = RecycleOrderDetailAdapter(R.layout.activity_recycle_order_detail_item,ArrayList())
        detail_item.adapter =  mRecycleOrderDetailAdapter
        tv_rizhi.singleClick {
            ExceptionLogActivity.launch(this,orderId,true)
        }
        tv_cancel.singleClick {
            // cancel runs only when the user confirms the dialog.
            confirmDialog("提示","是否取消回收单？","确定", confirmFun = {
                cancel()
            })
        }
        // The check reads the displayed phone text, but the dial uses applyPhone. setData fills
        // both from the same field. ACTION_DIAL only opens the dialer with the number filled in
        // and does not place the call.
        rela_phone_apply.singleClick {
            if(!TextUtils.isEmpty(tv_repair_jiedai_phone.text.toString()))
            startActivity(Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:$applyPhone")))
        }
        rela_recycle_phone.singleClick {
            if(!TextUtils.isEmpty(tv_recycle_jiedai_phone.text.toString()))
            startActivity(Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:$recyclePhone")))
        }
        // Tapping the garage address only checks the coarse location permission. It never asks the
        // user for it.
        tv_repair_address.singleClick {
            checkDetailPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        img_single_exception.singleClick {
            // Opens the gallery at index 0 of mImageUrls. The list is empty until setData
            // has filled it.
            ViewPagerShowPhotoActivity.start(
                this,
                mImageUrls,
                0, iv_pic
            )
        }
        requestData()
    }

    /**
     * Picks a navigation target in order. With no coordinates it shows a toast. Otherwise it uses
     * the app in GAODE_PACKAGE_NAME, then the second hard-coded package through a geo URI, and if
     * neither is installed it opens a web route in the browser.
     */
    private fun checkDetailPermission(permission: String) {
        if (PermissionUtils.isGranted(permission)) { //有权限
            // Both values must be 0.0 to block navigation. For example, latitude 0.0 with
            // longitude 116.4 still navigates.
            if (locationY == 0.0 && locationX == 0.0) {
                ToastMan.show("无坐标回收单，无法导航")
            } else {
                if (haveGaodeMap(GAODE_PACKAGE_NAME)) {
                    ToastMan.show("即将用高德地图打开导航")
                    openGaodeMapToGuide()
                } else if (haveGaodeMap("com.baidu.BaiduMap")){
                    ToastMan.show("即将用百度地图打开导航")
                    // Latitude comes first, because locationX holds garageLat, giving for example
                    // geo:39.9,116.4?q= followed by the address.
                    val uri: Uri = Uri.parse("geo:${locationX},${locationY}?q=${storeName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }else{
                    openBrowserToGuide()
                }

            }
        } else { //没有权限
            ToastMan.showLong("暂无定位权限,无法使用定位功能!请先到设置页面开启权限")
        }
    }
    private fun openGaodeMapToGuide() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // When the current coordinates are missing, only the destination is sent, so the route has
        // no explicit start.
        url = if (currLocationX!=0.0&&currLocationY!=0.0)
            "androidamap://route?sourceApplication=amap&slat=$currLocationX&slon=$currLocationY&dlat=$locationX&dlon=$locationY&dname=$storeName&dev=0&t=1"
        else
            "androidamap://route?sourceApplication=amap&dlat=$locationX&dlon=$locationY&dname=$storeName&dev=0&t=1"
        intent.data =  Uri.parse(url)
        startActivity(intent)
    }
    private fun openBrowserToGuide() {
                // The web route lists longitude (locationY) before latitude, which is the reverse
                // of the geo URI order.
                val uri: Uri = Uri.parse("http://uri.amap.com/navigation?to=${locationY},${locationX},${storeName}&policy=1&src=mypage&coordinate=gaode&callnative=0")

                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
    }
    /**
     * getPackageInfo throws when the package is not installed. The catch sets packageInfo to null,
     * so the method returns false. Each call overwrites the packageInfo field.
     */
    fun haveGaodeMap(packageName: String): Boolean {
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            packageInfo = null
            e.printStackTrace()
        }
        return packageInfo != null
    }
    /**
     * On success the result goes to handleRequestData. On failure handleRequestDataError shows the
     * error message.
     */
    fun requestData() {
        NetWork.getExceptionApi().requestRecycleOrderInfo(mInquiryId).async(this)
            .subscribe({
                handleRequestData(it)
            }, {
                handleRequestDataError(it)
            })
    }

    private fun handleRequestData(bean: BaseBean<RecycleOrderDetailBean>) {
        // A non-success response leaves the screen unchanged and shows no message. The data!!
        // calls throw if a successful response carries null data.
        if (bean.isSuccess) {
            setData(bean.data!!.orderVO)
            tv_daishou!!.text = (bean.data!!.waitPickCount).toString()
            tv_yishou.text = (bean.data!!.inboundCount).toString()
            tv_noneed.text = (bean.data!!.unnecessaryRecycleCount).toString()
            tv_wufa.text = (bean.data!!.unableRecycleCount).toString()
            // An empty part list hides the RecyclerView. Otherwise the adapter's data is replaced
            // with the new list.
            if(bean.data!!.partList.isEmpty())
                detail_item.visibility = View.GONE
            else{
                detail_item.visibility = View.VISIBLE
                (detail_item.adapter as RecycleOrderDetailAdapter).setNewData(bean.data!!.partList)
            }
        }
    }

    private fun handleRequestDataError(e: Throwable) {
        ToastMan.show(e.message)
    }

    fun cancel() {
        // Sends mInquiryId, not the orderId that setData stored.
        NetWork.getExceptionApi().requestcancelOrder(mInquiryId).async(this)
            .subscribe({
                handleCancel(it)
            }, {
                handleCancelError(it)
            })
    }

    private fun handleCancel(bean: BaseBean<Boolean>) {
        if (bean.isSuccess) {
            // Posts an OrderActionRequestBean(1) on the default EventBus so any registered
            // subscriber can react, then closes the screen.
            EventBus.getDefault().post(OrderActionRequestBean(1))
            finish()
            ToastMan.show("取消成功")
        } else {
            ToastMan.show(bean.message)
        }
    }
    private fun handleCancelError(e: Throwable) {
        ToastMan.show(e.message)
    }

    fun setData(orderVO: OrderVO){
        tv_order_status.text = RecycleOrderStatusEnum.getStatus(status = (orderVO.recycleStatus))
        // 仅 WAITINGFEN 状态下可取消回收单
                if(RecycleOrderStatusEnum.WAITINGFEN.value== orderVO!!.recycleStatus){
                   tv_cancel.visibility= View.VISIBLE
                }else{

                    tv_cancel.visibility= View.GONE
                }
        // orderId stays "" until data arrives, so opening the log before then passes an empty id.
        orderId=orderVO!!.id
        // Each badge is shown only when its flag equals exactly 1.
        detail_ji.setVisible(orderVO.ifUrgent==1)
        detail_gao.setVisible(orderVO.ifHighValue==1)
        // Both branches display expireDate. Only expireFlag == 1 also shows tv_expand_time.
        if (orderVO.expireFlag == 1) {
            tv_detail_time.text = orderVO.expireDate.toString()
            tv_expand_time.visibility = View.VISIBLE
        } else {
            tv_detail_time.text = orderVO.expireDate
            tv_expand_time.visibility = View.GONE
        }

        tv_single_car_num.text=orderVO.plateNum
        tv_single_exception_car_model.text=orderVO.model
        tv_single_exception_recycle_order.text="VIN："+(orderVO.vin?:"")
        tv_single_exception_recycle_company.text="回收单号："+(orderVO.recycleCode?:"")
        tv_single_exception_recycle_check.text="报案号："+(orderVO.caseCode)
        // A lossFlag of 0 means the vehicle's own damage. Any other value is shown as third-party
        // damage.
        if(orderVO!!.lossFlag==0){
            tv_single_exception_season.text="损失方标识：本车车损"
        }else{
            tv_single_exception_season.text="损失方标识：三方车损"
        }

        if(orderVO!!.imgList!=null&& orderVO.imgList.size>0){
            Glide.with(this).load("http://image.recycle-cdn.example/" + orderVO.imgList[0].imgUrl)
                .error(R.drawable.error_img)
                .into(img_single_exception)
            for (it in orderVO.imgList){
                if(!it.imgUrl.contains("http"))  it.imgUrl = "http://image.recycle-cdn.example/" + it.imgUrl
                mImageUrls.add(it.imgUrl)
            }

        }
        tv_single_exception_remark.text="定损员："+(orderVO.fixedLossEmpName?:"")
        tv_repair_name.text=(orderVO.garageOrgName?:"")
        // Null province, city or district parts become "". For example, province "P", a null city,
        // district "D" and address "No.1" give "PDNo.1".
        tv_repair_address.text=(orderVO.provinceName?:"")+(orderVO.cityName?:"")+(orderVO.districtName?:"")+(orderVO.garageOrgAddress)
        Logger.e("修理厂地址"+orderVO.garageOrgAddress)
        tv_repair_jiedai.text=orderVO.receptionist?:""
        applyPhone=orderVO.receptionistPhone?:""
        recyclePhone=orderVO.recycleOrgPhone?:""
        tv_repair_jiedai_phone.text=orderVO.receptionistPhone?:""
        tv_recycle_name.text=orderVO.recycleOrgName?:""
        tv_recycle_address.text=(orderVO.recycleOrgAddress).toString()
        tv_recycle_jiedai_phone.text=orderVO.recycleOrgPhone?:""
        // Shows "name/phone". A null name with phone "123" shows as "/123".
        tv_recycle_message_phone.text=(orderVO.outWorkerName?:"")+"/"+(orderVO.outWorkerPhone?:"")
        Logger.e("人员的手机号"+orderVO.outWorkerPhone)
        tv_remark_ping.text=orderVO.remark?:""
        tv_remark_ding.text=orderVO.fixedLossRemark?:""
        // These values feed checkDetailPermission and the route builders. storeName is the garage
        // address, used as the destination label.
        locationX = orderVO.garageLat
        locationY = orderVO.garageLng
        storeName=orderVO.garageOrgAddress
    }


    companion object {
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        /**
         * Puts inquiryId under EXTRA_PARAM_INQUIRY_ID, where the mInquiryId delegate reads it.
         */
        fun launch(context: Context,inquiryId:String) {
            val intent = Intent(context, RecycleOrderDetailActivity::class.java).apply {
                putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
            }
            context.startActivity(intent)
        }
        /**
         * Passes "", the same value mInquiryId falls back to when the extra is absent.
         */
        fun launch(context: Context) {
            launch(context,"")
        }
    }
}

/*
 * A centred popup shows four parameters of a SelectedVehicleInfo and dims the host activity while
 * it is open. The constructor inflates the layout, passes it to initUI, looks up the text views
 * and makes both the close icon and the whole content dismiss on tap. show fills the texts, using
 * a placeholder for each empty value, then halves the window alpha and shows the popup. dismiss
 * puts the alpha back to 1.
 */
package com.cyradex.autoparts.module.materialdamage

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.materialdamage.data.SelectedVehicleInfo
import com.cyradex.autoparts.view.BasePopwindow

/**
 * 车辆参数弹窗
 * 显示车辆的车型、电机型号、电池类别、额定能量信息
 */
class VehicleParamPopwindow(val context: Context) :
    BasePopwindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private lateinit var ivClose: ImageView
    private lateinit var tvCarType: TextView
    private lateinit var tvMotorModel: TextView
    private lateinit var tvBatteryType: TextView
    private lateinit var tvRatedCapacity: TextView

    /**
     * The views are looked up once here, so show can write to them on every call without inflating
     * again.
     */
    init {
        // 在init块中同步初始化所有lateinit属性
        val view = LayoutInflater.from(context).inflate(R.layout.popup_vehicle_param, null)
        initUI(view)

        // 初始化成员变量
        ivClose = view.findViewById(com.cyradex.cloud.R.id.iv_close)
        tvCarType = view.findViewById(R.id.tv_car_type)
        tvMotorModel = view.findViewById(R.id.tv_motor_model)
        tvBatteryType = view.findViewById(R.id.tv_battery_type)
        tvRatedCapacity = view.findViewById(R.id.tv_rated_capacity)

        // 设置动画
        animationStyle = R.style.pop_animation_dialog
        // Outside taps can close the popup as well as taps on the content or the close icon.
        isOutsideTouchable = true
        isTouchable = true
        view.isFocusable = true
        view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置关闭按钮点击事件
        ivClose.setOnClickListener {
            dismiss()
        }

        // 点击弹窗视图关闭弹窗
        view.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 显示车辆参数弹窗
     * @param vehicleInfo 车辆完整信息
     */
    fun show(vehicleInfo: SelectedVehicleInfo) {
        // 填充车辆参数数据
        tvCarType.text = if (vehicleInfo.carType.isNotEmpty()) vehicleInfo.carType else "暂无"
        tvMotorModel.text = if (vehicleInfo.transMission.isNotEmpty()) vehicleInfo.transMission else "暂无"
        tvBatteryType.text = if (vehicleInfo.batteryType.isNotEmpty()) vehicleInfo.batteryType else "暂无"
        tvRatedCapacity.text = if (vehicleInfo.ratedCapacity.isNotEmpty()) vehicleInfo.ratedCapacity else "暂无"

        // With a non-Activity context the texts are still filled, but nothing is shown and the
        // window is not dimmed.
        if (context is Activity) {
            // 设置背景透明度
            val params: WindowManager.LayoutParams = context.window.attributes
            // The alpha applies to the whole activity window behind the popup, and it stays at 0.5
            // until dismiss resets it.
            params.alpha = 0.5f
            context.window.attributes = params

            // 显示在屏幕中央
            showAtLocation(
                context.window.decorView,
                Gravity.CENTER,
                0,
                0
            )
        }
    }

    /**
     * Overridden so that every close going through dismiss also resets the dimming applied in
     * show.
     */
    override fun dismiss() {
        super.dismiss()
        // 恢复背景透明度
        (context as? Activity)?.let {
            val params: WindowManager.LayoutParams = it.window.attributes
            params.alpha = 1f
            it.window.attributes = params
        }
    }
}

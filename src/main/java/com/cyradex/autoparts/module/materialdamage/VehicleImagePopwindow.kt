/*
 * Pops up a vehicle image loaded with Glide in a centered window and dims the host activity while
 * it is open. The view is built and wired in the constructor, so show can be called straight away.
 * dismiss, which the close button also calls, restores the window to full opacity.
 */
package com.cyradex.autoparts.module.materialdamage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyradex.autoparts.R
import com.cyradex.autoparts.view.BasePopwindow

class VehicleImagePopwindow(val context: Context) :
    BasePopwindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private lateinit var ivVehicleImage: ImageView
    private lateinit var ivClose: android.widget.ImageView

    init {
        initView()
    }

    private fun initView() {
        // 加载弹窗布局
        val view = LayoutInflater.from(context).inflate(R.layout.popup_vehicle_image, null)
        initUI(view)

        // This id comes from the com.cyradex.cloud R class, so popup_vehicle_image must contain a
        // view with it.
        ivClose = view.findViewById(com.cyradex.cloud.R.id.iv_close)
        ivVehicleImage = view.findViewById(R.id.iv_vehicle_image)

        // 关闭按钮点击事件
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 显示弹窗并加载图片
     * @param imageUrl 车型示意图URL
     */
    fun show(imageUrl: String) {
        // 加载图片
        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.drawable.ic_yellow_part_def)
            .error(R.drawable.ic_yellow_part_def)
            .into(ivVehicleImage)

        // 显示弹窗
        if (context is Activity) {
            // 设置背景半透明
            val params = context.window.attributes
            // Dimming the whole window gives the popup its shaded backdrop; only dismiss undoes
            // it.
            params.alpha = 0.5f
            context.window.attributes = params
            // Centered over the activity's decor view, with no offset.
            showAtLocation(
                context.window.decorView,
                android.view.Gravity.CENTER,
                0,
                0
            )
        }
    }

    override fun dismiss() {
        // Alpha is reset after the popup closes, whether through the close button or a direct
        // dismiss call.
        super.dismiss()
        // 恢复背景透明度
        if (context is Activity) {
            val params = context.window.attributes
            params.alpha = 1f
            context.window.attributes = params
        }
    }
}

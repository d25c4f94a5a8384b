/*
 * Bottom-sheet pop-up offering take-photo, gallery and cancel actions, all routed through one
 * onClick. The constructor inflates the layout, passes it to initUI, then registers the pop-up
 * itself as click listener on the three views. Photo and gallery taps ask PermissionGet for camera
 * or gallery access along with a reason text. Cancel notifies the SelectListener, if one is set,
 * and then dismisses.
 */
package com.cyradex.autoparts.module.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.view.BasePopwindow

/**
 * Function: 选择图片弹窗
 */
class SelectPhotoPop(val mContext: Context) : BasePopwindow(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.style.pop_bottom_sheet), View.OnClickListener {

    private var listener: SelectListener? = null

    init {

        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_select_photo, null)
        initUI(contentView)
        val tvTakePhoto = contentView.findViewById<TextView>(R.id.tv_take_photo)
        tvTakePhoto.setOnClickListener(this)
        val tvGallery = contentView.findViewById<TextView>(R.id.tv_gallery)
        tvGallery.setOnClickListener(this)
        // The cancel id comes from com.cyradex.cloud resources, not this module's R.
        val tvCancel = contentView.findViewById<TextView>(com.cyradex.cloud.R.id.tv_cancel)
        tvCancel.setOnClickListener(this)

        isTouchable = true
        isOutsideTouchable = false
    }

    fun setSelectListener(listener: SelectListener) {
        this.listener = listener
    }

    interface SelectListener {
        fun onConfirm(remark: String)
        fun onCancel()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_take_photo -> {
                //拍摄照片
                PermissionGet.camera(mContext, "拍摄照片") {

                }
            }
            R.id.tv_gallery -> {
                //选择图片
                PermissionGet.gallery(mContext, "选择图片") {

                }
            }
            // Matched against the cloud resource id, the same one used to find the cancel view in
            // init.
            com.cyradex.cloud.R.id.tv_cancel -> {
                // The listener runs before dismiss. With no listener set, the window still closes.
                listener?.onCancel()
                dismiss()
            }
        }


    }
}

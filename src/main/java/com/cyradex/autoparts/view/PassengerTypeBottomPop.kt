/*
 * Shows a white bottom sheet that lists Record label and value pairs as PopType rows, lets the
 * user mark one, and hands the marked row to a CateClickListener on confirm. onCreate binds the
 * views and converts the list into the adapter's data. It also seeds the adapter's current value
 * from defCateId. Row child taps go through onItemChildClick into the adapter's check state.
 * Confirm reads that state back with getCheck, so setListener must be called before the user
 * confirms.
 */
package com.cyradex.autoparts.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.PopType
import com.cyradex.autoparts.dictionary.Record
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.CateTypeAdapter
import com.cyradex.autoparts.utils.CommonUtil

class PassengerTypeBottomPop(
    context: Context,
    val defCateId: String="0",
    val list: List<Record>,
) :
    BottomPopupView(context), BaseQuickAdapter.OnItemChildClickListener {

    //取消按钮
    private lateinit var btnCancel: TextView

    //确定按钮
    private lateinit var btnConfirm: TextView

    /**
     * 弹窗列表列表
     */
    private lateinit var rvList: RecyclerView

    /**
     * 列表适配器
     */
    private val cateTypeAdapter = CateTypeAdapter()

    /**
     * 数据列表
     */
    private val popTypeList = mutableListOf<PopType>()

    /**
     * 监听器
     */
    private var PopTypeListener: CateClickListener? = null

    /**
     * 类型点击监听
     */
    fun setListener(listener: CateClickListener) {
        // Only one listener is held; a later call replaces the earlier one.
        PopTypeListener = listener
    }

    /**
     * 设置选中的类型
     */
    fun setCheck(checkType: String = "") {
        cateTypeAdapter.setCheck(checkType)
    }

    /**
     * 初始化
     */
    override fun onCreate() {
        super.onCreate()

        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)

        rvList = findViewById(com.cyradex.cloud.R.id.rv_list)

        rvList.run {
            layoutManager = LinearLayoutManager(context)

            isNestedScrollingEnabled = false

            adapter = cateTypeAdapter

        }

        // 分类初始值，为空时取 "0"
        cateTypeAdapter.setCurrent(
            if (CommonUtil.isEmpty(defCateId)) "0" else defCateId
        )
        setBackgroundColor(Color.WHITE)
        // Each Record becomes a PopType from its label and value, appended to popTypeList without
        // clearing it first; an empty list gives an empty sheet.
        popTypeList.addAll(list.map { PopType(it.label, it.value) })
        // 放入数据
        cateTypeAdapter.setNewData(popTypeList)

        // Child-view taps inside rows are sent to onItemChildClick, which is the only place in
        // this class that changes the checked row apart from setCheck.
        cateTypeAdapter.setOnItemChildClickListener(this)

        btnCancel.singleClick {
            dismiss()
        }

        btnConfirm.singleClick {
            // The sheet closes first and the callback runs after it; when getCheck returns null
            // the sheet still closes but the listener is not called.
            cateTypeAdapter.getCheck().let {
                dismiss()
                if (it != null) PopTypeListener?.click(it)
            }
        }

        // The theme is picked once, when the popup is created.
        if (popupInfo.isDarkTheme) applyDarkTheme() else applyLightTheme()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_passenger_type
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        // Only the top two corners are rounded with popupInfo.borderRadius; the bottom two get 0f.
        popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color._xpopup_light_color),
            popupInfo.borderRadius,
            popupInfo.borderRadius,
            0f,
            0f
        )
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
        // Same shape as the light theme; only the fill color differs.
        popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color._xpopup_dark_color),
            popupInfo.borderRadius,
            popupInfo.borderRadius,
            0f,
            0f
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes the adapter's data, which holds the popTypeList rows; that row's beanId
        // becomes the value confirm later reads.
        val beanId = cateTypeAdapter.data[position].beanId
        cateTypeAdapter.setCheck(beanId)
    }

    /**
     * Receives the row that was checked when confirm was pressed.
     */
    interface CateClickListener {
        fun click(data: PopType)
    }
}

/*
 * Bottom sheet built on XPopup that lists invoice rate choices and reports the checked one. The
 * caller passes Record items and a default id. onCreate maps each record's label and value into a
 * PopType, loads them into CateTypeAdapter and marks the default as current. Tapping a row's child
 * view moves the check; confirm reads the checked entry, dismisses, and then calls the listener
 * set through setListener.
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

class InvoiceRateBottomPop(
    context: Context,
    val defCateId: String = "0",
    val list: List<Record>
) : BottomPopupView(context), BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var rvList: RecyclerView
    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    /**
     * The adapter is created along with the object, so setCheck can reach it even before onCreate
     * has run.
     */
    private var cateTypeAdapter: CateTypeAdapter = CateTypeAdapter()
    private var popTypeList: MutableList<PopType> = mutableListOf()
    private var PopTypeListener: CateClickListener? = null


    interface CateClickListener {
        fun click(popType: PopType)
    }

    fun setListener(PopTypeListener: CateClickListener) {
        this.PopTypeListener = PopTypeListener
    }

    override fun getImplLayoutId(): Int = R.layout.pop_invoice_sheet

    fun setCheck(checkType: String = "") {
        cateTypeAdapter.setCheck(checkType)
    }

    override fun onCreate() {
        super.onCreate()
        btnCancel = findViewById(R.id.btnCancel)
        btnConfirm = findViewById(R.id.btnConfirm)
        rvList = findViewById(com.cyradex.cloud.R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        rvList.isNestedScrollingEnabled = false
        rvList.adapter = cateTypeAdapter
        setBackgroundColor(Color.WHITE)
        // 未指定默认分类时选中 "0"
        cateTypeAdapter.setCurrent(
            if (CommonUtil.isEmpty(defCateId)) {
                "0"
            } else {
                defCateId
            })
        // Each record's label and value are passed to the PopType constructor in that order; the
        // items are appended to the field list, which then becomes the adapter's data.
        list.map { PopType(it.label, it.value) }.let { popTypeList.addAll(it) }
        cateTypeAdapter.setNewData(popTypeList)
        cateTypeAdapter.setOnItemChildClickListener(this)

        btnCancel.singleClick {
            dismiss()
        }

        btnConfirm.singleClick {
            // The checked entry is read before dismiss, and the callback is skipped if nothing is
            // checked or no listener was set.
            var beanId = cateTypeAdapter.getCheck()
            dismiss()
            beanId?.let { PopTypeListener?.click(it) }
        }

        //设置 是否是黑暗主题
        if (popupInfo.isDarkTheme) {
            applyDarkTheme()
        } else {
            applyLightTheme()
        }
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
        // The top two corners take popupInfo.borderRadius and the bottom two stay square.
        popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color._xpopup_dark_color),
            popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f
        )
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        popupImplView.background = XPopupUtils.createDrawable(
            resources.getColor(R.color._xpopup_light_color),
            popupInfo.borderRadius, popupInfo.borderRadius, 0f, 0f
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes the adapter's data, so the check moves to the beanId of the tapped
        // PopType.
        val popType = cateTypeAdapter.data[position] as PopType
        cateTypeAdapter.setCheck(popType.beanId)
    }
}

/*
 * Binds each part bean to a list row with a numbered name badge, price and remark fields, a
 * collapsible section, a quality picker and an image grid of up to five photos. The price and
 * remark fields write their text back into the bean through text watchers kept on the view holder,
 * and each bind removes the previous watcher first. Quality is chosen in a bottom popup wheel:
 * onChanged keeps result in step with the wheel, and the confirm button copies result into the row
 * and the bean's quality code. Image clicks record the row and image positions on the host
 * AddOutInspectPartActivity before asking it to take a photo, show the picker or open a preview.
 */
package com.cyradex.autoparts.module.outinspect

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ocnyang.city_picker.citywheel.CityConfig
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.OnWheelChangedListener
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView
import com.ocnyang.city_picker.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.extensions.format3D
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.utils.IconTextSpan
import com.cyradex.autoparts.view.CityPickerView

/**
 * Description  添加出射件
 */
class AddOutInspectPartAdapterNew constructor(layoutId: Int = R.layout.activity_publish_add_out_inspect_part_item, totalSelectPartList: MutableList<OutInspectPartAddParamBean>) :
    BaseQuickAdapter<OutInspectPartAddParamBean, MyPriceViewHolder>(
        layoutId,
        totalSelectPartList
    ), OnWheelChangedListener {

    /**
     * Wheel of the most recently opened popup; onChanged reads this field, not its wheel argument.
     */
    private var mViewProvince: WheelView? = null
    private var popview: View? = null
    var popwindow: PopupWindow? = null
    /**
     * Labels shown on the wheel; onChanged indexes it with the wheel position, so it must match
     * the array given to the wheel adapter.
     */
    var proArra: Array<String> = arrayOf()
    var mCityPickerView: CityPickerView = CityPickerView()
    private lateinit var cityConfig: CityConfig
    /**
     * Label under the wheel; set when the popup opens, updated on scroll and read by the confirm
     * button.
     */
    var result: String = ""

    override fun convert(helper: MyPriceViewHolder, item: OutInspectPartAddParamBean) {
        // The absolute adapter position becomes the parent position that image clicks report to
        // the activity.
        initRecycler(helper.getView(R.id.rv_out_in_list), item, helper.absoluteAdapterPosition)
        helper.addOnClickListener(R.id.tv_add_out_in_part_delete)

        val tvPartName = helper.getView<TextView>(R.id.tv_out_in_part_name)
        val textspannable = SpannableStringBuilder()
        // The leading "*" is a placeholder that the span over range 0..1 draws as a badge with the
        // 1-based row number, so position 2 shows " 3".
        textspannable.append("*" + item.partName)
        textspannable.setSpan(
            IconTextSpan(
                mContext, R.color.color_FF5500, R.color.white, " " + (helper.position + 1)
            ), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvPartName.text = textspannable

        val editPartCount = helper.getView<EditText>(R.id.tv_out_in_part_price)
        // Removing the old watcher before setText stops a recycled row from writing this item's
        // text into the previously bound item.
        editPartCount.removeTextChangedListener(helper.editPartPrice)
        // An empty price is set as it is; any other price is shown through format3D, and once
        // edited the bean keeps the field's full text.
        if (TextUtils.isEmpty(item.price)) {
            editPartCount.setText(item.price)
        } else {
            var formatTemp = item.price.format3D()
            editPartCount.setText(formatTemp)
        }
        val partPriceTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                item.price = editPartCount.text.toString()
            }
        }
        editPartCount.addTextChangedListener(partPriceTextWatcher)
        // Kept on the holder so the next bind of this view can detach it.
        helper.editPartPrice = partPriceTextWatcher

        val etRemark = helper.getView<EditText>(R.id.et_out_in_remark)
        // Same detach-then-set order as the price field, for the remark.
        etRemark.removeTextChangedListener(helper.textRemark)
        etRemark.setText(item.remark)
        val textRemark = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                item.remark = s.toString()
            }
        }
        etRemark.addTextChangedListener(textRemark)
        helper.textRemark = textRemark

        // The click flips isExpand and updates the views at once; the block below applies the same
        // state on every bind, because recycled views keep the old visibility.
        helper.getView<LinearLayout>(R.id.lin_out_in_show_more).setOnClickListener {
            item.isExpand = !item.isExpand
            if (!item.isExpand) {
                helper.getView<LinearLayout>(R.id.lin_add_part).visibility = View.GONE
                helper.getView<ImageView>(R.id.tv_show_more)
                    .setImageResource(R.drawable.ic_expand_more)
            } else {
                helper.getView<LinearLayout>(R.id.lin_add_part).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.tv_show_more)
                    .setImageResource(R.drawable.ic_expand_less)
            }
        }
        if (!item.isExpand) {
            helper.getView<LinearLayout>(R.id.lin_add_part).visibility = View.GONE
            helper.getView<ImageView>(R.id.tv_show_more)
                .setImageResource(R.drawable.ic_expand_more)
        } else {
            helper.getView<LinearLayout>(R.id.lin_add_part).visibility = View.VISIBLE
            helper.getView<ImageView>(R.id.tv_show_more)
                .setImageResource(R.drawable.ic_expand_less)
        }
        helper.getView<LinearLayout>(R.id.lin_quality)
            .singleClick {
                // List order matches the codes in formatQuality: index 0, 1 and 2 map to "0", "1"
                // and "2".
                val proArra = ArrayList<String>().apply {
                    add("原厂件")
                    add("品牌件")
                    add("适用件")
                }
                this.proArra = proArra.toTypedArray()
                initCityPickerPopwindow(this.proArra, helper.getView<TextView>(R.id.tv_part_quality), item)
            }
        val partQuality = helper.getView<TextView>(R.id.tv_part_quality)
        partQuality.text = formatQuality(item.quality)
    }

    /**
     * Any code other than "1" or "2", including an empty one, shows the first label.
     */
    fun formatQuality(code: String): String {
        return when (code) {
            "0" -> "原厂件"
            "1" -> "品牌件"
            "2" -> "适用件"
            else -> "原厂件"
        }
    }

    /**
     * Description 滚轮滑动事件监听
     */
    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        // Keeps result equal to the label under the wheel, so confirm reads the last scrolled
        // choice.
        val currentItem = mViewProvince!!.currentItem
        result = proArra[currentItem]
    }

    /**
     * Description  显示品质选择器弹窗
     */
    private fun initCityPickerPopwindow(
        proArra: Array<String>,
        textQuality: TextView?,
        item: OutInspectPartAddParamBean
    ) {
        // A fresh config on each open; only the title and non-cyclic scrolling are set here, and
        // its other values style the wheel below.
        cityConfig = CityConfig.Builder()
            .title("选择品质").provinceCyclic(false)
            .build()
        mCityPickerView.setConfig(cityConfig)
        // Every open inflates a new view and popup and overwrites the previous references.
        popview = LayoutInflater.from(mContext).inflate(R.layout.pop_picker, null)
        mViewProvince = popview?.findViewById<View>(R.id.id_province) as WheelView
        popwindow = PopupWindow(
            popview, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popwindow!!.animationStyle = R.style.AnimBottom
        popwindow?.setBackgroundDrawable(ColorDrawable())
        popwindow?.isTouchable = true
        // Outside touches do not dismiss; the popup closes through cancel, confirm or the focus it
        // takes for key input.
        popwindow?.isOutsideTouchable = false
        popwindow?.isFocusable = true

        popview?.findViewById<TextView>(R.id.tv_cancel)?.singleClick(eventFun = {
            popwindow?.dismiss()
        })
        // Confirm maps the label back to its code, and any label other than the two named maps to
        // "0", mirroring formatQuality.
        popview?.findViewById<TextView>(R.id.tv_sure)?.singleClick(eventFun = {
            textQuality?.text = result
            item.quality = when (result) {
                "品牌件" -> "1"
                "适用件" -> "2"
                else -> "0"
            }
            popwindow?.dismiss()
        })

        val pAdapter = ArrayWheelAdapter<String?>(mContext, proArra)

        // 设置自定义的item和item中的控件
        mViewProvince!!.viewAdapter = pAdapter
        // A custom item layout is used only when both the layout and its text view id are set;
        // otherwise the default city item is used.
        if (cityConfig.customItemLayout != CityConfig.NONE) {
            if (cityConfig.customItemTextViewId != CityConfig.NONE) {
                pAdapter.itemResource = cityConfig.customItemLayout
                pAdapter.itemTextResource = cityConfig.customItemTextViewId
            } else {
                pAdapter.itemResource = R.layout.default_item_city
                pAdapter.itemTextResource = R.id.default_item_city_name_tv
            }
        } else {
            pAdapter.itemResource = R.layout.default_item_city
            pAdapter.itemTextResource = R.id.default_item_city_name_tv
        }
        mViewProvince!!.drawShadows = cityConfig.isDrawShadows
        mViewProvince!!.lineColorStr = cityConfig.lineColor
        mViewProvince!!.lineWidth = cityConfig.lineHeigh      // 设置标识线粗细
        // Dims the host window to 0.7 alpha while the popup shows, and the dismiss listener
        // restores 1. Both casts require the context to be AddOutInspectPartActivity.
        val lp: WindowManager.LayoutParams =
            (mContext as AddOutInspectPartActivity).window.attributes
        lp.alpha = 0.7f
        (mContext as AddOutInspectPartActivity).window.attributes = lp
        popwindow?.setOnDismissListener {
            val lp: WindowManager.LayoutParams =
                (mContext as AddOutInspectPartActivity).window.attributes
            lp.alpha = 1f
            (mContext as AddOutInspectPartActivity).window.attributes = lp
        }

        // Each popup has a new wheel, so each wheel gets this adapter as its one listener.
        mViewProvince?.addChangingListener(this)

        // Seeds result with the wheel's starting item, so confirming without scrolling still gives
        // a label.
        result = proArra[mViewProvince!!.currentItem]
        popwindow!!.showAtLocation(popview, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Description  初始化recycler
     */
    private fun initRecycler(
        rv_list: RecyclerView?,
        item: OutInspectPartAddParamBean,
        nodePosition: Int
    ) {
        var onlyCamera = false
        var imageBeans = item.mImageUploadBeans
        // Drops any add tile before counting, so repeated binds don't stack tiles. For example, 3
        // photos plus a tile become 3, then a tile is added back for 4 entries.
        imageBeans.removeAll { it.isAdd }

        // The add tile appears only while there are fewer than five photos, which caps the grid at
        // five photos.
        if (imageBeans.size < 5) {
            val imageBean = ImageUploadBean()
            imageBean.isAdd = true
            imageBeans.add(imageBean)
        }
        val imageAdapter =
            ImageAdapter(mContext)
        // Parent and child positions are stored on the activity before any action, so a later
        // photo result can find the bean and slot.
        imageAdapter.addRecycleItemListener() { view, position ->
            (mContext as AddOutInspectPartActivity).parentPosition = nodePosition
            (mContext as AddOutInspectPartActivity).childPosition = position
            when (view.id) {
                R.id.imageClose -> {
                    val imageBean = imageBeans[position]
                    // Flagged as cancelled before removal, so any other holder of the bean can see
                    // it was dropped.
                    imageBean.isCancelled = true
                    imageBeans.remove(imageBean)

                    // A tile is re-added only when the last entry is not a tile and four entries
                    // remain. For example, 5 photos with no tile, remove one: size 4, 5 - 4 == 1,
                    // so a tile is added.
                    if (imageBeans.last().isAdd || 5 - imageBeans.size != 1) {
                    } else {
                        val bean = ImageUploadBean()
                        bean.isAdd = true
                        imageBeans.add(bean)
                    }
                    imageAdapter.notifyDataSetChanged()
                }
                R.id.imageView -> {
                    // The tile asks the activity for a photo: the camera when onlyCamera is set,
                    // the selection view otherwise.
                    if (imageBeans[position].isAdd) {
                        if (onlyCamera) {
                            (mContext as AddOutInspectPartActivity).onFragmentInteraction("take_photo")
                        } else {
                            (mContext as AddOutInspectPartActivity).showSelectView()
                        }
                    } else {
                        // The preview list leaves out the tile, which is always last, so the
                        // clicked position still indexes the same photo.
                        ViewPagerShowPhotoActivity.start(
                            mContext as Activity,
                            imageBeans.filter { !it.isAdd }
                                .map {
                                    when {
                                        // Paths starting with /data (case-insensitive) or /storage
                                        // pass through unchanged; other paths go through
                                        // imgPrefixFormat.
                                        it.filePath.toLowerCase().startsWith("/data") -> {
                                            it.filePath
                                        }
                                        it.filePath.startsWith("/storage") -> {
                                            it.filePath
                                        }
                                        else -> {
                                            it.filePath.imgPrefixFormat()
                                        }
                                    }
                                }.toMutableList(), position, view
                        )
                    }
                }
            }
        }

        rv_list?.let {
            // Five columns hold the five-photo cap in one row.
            it.layoutManager = GridLayoutManager(mContext, 5)
            it.isNestedScrollingEnabled = false
            it.adapter = imageAdapter
        }
        // The adapter gets the bean's own list, so removals and tiles added in the click handler
        // change item.mImageUploadBeans directly.
        imageAdapter.setData(imageBeans)
    }
}

package com.cyradex.autoparts.recovery

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

/**
 * 回收发单：填写配件信息（图片、二维码、OE码、定损价格、数量、附加费用、质保、事故责任比例、备注）。
 * 宿主是 [EditPartActivityNew] 或 [AddPartActivityNew]。
 * 小额残值（isSmallAmount）不录二维码，改为显示 OE 码。
 */
class AddPartAdapterNew(
    layoutResId: Int,
    data: MutableList<InquiryPartAddParamBean>,
    private val isSmallAmount: Boolean = false
) : BaseQuickAdapter<InquiryPartAddParamBean, MyPriceViewHolder>(layoutResId, data) {

    override fun convert(helper: MyPriceViewHolder, item: InquiryPartAddParamBean) {
        helper.addOnClickListener(R.id.tv_add_part_delete)
        helper.setText(R.id.tv_add_part_name, "配件${helper.adapterPosition + 1}")
        helper.setText(R.id.et_part_name, item.partName)

        initImageList(helper.getView(R.id.rv_list), item)

        // 二维码：扫描得到，重复时标红
        helper.getView<LinearLayout>(R.id.ll_qr_code).visibility = if (isSmallAmount) View.GONE else View.VISIBLE
        helper.getView<View>(R.id.view_qr_divider).visibility = if (isSmallAmount) View.GONE else View.VISIBLE
        val etEwm = helper.getView<EditText>(R.id.et_ewm)
        etEwm.setText(item.qrCode)
        etEwm.setTextColor(
            ContextCompat.getColor(mContext, if (item.erWeiMaRepeat) R.color.colorRed else R.color.rgb_333333)
        )
        helper.getView<ImageView>(R.id.iv_ewm).singleClick {
            // The scan result comes back in the host's onActivityResult and goes to this part.
            when (val host = mContext) {
                is EditPartActivityNew -> {
                    host.setCurrQRBean(item)
                    QRCodeActivity.launch(host, EditPartActivityNew.action_code_scan)
                }
                is AddPartActivityNew -> {
                    host.setCurrQRBean(item)
                    QRCodeActivity.launch(host, AddPartActivityNew.action_code_scan)
                }
            }
        }

        // OE码：小额残值时显示
        helper.getView<LinearLayout>(R.id.ll_oe_code).visibility = if (isSmallAmount) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.view_oe_divider).visibility = if (isSmallAmount) View.VISIBLE else View.GONE
        val etOeCode = helper.getView<EditText>(R.id.et_oe_code)
        etOeCode.removeTextChangedListener(helper.textOeCode)
        etOeCode.setText(item.oeCode)
        helper.textOeCode = afterTextChanged { item.oeCode = it }
        etOeCode.addTextChangedListener(helper.textOeCode)

        // Holders are reused, so each field first drops the watcher of the item it showed before;
        // setText would otherwise write this item's value into the old one.
        val etPrice = helper.getView<EditText>(R.id.et_part_new_price)
        etPrice.removeTextChangedListener(helper.textWatcher)
        etPrice.setText(item.fixedLossPrice)
        helper.textWatcher = afterTextChanged { item.fixedLossPrice = it }
        etPrice.addTextChangedListener(helper.textWatcher)

        // 数量
        val etCount = helper.getView<EditText>(R.id.et_change_time)
        etCount.removeTextChangedListener(helper.changeTime)
        etCount.setText(item.partCount)
        helper.changeTime = afterTextChanged { item.partCount = it }
        etCount.addTextChangedListener(helper.changeTime)

        val etOtherPrice = helper.getView<EditText>(R.id.et_othere_price)
        etOtherPrice.removeTextChangedListener(helper.textotherFree)
        etOtherPrice.setText(item.otherFee)
        helper.textotherFree = afterTextChanged { item.otherFee = it }
        etOtherPrice.addTextChangedListener(helper.textotherFree)

        val etWarranty = helper.getView<EditText>(R.id.et_part_warranty)
        etWarranty.removeTextChangedListener(helper.textWarranty)
        etWarranty.setText(item.warranty)
        helper.textWarranty = afterTextChanged { item.warranty = it }
        etWarranty.addTextChangedListener(helper.textWarranty)

        val tvCharNums = helper.getView<TextView>(R.id.tv_char_nums)
        val etRemark = helper.getView<EditText>(R.id.et_remark)
        etRemark.removeTextChangedListener(helper.textRemark)
        etRemark.setText(item.remark)
        tvCharNums.text = item.remark.length.toString()
        helper.textRemark = afterTextChanged {
            item.remark = it
            tvCharNums.text = it.length.toString()
        }
        etRemark.addTextChangedListener(helper.textRemark)

        // 事故责任比例：弹窗选择后写回 item.liabilityRatio
        val tvAccidentRatio = helper.getView<TextView>(R.id.et_accident_ratio)
        tvAccidentRatio.text = item.liabilityRatio
        helper.getView<LinearLayout>(R.id.ll_accident_ratio).singleClick {
            AccidentRatioDialog.newInstance(item).apply {
                accentRadio = tvAccidentRatio
            }.show((mContext as FragmentActivity).supportFragmentManager)
        }

        // 回收不匹配外修商
        helper.getView<LinearLayout>(R.id.ll_match_supplier).visibility = View.GONE

        showExpand(helper, item)
        helper.getView<ImageView>(R.id.tv_show_more).setOnClickListener {
            item.isExpand = !item.isExpand
            showExpand(helper, item)
        }
    }

    private fun showExpand(helper: MyPriceViewHolder, item: InquiryPartAddParamBean) {
        helper.getView<LinearLayout>(R.id.lin_add_part).visibility = if (item.isExpand) View.VISIBLE else View.GONE
        helper.getView<ImageView>(R.id.tv_show_more)
            .setImageResource(if (item.isExpand) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
    }

    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString() ?: "")
        }
    }

    /**
     * 配件图片，不满时末尾放一个“+”。上限和宿主一致：编辑页 5 张，添加页 1 张。
     */
    private fun initImageList(rvList: RecyclerView?, item: InquiryPartAddParamBean) {
        val maxImg = if (mContext is AddPartActivityNew) 1 else 5
        val imageBeans = item.mImageUploadBeans
        // Drop any placeholder first so repeated binds never stack them.
        imageBeans.removeAll { it.isAdd }
        if (imageBeans.size < maxImg) {
            imageBeans.add(ImageUploadBean().apply { isAdd = true })
        }
        val imageAdapter = ImageAdapter(mContext)
        imageAdapter.addRecycleItemListener { view, position ->
            when (view.id) {
                R.id.imageClose -> {
                    val imageBean = imageBeans[position]
                    imageBean.isCancelled = true
                    imageBeans.remove(imageBean)
                    if (imageBeans.none { it.isAdd }) {
                        imageBeans.add(ImageUploadBean().apply { isAdd = true })
                    }
                    imageAdapter.notifyDataSetChanged()
                }
                R.id.imageView -> {
                    if (imageBeans[position].isAdd) {
                        // The host adds the chosen pictures to the part with this name.
                        when (val host = mContext) {
                            is EditPartActivityNew -> {
                                host.currtPartName = item.partName
                                host.showSelectView()
                            }
                            is AddPartActivityNew -> {
                                host.currtPartName = item.partName
                                host.showSelectView()
                            }
                        }
                    } else {
                        ViewPagerShowPhotoActivity.start(
                            mContext as Activity,
                            imageBeans.filter { !it.isAdd }.map {
                                when {
                                    // Local files are shown as they are, uploaded keys get the
                                    // image host prefix.
                                    it.filePath.startsWith("/data") || it.filePath.startsWith("/storage") -> it.filePath
                                    it.filePath.isNotEmpty() -> it.filePath.imgPrefixFormat()
                                    else -> it.filePathUpload.imgPrefixFormat()
                                }
                            }.toMutableList(), position, view
                        )
                    }
                }
            }
        }
        rvList?.let {
            it.layoutManager = GridLayoutManager(mContext, 5)
            it.isNestedScrollingEnabled = false
            it.adapter = imageAdapter
        }
        imageAdapter.setData(imageBeans)
    }
}

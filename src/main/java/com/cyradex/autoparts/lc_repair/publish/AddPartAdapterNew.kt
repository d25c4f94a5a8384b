package com.cyradex.autoparts.lc_repair.publish

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.recovery.AccidentRatioDialog

/**
 * 外修发单：填写配件信息（图片、交货时间、新件价格、质保、附加费用、事故责任比例、备注），
 * 显示匹配到的外修商。宿主是 [AddPartActivityNew]。
 */
class AddPartAdapterNew(layoutResId: Int, data: MutableList<InquiryPartAddParamBean>) :
    BaseQuickAdapter<InquiryPartAddParamBean, MyPriceViewHolder>(layoutResId, data) {

    /**
     * 询价类型为指派时为 true，此时不要求匹配外修商
     */
    var isAssign = false

    override fun convert(helper: MyPriceViewHolder, item: InquiryPartAddParamBean) {
        helper.addOnClickListener(R.id.tv_add_part_delete)
        helper.setText(R.id.tv_add_part_name, "配件${helper.adapterPosition + 1}")
        helper.setText(R.id.et_part_name, item.partName)

        initImageList(helper.getView(R.id.rv_list), item)

        // Holders are reused, so each field first drops the watcher of the item it showed before;
        // setText would otherwise write this item's value into the old one.
        val etChangeTime = helper.getView<EditText>(R.id.et_change_time)
        etChangeTime.removeTextChangedListener(helper.changeTime)
        etChangeTime.setText(item.deliveryTime)
        helper.changeTime = afterTextChanged { item.deliveryTime = it }
        etChangeTime.addTextChangedListener(helper.changeTime)

        val etPartNewPrice = helper.getView<EditText>(R.id.et_part_new_price)
        etPartNewPrice.removeTextChangedListener(helper.textWatcher)
        etPartNewPrice.setText(item.referencePrice)
        helper.textWatcher = afterTextChanged { item.referencePrice = it }
        etPartNewPrice.addTextChangedListener(helper.textWatcher)

        val etPartWarranty = helper.getView<EditText>(R.id.et_part_warranty)
        etPartWarranty.removeTextChangedListener(helper.textWarranty)
        etPartWarranty.setText(item.warranty)
        helper.textWarranty = afterTextChanged { item.warranty = it }
        etPartWarranty.addTextChangedListener(helper.textWarranty)

        val etOtherPrice = helper.getView<EditText>(R.id.et_othere_price)
        etOtherPrice.removeTextChangedListener(helper.textotherFree)
        etOtherPrice.setText(item.otherFee)
        helper.textotherFree = afterTextChanged { item.otherFee = it }
        etOtherPrice.addTextChangedListener(helper.textotherFree)

        val etRemark = helper.getView<EditText>(R.id.et_remark)
        etRemark.removeTextChangedListener(helper.textRemark)
        etRemark.setText(item.remark)
        helper.textRemark = afterTextChanged { item.remark = it }
        etRemark.addTextChangedListener(helper.textRemark)

        // 事故责任比例：弹窗选择后写回 item.liabilityRatio
        val tvAccidentRatio = helper.getView<TextView>(R.id.et_accident_ratio)
        tvAccidentRatio.text = item.liabilityRatio
        helper.getView<LinearLayout>(R.id.ll_accident_ratio).singleClick {
            AccidentRatioDialog.newInstance(item).apply {
                accentRadio = tvAccidentRatio
            }.show((mContext as FragmentActivity).supportFragmentManager)
        }

        // 匹配的外修商：指派模式下不需要
        helper.getView<LinearLayout>(R.id.ll_match_supplier).visibility = if (isAssign) View.GONE else View.VISIBLE
        helper.setText(
            R.id.tv_match_supplier,
            if (item.orgSimpleDTOList.isEmpty()) "未匹配到外修商"
            else item.orgSimpleDTOList.joinToString("、") { it.orgName }
        )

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
     * 配件图片：最多 15 张，不满时末尾放一个“+”
     */
    private fun initImageList(rvList: RecyclerView?, item: InquiryPartAddParamBean) {
        val imageBeans = item.mImageUploadBeans
        // Drop any placeholder first so repeated binds never stack them.
        imageBeans.removeAll { it.isAdd }
        if (imageBeans.size < MAX_IMG) {
            imageBeans.add(ImageUploadBean().apply { isAdd = true })
        }
        val imageAdapter = ImageAdapter(mContext)
        imageAdapter.addRecycleItemListener { view, position ->
            val host = mContext as AddPartActivityNew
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
                        host.currtPartName = item.partName
                        host.showSelectView()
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

    companion object {
        private const val MAX_IMG = 15
    }
}

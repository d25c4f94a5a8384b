/*
 * Binding helpers that concrete part-row adapters call from their own convert. They cover text
 * fields, the accident-ratio picker, the expand toggle and the picture grid. Edited values, the
 * expand flag and the picture list are written into the bound InquiryPartAddParamBean rather than
 * the holder, so a recycled row shows whichever item it is bound to. Text fields report edits
 * through callbacks supplied by the subclass. The ratio dialog is handed the item and the row's
 * TextView. The picture grid edits the item's own image list in place.
 */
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
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.pic_inquiry.ImageAdapter
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.recovery.AccidentRatioDialog

/**
 * What the part rows of 外修发单 ([AddPartAdapterNew]) and 回收发单
 * ([com.cyradex.autoparts.recovery.AddPartAdapterNew]) bind alike: the input fields, the accident
 * ratio, the expand toggle and the part's pictures.
 */
abstract class BaseAddPartAdapterNew<K : BaseViewHolder>(layoutResId: Int, data: MutableList<InquiryPartAddParamBean>) :
    BaseQuickAdapter<InquiryPartAddParamBean, K>(layoutResId, data) {

    /**
     * Shows [value] in [editText] and hands what is typed to [onChanged]; returns the new watcher
     * for the holder to keep.
     * Holders are reused, so the field first drops the watcher of the item it showed before ([old]);
     * setText would otherwise write this item's value into the old one.
     */
    protected fun bindText(editText: EditText, old: TextWatcher?, value: String, onChanged: (String) -> Unit): TextWatcher {
        // On a holder's first bind old is null, since it has shown no item yet.
        editText.removeTextChangedListener(old)
        editText.setText(value)
        // The watcher is attached only after setText, so showing the stored value does not call
        // onChanged and echo it back into the item.
        val watcher = afterTextChanged(onChanged)
        editText.addTextChangedListener(watcher)
        return watcher
    }

    /**
     * 事故责任比例：弹窗选择后写回 item.liabilityRatio
     */
    protected fun bindAccidentRatio(helper: K, item: InquiryPartAddParamBean) {
        val tvAccidentRatio = helper.getView<TextView>(R.id.et_accident_ratio)
        tvAccidentRatio.text = item.liabilityRatio
        // The dialog is handed both the item and this row's TextView through accentRadio. mContext
        // must be a FragmentActivity for the cast to its fragment manager to succeed.
        helper.getView<LinearLayout>(R.id.ll_accident_ratio).singleClick {
            AccidentRatioDialog.newInstance(item).apply {
                accentRadio = tvAccidentRatio
            }.show((mContext as FragmentActivity).supportFragmentManager)
        }
    }

    protected fun bindExpand(helper: K, item: InquiryPartAddParamBean) {
        // Applied on every bind so a reused holder matches this item's isExpand before any tap.
        showExpand(helper, item)
        helper.getView<ImageView>(R.id.tv_show_more).setOnClickListener {
            // The flag lives in the item, so the expanded state survives scrolling and rebinding.
            item.isExpand = !item.isExpand
            showExpand(helper, item)
        }
    }

    private fun showExpand(helper: K, item: InquiryPartAddParamBean) {
        helper.getView<LinearLayout>(R.id.lin_add_part).visibility = if (item.isExpand) View.VISIBLE else View.GONE
        helper.getView<ImageView>(R.id.tv_show_more)
            .setImageResource(if (item.isExpand) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
    }

    private fun afterTextChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as an empty string.
            onChanged(s?.toString() ?: "")
        }
    }

    /**
     * 配件图片：最多 [maxImg] 张，不满时末尾放一个“+”；点“+”时调 [onAddImage]。
     */
    protected fun initImageList(
        rvList: RecyclerView?,
        item: InquiryPartAddParamBean,
        maxImg: Int,
        onAddImage: () -> Unit
    ) {
        val imageBeans = item.mImageUploadBeans
        // Drop any placeholder first so repeated binds never stack them.
        imageBeans.removeAll { it.isAdd }
        // Example with maxImg 3: two pictures get a "+" as third entry, while three pictures get
        // none, so nothing more can be added.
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
                    // The list had no "+" only if it was full. With maxImg 3, deleting one of
                    // three pictures leaves two pictures and a new "+" at the end.
                    if (imageBeans.none { it.isAdd }) {
                        imageBeans.add(ImageUploadBean().apply { isAdd = true })
                    }
                    imageAdapter.notifyDataSetChanged()
                }
                R.id.imageView -> {
                    // The "+" entry defers to the caller's onAddImage; any real picture opens the
                    // full-screen preview instead.
                    if (imageBeans[position].isAdd) {
                        onAddImage()
                    } else {
                        ViewPagerShowPhotoActivity.start(
                            mContext as Activity,
                            imageBeans.filter { !it.isAdd }.map {
                                when {
                                    // Local files are shown as they are, uploaded keys get the
                                    // image host prefix.
                                    it.filePath.startsWith("/data") || it.filePath.startsWith("/storage") -> it.filePath
                                    // An empty filePath falls back to filePathUpload, which also
                                    // gets the host prefix.
                                    it.filePath.isNotEmpty() -> it.filePath.imgPrefixFormat()
                                    else -> it.filePathUpload.imgPrefixFormat()
                                }
                            }.toMutableList(), position, view
                        )
                    }
                }
            }
        }
        // With a null rvList the image list is still prepared and handed to the adapter, but no
        // grid shows it.
        rvList?.let {
            it.layoutManager = GridLayoutManager(mContext, 5)
            // Nested scrolling is off, so the five-column grid does not scroll on its own inside
            // the part row.
            it.isNestedScrollingEnabled = false
            it.adapter = imageAdapter
        }
        imageAdapter.setData(imageBeans)
    }
}

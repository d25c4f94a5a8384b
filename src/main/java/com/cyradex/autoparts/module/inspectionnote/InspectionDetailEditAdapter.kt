/*
 * Binds each PartListBean row of an inspection list in one of two modes. In edit mode the row
 * shows a scan button, pass and fail toggles, an editable remark and a photo strip with an add
 * tile. Otherwise it shows read-only scan and pass texts and the saved inspection photos. User
 * actions go to EditListener with the row's adapter position, and the host changes the data and
 * refreshes the list. The one exception is the remark, which is written into the bean directly.
 * editMode and orderStatus are read on every bind, so changing them needs a notify call to show.
 * convert fills the row, then addPhotos builds the photo tiles through addPhotoItem.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.CommonUtil
import org.jetbrains.anko.backgroundDrawable

/**
 * Row adapter over a mutable list of parts, with editMode choosing between the editable layout and
 * the read-only layout.
 */
class InspectionDetailEditAdapter(
    data: MutableList<PartListBean>,
    var editMode: Boolean = false
) : BaseQuickAdapter<PartListBean, RemarkViewHolder>(R.layout.item_inspection_detail_edit, data) {

    /**
     * Receives every user action from the rows. It can be set directly or through setEditListener,
     * and when it is null the taps do nothing.
     */
    var listener: EditListener? = null

    /**
     * Compared against the EnquiryStatusEnum values to decide whether a rejection reason is shown.
     */
    var orderStatus = ""

    fun setEditListener(listener: EditListener) {
        this.listener = listener
    }

    /**
     * The JvmName is required because the public var orderStatus already generates a JVM setter
     * with this same signature.
     */
    @JvmName("setOrderStatus1")
    fun setOrderStatus(orderStatus: String) {
        this.orderStatus = orderStatus
    }

    /**
     * Called by BaseQuickAdapter for every bound or recycled row, so every view state set in one
     * branch must be reset in the other.
     */
    override fun convert(helper: RemarkViewHolder, item: PartListBean) {
        helper.setText(R.id.item_detail_part_name, CommonUtil.value(item.partName))
            .setText(
                R.id.item_part_brand,
                PartQualityEnum.getQuality(CommonUtil.value(item.quality)) + " " + CommonUtil.value(item.partBrand)
            )
            .setText(R.id.item_part_price, "￥" + CommonUtil.value(item.price))
            .setText(R.id.item_part_num, "x " + if (item.count.isNullOrEmpty()) "0" else item.count)
        val photoView = helper.getView<AppCompatImageView>(R.id.item_img_part)
        // Prefers compliantImgsUrls and prefixes the image base to any entry that does not start
        // with http. For example, "a.jpg" becomes the base plus "a.jpg".
        var urls: List<String>? = getItem(helper.adapterPosition)?.compliantImgsUrls?.map {
            if (it.startsWith("http")) it else "http://image.parts-cdn.example/$it"
        }
        // Falls back to deliverImgsUrls when no compliant images exist.
        if (CommonUtil.isEmpty(urls)) {
            urls = getItem(helper.adapterPosition)?.deliverImgsUrls?.map {
                if (it.startsWith("http")) it else "http://image.parts-cdn.example/$it"
            }
        }
        // Loads only the first URL, with error_img shown while loading.
        Glide.with(mContext)
            .load(if (CommonUtil.isEmpty(urls)) "" else urls?.get(0))
            .placeholder(R.drawable.error_img)
            .into(photoView)
        // The cleared listener matters because views are recycled; otherwise a row without images
        // would keep the previous item's preview click.
        if (CommonUtil.isNotEmpty(urls)) {
            photoView.singleClick {
                listener?.showPhoto(0, urls as ArrayList<String>)
            }
        } else {
            photoView.setOnClickListener(null)
        }
        val rejectTxv_detail = helper.getView<TextView>(R.id.tv_reback_season)
        val remarkEdt_detail = helper.getView<EditText>(com.cyradex.cloud.R.id.et_remark)
        val scanTxv_detail = helper.getView<TextView>(R.id.tv_saoma)
        val tvScanStatus: TextView =helper.getView(R.id.tv_scan_status)
        // Only the value 1 counts as true; null or any other number reads as false.
        val scanned = item.scanFlag == 1
        val special = item.ifSpecial == 1
        val tvPass = helper.getView<TextView>(R.id.tv_detail_pass)
        val tvNotPass = helper.getView<TextView>(R.id.tv_detail_not_pass)
        val tvPassStatus = helper.getView<TextView>(R.id.tv_pass_status)
        if (editMode) {
            scanTxv_detail.backgroundDrawable = ActivityCompat.getDrawable(
                mContext,
                if (scanned) R.drawable.shape_round_5dp_gray else R.drawable.shape_round_5dp_yellow
            )
            val drawable = if (scanned) null else {
                ActivityCompat.getDrawable(
                    mContext,
                    R.drawable.ic_saoma
                )
            }
            scanTxv_detail.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // The position is read at click time rather than bind time, so the callback gets the
            // row's current index.
            scanTxv_detail.singleClick {
                listener?.scan(helper.adapterPosition)
            }
            scanTxv_detail.text = if (scanned) "已扫码" else "扫码"
            scanTxv_detail.setTextColor(
                ActivityCompat.getColor(
                    mContext,
                    if (scanned) R.color.rgb_666666 else R.color.colorAccent
                )
            )
            remarkEdt_detail.setText (CommonUtil.value( item.inspectRemark))
            remarkEdt_detail.hint = "可输入不超过100字的备注"
            remarkEdt_detail.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                isEnabled = true
            }
            // The typed remark reaches item.inspectRemark only when the field loses focus, so text
            // still being edited is not yet in the bean.
            val onFocusChangeListener: View.OnFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (v is EditText && !hasFocus) {
                        Logger.e("foucus change ...")
                        item.inspectRemark = v.text.toString()
                    }
                }
            remarkEdt_detail.onFocusChangeListener = onFocusChangeListener
            helper.onFocusChangeListener = onFocusChangeListener
            // inspectResult "1" marks pass and "0" marks fail. Any other value, null included,
            // leaves both toggles in the unselected style.
            tvPass.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.inspectResult == "1") R.color.white else R.color.rgb_666666
                )
            )
            tvPass.background =
                ContextCompat.getDrawable(
                    mContext,
                    if (item.inspectResult == "1") R.drawable.btn_orage_bg else R.drawable.shape_round_circled1
                )
            // Tapping the already selected option is ignored; otherwise the listener gets true for
            // pass and false for fail.
            tvPass.singleClick {
                if (item.inspectResult != "1") {
                    listener?.accept(helper.adapterPosition, true)
                }
            }
            tvNotPass.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.inspectResult == "0") android.R.color.white else R.color.rgb_666666
                )
            )
            tvNotPass.background =
                ContextCompat.getDrawable(
                    mContext,
                    if (item.inspectResult == "0") R.drawable.btn_orage_bg else R.drawable.shape_round_circled1
                )
            tvNotPass.singleClick {
                if (item.inspectResult != "0") {
                    listener?.accept(helper.adapterPosition, false)
                }
            }
            // The scan button appears only for special items.
            scanTxv_detail.visibility = if (special) View.VISIBLE else View.GONE
            remarkEdt_detail.visibility = View.VISIBLE
            tvPass.visibility = View.VISIBLE
            tvNotPass.visibility = View.VISIBLE
            tvScanStatus.visibility = View.GONE
            tvPassStatus.visibility = View.GONE
        } else {
            // In read-only mode the scan status text is shown only for special items.
            if (special) {
                tvScanStatus.visibility = View.VISIBLE
                tvScanStatus.text =  if (scanned) "已扫码" else "未扫码"
            }else {
                tvScanStatus.visibility = View.GONE
            }
            // An empty remark hides the field. A non-empty one is shown but disabled and
            // unfocusable so it cannot be edited.
            remarkEdt_detail.visibility = if (CommonUtil.isEmpty(item.inspectRemark)) View.GONE else View.VISIBLE
            remarkEdt_detail.setText( item.inspectRemark)
            remarkEdt_detail.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isEnabled = false
            }
            // Any inspectResult other than "1", including null or empty, shows the not-passed
            // text.
            tvPassStatus.text =if (item.inspectResult == "1")  "通过" else "未通过"
            scanTxv_detail.visibility = View.GONE
            tvPass.visibility = View.GONE
            tvNotPass.visibility = View.GONE
            tvScanStatus.visibility = if (special) View.VISIBLE else View.GONE
            tvPassStatus.visibility = View.VISIBLE
        }

        // The rejection reason is shown only when it is non-empty and the order status is
        // READY_INSPECTION or APPEAL_INSPECTION.
        rejectTxv_detail.text = item.compliantRemark
        if (CommonUtil.isEmpty(item.compliantRemark)) {
            rejectTxv_detail.visibility = View.GONE
        } else {
            rejectTxv_detail.visibility =
                if (orderStatus == EnquiryStatusEnum.READY_INSPECTION.value ||
                    orderStatus == EnquiryStatusEnum.APPEAL_INSPECTION.value
                ) View.VISIBLE else View.GONE
        }
        val llPhoto = helper.getView<LinearLayout>(R.id.ll_inspection_photo)
        // In read-only mode, a row with no inspection photos hides the strip and returns early. In
        // edit mode the strip is always built so the add tile can appear.
        if (!editMode) {
            val item = getItem(helper.adapterPosition)
            if (CommonUtil.isEmpty(item?.inspectImgsUrls)) {
                llPhoto.visibility = View.GONE
                return
            }
        }
        // a recycled row may still be hidden from an item without photos
        llPhoto.visibility = View.VISIBLE
        // Tiles are rebuilt on every bind, so old children must be removed first or recycled rows
        // would pile up photos.
        llPhoto.removeAllViews()
        addPhotos(llPhoto, helper.adapterPosition)
    }

    private fun addPhotos(
        llParent: ViewGroup,
        position: Int
    ) {
        if (editMode) {
            // The count of upload beans decides the tiles. With 3 beans there are 3 photos plus an
            // add tile, with 5 there are 5 photos and no add tile, and with 6 nothing is added.
            val imageSize = CommonUtil.length(getItem(position)?.mImageUploadBeans)
            if (imageSize <= 5) {
                getItem(position)?.mImageUploadBeans?.let {
                    for (index in it.indices) {
                        addPhotoItem(false, llParent, position, index, it[index].filePath)
                    }
                }
                if (imageSize < 5) {
                    // The add tile passes imageIndex 0 and a null path; only paretIndex is used by
                    // its click.
                    addPhotoItem(true, llParent, position, 0, null)
                }
            }
        } else {
            // Read-only mode shows the stored inspectImgsUrls, one tile each, with no add tile.
            getItem(position)?.inspectImgsUrls?.let {
                for (index in it.indices) {
                    addPhotoItem(false, llParent, position, index, it[index])
                }
            }
        }
    }


    /**
     * 添加图片
     * @param isUpload 是否是添加上传按钮
     * @param item 图片url | 本地path
     */
    private fun addPhotoItem(
        isUpload: Boolean,
        paretView: ViewGroup,
        paretIndex: Int,
        imageIndex: Int,
        item: String?
    ) {
        // The upload tile reports only the row index, and the host is expected to add a bean and
        // refresh.
        val view = if (isUpload) {
            LayoutInflater.from(mContext).inflate(R.layout.item_photo_upload, null).apply {
                findViewById<LinearLayout>(R.id.ll_upload_photo)?.setOnClickListener {
                    this@InspectionDetailEditAdapter.listener?.uploadImage(
                        paretIndex
                    )
                }
            }
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.item_photo_edit, null).apply {
                val photoImag = findViewById<ImageView>(R.id.iv_photo)
                val delImag = findViewById<ImageView>(com.cyradex.cloud.R.id.iv_delete)
                var url = CommonUtil.value(item)
                // Local paths under /data or /storage and http(s) URLs are used as they are.
                // Anything else is treated as relative to the image base.
                url = if (url.toLowerCase().startsWith("/data") ||
                    url.startsWith("/storage") ||
                    url.toLowerCase().startsWith("http") ||
                    url.toLowerCase().startsWith("https")
                ) {
                    url
                } else {
                    "http://image.parts-cdn.example/" + url
                }
                // The delete badge is shown only in edit mode.
                delImag?.visibility = if (editMode) View.VISIBLE else View.GONE
                Glide.with(mContext).load(url).into(photoImag)
                if (editMode) {
                    // Reports the row and the image's index in mImageUploadBeans, matching the
                    // order the tiles were added.
                    delImag?.singleClick {
                        listener?.deleteImage(
                            paretIndex,
                            imageIndex
                        )
                    }
                    photoImag.singleClick {
                        if (isUpload) {
                            this@InspectionDetailEditAdapter.listener?.uploadImage(paretIndex)
                        } else {
                            // The preview opens on the full list of upload file paths, starting at
                            // the tapped tile.
                            val paths =
                                getItem(paretIndex)?.mImageUploadBeans?.map { it.filePath }
                            if (CommonUtil.isNotEmpty(paths)) {
                                this@InspectionDetailEditAdapter.listener?.showPhoto(
                                    imageIndex,
                                    paths as ArrayList<String>
                                )
                            }
                        }
                    }
                } else {
                    photoImag.singleClick {
                        // Passes the stored strings to the preview, not the prefixed URLs that
                        // were loaded into the tile.
                        val paths = getItem(paretIndex)?.inspectImgsUrls?.map { it }
                        if (CommonUtil.isNotEmpty(paths)) {
                            this@InspectionDetailEditAdapter.listener?.showPhoto(
                                imageIndex,
                                paths as ArrayList<String>
                            )
                        }
                    }
                }
            }
        }
        paretView.addView(view)
    }

    /**
     * Callbacks the host implements. Every position is an adapter position captured when the click
     * happens.
     */
    interface EditListener {
        fun uploadImage(position: Int)
        /**
         * section is the image's index within the row's upload list.
         */
        fun deleteImage(position: Int, section: Int)
        fun showPhoto(currentIndex: Int, imageList: ArrayList<String>)
        fun scan(position: Int)
        /**
         * isAccept is true for the pass toggle and false for the fail toggle.
         */
        fun accept(position: Int,isAccept:Boolean)
    }
}

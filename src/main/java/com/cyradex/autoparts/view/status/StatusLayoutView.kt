/*
 * Shows a status screen (a loading spinner, an empty state, a network error or another error) in
 * place of bound content views. It hides those views while a status is shown and reveals them on
 * success. Icon and text resource ids are read from XML attributes once, at construction, with
 * built-in fallbacks, and every show method reuses them. Each show method sets the image, spinner
 * and text visibilities, then this view's own visibility, then the bound views'. Each call
 * therefore leaves this view and the bound views with opposite visibility.
 */
package com.cyradex.autoparts.view.status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.cyradex.autoparts.R

class StatusLayoutView: LinearLayout, IStatusLayout {
    /**
     * All six ids start at -1 and are replaced in initAttrs during construction, either by the
     * attribute value or by a fallback resource.
     */
    private var emptyDrawableId = -1 // 空数据时icon
    private var netErrorDrawableId = -1 // 网络错误icon
    private var otherErrorDrawableId = -1 // 其他错误icon

    private var emptyTextId = -1 // 空数据时文案
    private var loadingTextId = -1 // 加载中文案
    private var netErrorTextId = -1 // 网络错误文案

    private lateinit var mIvStatusImg: ImageView
    private lateinit var mPbLoading: ProgressBar
    private lateinit var mTvStatusText: TextView

    /**
     * Holds the content views that swap visibility with this status view; bind replaces the whole
     * list.
     */
    private val bindViews = mutableListOf<View>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): super(context, attrs, defStyle) {
        initAttrs(attrs, defStyle)
    }

    private fun initAttrs(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.layout_status_view, this)
        mIvStatusImg = findViewById(R.id.iv_empty)
        mPbLoading = findViewById(R.id.pb_loading)
        mTvStatusText = findViewById(R.id.tv_empty)

        // getResourceId returns the given default when an attribute is absent. The TypedArray is
        // recycled once all values are read.
        context.obtainStyledAttributes(attrs, R.styleable.StatusLayoutView, defStyle, 0).run {
            // Attributes are read by their index in the StatusLayoutView styleable; the empty and
            // other-error icons share the same fallback drawable.
            emptyDrawableId = getResourceId(0, R.drawable.ic_empty)
            netErrorDrawableId = getResourceId(3, R.mipmap.ic_network_error)
            otherErrorDrawableId = getResourceId(5, R.drawable.ic_empty)

            emptyTextId = getResourceId(2, R.string.text_status_view_empty)
            loadingTextId = getResourceId(1, R.string.text_status_view_loading)
            netErrorTextId = getResourceId(4, R.string.text_status_view_net_error)
            recycle()
        }
    }

    /**
     * StatusLayout 双向绑定View
     */
    fun bind(vararg views: View) {
        // Clearing first means each call replaces the previous set instead of adding to it, so
        // bind() with no views unbinds everything.
        bindViews.clear()
        bindViews.addAll(views)
    }

    private fun updateBindViewVisibility(visiable: Int) {
        if (bindViews.isEmpty()) return
        bindViews.forEach { it.visibility = visiable }
    }

    override fun showLoading() {
        // While loading, only the spinner and the text are shown; the icon is hidden.
        mIvStatusImg.visibility = GONE

        mPbLoading.visibility = VISIBLE
        mTvStatusText.setText(loadingTextId)
        mTvStatusText.visibility = VISIBLE

        visibility = VISIBLE
        updateBindViewVisibility(GONE)
    }

    override fun showEmpty(msg: String) {
        mIvStatusImg.setImageResource(emptyDrawableId)
        mIvStatusImg.visibility = VISIBLE

        mPbLoading.visibility = GONE
        // An empty msg, which is the default, falls back to the configured empty text; any other
        // string is shown as given.
        if (msg.isEmpty()) {
            mTvStatusText.setText(emptyTextId)
        } else {
            mTvStatusText.text = msg
        }
        mTvStatusText.visibility = VISIBLE

        visibility = VISIBLE
        updateBindViewVisibility(GONE)
    }

    override fun showNetError() {
        mIvStatusImg.setImageResource(netErrorDrawableId)
        mIvStatusImg.visibility = VISIBLE

        mPbLoading.visibility = GONE
        mTvStatusText.setText(netErrorTextId)
        mTvStatusText.visibility = VISIBLE

        visibility = VISIBLE
        updateBindViewVisibility(GONE)
    }

    override fun showError(@StringRes strRes: Int) {
        mIvStatusImg.setImageResource(otherErrorDrawableId)
        mIvStatusImg.visibility = VISIBLE

        mPbLoading.visibility = GONE
        mTvStatusText.setText(strRes)
        mTvStatusText.visibility = VISIBLE

        visibility = VISIBLE
        updateBindViewVisibility(GONE)
    }

    override fun showLoadingError(msg: String) {
        mIvStatusImg.setImageResource(otherErrorDrawableId)
        mIvStatusImg.visibility = VISIBLE

        mPbLoading.visibility = GONE
        // Unlike showEmpty, an empty msg here leaves the text blank instead of using a default.
        mTvStatusText.text = msg
        mTvStatusText.visibility = VISIBLE

        visibility = VISIBLE
        updateBindViewVisibility(GONE)
    }

    override fun showLoadingSuccess() {
        // Only this view is hidden; the child visibilities stay as they were until the next show
        // call sets all three again.
        visibility = GONE
        updateBindViewVisibility(VISIBLE)
    }

    override fun showSuccessOrEmpty(isSuccess : Boolean){
        if (isSuccess){
            showLoadingSuccess()
        }else{
            // Called with no argument, so the configured empty text is shown.
            showEmpty()
        }
    }
}

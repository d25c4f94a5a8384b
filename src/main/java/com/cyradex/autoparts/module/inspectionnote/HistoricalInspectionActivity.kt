/*
 * Shows a paged list of past inspection records for the inquiry id passed at launch, with
 * pull-to-refresh and load-more. onCreate builds the adapter and list, then loads page 1.
 * refresh() and the load-more listener set currentPage and isRefresh before calling requestData,
 * and its callbacks read both. A refresh replaces the rows, while other loads append them and mark
 * the list finished once the server's page count is reached. A failed load-more steps the page
 * back, and tapping a row opens the detail screen with that record's id.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.autoparts.view.LoadingDialog
import kotlinx.android.synthetic.main.activity_historical_inspection.*

class HistoricalInspectionActivity : BaseActivityWithBack() {
    // Chooses between replacing and appending rows in requestData; set by refresh() and cleared by
    // a successful refresh or by the next load-more.
    private var isRefresh: Boolean = false
    private lateinit var mHistoricalInspectionListAdapter: HistoricalInspectionListAdapter
    protected var mLoadingDialog: LoadingDialog? = null
    // One-based page index sent to the server; each page holds up to size rows.
    private var currentPage = 1
    private var size = 15
    // Read from the launch intent; an empty id is sent to the server unchanged.
    private val mInquiryId:String by extraString(EXTRA_PARAM_INQUIRY_ID, "")


    companion object {
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"

        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "") {
            val intent = Intent(context, HistoricalInspectionActivity::class.java)
            intent.putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historical_inspection)
        initView()
        mHistoricalInspectionListAdapter = HistoricalInspectionListAdapter(mutableListOf()).apply {
            // The row's record id is passed on as the detail screen's inquiry id.
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val incomingBean = data.get(position) as HistoryInsListBean
                HistoricalInspectionDetailActivity.launch(this@HistoricalInspectionActivity, incomingBean.id)
            }
            setEnableLoadMore(true)
            // The page is advanced before the request; the error callback of requestData undoes
            // it.
            setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
                isRefresh = false
                currentPage++
                requestData()
            }, recycler)
        }
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mHistoricalInspectionListAdapter
        }

        swipe.run {
            setColorSchemeColors(resources.getColor(R.color.colorRed))
            setOnRefreshListener {
                refresh()
            }
            // Shows the spinner for the first load; both callbacks of requestData turn it off
            // through changeSwipe(false).
            isRefreshing = true
        }
        // The first load leaves isRefresh false, so it takes the append path and also sets the
        // load-more end state.
        currentPage = 1
        requestData()
    }

    private fun refresh() {
        currentPage = 1
        isRefresh = true
        requestData()
    }

    // Creates the dialog once and reuses it afterwards; the message is only replaced when msg is
    // non-empty, so requestData's empty string keeps whatever was set before.
    fun showDialogLoading(msg: CharSequence) {
        if (mLoadingDialog == null) {
            val dialogBean = LoadingDialog(this, R.style.OCNLoadingDialogTheme)
            dialogBean.setCanceledOnTouchOutside(false)
            dialogBean.setCancelable(true)
            mLoadingDialog = dialogBean
        }
        mLoadingDialog?.run {
            msg.apply {
                if (!TextUtils.isEmpty((this))) {
                    mLoadingDialog?.run {
                        setMessage(this@apply)
                    }
                }
            }
            // 防止 Dialog show 时，Activity 已经 finish，导致 Dialog 抛出异常
            (context as ContextWrapper).baseContext?.let {
                if (it is Activity) {
                    if (!it.isFinishing) {
                        show()
                    }
                }
            }
        }
    }

    // Writes the flag only when it differs from the current state.
    fun changeSwipe(isRefresh: Boolean) {
        swipe?.also {
            if (it.isRefreshing != isRefresh) {
                it.isRefreshing = isRefresh
            }
        }
    }

    // Loads currentPage and applies it according to isRefresh; a non-success response only hides
    // the indicators and leaves the adapter's load-more state as it was.
    fun requestData() {
        showDialogLoading("")
        NetWork.getInspectApi().requestInspectHistoryPage(currentPage, mInquiryId, size).async(this).subscribe({
            dismissNewLoading()
            changeSwipe(false)
            mLoadingDialog?.dismiss()
            if (it.isSuccess) {
                val data = it.data as BasePageBean<HistoryInsListBean>
                isRefresh.yes {
                    mHistoricalInspectionListAdapter.setNewData(data.records)
                    isRefresh = false
                }.otherwise {
                    // With pages = 3, page 3 ends loading and page 2 allows more; a response with
                    // pages = 0 also ends it.
                    if (data.pages <= currentPage) {
                        mHistoricalInspectionListAdapter.loadMoreEnd()
                    } else {
                        mHistoricalInspectionListAdapter.loadMoreComplete()
                    }
                    data.records.isNotEmpty().yes {
                        mHistoricalInspectionListAdapter.addData(data.records)
                    }
                }
                // Checked after either path, so an empty first page or an empty refresh shows the
                // empty layout.
                mHistoricalInspectionListAdapter.data.isEmpty().yes {
                    mHistoricalInspectionListAdapter.setEmptyView(R.layout.layout_empty2)
                }
            }
        }, {
            dismissNewLoading()
            mLoadingDialog?.dismiss()
            changeSwipe(false)
            // Only a failed load-more rolls back: if page 3 fails, currentPage returns to 2, so
            // the next load-more asks for page 3 again.
            if (!isRefresh) {
                if (currentPage > 1) currentPage--
                mHistoricalInspectionListAdapter.loadMoreFail()
            }
            ToastMan.show(it.message)
        })
    }

}

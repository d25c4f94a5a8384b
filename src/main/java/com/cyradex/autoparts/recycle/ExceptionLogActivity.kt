/*
 * Shows the exception log entries for one inquiry. launch writes the inquiry id and a single/part
 * flag into the Intent extras, and the delegated properties read them back. onCreate attaches an
 * empty ExceptionLogAdapter to the RecyclerView and then calls reuestData, which picks one of two
 * endpoints by the flag. A successful non-empty result replaces the adapter's data, an empty
 * result installs an empty-state view, and a failure shows the error message as a toast.
 */
package com.cyradex.autoparts.recycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.exception.ExceptionLogBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

/**
 * <p>异常日志</p>
 */
class ExceptionLogActivity : BaseActivityWithBack() {

    private lateinit var mExceptionLogAdapter: ExceptionLogAdapter //配件异常
    private val mInquiryId by extraString(EXTRA_PARAM_INQUIRY_ID, "")
    /**
     * True selects requestSingleLog and false selects requestPartLog; the default of true matches
     * launch's default.
     */
    private val isSingle by extraBoolean(EXTRA_PARAM_IS_SINGLE, true)  /*单，配件异常日志*/
    private var mExceptionLogBean: List<ExceptionLogBean> = ArrayList() //异常日志

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exception_log)

        initView()
        findViewById<RecyclerView>(R.id.recy_log).layoutManager = LinearLayoutManager(this)
        // The adapter must exist before reuestData runs, because both callbacks write to it.
        mExceptionLogAdapter = ExceptionLogAdapter(R.layout.item_history_remark, mutableListOf())
        findViewById<RecyclerView>(R.id.recy_log).adapter = mExceptionLogAdapter

        reuestData() //请求数据
    }

    /*请求日志数据*/
    fun reuestData() {
        if (isSingle) {
            NetWork.getExceptionApi().requestSingleLog(mInquiryId).async(this).subscribe(
                {
                    // A response that is not successful is ignored: no data, no empty view and no
                    // toast.
                    if (it.isSuccess) {
                        mExceptionLogBean = it.data
                        if (it.data.size == 0) {
                            val inflater = LayoutInflater.from(this)
                            // Inflated without a parent; the adapter shows this view in place of
                            // rows while its data list stays empty.
                            val errorView = inflater.inflate(R.layout.layout_empty, null, false)
                            mExceptionLogAdapter.emptyView = errorView
                        } else {
                            (findViewById<RecyclerView>(R.id.recy_log).adapter as ExceptionLogAdapter).setNewData(it.data)
                        }
                    }
                },
                {
                    ToastMan.show(it.message)
                }
            )
        } else { //单件异常
            // Handled the same way as the branch above; only the endpoint differs.
            NetWork.getExceptionApi().requestPartLog(mInquiryId).async(this).subscribe(
                {
                    if (it.isSuccess) {
                        mExceptionLogBean = it.data
                        if (it.data.size == 0) {
                            val inflater = LayoutInflater.from(this)
                            val errorView = inflater.inflate(R.layout.layout_empty, null, false)
                            mExceptionLogAdapter.emptyView = errorView
                        } else {
                            (findViewById<RecyclerView>(R.id.recy_log).adapter as ExceptionLogAdapter).setNewData(it.data)
                        }
                    }
                },
                {
                    ToastMan.show(it.message)
                }
            )
        }

    }

    companion object {
        private const val EXTRA_PARAM_IS_SINGLE = "extra_is_single"
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"

        /**
         * @param [inquiryId]  询价单Id
         *
         * isSingle 为true表示单 (默认是单)
         */
        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "", isSingle: Boolean = true) {
            // launch always writes both extras, so the delegates' defaults matter only when the
            // activity is started some other way.
            val intent = Intent(context, ExceptionLogActivity::class.java)
                    .apply {
                        putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
                        putExtra(EXTRA_PARAM_IS_SINGLE, isSingle)
                    }
            context.startActivity(intent)
        }
    }
}

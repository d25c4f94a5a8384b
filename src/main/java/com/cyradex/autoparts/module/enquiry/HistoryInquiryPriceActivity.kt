/*
 * Hosts an EnquiryListFragment built from the report number and inquiry number passed by launch().
 * The extraString delegates read both values back. An empty report number shows a toast and closes
 * the screen before any fragment is added.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.utils.ToastMan

class HistoryInquiryPriceActivity : BaseActivityWithBack() {

    companion object {
        private const val PARAM_REPORT_NO = "extra_report_no"
        private const val PARAM_INQUIRY_NO = "extra_inquiry_no"

        /**
         * The extra keys are private, so this helper is the only way shown here to pass both
         * numbers in.
         */
        fun launch(context: Context, reportNo: String, inquiryNo: String) {
            val intent = Intent(context, HistoryInquiryPriceActivity::class.java)
            intent.putExtra(PARAM_REPORT_NO, reportNo)
            intent.putExtra(PARAM_INQUIRY_NO, inquiryNo)
            context.startActivity(intent)
        }
    }

    private lateinit var fragment: EnquiryListFragment

    /**
     * A missing extra defaults to "", so the empty check in onCreate also catches an absent report
     * number.
     */
    private val reportNo by extraString(PARAM_REPORT_NO, "")
    private val inquiryNo by extraString(PARAM_INQUIRY_NO, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_price)
        initView()
        // finish() does not return from onCreate, so return right after it to skip adding the
        // fragment below.
        if (reportNo.isEmpty()) {
            ToastMan.show("报案号不能为空！")
            finish()
            return
        }
        // fragment is only assigned on this path, after the report number check has passed.
        fragment = EnquiryListFragment.newInstance("", 0, reportNo, inquiryNo)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment)
        transaction.show(fragment)
        // Lets the transaction commit even if the activity's state has already been saved.
        transaction.commitAllowingStateLoss()
        // An empty callback, so tapping a list item does nothing on this screen.
        fragment.setListItemClickCallback { }
    }

}

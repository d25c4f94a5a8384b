/*
 * Shows one inspection note for the id passed at launch. onCreate sets up the parts list with an
 * empty adapter and empty view, then requestData fetches the note once. On success it fills the
 * header fields from baseInfo and hands partList to the adapter, hiding the list when it has no
 * parts. Nothing reloads the note after that first request.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_historical_inspection_detail.*

class HistoricalInspectionDetailActivity : BaseActivityWithBack() {

    private lateinit var mHistoricalInspectionDetailAdapter: HistoricalInspectionDetailAdapter
    // Read from the launch intent; the list screen passes the selected record's id here.
    private val mInquiryId: String by extraString(EXTRA_PARAM_INQUIRY_ID, "")


    companion object {
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"

        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "") {
            val intent = Intent(context, HistoricalInspectionDetailActivity::class.java)
            intent.putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historical_inspection_detail)
        initView()
        val layoutManager = LinearLayoutManager(this)
        reccy.layoutManager = layoutManager
        mHistoricalInspectionDetailAdapter = HistoricalInspectionDetailAdapter(mutableListOf())
        reccy.adapter = mHistoricalInspectionDetailAdapter
        // Shown while the adapter has no rows; once a response with no parts arrives, the whole
        // list is hidden instead.
        mHistoricalInspectionDetailAdapter.setEmptyView(R.layout.layout_empty, reccy)
        requestData()
    }

    fun requestData() {
        showNewLoading()
        // Non-success responses change nothing on screen; stream errors hide the loading and toast
        // their message.
        NetWork.getInspectApi().requestInspectHistoryDetail(mInquiryId).async(this).subscribe({
            dismissNewLoading()
            if (it.isSuccess) {
                val data = it.data as HistoryNoteDetailBean
                // Null fields are shown as blank text.
                tv_his_detail_order.text = data.baseInfo.code ?: ""
                tv_his_detail_person.text = data.baseInfo.inspectEmpName ?: ""
                tv_his_detail_result.text = InspectNoteStatusEnum.getStatus(data.baseInfo.status)
                tv_detail_car_info.text = data.baseInfo.inspectDate ?: ""
                tv_detail_part_num.text = data.baseInfo.inspectAddress ?: ""
                // An empty partList hides the list and leaves the adapter's previous rows in
                // place.
                data.partList.isEmpty().yes {
                    reccy.visibility = View.GONE
                }.otherwise {
                    // The adapter is fetched back from reccy; it is the same instance stored in
                    // mHistoricalInspectionDetailAdapter.
                    reccy.visibility = View.VISIBLE
                    (reccy.adapter as HistoricalInspectionDetailAdapter).setNewData(data.partList)
                }
            }
        }, {
            // On error the header fields and list keep whatever they held before the request.
            dismissNewLoading()
            ToastMan.show(it.message)
        })
    }

}

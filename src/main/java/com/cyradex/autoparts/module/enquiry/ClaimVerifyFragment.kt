/*
 * Shows a claim's parts as a full-screen dialog with a transparent window background, listing them
 * through ClaimVerifyAdapter so each new price can be edited. newInstance packs the report number,
 * plate, enquiry status and part list into arguments; onCreate unpacks them into fields, and
 * onViewCreated fills the header, hands the status to the adapter and then the list. The confirm
 * button passes the adapter's items, carrying the edited newPrice values, to the callback
 * registered with setConfirmClickEvent, while the close button empties the list and dismisses.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.GetQuoteDetailDTOS
import com.cyradex.autoparts.extensions.singleClick

class ClaimVerifyFragment : DialogFragment() {

    /**
     * These fields are set only in onCreate from arguments; a fragment built without arguments
     * leaves them unset and onViewCreated then fails reading them, so it must be created through
     * newInstance.
     */
    private lateinit var reportNo: String
    private lateinit var carNum: String
    private lateinit var inquiryStatus: String
    private val mAdapter = ClaimVerifyAdapter()
    private val partsList = mutableListOf<GetQuoteDetailDTOS>()

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // This runs in onStart, after the dialog window exists, to stretch the window over
                // the whole screen; the zero-alpha colour replaces the default dialog background.
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                setBackgroundDrawable(ColorDrawable(0x00000000))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            reportNo = this.getString(PARAM_REPORT_NO) ?: ""
            carNum = this.getString(PARAM_CAR_NUM) ?: ""
            inquiryStatus = this.getString(PARAM_INQUIRY_STATUE) ?: ""
            // The list is cleared before adding so a repeated onCreate does not stack the argument
            // list on an earlier copy; a missing list leaves it empty.
            this@ClaimVerifyFragment.partsList.run {
                clear()
                this@apply.getParcelableArrayList<GetQuoteDetailDTOS>(PARAM_LIST)?.let { list ->
                    addAll(list)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_claim_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, null)
        requireView().findViewById<TextView>(R.id.tv_report_no).text = this.reportNo
        requireView().findViewById<TextView>(R.id.tv_car_number_plate).text = this.carNum
        // The status is set before setNewData at the end, so rows bind with the right status for
        // price masking.
        mAdapter.currentEnquiryStatue = this.inquiryStatus
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mAdapter
            this.clearOnChildAttachStateChangeListeners()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).singleClick {
            if (dialog!!.isShowing) {
                // The adapter is emptied before the dialog is dismissed.
                mAdapter.setNewData(null)
                dismiss()
            }
        }
        requireView().findViewById<TextView>(R.id.btn_confirm).singleClick {
            // This sends the adapter's current items, whose newPrice fields the row watchers have
            // already updated; this click does not dismiss the dialog.
            clickCallback?.invoke(mAdapter.data)
        }
        mAdapter.setNewData(this.partsList)
    }

    /**
     * Replaces partsList's contents in place and then refreshes the adapter; an empty newData
     * clears the list.
     */
    fun setNewData(newData: List<GetQuoteDetailDTOS>) {
        this.partsList.run {
            clear()
            addAll(newData)
        }
        mAdapter.notifyDataSetChanged()
    }

    private var clickCallback: ((List<GetQuoteDetailDTOS>) -> Unit)? = null
    fun setConfirmClickEvent(clickEvent: ((List<GetQuoteDetailDTOS>) -> Unit)) {
        // Only the first callback is kept and later calls are ignored; with none set, confirm does
        // nothing.
        if (clickCallback == null) {
            this.clickCallback = clickEvent
        }
    }

    companion object {
        private const val PARAM_REPORT_NO = "report_no"
        private const val PARAM_CAR_NUM = "car_num"
        private const val PARAM_INQUIRY_STATUE = "data_inquiry_status"
        private const val PARAM_LIST = "data_list"
        @JvmStatic
        fun newInstance(
            reportNo: String,
            carNum: String,
            inquiryStatus: String,
            partsList: ArrayList<GetQuoteDetailDTOS>
        ) =
            ClaimVerifyFragment().apply {
                // Arguments are kept when the fragment is re-created, so the values travel here
                // rather than in fields; the keys must match those read in onCreate.
                this.arguments = Bundle().apply {
                    this.putString(PARAM_REPORT_NO, reportNo)
                    this.putString(PARAM_CAR_NUM, carNum)
                    this.putString(PARAM_INQUIRY_STATUE, inquiryStatus)
                    this.putParcelableArrayList(PARAM_LIST, partsList)
                }
            }
    }
}

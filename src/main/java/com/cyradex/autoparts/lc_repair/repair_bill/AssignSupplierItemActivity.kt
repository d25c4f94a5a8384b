/*
 * Shows the repair items of the supplier matched to one entry of
 * RepairBatchAssignActivity.partVOList, then scrolls to one row. launch passes the entry index and
 * the row index as intent extras, and onCreate reads them back, binds BatchAssignItemAdapter to
 * rv_batch_list and loads the rows. Leaving with back reports RESULT_OK to the caller that
 * supplied the request code.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.lc_repair.Repair
import com.cyradex.autoparts.lc_repair.repair_bill.assign.BatchAssignItemAdapter

class AssignSupplierItemActivity : BaseActivityWithBack() {

    private val assignAdapter = BatchAssignItemAdapter()
    /**
     * Index into RepairBatchAssignActivity.partVOList; it is 0 when the extra is missing.
     */
    private var seeSection = 0
    /**
     * Adapter row to scroll to once the list is shown; it is 0 when the extra is missing.
     */
    private var seePositon = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_supplier_item)
        seeSection = intent.getIntExtra(EXTRA_SEE_SECTION, 0)
        seePositon = intent.getIntExtra(EXTRA_SEE_POSITON, 0)
        initView()
        with(findViewById<RecyclerView>(R.id.rv_batch_list)) {
            layoutManager = LinearLayoutManager(context)
            adapter = assignAdapter
        }
        // The rows come from the shared RepairBatchAssignActivity.partVOList, not the intent. The
        // entry at seeSection must exist, or this throws.
        assignAdapter.setNewData(RepairBatchAssignActivity.partVOList[seeSection].matchSupplier?.repairList)
        // Scroll once the list has been laid out
        findViewById<RecyclerView>(R.id.rv_batch_list).postDelayed({
            findViewById<RecyclerView>(R.id.rv_batch_list).smoothScrollToPosition(seePositon)
        }, 500)
    }

    override fun onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller's onActivityResult
        // receives RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_SEE_SECTION = "extra_see_section"
        private const val EXTRA_SEE_POSITON = "extra_see_positon"
        fun launch(context: Context, partVOList: ArrayList<Repair>, seeSection: Int, seePositon: Int, requestCode: Int) {
            // Starting for a result needs an Activity, so for any other Context nothing opens.
            if (context is Activity) {
                context.startActivityForResult(Intent(context, AssignSupplierItemActivity::class.java).apply {
                    putExtra(EXTRA_SEE_SECTION, seeSection)
                    putExtra(EXTRA_SEE_POSITON, seePositon)
                }, requestCode)
            }
        }
    }

}

/*
 * Shows a bubble popup anchored to a view, holding a vertical list of filter entries from a
 * BatchAssignFliterAdapter. onCreate finds the list in the popup layout, and setAdapter then gives
 * it a layout manager and the adapter.
 */
package com.cyradex.autoparts.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.lc_repair.repair_bill.assign.BatchAssignFliterAdapter

class SupplierAttachPopup(context: Context) : BubbleAttachPopupView(context) {

    lateinit var rvFilter:RecyclerView
    override fun getImplLayoutId(): Int{
        return R.layout.pop_batch_supplier
    }

    override fun onCreate() {
        super.onCreate()
        rvFilter = findViewById(R.id.rv_filter)
    }

    /**
     * Needs onCreate to have run first, because rvFilter is unset before that and reading it
     * throws UninitializedPropertyAccessException. Returns this so calls can be chained.
     */
    fun setAdapter(assignAdapter: BatchAssignFliterAdapter):SupplierAttachPopup{
        rvFilter.layoutManager = LinearLayoutManager(rvFilter.context)
        rvFilter.adapter = assignAdapter

        return this
    }


}

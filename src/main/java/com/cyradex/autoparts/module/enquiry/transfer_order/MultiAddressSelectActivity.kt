/*
 * Shows the Delivery addresses passed in the intent extras and lets the user pick one; picking
 * posts that Delivery on the default EventBus and finishes the screen. launch writes the extras,
 * and the two property delegates read them back under the same keys. The adapter keeps the current
 * choice as one (position, checked) pair in its selectedItem LiveData. The activity observes that
 * pair and redraws every row, and both row taps and checkbox clicks end in selectedAndFinish.
 */
package com.cyradex.autoparts.module.enquiry.transfer_order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquirybill.Delivery
import com.cyradex.autoparts.extensions.extraInt
import com.cyradex.autoparts.extensions.extraParcelArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MultiAddressSelectActivity : BaseActivityWithBack() {

    companion object {

        private const val PARAM_LIST = "param_list"

        private const val PARAM_SELECT_ID = "param_select_id"

        /**
         * selectedId is used as a list index, not as a field of Delivery; the default -1 matches
         * no row, so nothing starts checked.
         */
        fun launch(context: Context, selectedId: Int = -1, addressList: ArrayList<Delivery>) {
            val intent = Intent(context, MultiAddressSelectActivity::class.java)
            intent.putExtra(PARAM_SELECT_ID, selectedId)
            intent.putParcelableArrayListExtra(PARAM_LIST, addressList)
            context.startActivity(intent)
        }
    }


    private val addressList: List<Delivery> by extraParcelArrayList(PARAM_LIST)
    private val selectedId: Int by extraInt(PARAM_SELECT_ID, -1)

    /**
     * Assigned in onCreate before the RecyclerView is given it.
     */
    private lateinit var mAdapter: MultiAddressSelectAdapter

    // Posts the chosen address, then closes the screen after a short delay
    private fun selectedAndFinish(): (Delivery) -> Job {
        // Each call builds a new lambda, so callers invoke the result at once with the chosen
        // Delivery; finish runs 300 ms after the post.
        return {
            GlobalScope.launch {
                EventBus.getDefault().post(it)
                delay(300)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_address_select)
        initView()
        // The adapter calls this after it has stored the checkbox's new state.
        mAdapter = MultiAddressSelectAdapter(R.layout.activity_multi_address_select_item, addressList, {
            selectedAndFinish()(it)
        }).apply {
            // For example, selectedId 2 stores (2, true), so the third row binds as checked.
            setSelected(selectedId, true)
            setOnItemClickListener { _, _, position ->
                selectedItem.value?.let {
                    val preSelect = it.first
                    // Trace: with a previous pair of (2, true) and a tap on row 0, preSelect is 2,
                    // the test is true, (0, true) is stored and row 0's Delivery is posted.
                    val preSelectChanged = !(preSelect == -1 && preSelect == position)
                    setSelected(position, preSelectChanged)
                    if (preSelectChanged) {
                        selectedAndFinish()(data[position])
                    }
                }
            }
            // Every new pair redraws all rows, so the old check mark clears and convert recomputes
            // each checkbox.
            selectedItem.observe(this@MultiAddressSelectActivity) {
                notifyDataSetChanged()
            }
        }

        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@MultiAddressSelectActivity)
            adapter = mAdapter
        }
    }
}

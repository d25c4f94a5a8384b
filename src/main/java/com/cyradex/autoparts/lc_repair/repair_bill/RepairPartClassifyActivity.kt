/*
 * Hosts a navigation graph for the repair part screens and owns a single RepairFilterPopWindow
 * used by its fragments. On create, it starts loading the city list on an IO thread and builds the
 * popup. The result is delivered on the main thread and passed to the popup through setCityData.
 * The request is held in a CompositeDisposable, which is cleared on destroy.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.lc_repair.repair_bill.base.BaseRepairActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RepairPartClassifyActivity : BaseRepairActivity() {
    private var filterPop: RepairFilterPopWindow? = null
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_part_classify)
        // Starts before filterPop is assigned, but the result is delivered on the main thread
        // after onCreate returns, and by then the popup exists.
        getCity()

        filterPop = RepairFilterPopWindow(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.repair_part_classify_nav_host_fragment)
        // When the graph cannot go up any further, it falls back to normal back handling, which
        // can finish the activity.
        if (!navController.navigateUp()) {
            onBackPressed()
        }
        return true
    }

    /**
     * Called from RepairBillListFragment's filter button; does nothing if the popup is null.
     */
    fun showFilterWindow(view: View) {
        filterPop?.let {
            it.show(view)
        }
    }

    fun getCity() {
        disposables.add(NetWork.getRepairPartListApi().getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        filterPop?.let { itt ->
                            itt.setCityData(it.data.toMutableList())
                        }
                    } else {
                        // A failed response shows its message, while a request error is only
                        // logged.
                        ToastMan.show(it.message)
                    }
                }, {
                    Logger.e("get part list error: ${it.message}")
                }))
    }

    override fun onDestroy() {
        // Drops any pending request, so its callback cannot reach the popup after the activity is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }
}

/*
 * Hosts the repair screens in a navigation host and acts as the hub between their buttons, dialogs
 * and ViewModels. Public `on…` methods take an order id and do one of three things: store the id
 * as `actionID` on the dialog ViewModel and open a dialog, navigate to a fragment, or launch
 * `RepairDetailOptActivity`. Dialog selections come back as LiveData pairs, which `onCreate`
 * forwards to the matching submit call on `repairActionViewModel`. The result message from that
 * call is shown as a toast and closes the current screen.
 */
package com.cyradex.repair.repair

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.lc_repair.repair_bill.base.CanNotPickupDialogFragment
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.cloud.R

class RepairActivity : AppCompatActivity() {

    val status by extraString("type")

    /**
     * The Application-aware factory builds these ViewModels, and they are scoped to this activity,
     * so the same instances live through configuration changes.
     */
    val repairViewModel by viewModels<RepairViewModelLC> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
    val repairActionViewModel by viewModels<RepairActionViewModelLC> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    val repairDialogViewModel by viewModels<RepairDialogViewModelLC> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    val repairOptViewModelLC: RepairOptViewModelLC by viewModels()

    private var inputCanntRepairDialogFragment: InputCanntRepairDialogFragment? = null
    private var notReceivedDialogFragment: NotReceivedDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair)


        // dealt with vm events
        repairOptViewModelLC.data.observe(this) {
            // Posting an empty string after navigating resets the value. Without the blank check,
            // LiveData would redeliver the old value when observation restarts and navigate up
            // again.
            if (it.isNotBlank()) {
                onSupportNavigateUp()
                repairOptViewModelLC.post("")
            }
        }

        // Every action result, success or failure, is toasted and pops one screen. Only an exact
        // match with the fixed success text marks the order as having feedback.
        repairActionViewModel.data.observe(this) {
            ToastMan.show(it)
            onSupportNavigateUp()
            if ("提交地址成功"==it)
            {
                repairViewModel.setHasFeedBack(true)
            }
        }

        // Each dialog result is a pair whose two parts are passed in order as the last two
        // arguments of the submit call.
        repairDialogViewModel.selectedCanNotPickupReasonData.observe(this) {
            repairActionViewModel.canNotPickup(it.first, it.second)
        }

        repairDialogViewModel.selectedAllotData.observe(this) {
            repairActionViewModel.submitPickupPeople(it.first, it.second)
        }

        repairDialogViewModel.canNotRepairData.observe(this) {
            repairActionViewModel.submitCanNotRepair(it.first, it.second)
        }

        repairDialogViewModel.addressErrorData.observe(this) {

        }

        repairDialogViewModel.notReceivedData.observe(this) {
            repairActionViewModel.submitNotSettle(it.first, it.second)
        }

        // The fixed first argument tells the two officer submissions apart: "1" for dispatch and
        // "0" for pickup.
        repairDialogViewModel.selectedAllDispatchOfficer.observe(this) {
            repairActionViewModel.submitDisPeople("1", it.first, it.second)
        }

        repairDialogViewModel.selectedAllPickUpOfficer.observe(this) {
            repairActionViewModel.submitDisPickUpPeople("0", it.first, it.second)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // If the nav controller has nothing to pop, the activity's back handling runs instead.
        // `let { true }` turns its Unit result into true, so the method returns true in both
        // cases.
        return findNavController(R.id.lc_app_repair_nav_host_fragment).navigateUp() || super.onBackPressed()
                .let { true }
    }

    /**
     * The id is stored on the shared dialog ViewModel before the dialog opens.
     */
    fun onCanNotRepair(id: String) {
        repairDialogViewModel.actionID = id
        showInputCanntRepairDialogFragment()
    }

    fun showInputCanntRepairDialogFragment() {
        (inputCanntRepairDialogFragment
            ?: InputCanntRepairDialogFragment.newInstance("", "")).show(
            supportFragmentManager,
            "input can not repair"
        )
    }

    fun onNotReceived(id: String) {
        repairDialogViewModel.actionID = id
        showNotReceivedDialogFragment()
    }

    fun showNotReceivedDialogFragment() {
        (notReceivedDialogFragment
            ?: NotReceivedDialogFragment.newInstance("", "")).show(
            supportFragmentManager,
            "not receive"
        )


    }

    fun onAddressError(
        id: String,
        appCompatButton: AppCompatButton,
        orgName: String
    ) {
        // No dialog is shown here: the address error screen is a navigation destination.
        showAddressErrorDialogFragment(id, appCompatButton,orgName)
    }

    fun showAddressErrorDialogFragment(
        id: String,
        appCompatButton: AppCompatButton,
        orgName: String
    ) {
        // Uses the nav controller of the host that holds the button and passes the id and org name
        // as arguments.
        appCompatButton.findNavController()
            .navigate(R.id.repairAddressErrorFragment, bundleOf("id" to id,"orgName" to orgName))
    }


    private var canNotPickupDialogFragment: CanNotPickupDialogFragment? = null
    fun onCanNotPickup(id: String) {
        repairDialogViewModel.actionID = id
        // The reason list request starts before the dialog is shown.
        repairDialogViewModel.requestCanNotPickupReasonData()
        showCanNotPickupDialogFragment()
    }

    fun showCanNotPickupDialogFragment() {
        (canNotPickupDialogFragment
            ?: CanNotPickupDialogFragment.newInstance("", "")).show(
            supportFragmentManager,
            "can not pickup"
        )
    }

    private var allotEmployeeDialogFragment: AllotEmployeeDialogFragment? = null
    fun onAllotEmployee(id: String) {
        repairDialogViewModel.actionID = id
        // The district comes from the part detail already loaded in `repairViewModel`. If that
        // detail or its district id is null, `!!` throws a NullPointerException.
        val repairPartDetailBean = repairViewModel.partDetailData.value
        val districtId = repairPartDetailBean?.inquiryBaseVO?.districtId
        repairDialogViewModel.requestAllotSeasonData(districtId!!)
        showAllotEmployeeDialogFragment()
    }

    fun showAllotEmployeeDialogFragment() {
        (allotEmployeeDialogFragment
            ?: AllotEmployeeDialogFragment.newInstance("", "")).show(
            supportFragmentManager,
            "allot employee"
        )
    }

    private var allDispatchOfficeDialogFragment: AllDispatchOfficeDialogFragment? = null
    fun onAllDispatchOfficer(id: String) {
        Log.e("++++++++2","有没有参数"+id)
        repairDialogViewModel.actionID = id
        // The order id serves both as `actionID` and as the parameter of the officer list request.
        repairDialogViewModel.requestAllDispatchOfficerData(id)
        showAllDispatchOfficeDialogFragment()
    }

    fun showAllDispatchOfficeDialogFragment() {
        (allDispatchOfficeDialogFragment
            ?: AllDispatchOfficeDialogFragment.newInstance("", "")).show(
            supportFragmentManager,
            "allot officer"
        )
    }

    private var allPickUpDialogFragment: AllPickUpDialogFragment? = null

    fun showAllPickUpDialogFragment() {
        (allPickUpDialogFragment
            ?: AllPickUpDialogFragment.newInstance("", "")).show(
            supportFragmentManager,
            "pick officer"
        )
    }

    fun onAllPickUpOfficer(id: String) {
        repairDialogViewModel.actionID = id
        // Same steps as the dispatch officer flow, but against the pickup officer list.
        repairDialogViewModel.requestAllPickUpOfficerData(id)
        showAllPickUpDialogFragment()
    }

    fun showSubmitPriceDialog(id: String, price: String, quoteRemark: String) {
        // Once confirmed, the quote cannot be changed, so it is submitted only from the positive
        // button. The negative button just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("提交报价")
            .setMessage("请确认是否提交报价，提交之后不可修改")
            .setPositiveButton("确认") { _, _ ->
                repairActionViewModel.submitQuote(id, price, quoteRemark)
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()

    }

    fun onConfirmSettle(id: String) {
        // `confirmSettle` goes in as the dialog's trailing action, so settlement is never
        // submitted without going through the dialog.
        confirmDialog(
            title = "确认结算",
            message = "请确认钱已收到",
        ) {
            repairActionViewModel.confirmSettle(id)
        }
    }


    fun onRequestBack(id: String) {
        RepairDetailOptActivity.launch4ApplyBack(this, id)
    }

    fun onPickup(id: String, garageLat: Double, garageLng: Double, pickUpRangeLimit: Int) {
        // Pickup and return pass the garage coordinates and a range limit to the detail activity,
        // which differ only in the launcher used.
        RepairDetailOptActivity.launch4Get(this, id, garageLat, garageLng, pickUpRangeLimit)
    }

    fun onReturn(id: String, garageLat: Double, garageLng: Double, returnRangeLimit: Int) {
        RepairDetailOptActivity.launch4Back(this, id, garageLat, garageLng, returnRangeLimit)
    }


}

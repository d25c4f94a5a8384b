/*
 * Lets the user edit a ManagementFee's three platform rates and its per-range factory rates, then
 * returns the edited object to the caller. launch puts the fee and a flag into the Intent and
 * starts this screen for a result. initContentView unpacks the extras, fills the fields, and
 * attaches watchers that write each edit straight into ratioData. The list rows go through
 * BatchEditAdapter, which edits the same OriginalFactoryRate objects held in ratioData's list, so
 * confirming returns every change in one parcelable.
 */
package com.cyradex.autoparts.module.enquiry.managefee

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.NumberWithDotWatcher
import com.cyradex.autoparts.utils.ToastMan

class BatchEditActivity : BaseActivityWithBack() {

    /**
     * Unpacked from the Intent in initContentView; every watcher and the confirm button read or
     * change this one instance.
     */
    private lateinit var ratioData: ManagementFee
    private lateinit var batchEditAdapter: BatchEditAdapter

    /**
     * When false, the brand and order fields and every list row are disabled, while the verify
     * field stays editable either way.
     */
    private var insChangeFee = true

    companion object {

        const val EXTRA_MANAGE_FEE = "extra_manage_fee"
        const val INS_CHANGE_MANGE = "INS_CHANGE_MANGE"

        const val CODE_MANAGE_FEE = 1000

        @JvmStatic
        fun launch(activity: Activity,  data: ManagementFee, insChangeFee: Boolean = true) {

            val intent = Intent(activity, BatchEditActivity::class.java)

            data.run {

                intent.putExtra(EXTRA_MANAGE_FEE, this)
                intent.putExtra(INS_CHANGE_MANGE, insChangeFee)

                activity.startActivityForResult(intent, CODE_MANAGE_FEE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_batch_edit)

        initView()

        initContentView()
    }

    private fun initContentView() {

        // The !! throws if the screen is started without the fee extra, so it must be opened
        // through launch.
        ratioData = intent.getParcelableExtra(EXTRA_MANAGE_FEE)!!

        insChangeFee = intent.getBooleanExtra(INS_CHANGE_MANGE, true)

        findViewById<EditText>(R.id.et_brand_ratio).apply {

            setText(ratioData.brandRate)
        }
        findViewById<EditText>(R.id.et_order_ratio).apply {

            setText(ratioData.additionalRate)
        }
        findViewById<EditText>(R.id.et_verify_ratio).apply {

            setText(ratioData.offerRate)
        }
        findViewById<MaterialButton>(R.id.btn_confirm).apply {

            singleClick {
                // ratioData already holds every edit because the watchers write into it on each
                // change, so no field is read back here.
                setResult(RESULT_OK, Intent().apply {

                    putExtra(EXTRA_MANAGE_FEE, ratioData)
                })
                finish()
            }
        }

        //原厂倍率
        findViewById<RecyclerView>(R.id.recy_company_ratio).apply {

            layoutManager = LinearLayoutManager(this@BatchEditActivity)

            // Created here, before the setNewData call below, because that call needs this
            // lateinit adapter to be set.
            batchEditAdapter = BatchEditAdapter()

            adapter = batchEditAdapter
        }

        findViewById<EditText>(R.id.et_brand_ratio).run {  isEnabled = insChangeFee }
        findViewById<EditText>(R.id.et_order_ratio).run {  isEnabled = insChangeFee }

        // Passing the flag together with the data means each row binds with the right enabled
        // state.
        if (CommonUtil.isNotEmpty(ratioData.originalFactoryRates)) {

            batchEditAdapter.setNewData(insChangeFee, ratioData.originalFactoryRates!!)
        }

        //平台品牌服务费专用倍率
        findViewById<EditText>(R.id.et_brand_ratio).apply {

            addTextChangedListener(NumberWithDotWatcher(-1, 1, false,
                object : NumberWithDotWatcher.ReturnValue {
                    override fun value(value: Editable) {
                        ratioData.brandRate = value.toString()
                    }
                }))
        }


        //平台追加费回扣率
        findViewById<EditText>(R.id.et_order_ratio).apply {

            addTextChangedListener(NumberWithDotWatcher(-1, 1, false,
                object : NumberWithDotWatcher.ReturnValue {
                    override fun value(value: Editable) {
                        ratioData.additionalRate = value.toString()
                    }
                }))
        }


        //平台最大上限
        findViewById<EditText>(R.id.et_verify_ratio).apply {

            addTextChangedListener(NumberWithDotWatcher(-1, 1, false,
                object : NumberWithDotWatcher.ReturnValue {
                    override fun value(value: Editable) {

                        val doubleValue = CommonUtil.doubleValue(value.toString())

                        // Example: typing 150 shows the toast, resets the text to 100 and stores
                        // "100"; typing 20 stores the string form of the parsed number.
                        if (doubleValue > 100) {

                            ToastMan.show("该配置最大上限值为100")

                            setText("100")

                            ratioData.offerRate = "100"
                        } else {
                            ratioData.offerRate = doubleValue.toString()
                        }

                    }
                }))
        }
    }
}

/*
 * Shows a confirmation screen after an out-inspection order is published, holding the order id
 * from the launch intent. One button opens that order's detail screen. The other closes any open
 * PublishOutInspectActivity and starts a fresh one with an empty id. Both buttons finish this
 * screen.
 */
package com.cyradex.autoparts.module.outinspect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity
import com.cyradex.autoparts.utils.menupermission.singleClick

class PublishSuccessActivity : BaseActivityWithBack() {
    companion object {
        const val REQUESTID = "requestId"
        fun launch(context: Context, orderId: Long) {
            val intent = Intent(context, PublishSuccessActivity::class.java)
            intent.putExtra(REQUESTID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * This is 0 when the intent carries no id extra.
     */
    var outInspectId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_n_publish_success)
        outInspectId = intent.getLongExtra(REQUESTID, 0L)
        initView()
        findViewById<TextView>(R.id.tv_detail)
            .singleClick {
                // The detail screen takes the id as a String, so the Long is converted.
                OutInspectOrderDetailActivity.launch(this, outInspectId.toString())
                finish()
            }
        findViewById<TextView>(R.id.tv_continue_publish)
            .singleClick {
                // Existing publish screens are closed before the new one starts, so the new form
                // is not stacked on an earlier one.
                ActivityUtils.finishActivity(PublishOutInspectActivity::class.java)
                PublishOutInspectActivity.launch(this, "")
                finish()
            }
    }
}

/*
 * Shows a menu screen whose four rows each start a different publish screen in new-publish mode.
 * Each row's tap handler is attached through singleClick once the layout is inflated.
 */
package com.cyradex.autoparts.recycle

import android.os.Bundle
import android.widget.LinearLayout
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.PublishRepairActivity
import com.cyradex.autoparts.module.materialdamage.PublishMaterialDamageActivity
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity

class PublishTaskActivity : BaseActivityWithBack() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and attaching singleClick fails.
        setContentView(R.layout.activity_publish_task)

        initView()
        findViewById<LinearLayout>(R.id.lin_publish_wai).singleClick {
            PublishRepairActivity.launch(this, isRepublish = false)
        }
        // The recovery task uses its own publish screen in the recovery module.
        findViewById<LinearLayout>(R.id.lin_publish_hui).singleClick {
            // Written fully qualified because the simple name PublishRepairActivity already
            // resolves to the imported lc_repair.publish class used on the row above.
            com.cyradex.autoparts.recovery.PublishRepairActivity.launch(this, isRepublish = false)
        }
        findViewById<LinearLayout>(R.id.lin_publish_ws).singleClick {
            PublishMaterialDamageActivity.launch(this, false, "")
        }
        findViewById<LinearLayout>(R.id.lin_publish_wy).singleClick {
            PublishOutInspectActivity.launch(this, "")
        }
    }
}

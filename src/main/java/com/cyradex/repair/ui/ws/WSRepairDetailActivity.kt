/*
 * Opens a screen that shows the activity_ws_repair_detail layout, with the system bars styled by
 * ImmersionBar.
 */
package com.cyradex.repair.ui.ws

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.cloud.R
import org.greenrobot.eventbus.EventBus

class WSRepairDetailActivity : BaseActivity() {

    companion object {
        private const val EXIT_SHOW_INDEX = "show fragment index"

        /**
         * Starts this activity from any Context without extras, so the screen receives no order
         * data through its Intent.
         */
        @JvmStatic
        fun launch(
            context: Context
        ) {
            val intent = Intent(context, WSRepairDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ws_repair_detail)

        // Sets the status bar colour and a white navigation bar. fitsSystemWindows keeps content
        // out from under the bars, and autoDarkModeEnable picks dark or light bar icons.
        ImmersionBar.with(this)
            .statusBarColor(R.color.ws_status_color)
            .navigationBarColor(com.cyradex.cmr.R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}

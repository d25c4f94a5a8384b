/*
 * Shows the confirmation screen after a publish or a draft save. launch passes a boolean extra,
 * and onCreate swaps the tip text to the draft wording when it is true. The home button opens
 * MainActivity, while back and the toolbar home item only finish this screen.
 */
package com.cyradex.autoparts.recovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.module.MainActivity

class PublishSuccessActivity : BaseActivityWithBack() {

    companion object {
        private const val DATA_IS_CAOGAO: String = "DATA_IS_CAOGAO"

        /**
         * 进入界面发布成功界面
         * @param context Context
         * @param isCaoGao 是否为保存草稿
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, isCaoGao: Boolean = false) {
            context.startActivity(
                Intent(context, PublishSuccessActivity::class.java)
                    .putExtra(DATA_IS_CAOGAO, isCaoGao)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_success)
        initView()
        // A missing extra reads as false, so a normal publish keeps the layout's own tip text.
        if (intent.getBooleanExtra(DATA_IS_CAOGAO, false)) {
            findViewById<TextView>(R.id.tv_tips).text = "保存成功"
        }
        findViewById<TextView>(R.id.tv_back_home).setOnClickListener {
            // The intent has no clear flags and this screen is not finished here, so it stays in
            // the back stack.
            startActivity(Intent(this, MainActivity::class.java))
        }
    }


    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any menu selection counts as consumed and never reaches
        // the superclass handler.
        return true
    }
}

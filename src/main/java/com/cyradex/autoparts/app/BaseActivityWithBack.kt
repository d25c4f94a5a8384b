package com.cyradex.autoparts.app

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.cyradex.cloud.R

/**
 * BaseActivity with a toolbar whose up button closes the screen.
 */
open class BaseActivityWithBack : BaseActivity() {

    /**
     * Every menu item counts as handled; only the home button finishes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * The layout must contain R.id.toolbar.
     */
    protected open fun initView() {
        initToolbar()
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        //显示返回按钮
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
}

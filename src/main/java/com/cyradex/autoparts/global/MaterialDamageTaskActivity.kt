/*
 * Shows a two-column grid with two fixed entries, "xunjiadan" and "weixiudan", in an
 * OtherMenuAdapter. The screen is opened through launch, which carries an isMotorDamage flag.
 * onCreate reads that flag before building the adapter, so the adapter gets it at construction.
 * Both entries are the same whatever the flag is.
 */
package com.cyradex.autoparts.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack

class MaterialDamageTaskActivity : BaseActivityWithBack() {

    private var isMotorDamage = false

    private lateinit var menuList: List<MenuItem>

    private lateinit var otherMenuAdapter: OtherMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra counts as false, the same default that launch uses.
        isMotorDamage = intent.getBooleanExtra("isMotorDamage", false)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()
        setContentView(R.layout.activity_material_damage_task)
        initView()
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu)
        otherMenuAdapter = OtherMenuAdapter(isMotorDamage)
        rvMenu.layoutManager = GridLayoutManager(this, 2)
        rvMenu.adapter = otherMenuAdapter
        // The entries have no hasExtra set, so it stays false for both.
        menuList = ArrayList<MenuItem>().also {
            val xunjiadan = MenuItem().also {
                it.cateId = "xunjiadan"
                it.cateName = "询价单"
            }
            it.add(xunjiadan)

            val weixiudan = MenuItem().also {
                it.cateId = "weixiudan"
                it.cateName = "维修单"
            }
            it.add(weixiudan)

        }
        otherMenuAdapter.setNewData(menuList)
    }

    companion object {
        /**
         * The extra key must match the one read in onCreate. Any other key would silently give
         * false.
         */
        fun launch(context: Context, isMotorDamage: Boolean = false) {
            val intent = Intent(context, MaterialDamageTaskActivity::class.java).also {
                it.putExtra("isMotorDamage", isMotorDamage)

            }
            context.startActivity(intent)
        }
    }
}

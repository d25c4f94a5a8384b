/*
 * Shows a fixed, three-column grid of three tiles, bound by OtherMenuAdapter, and provides a
 * static launch helper to open it.
 */
package com.cyradex.autoparts.global

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack

class OtherTaskActivity : BaseActivityWithBack() {
    private lateinit var menuList: MutableList<MenuItem>
    private lateinit var otherMenuAdapter: OtherMenuAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_task)
        initView()
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu)
        // The default constructor leaves isMotorDamage false; none of the three tiles added below
        // reads it.
        otherMenuAdapter = OtherMenuAdapter()
        rvMenu.layoutManager = GridLayoutManager(this, 3)
        rvMenu.adapter = otherMenuAdapter
        menuList = mutableListOf()
        val zaizhizao = MenuItem()
        zaizhizao.cateId = "zaizhizaodan"
        zaizhizao.cateName = "在制造单"
        menuList.add(zaizhizao)

        val waiyan = MenuItem()
        waiyan.cateId = "waiyandan"
        waiyan.cateName = "外验单"
        menuList.add(waiyan)

        val dianzi = MenuItem()
        dianzi.cateId = "dianzihan"
        dianzi.cateName = "电子函"
        menuList.add(dianzi)

        // Tiles are drawn in list order. Each cateId here has a branch in
        // OtherMenuAdapter.convert, which supplies the shown title and icon.
        otherMenuAdapter.setNewData(menuList)
    }

    companion object {
        /**
         * Starts the activity from the caller's context with an explicit intent and no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, OtherTaskActivity::class.java))
        }
    }
}

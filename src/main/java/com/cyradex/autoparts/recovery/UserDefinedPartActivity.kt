/*
 * Lets the user type part names of their own into a list of rows and returns the filled rows to
 * the caller. Rows arrive in the selectPart extra; sqlPart holds groups whose partList names a row
 * may not reuse; selectPartnum counts parts already chosen, toward a cap of 2000. Deleting a row
 * and pressing confirm both run the same check: a name shared by two rows, or found in sqlPart,
 * sets that row's error flag and the list is redrawn. Confirm returns only when its pass flags
 * nothing, after dropping rows with blank names.
 */
package com.cyradex.autoparts.recovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo
import com.cyradex.autoparts.utils.ToastMan

class UserDefinedPartActivity : BaseActivityWithBack() {
    companion object {
        /**
         * Passes no extras, so the screen opens with one blank row, no sqlPart check and a
         * selected count of 0. An Activity starts it for a result, so the confirmed rows come back
         * to its onActivityResult.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UserDefinedPartActivity::class.java)
            if (context is Activity) context.startActivityForResult(intent, 0) else context.startActivity(intent)
        }
    }

    private lateinit var userDefinedPartAdapter: UserDefinedPartAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_defined_part)
        initView()

        // 获取传过来的配件数据集
        val part = intent.extras?.getParcelableArrayList<SelectPartInfo>("selectPart") ?: ArrayList()
        val sqlPart = intent.extras?.getParcelableArrayList<AllPartAndCategoryBean>("sqlPart")
        val selectpartNum = intent.getIntExtra("selectPartnum", 0)
        // An empty or absent list gets one blank row, so there is always a row to type in.
        if (part.size <= 0) {
            part.add(SelectPartInfo())
        }
        findViewById<RecyclerView>(R.id.recy_user_defined).layoutManager = LinearLayoutManager(this)
        userDefinedPartAdapter = UserDefinedPartAdapter(R.layout.user_defined_part_item, part)
        findViewById<RecyclerView>(R.id.recy_user_defined).adapter = userDefinedPartAdapter

        //删除
        userDefinedPartAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Needs at least two rows, so the screen never ends up with no row at all.
                R.id.item_user_defined_delete -> if (userDefinedPartAdapter.data.size > 1) {
                    adapter.remove(position)

                    //初始化背景颜色
                    for (item in userDefinedPartAdapter.data) {
                        // Flags are cleared first, so rows whose duplicate was just deleted lose
                        // their mark.
                        item.error = false
                    }

                    //更新背景颜色
                    var right: Int
                    // Each pair (i, right) with i < right is compared once, with right walking
                    // down from the last row to i + 1. With names A, B, A, only the pair (0, 2)
                    // matches, so rows 0 and 2 are flagged; blank names are never compared.
                    var i = 0
                    //用户定义的配件之间比较
                    while (i < userDefinedPartAdapter.data.size - 1) {
                        right = userDefinedPartAdapter.data.size - 1
                        while (i + 1 <= right) {
                            if (!TextUtils.isEmpty(userDefinedPartAdapter.data[i].partName) && !TextUtils.isEmpty(userDefinedPartAdapter.data[right].partName)) {
                                //名字相同-判错
                                if(userDefinedPartAdapter.data[right].partName == userDefinedPartAdapter.data[i].partName) {
                                    userDefinedPartAdapter.data[i].error = true
                                    userDefinedPartAdapter.data[right].error = true
                                }
                            }
                            right--//下标减1
                        }
                        i++
                    }
                    //用户定义的配件和数据库的配件之间比较
                    //比较下标从0开始
                    i = 0
                    // When sqlPart is null the bound is 0, so the sqlPart!! below is reached only
                    // when it is set. Every name in every group's partList is tested against every
                    // row, and only the row is flagged.
                    while (i < (sqlPart?.size ?: 0)) {
                        var j = 0
                        while (j < sqlPart!![i].partList.size) {
                            var k = 0
                            while (k < userDefinedPartAdapter.data.size) {
                                if (!TextUtils.isEmpty(sqlPart[i].partList[j].partName) && !TextUtils.isEmpty(userDefinedPartAdapter.data[k].partName)) {
                                    //名字相同-判错
                                    if(sqlPart[i].partList[j].partName == userDefinedPartAdapter.data[k].partName) {
                                        userDefinedPartAdapter.data[k].error = true
                                    }
                                }
                                k++
                            }
                            j++
                        }
                        i++
                    }
                    userDefinedPartAdapter.notifyDataSetChanged()
                } else {
                    ToastMan.show("只有一行不能删除")
                }
            }
        }

        //继续添加
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            // selectpartNum is fixed from the intent. With 1998 and one row, 1999 < 2000 and a row
            // is added; with two rows, 2000 is not below the cap and the add is refused.
            if (selectpartNum + userDefinedPartAdapter.data.size < 2000) {
                userDefinedPartAdapter.addData(SelectPartInfo())
            } else {
                ToastMan.show("最多可选2000种配件")
            }
        }

        //确定提交
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            //更新背景颜色
            var right: Int
            // Set only by a match found in this pass; it decides between redrawing the flagged
            // rows and returning the result.
            var flag = false
            var i = 0
            while (i < userDefinedPartAdapter.data.size - 1) {
                right = userDefinedPartAdapter.data.size - 1
                while (i + 1 <= right) {
                    if (!TextUtils.isEmpty(userDefinedPartAdapter.data[right].partName) && !TextUtils.isEmpty(userDefinedPartAdapter.data[i].partName)) {
                        //名字相同-判错
                        if (userDefinedPartAdapter.data[right].partName == userDefinedPartAdapter.data[i].partName) {
                            userDefinedPartAdapter.data[i].error = true
                            userDefinedPartAdapter.data[right].error = true
                            flag = true
                        }
                    }
                    right--
                }
                i++
            }
            //比较下标从0开始
            i = 0
            while (i < (sqlPart?.size ?: 0)) {
                var j = 0
                while (j < sqlPart!![i].partList.size) {
                    var k = 0
                    while (k < userDefinedPartAdapter.data.size) {
                        if (!TextUtils.isEmpty(sqlPart[i].partList[j].partName) && !TextUtils.isEmpty(userDefinedPartAdapter.data[k].partName)) {
                            //名字相同-判错
                            if (sqlPart[i].partList[j].partName == userDefinedPartAdapter.data[k].partName) {
                                userDefinedPartAdapter.data[k].error = true
                                flag = true
                            }
                        }
                        k++
                    }
                    j++
                }
                i++
            }

            if (flag) {
                userDefinedPartAdapter.notifyDataSetChanged()
            } else {
                val intent = Intent()
                val bundle = Bundle()
                //去除空数据
                for (j in userDefinedPartAdapter.data.size - 1 downTo 0) {
                    if (TextUtils.isEmpty(userDefinedPartAdapter.data[j].partName)) {
                        userDefinedPartAdapter.remove(j)
                        userDefinedPartAdapter.notifyDataSetChanged()
                    }
                }
                // The cast holds because the adapter was built on the ArrayList read from the
                // intent, and added rows go into that list.
                bundle.putParcelableArrayList("selectPart", userDefinedPartAdapter.data as ArrayList<SelectPartInfo>)
                intent.putExtras(bundle)
                // The caller recognises this result by code 4369 and reads the kept rows from
                // selectPart.
                setResult(4369, intent)
                finish()
            }
        }
    }
}

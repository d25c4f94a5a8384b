/*
 * Lets the user type a list of custom part names, add and delete rows, and confirm. Rows whose
 * name repeats within the list, or matches a part already in the "sqlPart" extra, get their error
 * flag set and are redrawn. On confirm with no duplicates, blank rows are dropped and the rest are
 * returned under "selectPart" with result code 4369. All three click handlers read and change the
 * same list held by the adapter, and the starting list comes from the launching intent's extras.
 */
package com.cyradex.autoparts.lc_repair.publish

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
import com.cyradex.autoparts.utils.ToastMan

class UserDefinedPartActivity : BaseActivityWithBack() {


    companion object {
        /**
         * When given an Activity, this starts the screen for a result with request code 0; any
         * other context just starts it, so no result comes back.
         */
        fun launch(context: Context) {
            val intent = Intent(context, UserDefinedPartActivity::class.java)
            if (context is Activity) context.startActivityForResult(intent, 0) else context.startActivity(intent)
        }
    }

    /**
     * Holds the rows that the delete, continue and confirm handlers read and change.
     */
    private lateinit var userDefinedPartAdapter: UserDefinedPartAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_defined_part)

        initView()

        // A missing extra gives an empty list, which the seeding step below then fills.
        val selectPart = intent.extras?.getParcelableArrayList<SelectPartInfo>("selectPart") ?: ArrayList()

        // May be null, and then both already-added checks are skipped.
        val alreadyPart = intent.extras?.getParcelableArrayList<AllPartAndCategoryBean>("sqlPart")

        // Defaults to 0 and is added to the row count for the 20-part limit on continue.
        val selectPartNum = intent.getIntExtra("selectPartnum",0)



        // Seeds one blank row so the screen never opens empty.
        if (selectPart != null && selectPart.size <= 0)
            selectPart.add(SelectPartInfo())
        val recyUserDefined = findViewById<RecyclerView>(R.id.recy_user_defined)
        recyUserDefined.layoutManager = LinearLayoutManager(this)
        userDefinedPartAdapter = UserDefinedPartAdapter(R.layout.user_defined_part_item, selectPart!!)
        recyUserDefined.adapter = userDefinedPartAdapter

        userDefinedPartAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.item_user_defined_delete -> {
                    // Deleting is refused when only one row is left, so at least one row always
                    // remains.
                    if (userDefinedPartAdapter.data.size > 1) {
                        adapter.remove(position)
                        val allSelectPart = userDefinedPartAdapter.data
                        // Flags are cleared first, so deleting one half of a duplicate pair also
                        // clears its partner's flag.
                        for (part in allSelectPart) {
                            part.error = false
                        }
                        //判断当前列表中是否有相同的配件
                        for (outIndex in 0 until allSelectPart.size - 1) {
                            // Each pair of rows is compared once and both rows of a match are
                            // flagged; names A, B, A mark rows 0 and 2. Blank rows are not flagged.
                            for (allIndex in allSelectPart.size - 1 downTo outIndex + 1) {
                                if (!TextUtils.isEmpty(allSelectPart[outIndex].partName) && allSelectPart[allIndex].partName == allSelectPart[outIndex].partName) {
                                    allSelectPart[outIndex].error = true
                                    allSelectPart[allIndex].error = true
                                }
                            }
                        }
                        //判断当前列表中是否有已经添加过的配件
                        if (alreadyPart != null) {
                            // Unlike the in-list check, blank rows are compared here too, so a
                            // blank row is flagged if an already-added part has the same name.
                            for (outIndex in alreadyPart.indices) {
                                for (inIndex in alreadyPart[outIndex].partList.indices) {
                                    for (allIndex in allSelectPart.indices) {
                                        if (alreadyPart[outIndex].partList[inIndex].partName == allSelectPart[allIndex].partName) {
                                            allSelectPart[allIndex].error = true
                                        }
                                    }
                                }
                            }
                        }
                        userDefinedPartAdapter.notifyDataSetChanged()
                    } else {
                        ToastMan.show("只有一行不能删除")
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            // Example: selectPartNum 15 with 4 rows gives 19, so a fifth row is added; with 5 rows
            // the sum is 20 and the toast is shown instead.
            if (selectPartNum+userDefinedPartAdapter.data.size < 20) {
                userDefinedPartAdapter.addData(SelectPartInfo())
            } else {
                ToastMan.show("最多可选20种配件")
            }
        }
        // Unlike the delete handler, this one sets error flags without clearing old ones first.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            val allSelectPart = userDefinedPartAdapter.data
            var isDuplicate = false //表示是否有重复项
            //判断当前列表中是否有相同的配件
            for (outIndex in 0 until allSelectPart.size - 1) {
                for (allIndex in allSelectPart.size - 1 downTo outIndex + 1) {
                    if (!TextUtils.isEmpty(allSelectPart[outIndex].partName) && allSelectPart[allIndex].partName == allSelectPart[outIndex].partName) {
                        allSelectPart[outIndex].error = true
                        allSelectPart[allIndex].error = true
                        isDuplicate = true
                    }
                }
            }
            //判断当前列表中是否有已经添加过的配件
            if (alreadyPart != null) {
                for (outIndex in alreadyPart.indices) {
                    for (inIndex in alreadyPart[outIndex].partList.indices) {
                        for (allIndex in allSelectPart.indices) {
                            if (alreadyPart[outIndex].partList[inIndex].partName == allSelectPart[allIndex].partName) {
                                allSelectPart[allIndex].error = true
                                isDuplicate = true
                            }
                        }
                    }
                }
            }

            // Any duplicate keeps the screen open and redraws the flagged rows, and nothing is
            // returned.
            if (isDuplicate) {
                userDefinedPartAdapter.notifyDataSetChanged()
            } else {
                val intent = Intent()
                val bundle = Bundle()

                val allSelectPart = userDefinedPartAdapter.data

                // iterate backwards so removing a row does not shift the rows still to be checked
                for (index in allSelectPart.size - 1 downTo 0) {
                    if (TextUtils.isEmpty(allSelectPart[index].partName)) {
                        userDefinedPartAdapter.remove(index)
                        userDefinedPartAdapter.notifyDataSetChanged()
                    }
                }
                // Sends whatever rows are left after the blank ones are removed.
                bundle.putParcelableArrayList("selectPart", allSelectPart as ArrayList<SelectPartInfo>)

                intent.putExtras(bundle)
                // The caller reads the list under key "selectPart" when the result code is 4369.
                setResult(4369, intent)
                finish()
            }
        }
    }

}

/*
 * Lets the user type in custom parts as editable rows and hands the usable rows back to the
 * calling screen. launch opens it for a result with request code 10001. onCreate seeds blank rows
 * and connects the list to the adapter, row deletion, an add-row button and a confirm button.
 * Confirm keeps only rows that have a non-empty partName and a partNum of at least 1, read through
 * CommonUtil.intValue. It returns them under "list", with "from" set to "UserDefined".
 */
package com.cyradex.autoparts.module.outinspect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.menupermission.singleClick
import kotlinx.android.synthetic.main.activity_user_defined_out_ins_part.*

class UserDefinedOutInspectPartActivity : BaseActivityWithBack() {

    private lateinit var userDefinedOutInspectPartAdapter: UserDefinedOutInspectPartAdapter
    // Rows shown in the list; it is passed to the adapter in onCreate.
    var parcelableArrayList: MutableList<OutInspectPartAddParamBean> = mutableListOf()

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // The context must be an Activity or this cast throws ClassCastException; the result
            // arrives in that activity's onActivityResult with request code 10001.
            val activityResultLauncher = context as Activity
            val intent = Intent(context, UserDefinedOutInspectPartActivity::class.java)
            activityResultLauncher.startActivityForResult(intent, 10001)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_defined_out_ins_part)

        initView()
        // The field starts empty and nothing fills it before this check, so the else branch runs
        // on each creation and the screen opens with three blank rows.
        if (parcelableArrayList != null && parcelableArrayList!!.size > 0) {

        } else {
            parcelableArrayList!!.add(OutInspectPartAddParamBean())
            parcelableArrayList!!.add(OutInspectPartAddParamBean())
            parcelableArrayList!!.add(OutInspectPartAddParamBean())
        }
        recy_user_defined.layoutManager = LinearLayoutManager(this)
        userDefinedOutInspectPartAdapter = UserDefinedOutInspectPartAdapter(
            R.layout.user_defined_out_ins_part_item, parcelableArrayList!!
        )
        recy_user_defined.adapter = userDefinedOutInspectPartAdapter
        // A delete tap removes that row from the adapter's data; the size check keeps remove from
        // running on an empty list.
        userDefinedOutInspectPartAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_user_defined_delete) {
                if (userDefinedOutInspectPartAdapter.data.size > 0) {
                    adapter.remove(position)
                    userDefinedOutInspectPartAdapter.notifyItemChanged(position)
                }
            }
        }
        // Each tap appends one more blank row at the end of the list.
        lin_add_part.singleClick() {
            userDefinedOutInspectPartAdapter.addData(OutInspectPartAddParamBean())
        }

        tv_sure.singleClick {
            // Rows are dropped silently, e.g. a row named "x" whose partNum reads as 0, or any row
            // with an empty name.
            val first =
                userDefinedOutInspectPartAdapter.data.filter { it.partName.isNotEmpty() && CommonUtil.intValue(it.partNum) >= 1 }

            this.let {
                val intent = Intent()
                intent.putExtra("from", "UserDefined")
                intent.putParcelableArrayListExtra("list", first as java.util.ArrayList<out Parcelable>?)
                this.setResult(Activity.RESULT_OK, intent)
                this.finish()
            }
        }
    }


}

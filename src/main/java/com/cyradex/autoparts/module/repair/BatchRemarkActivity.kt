/*
 * Lets the user view or edit remarks on a batch of parts and hands the edited list back to the
 * caller. launch packs the parts and an edit flag into an Intent and starts this screen for a
 * result. onCreate unpacks both into allPartList and isEdit before the adapter is built from them.
 * In edit mode the submit button is shown, and it returns the adapter's data as the result as long
 * as at least one part has a remark.
 */
package com.cyradex.autoparts.module.repair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.enquirybill.AppPartInfoVOS
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.repair.adapter.BatchRemarkAdapter
import com.cyradex.autoparts.module.repair.presenter.BidOpenDetailPresenter
import com.cyradex.autoparts.utils.ToastMan

@CreatePresenter(BidOpenDetailPresenter::class)
class BatchRemarkActivity : BaseActivityWithBack() {

    private lateinit var batchRemarkAdapter: BatchRemarkAdapter

    companion object {

        /**
         * Does nothing when context is not an Activity, because startActivityForResult needs one;
         * the caller receives the result under request code 999.
         */
        fun launch(context: Context, partList: ArrayList<AppPartInfoVOS>, isEdit: Boolean) {
            (context as? Activity)?.also {
                val intent = Intent(context, BatchRemarkActivity::class.java)
                intent.putParcelableArrayListExtra("id", partList)
                intent.putExtra("comeFram", isEdit)
                it.startActivityForResult(intent, 999)
            }
        }
    }

    var isEdit: Boolean = false


    val allPartList: MutableList<AppPartInfoVOS> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_remark)

        // If the extra is missing, allPartList stays empty and the list shows no rows.
        var partList = intent.getParcelableArrayListExtra<AppPartInfoVOS>("id")

        isEdit = intent.getBooleanExtra("comeFram", false)

        partList?.also {
            allPartList.clear()
            allPartList.addAll(it)
        }

        // initRecycler must run after allPartList is filled and isEdit is read, because the
        // adapter takes both when it is built.
        initView()
        initRecycler()
        // When not editing, the submit button is hidden, so this screen never sets RESULT_OK.
        if (!isEdit)
            findViewById<MaterialButton>(R.id.btn_submit1).visibility = View.GONE
        else {
            findViewById<MaterialButton>(R.id.btn_submit1).visibility = View.VISIBLE
        }
        findViewById<MaterialButton>(R.id.btn_submit1).singleClick {
            var hasRemark = false
            for (item in batchRemarkAdapter.data) {
                if (!TextUtils.isEmpty(item.fixedLossQuoteRemark)) {
                    hasRemark = true
                    break
                }
            }
            // One remark is enough: with three parts where only the second has a remark, all three
            // are still returned under datum with RESULT_OK.
            if (hasRemark) {
                // The result reuses the launching Intent, so the id and comeFram extras are sent
                // back together with datum.
                var intent = getIntent();
                intent.putParcelableArrayListExtra(
                    "datum",
                    batchRemarkAdapter.data as ArrayList<out Parcelable?>?
                )
                setResult(RESULT_OK, intent)
                finish()
            } else {
                ToastMan.show("请您填写备注信息")
            }
        }
    }


    private fun initRecycler() {
        batchRemarkAdapter =
            BatchRemarkAdapter(R.layout.batch_remark_item, allPartList, isEdit)
        findViewById<RecyclerView>(R.id.batch_remark_recy).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.batch_remark_recy).adapter = batchRemarkAdapter
    }


}
